/*
 * Starts MainActivity under Robolectric with native graphics and waits until both the home goods
 * list and the contacts list have items from the server. It then prints each goods name, price and
 * sales count, followed by each contact's index letter and display name. After each of the two
 * pages is shown, it saves a PNG of the screen. It asserts nothing: its output is a record of what
 * the app shows on start.
 */
package com.team.jichengzhe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.team.jichengzhe.entity.ContactsEntity;
import com.team.jichengzhe.entity.GoodsEntity;
import com.team.jichengzhe.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command: runs the launcher in Robolectric, its host here, against the stand-in
 * server, prints what the home and contacts pages show and writes a screenshot of each to target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends StandInTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.goods_list)).getAdapter();
        BaseQuickAdapter<?, ?> contacts = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.contacts_list)).getAdapter();
        // Both adapters are taken right after setup and then polled, because their data arrives
        // later from the server.
        idleUntil(() -> !goods.getData().isEmpty() && !contacts.getData().isEmpty());
        System.out.println("首页:");
        for (Object item : goods.getData()) {
            GoodsEntity entity = (GoodsEntity) item;
            System.out.println("  " + entity.goodsName + "  ￥" + entity.goodsPrice + "  销量 " + entity.hotNum);
        }
        screenshot(activity, "target/home.png");
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        System.out.println("通讯录:");
        for (Object item : contacts.getData()) {
            ContactsEntity entity = (ContactsEntity) item;
            // Shows the remark (friendName) unless it is empty, and the nickname otherwise.
            System.out.println("  " + entity.pinyin + "  " + (entity.friendName.isEmpty() ? entity.friendNickName : entity.friendName));
        }
        screenshot(activity, "target/contacts.png");
    }

    private static void screenshot(MainActivity activity, String file) throws Exception {
        // Runs pending main-looper work first, so the drawing reflects the last change.
        idleUntil(() -> true);
        View root = activity.getWindow().getDecorView();
        // The ARGB_8888 bitmap is the size of the decor view; for PNG the quality argument 100 is
        // ignored.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test's working directory.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }
}
