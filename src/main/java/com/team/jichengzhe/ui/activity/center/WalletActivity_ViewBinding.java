/*
 * Wires a WalletActivity to its layout. It looks up the balance text, the two dividers, the center
 * container and three rows into the activity's fields, and attaches click listeners to six rows.
 * Every listener calls the activity's single onViewClicked, which branches on view id. unbind
 * reverses this once: it nulls the seven activity fields, detaches all six listeners and drops its
 * own references.
 */
package com.team.jichengzhe.ui.activity.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.team.jichengzhe.R;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. unbind throws IllegalStateException if it finds this already null.
     */
    private WalletActivity target;

    /**
     * Each clickable row is also held here so unbind can remove its listener, including rows the
     * activity keeps no field for.
     */
    private View layRechargeView;
    private View layCashView;
    private View layRedDetailsView;
    private View layChangeDetailsView;
    private View layAuthView;
    private View layBankView;

    public WalletActivity_ViewBinding(WalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        // Recharge, withdrawal and red packet details are both fields and click targets. Each is
        // found once and then cast, so the same view object fills the field and gets the listener.
        view = Utils.findRequiredView(source, R.id.lay_recharge, "field 'layRecharge' and method 'onViewClicked'");
        target.layRecharge = Utils.castView(view, R.id.lay_recharge, "field 'layRecharge'", LinearLayout.class);
        layRechargeView = view;
        // The debouncing listener ignores taps until the main thread re-enables clicks, so a quick
        // double tap does not open a target screen or dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The dividers are stored as plain View, so no cast is needed. Only their visibility is
        // changed.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.dividerRed = Utils.findRequiredView(source, R.id.divider_red_details, "field 'dividerRed'");
        view = Utils.findRequiredView(source, R.id.lay_cash, "field 'layCash' and method 'onViewClicked'");
        target.layCash = Utils.castView(view, R.id.lay_cash, "field 'layCash'", LinearLayout.class);
        layCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layCenter = Utils.findRequiredViewAsType(source, R.id.lay_center, "field 'layCenter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lay_red_details, "field 'layRedDetails' and method 'onViewClicked'");
        target.layRedDetails = Utils.castView(view, R.id.lay_red_details, "field 'layRedDetails'", RelativeLayout.class);
        layRedDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Details, authentication and bank rows are only click targets and have no activity field.
        view = Utils.findRequiredView(source, R.id.lay_change_details, "method 'onViewClicked'");
        layChangeDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_auth, "method 'onViewClicked'");
        layAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_bank, "method 'onViewClicked'");
        layBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from touching views after unbind.
        target.balance = null;
        target.layRecharge = null;
        target.divider = null;
        target.dividerRed = null;
        target.layCash = null;
        target.layCenter = null;
        target.layRedDetails = null;

        // Detaching each listener removes the view's reference to the activity, which the
        // anonymous listener holds through target.
        layRechargeView.setOnClickListener(null);
        layRechargeView = null;
        layCashView.setOnClickListener(null);
        layCashView = null;
        layRedDetailsView.setOnClickListener(null);
        layRedDetailsView = null;
        layChangeDetailsView.setOnClickListener(null);
        layChangeDetailsView = null;
        layAuthView.setOnClickListener(null);
        layAuthView = null;
        layBankView.setOnClickListener(null);
        layBankView = null;
    }
}
