/*
 * Connects ContactsFragment's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view and stores it in the fragment, and it sends clicks on
 * four views to onViewClicked through debouncing listeners. unbind clears the fragment fields and
 * those listeners, and it may run only once.
 */
package com.team.jichengzhe.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.team.jichengzhe.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ContactsFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View addView;
  private View layNewFriendView;
  private View layGroupView;
  private View layOnlineView;

  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails straight away, naming the field, if the layout lacks the id or the
    // view has another type.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.contactsList = Utils.findRequiredViewAsType(source, R.id.contacts_list, "field 'contactsList'", RecyclerView.class);
    target.wavesidebar = Utils.findRequiredViewAsType(source, R.id.wavesidebar, "field 'wavesidebar'", WaveSideBar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tv_new_friend = Utils.findRequiredViewAsType(source, R.id.tv_new_friend, "field 'tv_new_friend'", TextView.class);
    target.tv_group_chat = Utils.findRequiredViewAsType(source, R.id.tv_group_chat, "field 'tv_group_chat'", TextView.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not start the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_new_friend, "method 'onViewClicked'");
    layNewFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_group, "method 'onViewClicked'");
    layGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_online, "method 'onViewClicked'");
    layOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // A second call throws instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.contactsList = null;
    target.wavesidebar = null;
    target.refresh = null;
    target.tv_new_friend = null;
    target.tv_group_chat = null;
    target.tv_online = null;

    // Removing the listeners stops the views from holding the fragment after unbind.
    addView.setOnClickListener(null);
    addView = null;
    layNewFriendView.setOnClickListener(null);
    layNewFriendView = null;
    layGroupView.setOnClickListener(null);
    layGroupView = null;
    layOnlineView.setOnClickListener(null);
    layOnlineView = null;
  }
}
