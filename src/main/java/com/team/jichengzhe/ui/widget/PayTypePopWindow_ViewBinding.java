/*
 * Connects PayTypePopWindow to its inflated layout. The constructor looks up each required view by
 * id, assigns it to the popup's fields, and hooks seven clickable views to onViewClicked through
 * debounced listeners. unbind then clears those fields and listeners so that the popup stops
 * holding the view tree. It can run only once.
 */
package com.team.jichengzhe.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.team.jichengzhe.R;

public class PayTypePopWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private PayTypePopWindow target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners; the close view
   * has no field on the target.
   */
  private View layBalanceView;
  private View layBankView;
  private View layAddView;
  private View layAliPayView;
  private View kuaijieAliPayView;

  private View sdSyView;
  private View closeView;

  public PayTypePopWindow_ViewBinding(final PayTypePopWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different class. The message string names the field in that error.
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    View view;
    // Found and cast in two steps, because the uncast view is also needed to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.lay_balance, "field 'layBalance' and method 'onViewClicked'");
    target.layBalance = Utils.castView(view, R.id.lay_balance, "field 'layBalance'", RelativeLayout.class);
    layBalanceView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap does not
    // run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_bank, "field 'layBank' and method 'onViewClicked'");
    target.layBank = Utils.castView(view, R.id.lay_bank, "field 'layBank'", RelativeLayout.class);
    layBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankCheck = Utils.findRequiredViewAsType(source, R.id.bank_check, "field 'bankCheck'", ImageView.class);
    target.bankList = Utils.findRequiredViewAsType(source, R.id.bank_list, "field 'bankList'", RecyclerView.class);
    target.notBalance = Utils.findRequiredViewAsType(source, R.id.not_balance, "field 'notBalance'", TextView.class);
    target.layNotBalance = Utils.findRequiredViewAsType(source, R.id.lay_not_balance, "field 'layNotBalance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_add, "field 'layAdd' and method 'onViewClicked'");
    target.layAdd = Utils.castView(view, R.id.lay_add, "field 'layAdd'", RelativeLayout.class);
    layAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_aliPay, "field 'layAliPay' and method 'onViewClicked'");
    target.layAliPay = Utils.castView(view, R.id.lay_aliPay, "field 'layAliPay'", RelativeLayout.class);
    layAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.kuaijie_aliPay, "field 'kuaijie_aliPay' and method 'onViewClicked'");
    target.kuaijie_aliPay = Utils.castView(view, R.id.kuaijie_aliPay, "field 'kuaijie_aliPay'", RelativeLayout.class);
    kuaijieAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.sd_sy, "field 'sd_sy' and method 'onViewClicked'");
    target.sd_sy = Utils.castView(view, R.id.sd_sy, "field 'sd_sy'", RelativeLayout.class);
    sdSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Close is bound only for its click handler, so no target field is assigned.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayTypePopWindow target = this.target;
    // A second unbind, such as from a repeated dismiss, fails here rather than proceeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means popup code reading a view after unbind gets null.
    target.tip = null;
    target.balance = null;
    target.check = null;
    target.layBalance = null;
    target.layBank = null;
    target.bankCheck = null;
    target.bankList = null;
    target.notBalance = null;
    target.layNotBalance = null;
    target.layAdd = null;
    target.layAliPay = null;

    target.kuaijie_aliPay = null;
    target.sd_sy = null;

    // Detaching the listeners stops the views from keeping the popup reachable through target.
    layBalanceView.setOnClickListener(null);
    layBalanceView = null;

    layBankView.setOnClickListener(null);
    layBankView = null;

    layAddView.setOnClickListener(null);
    layAddView = null;

    layAliPayView.setOnClickListener(null);
    layAliPayView = null;

    kuaijieAliPayView.setOnClickListener(null);
    kuaijieAliPayView = null;

    sdSyView.setOnClickListener(null);
    sdSyView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
