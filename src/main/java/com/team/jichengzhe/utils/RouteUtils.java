/*
 * Turns the linkType and linkUrl of a banner or menu entry into an Intent and starts it from the
 * given activity.
 */
package com.team.jichengzhe.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.team.jichengzhe.entity.HomeEntity;
import com.team.jichengzhe.ui.activity.market.GoodsDetailsActivity;
import com.team.jichengzhe.ui.activity.market.GoodsSearchActivity;

/**
 * Opens what a banner ad or menu entry links to; an unknown link type opens nothing.
 */
public class RouteUtils {

    public static void route(Activity activity, HomeEntity.HomeAdBean bean) {
        Intent intent;
        // Any other linkType returns before startActivity, so the tap does nothing; HomeTest
        // checks this through card3.
        switch (bean.linkType) {
            case "goods":
                intent = new Intent(activity, GoodsDetailsActivity.class);
                // linkUrl must hold a decimal number here, otherwise Long.parseLong throws
                // NumberFormatException.
                intent.putExtra("goodsId", Long.parseLong(bean.linkUrl));
                break;
            case "search":
                intent = new Intent(activity, GoodsSearchActivity.class);
                intent.putExtra("isSearch", true);
                intent.putExtra("keyword", bean.linkUrl);
                break;
            case "web":
                // This intent has no component, so the system picks the app for the URL, such as a
                // browser for an https link.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.linkUrl));
                break;
            default:
                return;
        }
        activity.startActivity(intent);
    }
}
