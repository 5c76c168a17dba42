/*
 * Exercises the home page of MainActivity against the server's data: the goods feed and its
 * paging, pull-to-refresh, the menu cards and their routes, the scan button's camera permission,
 * the status bar on each page, and how a goods card is drawn. start opens the app and waits for
 * the first page and the banner. pull drags the SmartRefreshLayout up to load more or down to
 * refresh. open taps a view and returns what it started. Some tests edit server.data() before
 * start, so the first load already sees the change.
 */
package com.team.jichengzhe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.team.jichengzhe.entity.GoodsEntity;
import com.team.jichengzhe.ui.activity.MainActivity;
import com.team.jichengzhe.ui.activity.ScanActivity;
import com.team.jichengzhe.ui.activity.market.ClassifyActivity;
import com.team.jichengzhe.ui.activity.market.GoodsDetailsActivity;
import com.team.jichengzhe.ui.activity.market.GoodsSearchActivity;
import com.team.jichengzhe.ui.adapter.HomeGoodsAdapter;
import com.team.jichengzhe.utils.config.LocalConfig;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTest extends StandInTest {

    private MainActivity activity;
    private SmartRefreshLayout refresh;
    private RecyclerView list;
    /**
     * The goods adapter. Its data grows by one page per load-more and drops back to the first page
     * on refresh.
     */
    private BaseQuickAdapter<GoodsEntity, ?> goods;
    /**
     * The intent open() caught last, kept so tests can read its extras.
     */
    private Intent intent;

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        refresh = activity.findViewById(R.id.refresh);
        list = activity.findViewById(R.id.goods_list);
        goods = (BaseQuickAdapter<GoodsEntity, ?>) list.getAdapter();
        Banner banner = activity.findViewById(R.id.banner);
        // Ten goods make one page, and 2 is the banner's own item count.
        idleUntil(() -> goods.getData().size() == 10 && banner.getRealCount() == 2 && !refresh.isRefreshing());
    }

    /** Scrolls to the end the pull goes from, then drags a finger dy over the list. */
    private void pull(int dy) {
        // A positive dy pulls down, which needs the list at the top; a negative dy pulls up from
        // the bottom. A scroll of 100000 px goes past either end.
        list.scrollBy(0, dy > 0 ? -100000 : 100000);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The finger goes down at y 300, then moves and lifts at 300 + dy, all with event time
            // 0.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? 300 : 300 + dy, 0));
        }
    }

    /** Taps the view; the class (or action) of the activity it starts, or null. */
    private String open(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        intent = shadowOf(activity).getNextStartedActivity();
        // An implicit intent has no component, so its action is returned instead, such as
        // ACTION_VIEW for a web link.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeFeedShowsServerDataPagesAndRefreshes() throws Exception {
        start();
        // A separate wait, because the first wait does not cover the saved service phone.
        idleUntil(() -> LocalConfig.getInstance().get("servicePhone", null) != null);
        assertEquals("400-000-0000", LocalConfig.getInstance().get("servicePhone", null));
        assertEquals("更多", text(activity.findViewById(R.id.card5), R.id.card5_tv));
        // This is the card at adapter position 1; endsWith allows for text placed before the name.
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(text(card, R.id.name).endsWith("手工陶瓷茶杯"));
        assertEquals("￥9.00", text(card, R.id.price));
        assertEquals("广东省深圳市南山区", text(card, R.id.address));

        JsonElement all = server.data().remove("goods");
        pull(-400); // page 2 fails, so the next load-more asks for page 2 again
        idleUntil(() -> !refresh.isLoading());
        server.data().add("goods", all);
        pull(-400);
        idleUntil(() -> goods.getData().size() == 20 && !refresh.isLoading());
        // Item 10, the eleventh, equals the server's eleventh goods, so the retried page 2 follows
        // page 1 with nothing skipped or repeated.
        assertEquals(all.getAsJsonArray().get(10).getAsJsonObject().get("id").getAsLong(), goods.getData().get(10).id);
        pull(-400);
        // A third page adds only five more, for 25 in all.
        idleUntil(() -> goods.getData().size() == 25 && !refresh.isLoading());
        pull(-400);
        // With everything loaded, the pull up starts no load.
        assertFalse(refresh.isLoading());
        pull(400);
        assertTrue(refresh.isRefreshing());
        // Refresh replaces the list with page 1, which brings it back to ten goods.
        idleUntil(() -> goods.getData().size() == 10 && !refresh.isRefreshing());
    }

    @Test
    public void homeNavigationOpensScreens() throws Exception {
        start();
        assertEquals(GoodsDetailsActivity.class.getName(), open(list.findViewHolderForAdapterPosition(1).itemView));
        // Adapter position 1 opens goods 1001.
        assertEquals(1001L, intent.getLongExtra("goodsId", 0));
        assertEquals(ClassifyActivity.class.getName(), open(activity.findViewById(R.id.card5)));
        assertEquals(GoodsSearchActivity.class.getName(), open(activity.findViewById(R.id.card1)));
        assertEquals("数码", intent.getStringExtra("keyword"));
        assertEquals(GoodsSearchActivity.class.getName(), open(activity.findViewById(R.id.search)));
        assertTrue(intent.getBooleanExtra("isSearch", false));

        assertTrue(open(activity.findViewById(R.id.sweep)).contains("UtilsTransActivity")); // asks first
        // Granting CAMERA on the shadow application makes the same tap go straight to
        // ScanActivity.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(ScanActivity.class.getName(), open(activity.findViewById(R.id.sweep)));

        ViewPager pager = activity.findViewById(R.id.view_pager);
        View decor = activity.getWindow().getDecorView();
        pager.setCurrentItem(1, false);
        // The contacts page uses a black status bar with the light-status-bar flag set.
        assertEquals(Color.BLACK, activity.getWindow().getStatusBarColor());
        assertNotEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        pager.setCurrentItem(0, false);
        // Back on home, the bar takes this colour and the flag is cleared.
        assertEquals(Color.rgb(0, 0x0F, 0xFF), activity.getWindow().getStatusBarColor());
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void menuCardsRouteByLinkType() throws Exception {
        JsonArray menu = server.data().getAsJsonObject("home").getAsJsonArray("menuList");
        // Menu entries 1 and 2 feed card2 and card3: the first now links to a web page, and the
        // second has an empty link type.
        menu.get(1).getAsJsonObject().addProperty("linkType", "web");
        menu.get(1).getAsJsonObject().addProperty("linkUrl", "https://example.com/m");
        menu.get(2).getAsJsonObject().addProperty("linkType", "");
        start();
        assertEquals(GoodsDetailsActivity.class.getName(), open(activity.findViewById(R.id.card4)));
        assertEquals(1001L, intent.getLongExtra("goodsId", 0));
        assertEquals(Intent.ACTION_VIEW, open(activity.findViewById(R.id.card2)));
        assertEquals("https://example.com/m", intent.getDataString());
        // card3's unknown link type starts nothing, so open returns null.
        assertNull(open(activity.findViewById(R.id.card3)));
    }

    @Test
    public void pagingEndsAtTotalMenuOfOtherSizeAndFailuresStopIndicators() throws Exception {
        JsonArray all = server.data().getAsJsonArray("goods");
        while (all.size() > 20) all.remove(20);
        // Drops the fifth menu entry; with four entries, card1's label stays empty.
        server.data().getAsJsonObject("home").getAsJsonArray("menuList").remove(4);
        start();
        assertEquals("", text(activity.findViewById(R.id.card1), R.id.card1_tv));

        pull(-400);
        idleUntil(() -> goods.getData().size() == 20 && !refresh.isLoading());
        pull(-400); // total 20 <= 2 * 10: no third page
        assertFalse(refresh.isLoading());
        pull(400);
        idleUntil(() -> goods.getData().size() == 10 && !refresh.isRefreshing());

        // Every request after this fails.
        server.stop();
        pull(-400);
        // The load-more indicator turns on, then turns off once the request fails.
        assertTrue(refresh.isLoading());
        idleUntil(() -> !refresh.isLoading());
        pull(400);
        assertTrue(refresh.isRefreshing());
        idleUntil(() -> !refresh.isRefreshing());
        // The failed refresh keeps the ten goods already shown.
        assertEquals(10, goods.getData().size());
    }

    @Test
    public void goodsCardsShowLabelsSalesAndPrice() throws Exception {
        List<String> labels = new ArrayList<>();
        // Records each LayoutToDrawable call as self followed by the label text, such as "true自提",
        // while still building the real drawable.
        HomeGoodsAdapter adapter = new HomeGoodsAdapter() {
            @Override
            public Drawable LayoutToDrawable(boolean self, String text) {
                labels.add(self + text);
                return super.LayoutToDrawable(self, text);
            }
        };
        // The goods are parsed from the server JSON with Gson, and items 2 and 3 then get fixed
        // sales and price values.
        GoodsEntity[] all = new Gson().fromJson(server.data().get("goods"), GoodsEntity[].class);
        all[2].hotNum = "2000";
        // The price "30" shows as ￥30.00 below, so whole prices get two decimals.
        all[3].goodsPrice = "30";
        adapter.setNewData(new ArrayList<>(Arrays.asList(all).subList(0, 5)));
        // A FrameLayout on a plain activity gives the inflated cards a parent with a context.
        FrameLayout parent = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> sales = new ArrayList<>();
        List<String> prices = new ArrayList<>();
        BaseViewHolder holder = null;
        for (int i = 0; i < 5; i++) {
            // Each item gets a fresh holder, bound by hand without a RecyclerView.
            holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            sales.add(text(holder.itemView, R.id.sale));
            prices.add(text(holder.itemView, R.id.price));
        }
        // free/new 全新包邮, self 自提, express none, free 包邮, self/new 全新自提
        assertEquals(Arrays.asList("false全新包邮", "true自提", "false包邮", "true全新自提"), labels);
        // Item 2, set to exactly 2000, shows 2000人付款 with no plus sign.
        assertEquals(Arrays.asList("2000+人付款", "151人付款", "2000人付款", "2000+人付款", "90人付款"), sales);
        assertEquals("￥30.00", prices.get(3)); // a whole price has no fraction part

        // holder is the last one bound, which is item 4.
        Spanned price = (Spanned) ((TextView) holder.getView(R.id.price)).getText();
        assertEquals("￥37.52", price.toString());
        // Sizes in dp for each character of ￥37.52: 10 for ￥, 14 for the 3, the 7 and the point,
        // and 12 for the 5 and the 2.
        int[] sizes = {10, 14, 14, 14, 12, 12};
        for (int i = 0; i < sizes.length; i++) {
            assertEquals(SizeUtils.dp2px(sizes[i]), price.getSpans(i, i + 1, AbsoluteSizeSpan.class)[0].getSize());
        }
    }
}
