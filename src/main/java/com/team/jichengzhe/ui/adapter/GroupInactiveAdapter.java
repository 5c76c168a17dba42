/*
 * Binds group members into rows with avatar, nickname and an optional checkbox for picking
 * members. A row tap toggles the checkbox while check mode is on. The checkbox's own change
 * listener then reports the adapter position and new state to the registered callback, so taps and
 * direct checkbox clicks end in the same callback.
 */
package com.team.jichengzhe.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.GroupMemberEntity;
import com.team.jichengzhe.utils.ImageLoaderUtil;

public class GroupInactiveAdapter extends BaseQuickAdapter<GroupMemberEntity, BaseViewHolder> {

    /**
     * Check mode flag; when false the checkbox is hidden and row taps do nothing.
     */
    private boolean isShowCheck = false;

    public void setShowCheck(boolean showCheck) {
        // Rebinds every row so checkbox visibility follows the new mode at once.
        isShowCheck = showCheck;
        notifyDataSetChanged();
    }

    public GroupInactiveAdapter() {
        super(R.layout.item_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupMemberEntity item) {
        ImageLoaderUtil.loadImageUser(holder.itemView.getContext(), item.headImg, holder.getView(R.id.header));
        holder.setText(R.id.name, item.nickName);
        // In this adapter library, setGone with true makes the view VISIBLE and false makes it
        // GONE, so the checkbox shows only in check mode.
        holder.setGone(R.id.checkbox, isShowCheck);
        holder.setChecked(R.id.checkbox, item.isCheck);
        holder.setOnCheckedChangeListener(R.id.checkbox, (buttonView, isChecked) -> {
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckClick(holder.getAdapterPosition(), isChecked);
            }
        });
        // Toggling the box here goes through its change listener above, so a row tap reaches
        // onCheckClick too; the item's isCheck field is not written by the adapter.
        holder.itemView.setOnClickListener(v -> {
            if (!isShowCheck)
                return;
            holder.setChecked(R.id.checkbox, !((CheckBox) holder.getView(R.id.checkbox)).isChecked());
        });
        // Avatar-area clicks go to the adapter's item-child click listener, apart from check
        // handling.
        holder.addOnClickListener(R.id.lay_header);
    }

    private OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckClick(int position, boolean checked);
    }
}
