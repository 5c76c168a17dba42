/*
 * Connects a HomeFragment to its inflated view: it sets the goodsList and refresh fields from the
 * view tree and sends clicks on sweep and search to onViewClicked. unbind undoes all of this and
 * may run only once.
 */
package com.team.jichengzhe.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.team.jichengzhe.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View sweepView;
  private View searchView;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, if the view is missing or not of this type.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sweep, "method 'onViewClicked'");
    sweepView = view;
    // A click is dropped if another debounced click was taken before the main thread's next turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.goodsList = null;
    target.refresh = null;

    sweepView.setOnClickListener(null);
    sweepView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
