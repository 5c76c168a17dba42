/*
 * Binds goods cards for a grid. Each card shows an image and a name prefixed with a delivery
 * label. It also shows a price with a smaller currency sign and fraction, a capped buyer count,
 * and a province-city-area address. The label is drawn by inflating a small layout, rendering it
 * to a bitmap and embedding that bitmap as an image span before the name text.
 */
package com.team.jichengzhe.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.GoodsEntity;
import com.team.jichengzhe.utils.ImageLoaderUtil;

public class HomeGoodsAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {

    public HomeGoodsAdapter() {
        super(R.layout.item_goods_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {

        ImageLoaderUtil.loadImage(helper.itemView.getContext(), item.firstImg, helper.getView(R.id.image));
        SpanUtils spanUtils = SpanUtils.with(helper.getView(R.id.name));
        // Only "free" and "self" get a label; free delivery uses the label layout's default style
        // with 包邮, self pickup uses the alternate style with 自提, and isNew adds the 全新 prefix to
        // either.
        if (item.deliveryType.equals("free")) {
            spanUtils.appendImage(LayoutToDrawable(false, item.isNew ? "全新包邮" : "包邮"));
        } else if (item.deliveryType.equals("self")) {
            spanUtils.appendImage(LayoutToDrawable(true, item.isNew ? "全新自提" : "自提"));
        }
        // The whole span, label and goods name, is applied to the same name TextView that
        // SpanUtils was created with.
        helper.setText(R.id.name, spanUtils
                .append(item.goodsName)
                .setFontSize(SizeUtils.dp2px(14))
                .create());
        if (!TextUtils.isEmpty(item.goodsPrice)) {
            // split takes a regex, so the dot is escaped: "12.50" splits into "12" and "50". A whole
            // price such as "12" has no fraction part and shows as "12.00".
            String[] price = item.goodsPrice.split("\\.");
            // Font sizes are passed as pixels converted from dp: sign 10dp, whole part and dot
            // 14dp, fraction 12dp.
            helper.setText(R.id.price, SpanUtils.with(helper.getView(R.id.price))
                    .append("￥")
                    .setFontSize(SizeUtils.dp2px(10))
                    .append(price[0])
                    .setFontSize(SizeUtils.dp2px(14))
                    .append(".")
                    .setFontSize(SizeUtils.dp2px(14))
                    .append(price.length > 1 ? price[1] : "00")
                    .setFontSize(SizeUtils.dp2px(12))
                    .create());
        }
        // hotNum must parse as an integer, or parseInt throws NumberFormatException; above 2000
        // the count is capped, so "2500" shows "2000+人付款" and "150" shows "150人付款".
        helper.setText(R.id.sale, (Integer.parseInt(item.hotNum) > 2000 ? "2000+" : item.hotNum) + "人付款");
        helper.setText(R.id.address, item.provinceName + item.cityName + item.areaName);
    }

    /**
     * Renders a view that was never attached to a window into a bitmap through its drawing cache.
     */
    public static Bitmap convertViewToBitmap(View view, int length) {
        // The inflated view has no parent and no size yet; UNSPECIFIED lets it measure at its
        // natural wrap size, and layout gives it the bounds that the drawing cache needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Builds the delivery label image for one card; self picks the alternate text color and
     * background, and otherwise the layout's own style is used.
     */
    public Drawable LayoutToDrawable(boolean self, String text) {
        // Inflated with a null parent because the view is only drawn to a bitmap and never added
        // to the hierarchy.
        View labelView = LayoutInflater.from(mContext).inflate(R.layout.view_labe, null);
        TextView label = labelView.findViewById(R.id.text);

        if (self) {
            label.setTextColor(ContextCompat.getColor(mContext, R.color.main_labe));
            label.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_main_lab_));
        }

        label.setText(text);
        Bitmap bitmap = convertViewToBitmap(labelView, label.getText().length());
        // The application's resources supply the display density for the bitmap drawable.
        return new BitmapDrawable(Utils.getApp().getResources(), bitmap);
    }
}
