/*
 * Binds group members into a grid cell with avatar and nickname, plus a role badge shown only for
 * owners and administrators.
 */
package com.team.jichengzhe.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.GroupDetailsEntity;
import com.team.jichengzhe.utils.ImageLoaderUtil;

public class GroupMembersAdapter extends BaseQuickAdapter<GroupDetailsEntity.MembersBean, BaseViewHolder> {

    public GroupMembersAdapter() {
        super(R.layout.item_group_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupDetailsEntity.MembersBean item) {
        ImageLoaderUtil.loadImageUser(holder.itemView.getContext(), item.headImg, holder.getView(R.id.header));
        holder.setText(R.id.nickname, item.nickName);
        holder.setGone(R.id.nickname, true);
        // The badge is visible for any userType other than "myJoin"; the next line labels
        // "myCreate" as owner (群主) and every other shown role as administrator (管理员).
        holder.setGone(R.id.manager, !item.userType.equals("myJoin"));
        holder.setText(R.id.manager, item.userType.equals("myCreate") ? "群主" : "管理员");
    }
}
