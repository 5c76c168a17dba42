/*
 * Binds owner and administrator rows for manager settings: a colored role label, nickname, avatar
 * and a cancel button that only non-owner rows show.
 */
package com.team.jichengzhe.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.GroupDetailsEntity;
import com.team.jichengzhe.utils.ImageLoaderUtil;

public class GroupSetManagerAdapter extends BaseQuickAdapter<GroupDetailsEntity.MembersBean, BaseViewHolder> {

    public GroupSetManagerAdapter() {
        super(R.layout.item_setting_manager);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupDetailsEntity.MembersBean item) {
        // Owner ("myCreate") gets the orange background and the 群主 text; any other userType gets
        // the dark orange background and 管理员; each setter returns the holder, so the calls chain.
        holder.setBackgroundRes(R.id.label, item.userType.equals("myCreate") ? R.drawable.circular_orange : R.drawable.circular_orange_dark)
                .setText(R.id.label, item.userType.equals("myCreate") ? "群主" : "管理员")
                .setText(R.id.title, item.nickName);

        // setGone shows cancel when true, so the owner row has no cancel button.
        holder.setGone(R.id.cancel, !item.userType.equals("myCreate"));
        ImageLoaderUtil.loadImageUser(holder.itemView.getContext(), item.headImg, holder.getView(R.id.header));
        holder.addOnClickListener(R.id.cancel);
    }
}
