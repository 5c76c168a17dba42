/*
 * Binds an image list where the string "add" is a placeholder cell showing an add icon, and any
 * other string is an image path.
 */
package com.team.jichengzhe.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.utils.ImageLoaderUtil;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    /**
     * When false, real images hide their close button; the add cell always hides it.
     */
    private boolean canClose = true;

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The placeholder is matched by the exact string "add"; setVisible false makes the close
        // button INVISIBLE, so it keeps its space but takes no taps.
        if (item.equals("add")) {
            ImageLoaderUtil.loadImageRes(holder.itemView.getContext(), R.mipmap.add_img, holder.getView(R.id.image));
            holder.setVisible(R.id.close, false);
        } else {
            // Paths containing "xdd" go through the local-image loader and all others through the
            // regular loader.
            if (item.contains("xdd")) {
                ImageLoaderUtil.loadLocalImage(holder.itemView.getContext(), item, holder.getView(R.id.image));
            } else {
                ImageLoaderUtil.loadImage(holder.itemView.getContext(), item, holder.getView(R.id.image));
            }
            holder.setVisible(R.id.close, canClose);
        }
        // Close taps reach the item-child click listener for any row whose close button is
        // visible.
        holder.addOnClickListener(R.id.close);
    }
}
