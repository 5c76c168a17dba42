/*
 * Binds members into rows showing avatar, nickname and their createTime string exactly as stored.
 */
package com.team.jichengzhe.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.GroupDetailsEntity;
import com.team.jichengzhe.utils.ImageLoaderUtil;

public class GroupWithdrawAdapter extends BaseQuickAdapter<GroupDetailsEntity.MembersBean, BaseViewHolder> {

    public GroupWithdrawAdapter() {
        super(R.layout.item_group_withdraw);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDetailsEntity.MembersBean item) {
        ImageLoaderUtil.loadImageUser(helper.itemView.getContext(), item.headImg, helper.getView(R.id.header));
        helper.setText(R.id.name, item.nickName)
                .setText(R.id.time, item.createTime);
    }
}
