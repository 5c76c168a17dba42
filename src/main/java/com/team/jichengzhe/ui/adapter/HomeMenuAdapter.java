/*
 * Binds home menu entries into cells with an icon loaded from imgUrl through the local-image
 * loader and a name label.
 */
package com.team.jichengzhe.ui.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.HomeEntity;
import com.team.jichengzhe.utils.ImageLoaderUtil;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeEntity.HomeAdBean, BaseViewHolder> {

    public HomeMenuAdapter() {
        super(R.layout.item_home_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.HomeAdBean item) {
        // Each bound URL is logged at error level under the tag "imgUrl".
        Log.e("imgUrl", item.imgUrl);
        ImageLoaderUtil.loadLocalImage(helper.itemView.getContext(), item.imgUrl, helper.getView(R.id.header));
        helper.setText(R.id.name, item.name);
    }
}
