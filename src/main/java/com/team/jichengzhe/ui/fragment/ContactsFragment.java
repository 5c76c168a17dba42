/*
 * Shows the signed-in user's friends as a pinyin-sorted list with a letter sidebar, a live search
 * box and pull-to-refresh. The presenter's friend-list request ends in onGetFriendListSuccess,
 * which builds search keys and initials for each entry, saves the names as local remarks, sorts
 * the list and hands it to the adapter. The sorted list is kept in contactsEntities; searching
 * filters it and clearing the box puts it back. The header rows open the add-friend, new-friend,
 * group and online-service screens, and a text-size event resizes the header labels and the list.
 */
package com.team.jichengzhe.ui.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.team.jichengzhe.R;
import com.team.jichengzhe.base.BaseFragment;
import com.team.jichengzhe.contract.ContactsContract;
import com.team.jichengzhe.entity.ContactsEntity;
import com.team.jichengzhe.entity.SessionInfo;
import com.team.jichengzhe.entity.UserMark;
import com.team.jichengzhe.event.TextSizeChangeEvent;
import com.team.jichengzhe.presenter.ContactsPresenter;
import com.team.jichengzhe.ui.activity.chat.AddFriendActivity;
import com.team.jichengzhe.ui.activity.chat.ChatActivity;
import com.team.jichengzhe.ui.activity.chat.DetailedInfoActivity;
import com.team.jichengzhe.ui.activity.chat.GroupChatActivity;
import com.team.jichengzhe.ui.activity.chat.NewFriendActivity;
import com.team.jichengzhe.ui.adapter.ContactsListAdapter;
import com.team.jichengzhe.utils.FontSizeConstants;
import com.team.jichengzhe.utils.LiteOrmDBUtil;
import com.team.jichengzhe.utils.PinyinUtil;
import com.team.jichengzhe.utils.config.LocalConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsFragment extends BaseFragment<ContactsPresenter> implements ContactsContract.IContactsView {

    private ContactsListAdapter adapter;

    /**
     * Letters for the side index. "#" matches the pinyin given to contacts that have neither a
     * name nor a nickname, and those contacts are sorted after every letter.
     */
    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.contacts_list)
    RecyclerView contactsList;
    @BindView(R.id.wavesidebar)
    WaveSideBar wavesidebar;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_new_friend)
    TextView tv_new_friend;
    @BindView(R.id.tv_group_chat)
    TextView tv_group_chat;
    @BindView(R.id.tv_online)
    TextView tv_online;



    /**
     * Full sorted list from the last successful load. Search filters this list, and an empty
     * search box restores it unchanged.
     */
    private List<ContactsEntity> contactsEntities = new ArrayList<>();

    @Override
    public ContactsPresenter initPresenter() {
        return new ContactsPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the search box is empty, so coming back to the screen does not
        // replace filtered results with the full list.
        if (TextUtils.isEmpty(search.getText().toString())) {
            getPresenter().getFriendList();
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();

        EventBus.getDefault().register(this);

        contactsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ContactsListAdapter();

        contactsList.setAdapter(adapter);

        // The lambda's own adapter parameter shadows the field, so the field is reached through
        // this.adapter to read the tapped row's friendUserId.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), DetailedInfoActivity.class);
            intent.putExtra("firendId", this.adapter.getData().get(position).friendUserId);
            startActivity(intent);
        });

        wavesidebar.setIndexItems(DEFAULT_INDEX_ITEMS);
        // Rows are scanned in adapter order, which is the sorted order, so the first match is the
        // top of that letter's group. Rows added by searchContacts have an empty pinyin and never
        // match a letter.
        wavesidebar.setOnSelectIndexItemListener(indexItem -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                // Scrolls to the first row whose initial equals the tapped letter in either case, and
                // offset 0 puts it at the top. If no row has that initial, nothing scrolls.
                if (adapter.getData().get(i).pinyin.equalsIgnoreCase(indexItem)) {
                    ((LinearLayoutManager) Objects.requireNonNull(contactsList.getLayoutManager())).scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit. An empty box shows the stored full list again instead of
                // asking the server.
                if (s.length() > 0) {
                    searchContacts();
                } else {
                    adapter.setNewData(contactsEntities);
                }
            }

        });

        // The whole friend list arrives in one response, so only pull-to-refresh is enabled, and
        // it requests the full list again.
        refresh.setEnableLoadMore(false);

        refresh.setOnRefreshListener(refreshLayout -> {
            getPresenter().getFriendList();
        });

        setEmpty();

    }

    /**
     * Builds a new filtered list from contactsEntities on each call and leaves the stored list
     * untouched. Matching ignores case and trims the query.
     */
    private void searchContacts() {
        List<ContactsEntity> list = new ArrayList<>();
        for (int i = 0; i < contactsEntities.size(); i++) {
            // A single non-Chinese character is matched against searchOneKey, the name initials
            // only. For example, "z" finds contacts with a z among their initials but not those
            // whose full pinyin merely contains z. Any other query is matched against searchKey.
            if (search.getText().length() == 1 && !PinyinUtil.isChinese(search.getText().toString())) {
                if (!TextUtils.isEmpty(contactsEntities.get(i).searchOneKey) && contactsEntities.get(i).searchOneKey.toLowerCase().contains(search.getText().toString().trim().toLowerCase())) {
                    list.add(contactsEntities.get(i));
                }
            } else {
                if (!TextUtils.isEmpty(contactsEntities.get(i).searchKey) && contactsEntities.get(i).searchKey.toLowerCase().contains(search.getText().toString().trim().toLowerCase())) {
                    list.add(contactsEntities.get(i));
                }
            }
        }

        // Three fixed entries go on top of the results. Each one is inserted at index 0, so the
        // last one added ends up first: the entry with num "0", then the second, then the first.
        ContactsEntity kefu = new ContactsEntity();
        kefu.friendNickName = "在线客服";
        kefu.pinyin = "";
        list.add(0, kefu);

        kefu = new ContactsEntity();
        kefu.friendNickName = "群聊";
        kefu.pinyin = "";
        list.add(0, kefu);

        kefu = new ContactsEntity();
        kefu.friendNickName = "新朋友";
        kefu.pinyin = "";
        kefu.num = "0";
        list.add(0, kefu);

        adapter.setNewData(list);
    }


    /**
     * The empty view fills the list area and appears whenever the adapter has no rows.
     */
    private void setEmpty() {
        View view = getLayoutInflater().inflate(R.layout.layout_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView img = view.findViewById(R.id.img);
        img.setBackgroundResource(R.mipmap.bg_empty_contacts);
        TextView tip = view.findViewById(R.id.tip);
        tip.setText("暂无好友");
        adapter.setEmptyView(view);
    }


    /**
     * Runs after a successful load. It first ends the refresh spinner, then enriches and sorts the
     * received list in place before showing it.
     */
    @Override
    public void onGetFriendListSuccess(List<ContactsEntity> contactsEntities, String firendUserIds) {


        refresh.finishRefresh();

        List<Object> userMarkList = new ArrayList<>();

        for (ContactsEntity entity : contactsEntities) {
            //新建搜索的key
            if (!TextUtils.isEmpty(entity.friendNickName)) {
                // searchKey joins the nickname, its initials and its full spelling, then the same
                // three for friendName when present. This lets one contains() check match Chinese
                // text, initials or full pinyin.
                entity.searchKey = entity.searchKey + entity.friendNickName + PinyinUtil.getFirstSpell(entity.friendNickName) + PinyinUtil.getFullSpell(entity.friendNickName);
                entity.searchOneKey = PinyinUtil.getFirstSpell(entity.friendNickName);
            }
            if (!TextUtils.isEmpty(entity.friendName)) {
                entity.searchKey = entity.searchKey + entity.friendName + PinyinUtil.getFirstSpell(entity.friendName) + PinyinUtil.getFullSpell(entity.friendName);
                // searchOneKey holds the nickname initials followed by the friendName initials, so
                // a one-letter search can hit either name.
                entity.searchOneKey = entity.searchOneKey + PinyinUtil.getFirstSpell(entity.friendName);
            }

            //拼音首字母
            if (!TextUtils.isEmpty(entity.friendName)) {
                // The sidebar letter comes from friendName when set, otherwise from the nickname,
                // otherwise "#".
                entity.pinyin = PinyinUtil.getPinYinFristHeadChar(entity.friendName);
            } else if (!TextUtils.isEmpty(entity.friendNickName)) {
                entity.pinyin = PinyinUtil.getPinYinFristHeadChar(entity.friendNickName);
            } else {
                entity.pinyin = "#";
            }

            // A mark is recorded for every contact, and the whole list replaces the stored JSON on
            // each load, so the stored remarks always match the latest server list.
            UserMark mark = new UserMark();
            mark.userId = entity.friendUserId;
            mark.mark = entity.friendName;
            mark.nickName = entity.friendNickName;
            mark.header = entity.friendHead;
            userMarkList.add(mark);
        }

        //本地保存备注
        LocalConfig.getInstance().setUserMark(new Gson().toJson(userMarkList));

        //拼音排序
        Collections.sort(contactsEntities, (o1, o2) -> {
            // Sorts "#" after everything else and compares other initials ignoring case. For
            // example, initials "#", "b", "A" sort to "A", "b", "#".
            if (o1.pinyin.equals("#") && !o2.pinyin.equals("#")) {
                return 1;
            } else if (!o1.pinyin.equals("#") && o2.pinyin.equals("#")) {
                return -1;
            }
            return o1.pinyin.compareToIgnoreCase(o2.pinyin);
        });

        // Keeps the sorted list so that clearing the search box can restore it without another
        // request.
        this.contactsEntities = contactsEntities;

        adapter.setNewData(contactsEntities);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_contacts;
    }

    /**
     * The Add button and the three header rows each open their own screen.
     */
    @OnClick({R.id.add, R.id.lay_new_friend, R.id.lay_group, R.id.lay_online})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                startActivity(new Intent(getActivity(), AddFriendActivity.class));
                break;
            case R.id.lay_new_friend: {
                startActivity(new Intent(getActivity(), NewFriendActivity.class));
                break;
            }
            case R.id.lay_group: { //群聊
                startActivity(new Intent(getActivity(), GroupChatActivity.class));
                break;
            }

            case R.id.lay_online: {
                // Reuses a stored session with id -1 and type 0 if one exists. Otherwise it
                // creates and inserts one tied to the current user, so later taps find the stored
                // session.
                SessionInfo sessionInfo = LiteOrmDBUtil.getInstance().getSessionInfo(-1, 0);
                if (sessionInfo == null) {
                    sessionInfo = new SessionInfo();
                    sessionInfo.toId = -1;
                    sessionInfo.header = "";
                    sessionInfo.name = "在线客服";
                    sessionInfo.sessionType = 0;
                    sessionInfo.latelyTime = System.currentTimeMillis();
                    sessionInfo.userId = LocalConfig.getInstance().getUserInfo().id;
                    LiteOrmDBUtil.getInstance().insert(sessionInfo);
                }
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("sessionInfo", sessionInfo);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Applies the chosen text-size index to the three header labels and passes the same index to
     * the adapter for the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(TextSizeChangeEvent textSizeChangeEvent) {
        tv_new_friend.setTextSize(FontSizeConstants.tipFontSize[textSizeChangeEvent.index]);
        tv_group_chat.setTextSize(FontSizeConstants.tipFontSize[textSizeChangeEvent.index]);
        tv_online.setTextSize(FontSizeConstants.tipFontSize[textSizeChangeEvent.index]);

        adapter.notifyTextSizeChanged(textSizeChangeEvent.index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initWidget, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
