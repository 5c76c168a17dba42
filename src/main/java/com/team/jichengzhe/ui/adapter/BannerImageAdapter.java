/*
 * Binds banner ads to the banner library's image holders by loading each ad's imgUrl into its
 * ImageView; the name and link fields are not used here.
 */
package com.team.jichengzhe.ui.adapter;

import com.team.jichengzhe.entity.HomeEntity;
import com.team.jichengzhe.utils.ImageLoaderUtil;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<HomeEntity.HomeAdBean> {

    public BannerImageAdapter(List<HomeEntity.HomeAdBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeEntity.HomeAdBean data, int position, int size) {
        ImageLoaderUtil.loadImage(holder.itemView.getContext(), data.imgUrl, holder.imageView);
    }
}
