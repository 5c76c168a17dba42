/*
 * Exercises the contacts page of MainActivity against the server's data: sorting by initial with
 * letter headers, the saved remark list, the side-bar jump, pull-to-refresh, search, the fixed
 * entry rows and the support chat session. open starts the app, turns to the page and waits for
 * the friends. The other helpers read rows, ids and display names from the adapter, or fire
 * touches and clicks. The second test empties the server's friend list after open, and the last
 * test replaces it before open.
 */
package com.team.jichengzhe;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.team.jichengzhe.entity.ContactsEntity;
import com.team.jichengzhe.entity.SessionInfo;
import com.team.jichengzhe.ui.activity.MainActivity;
import com.team.jichengzhe.ui.activity.chat.*;
import com.team.jichengzhe.ui.adapter.ContactsListAdapter;
import com.team.jichengzhe.ui.fragment.ContactsFragment;
import com.team.jichengzhe.utils.LiteOrmDBUtil;
import com.team.jichengzhe.utils.config.LocalConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ContactsTest extends StandInTest {

    private MainActivity activity;
    private View page;
    private ContactsListAdapter adapter;

    /** Starts the app, turns to the contacts page and waits for that many friends. */
    private void open(int friends) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The page view is taken from the ContactsFragment the pager made; list() and click()
            // search inside it.
            if (f instanceof ContactsFragment) page = f.getView();
        }
        adapter = (ContactsListAdapter) list().getAdapter();
        // frame() then lays out the rows, which row() and getChildAt need.
        idleUntil(() -> adapter.getData().size() == friends);
        frame();
    }

    private RecyclerView list() {
        return page.findViewById(R.id.contacts_list);
    }

    /** Runs pending frames (layout) and the click debouncer's reset. */
    private void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * child counts attached views, not adapter positions. Once the list has scrolled, child 0 is
     * the first visible row.
     */
    private TextView row(int child, int id) {
        return list().getChildAt(child).findViewById(id);
    }

    private List<Object> ids() {
        List<Object> ids = new ArrayList<>();
        for (ContactsEntity e : adapter.getData()) ids.add(e.friendUserId);
        return ids;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // The display name is the remark (friendName) when it is set and non-empty, and the
        // nickname otherwise.
        for (ContactsEntity e : adapter.getData()) names.add(e.friendName == null || e.friendName.isEmpty() ? e.friendNickName : e.friendName);
        return names;
    }

    private void touch(View v, int action, float y) {
        // Down time and event time are 0, x is fixed at 10 px, and there is no meta state.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    private Intent click(int id) {
        page.findViewById(id).performClick();
        frame();
        // getNextStartedActivity consumes the intent, so each click sees only what its own tap
        // started, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void friendsLoadSortedMarksSavedSideBarAndRowOpenDetails() throws Exception {
        open(7);
        // by initial, the remark 阿伟 (nickname 李四) under A, "123小明" under "#" last
        assertEquals(asList(20003L, 20005L, 20002L, 20007L, 20006L, 20001L, 20004L), ids());
        assertEquals("阿伟", row(0, R.id.tv_name).getText().toString());
        assertEquals("A", row(0, R.id.tv_letter).getText().toString());
        assertTrue(row(0, R.id.tv_letter).isShown());
        assertEquals(View.GONE, row(1, R.id.tv_letter).getVisibility());
        // In the saved remark list, the third entry is friend 20003 with remark, nickname and an
        // empty header.
        JsonObject mark = new JsonParser().parse(LocalConfig.getInstance().get(LocalConfig.USER_MARK, null)).getAsJsonArray().get(2).getAsJsonObject();
        assertEquals("{\"userId\":20003,\"mark\":\"阿伟\",\"nickName\":\"李四\",\"header\":\"\"}", mark.toString());

        View bar = page.findViewById(R.id.wavesidebar);
        // Dividing the height by 27 gives one cell, so 2.5 cells down is the middle of the third
        // cell.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getHeight() / 27f * 2.5f); // "C"
        frame();
        // Position 3 of the sorted list, id 20007, becomes the top row, which is why child 0 below
        // opens 20007.
        assertEquals(3, ((LinearLayoutManager) list().getLayoutManager()).findFirstVisibleItemPosition());

        list().getChildAt(0).findViewById(R.id.lay_item).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailedInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(20007L, intent.getLongExtra("firendId", 0));
    }

    @Test
    public void pullToRefreshReloadsAndNoFriendsShowsTip() throws Exception {
        open(7);
        // JsonObject.add replaces the existing friends array, so the refresh fetches no friends.
        server.data().add("friends", new JsonArray());
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh);
        // A 140 px downward drag from the top of the list starts a refresh.
        touch(refresh, MotionEvent.ACTION_DOWN, 10);
        touch(refresh, MotionEvent.ACTION_MOVE, 150);
        touch(refresh, MotionEvent.ACTION_UP, 150);
        assertTrue(refresh.isRefreshing());
        // Waits until the empty result is shown and the refresh header has closed.
        idleUntil(() -> adapter.getData().isEmpty() && !refresh.isRefreshing());
        frame();
        // The tip is looked up inside the RecyclerView, because the empty list shows it there.
        TextView tip = list().findViewById(R.id.tip);
        assertEquals("暂无好友", tip.getText().toString());
        assertTrue(tip.isShown());
    }

    @Test
    public void searchLeadsWithFixedRowsAndClearingRestores() throws Exception {
        open(7);
        EditText search = page.findViewById(R.id.search);
        List<String> fixed = asList("新朋友", "群聊", "在线客服");
        // one latin letter: initials only (zs, ls+aw), not "zhangsan" or "chenchen" for "h"
        search.setText("s");
        assertEquals(asList("新朋友", "群聊", "在线客服", "阿伟", "张三"), names());
        search.setText("h");
        assertEquals(fixed, names());
        // longer or Chinese input: the full key, either name
        search.setText("zhang");
        assertEquals(asList("新朋友", "群聊", "在线客服", "张三"), names());
        search.setText("lisi");
        assertEquals(asList("新朋友", "群聊", "在线客服", "阿伟"), names());
        search.setText("晨");
        assertEquals(asList("新朋友", "群聊", "在线客服", "陈晨"), names());
        // After the layout pass, the first row is the fixed 新朋友 entry, which shows no letter
        // header.
        frame();
        assertEquals(View.GONE, row(0, R.id.tv_letter).getVisibility());
        assertEquals("新朋友", row(0, R.id.tv_name).getText().toString());
        // Clearing the field brings back all seven friends in sorted order, without the fixed
        // rows.
        search.setText("");
        assertEquals(asList(20003L, 20005L, 20002L, 20007L, 20006L, 20001L, 20004L), ids());
    }

    @Test
    public void entriesOpenTheirScreensAndSupportSessionIsMadeOnce() throws Exception {
        open(7);
        assertEquals(AddFriendActivity.class.getName(), click(R.id.add).getComponent().getClassName());
        assertEquals(NewFriendActivity.class.getName(), click(R.id.lay_new_friend).getComponent().getClassName());
        assertEquals(GroupChatActivity.class.getName(), click(R.id.lay_group).getComponent().getClassName());
        Intent intent = click(R.id.lay_online);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        SessionInfo first = (SessionInfo) intent.getSerializableExtra("sessionInfo");
        // The support session has toId -1, type 0, user 10001, and is named 在线客服.
        assertEquals(asList(-1L, 0, 10001L, "在线客服"), asList(first.toId, first.sessionType, first.userId, first.name));
        // A second tap opens the chat again, yet the table still holds one row, so the session is
        // saved only once.
        assertEquals(ChatActivity.class.getName(), click(R.id.lay_online).getComponent().getClassName());
        assertEquals(1, DatabaseUtils.queryNumEntries(LiteOrmDBUtil.getInstance().getReadableDatabase(), "SessionInfo"));
    }

    @Test
    public void sortPutsOtherNamesUnderHashLastInServerOrder() throws Exception {
        // Five friends: 'Al' and 'bo' start with latin letters, '_x' does not, friend 2 has no
        // name, and friend 4 has the remark '9' over its nickname 红.
        server.data().add("friends", new JsonParser().parse("[{friendUserId:1,friendNickName:'_x'},{friendUserId:2},"
                + "{friendUserId:3,friendNickName:'bo'},{friendUserId:4,friendNickName:'红',friendName:'9'},{friendUserId:5,friendNickName:'Al'}]"));
        open(5);
        // A comes first, then B, then the three # rows in the server's order 1, 2, 4 rather than
        // sorted among themselves.
        assertEquals(asList(5L, 3L, 1L, 2L, 4L), ids());
        assertEquals(asList("A", "B", "#", "#", "#"), asList(adapter.getData().stream().map(e -> e.pinyin).toArray()));
    }
}
