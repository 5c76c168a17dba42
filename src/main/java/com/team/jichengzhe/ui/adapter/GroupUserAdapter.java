/*
 * Binds a member grid whose tail cells are action buttons rather than members. With delete mode
 * off, the last cell shows an add icon. With it on, the last two cells show add and then reduce
 * icons. The data list must therefore carry placeholder entries at its end, and the item passed
 * for those positions is not read.
 */
package com.team.jichengzhe.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.GroupDetailsEntity;
import com.team.jichengzhe.utils.ImageLoaderUtil;

public class GroupUserAdapter extends BaseQuickAdapter<GroupDetailsEntity.MembersBean, BaseViewHolder> {

    /**
     * Chooses the tail layout: two action cells when true, one when false.
     */
    private boolean showDelete;

    public GroupUserAdapter(boolean showDelete) {
        super(R.layout.item_group_user);
        this.showDelete = showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        // The split point depends on this flag, so every cell is rebound.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupDetailsEntity.MembersBean item) {
        if (showDelete) {
            // Example with 5 items and delete mode on: positions 0 to 2 are members, 3 is add, 4
            // is reduce.
            if (holder.getAdapterPosition() < getItemCount() - 2) {
                ImageLoaderUtil.loadImageUser(holder.itemView.getContext(), item.headImg, holder.getView(R.id.header));
                holder.setText(R.id.nickname, item.nickName);
                holder.setGone(R.id.nickname, true);
                // Role badge shows for any userType other than "myJoin", labelled owner for
                // "myCreate" and administrator otherwise.
                holder.setGone(R.id.manager, !item.userType.equals("myJoin"));
                holder.setText(R.id.manager, item.userType.equals("myCreate") ? "群主" : "管理员");
            } else if (holder.getAdapterPosition() == getItemCount() - 2) {
                ImageLoaderUtil.loadImageRes(holder.itemView.getContext(), R.mipmap.add_img, holder.getView(R.id.header));
                // Action cells hide the nickname; the manager badge is not touched in these
                // branches.
                holder.setGone(R.id.nickname, false);
            } else if (holder.getAdapterPosition() == getItemCount() - 1) {
                ImageLoaderUtil.loadImageRes(holder.itemView.getContext(), R.mipmap.ic_reduce, holder.getView(R.id.header));
                holder.setGone(R.id.nickname, false);
            }
        } else {
            // Example with 4 items and delete mode off: positions 0 to 2 are members, 3 is the add
            // cell.
            if (holder.getAdapterPosition() < getItemCount() - 1) {
                ImageLoaderUtil.loadImageUser(holder.itemView.getContext(), item.headImg, holder.getView(R.id.header));
                holder.setText(R.id.nickname, item.nickName);
                holder.setGone(R.id.nickname, true);
                holder.setGone(R.id.manager, !item.userType.equals("myJoin"));
                holder.setText(R.id.manager, item.userType.equals("myCreate") ? "群主" : "管理员");
            } else {
                ImageLoaderUtil.loadImageRes(holder.itemView.getContext(), R.mipmap.add_img, holder.getView(R.id.header));
                holder.setGone(R.id.nickname, false);
            }
        }
    }
}
