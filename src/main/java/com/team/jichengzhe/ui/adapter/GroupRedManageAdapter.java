/*
 * Binds members into rows with avatar, nickname and a cancel button whose taps are routed to the
 * adapter's item-child click listener.
 */
package com.team.jichengzhe.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.GroupDetailsEntity;
import com.team.jichengzhe.utils.ImageLoaderUtil;

public class GroupRedManageAdapter extends BaseQuickAdapter<GroupDetailsEntity.MembersBean, BaseViewHolder> {

    public GroupRedManageAdapter() {
        super(R.layout.item_group_red_manage);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupDetailsEntity.MembersBean item) {
        ImageLoaderUtil.loadImageUser(holder.itemView.getContext(), item.headImg, holder.getView(R.id.header));
        holder.setText(R.id.title, item.nickName);
        holder.addOnClickListener(R.id.cancel);
    }
}
