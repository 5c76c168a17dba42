/*
 * Smoke test: starts MainActivity under Robolectric and waits until the home list holds ten goods
 * and the contacts list holds seven friends, both from the server. It then checks the first goods
 * name against the server's first goods entry.
 */
package com.team.jichengzhe;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.team.jichengzhe.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainTest extends StandInTest {

    @Test
    public void startShowsHomeAndContactsFromTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.goods_list)).getAdapter();
        BaseQuickAdapter<?, ?> contacts = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.contacts_list)).getAdapter();
        idleUntil(() -> goods.getData().size() == 10 && contacts.getData().size() == 7);
        assertEquals(server.data().getAsJsonArray("goods").get(0).getAsJsonObject().get("goodsName").getAsString(),
                ((com.team.jichengzhe.entity.GoodsEntity) goods.getData().get(0)).goodsName);
    }
}
