/*
 * Shows a bottom-anchored payment-method chooser over a dimmed host window and reports the user's
 * pick through OnDialogClickListener as an integer code plus, for a bank row only, the chosen
 * BankEntity. The constructor inflates and binds the layout, and initWidget wires the bank
 * RecyclerView. One of the show overloads fills visibility and text from a PayListEntity and dims
 * the window, and dismiss undoes the dimming and unbinds the views. Two of the rows first run a
 * server account check on an IO thread and only report on the main thread when the answer is true.
 * Otherwise they offer re-authentication instead.
 */
package com.team.jichengzhe.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.BankEntity;
import com.team.jichengzhe.entity.HttpDataEntity;
import com.team.jichengzhe.entity.PayListEntity;
import com.team.jichengzhe.http.HttpProxy;
import com.team.jichengzhe.im.IMSClientBootstrap;
import com.team.jichengzhe.model.PaymentModel;
import com.team.jichengzhe.ui.activity.center.AddBankActivity;
import com.team.jichengzhe.ui.activity.center.AuthenticationActivity;
import com.team.jichengzhe.ui.adapter.ChoseBankAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayTypePopWindow extends PopupWindow {

    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.check)
    ImageView check;
    @BindView(R.id.lay_balance)
    RelativeLayout layBalance;
    @BindView(R.id.lay_bank)
    RelativeLayout layBank;
    @BindView(R.id.bank_check)
    ImageView bankCheck;
    @BindView(R.id.bank_list)
    RecyclerView bankList;
    @BindView(R.id.not_balance)
    TextView notBalance;
    @BindView(R.id.lay_not_balance)
    RelativeLayout layNotBalance;
    @BindView(R.id.lay_add)
    RelativeLayout layAdd;
    @BindView(R.id.lay_aliPay)
    RelativeLayout layAliPay;

    @BindView(R.id.kuaijie_aliPay)
    RelativeLayout kuaijie_aliPay;

    @BindView(R.id.sd_sy)
    RelativeLayout sd_sy;

    /**
     * Host window passed to show; dismiss reads it to undo the dim, so show must have run before
     * dismiss.
     */
    private Window window;
    private Unbinder unbinder;
    private ChoseBankAdapter adapter;
    private Context mContext;
    /**
     * Receives the type codes: 1 balance, 2 bank list item, 3 bank row, 4 lay_aliPay, 5
     * kuaijie_aliPay, 6 sd_sy.
     */
    private OnDialogClickListener onDialogClickListener;

    /**
     * Created lazily by showProgress and reused while it is still showing.
     */
    private ProgressDialog progressDialog;

    public PayTypePopWindow(final Context context) {
        super(context);
        // Inflated with a null parent, so the root's own layout size is ignored and the popup's
        // setWidth/setHeight below decide it.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_pay_type, null);
        setContentView(view);
        unbinder = ButterKnife.bind(this, view);
        mContext = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches plus focus let a tap outside the content close the popup through
        // dismiss, which also restores the host window.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(true); // 设置popupwindow可点击
        setFocusable(true); // 设置popupwindow获取焦点
        setAnimationStyle(R.style.pop_anim_style);
        // Must follow ButterKnife.bind, because initWidget uses the bound bankList.
        initWidget();
    }

    private void initWidget() {
        bankList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ChoseBankAdapter();
        bankList.setAdapter(adapter);
        // The lambda's first parameter shadows the field, so the field is reached as this.adapter.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // Single selection: every item is unchecked before the tapped index i is marked, so
            // exactly one item carries isCheck afterwards.
            for (int m = 0; m < this.adapter.getData().size(); m++) {
                this.adapter.getData().get(m).isCheck = false;
            }
            this.adapter.getData().get(i).isCheck = true;
            this.adapter.notifyDataSetChanged();
            // A list item replaces both the balance and bank-row choices, so both of their icons
            // are reset.
            check.setImageResource(R.mipmap.ic_uncheck);
            bankCheck.setImageResource(R.mipmap.ic_uncheck);
            this.adapter.notifyDataSetChanged();
            // Closes before reporting; the adapter field survives unbinding, so get(i) is still
            // valid for the callback.
            dismiss();
            if (onDialogClickListener != null)
                onDialogClickListener.onSureClick(2, this.adapter.getData().get(i));
        });
    }

    /**
     * enoughBalance picks which of the two balance rows is visible. Both show the same text, so a
     * balance of 12.5 gives "零钱(余额¥12.5)". showTip shows or hides the tip line.
     */
    public void show(View view, Window window, PayListEntity entity, boolean enoughBalance, boolean showTip) {
        if (enoughBalance) {
            layBalance.setVisibility(View.VISIBLE);
            layNotBalance.setVisibility(View.GONE);
        } else {
            layBalance.setVisibility(View.GONE);
            layNotBalance.setVisibility(View.VISIBLE);
        }
        tip.setVisibility(showTip ? View.VISIBLE : View.GONE);
        balance.setText("零钱" + "(" + "余额¥" + entity.balance + ")");
        notBalance.setText("零钱" + "(" + "余额¥" + entity.balance + ")");
        // Null and empty lists both hide the RecyclerView, yet the list is still handed to
        // setNewData below.
        bankList.setVisibility(null == entity.bankList || entity.bankList.size() == 0 ? View.GONE : View.VISIBLE);
        // Each entity flag shows or hides one optional payment row independently.
        layAliPay.setVisibility(entity.aliPayH5 == true ? View.VISIBLE : View.GONE);
        kuaijie_aliPay.setVisibility(entity.sdYPay == true ? View.VISIBLE : View.GONE);
        sd_sy.setVisibility(entity.sdkPay == true ? View.VISIBLE : View.GONE);
        adapter.setNewData(entity.bankList);
        this.window = window;
        // Dims the host window to 60% alpha behind the popup; dismiss sets alpha back to 1 and
        // clears the flag.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Variant without the balance rows or tip. It leaves sd_sy's visibility as the layout or an
     * earlier show call set it.
     */
    public void show(View view, Window window, PayListEntity entity) {
        layBalance.setVisibility(View.GONE);
        layNotBalance.setVisibility(View.GONE);
        tip.setVisibility(View.GONE);
        bankList.setVisibility(null == entity.bankList || entity.bankList.size() <= 0 ? View.GONE : View.VISIBLE);
        layAliPay.setVisibility(entity.aliPayH5 == true ? View.VISIBLE : View.GONE);
        kuaijie_aliPay.setVisibility(entity.sdYPay == true ? View.VISIBLE : View.GONE);
        adapter.setNewData(entity.bankList);
        this.window = window;
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        // Restores the window after the popup closes, then unbinds, so any async callback arriving
        // later must check isShowing before touching views.
        super.dismiss();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
        unbinder.unbind();
    }

    /**
     * All seven clickable views route here; only bank list items use the adapter listener instead.
     */
    @OnClick({R.id.close, R.id.lay_balance, R.id.lay_bank, R.id.lay_add, R.id.lay_aliPay, R.id.kuaijie_aliPay, R.id.sd_sy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.lay_balance:
                // Balance chosen: marks its icon, clears every list item's check, and reports type
                // 1 with no entity.
                check.setImageResource(R.mipmap.ic_checked);
                bankCheck.setImageResource(R.mipmap.ic_uncheck);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).isCheck = false;
                }
                adapter.notifyDataSetChanged();
                dismiss();
                if (onDialogClickListener != null)
                    onDialogClickListener.onSureClick(1, null);
                break;
            // Bank row chosen as a whole: reports type 3 with no entity and leaves the list items'
            // check state as it was.
            case R.id.lay_bank:
                check.setImageResource(R.mipmap.ic_uncheck);
                bankCheck.setImageResource(R.mipmap.ic_checked);
                dismiss();
                if (onDialogClickListener != null)
                    onDialogClickListener.onSureClick(3, null);
                break;
            // Opens AddBankActivity and closes without calling the listener.
            case R.id.lay_add:
                bankCheck.setImageResource(R.mipmap.ic_checked);
                check.setImageResource(R.mipmap.ic_uncheck);
                mContext.startActivity(new Intent(mContext, AddBankActivity.class));
                dismiss();
                break;
            case R.id.lay_aliPay:

                // The progress dialog stays up until the request ends, through either onError or
                // onNext.
                showProgress("发起支付中...");
                // The request runs on the IO scheduler and results are delivered on the main
                // thread, so the callbacks may touch views directly.
                HttpProxy.getInstance().getRetrofit().create(PaymentModel.class).checkSdAccount()
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<HttpDataEntity<String>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgress();
                                ToastUtils.showShort("网络请求失败");
                            }

                            @Override
                            public void onNext(HttpDataEntity<String> httpDataEntity) {
                                dismissProgress();
                                // A null body or null data only closes the progress dialog;
                                // nothing is reported and the popup stays open.
                                if (httpDataEntity == null || httpDataEntity.data == null)
                                    return;
                                // Boolean.valueOf is true only for "true" in any case. For
                                // example, "TRUE" continues to type 4, while "1" or "yes" falls to
                                // the re-authentication dialog.
                                if (Boolean.valueOf(httpDataEntity.data)) {
                                    // Closed while the check was pending: the views are unbound.
                                    if (!isShowing())
                                        return;
                                    check.setImageResource(R.mipmap.ic_uncheck);
                                    bankCheck.setImageResource(R.mipmap.ic_checked);
                                    dismiss();
                                    if (onDialogClickListener != null) {
                                        onDialogClickListener.onSureClick(4, null);
                                    }
                                } else {
                                    // On confirm, closes the IM client and opens
                                    // AuthenticationActivity with the extra "bool" set to true;
                                    // the popup itself stays open.
                                    MSDialogManager.newInstance().showDialog(mContext, "首次使用需再次实名认证", "取消", "确定", () -> {
                                        IMSClientBootstrap.getInstance().close();
                                        Intent intent = new Intent(mContext, AuthenticationActivity.class);
                                        intent.putExtra("bool", true);
                                        mContext.startActivity(intent);
                                    });
                                }
                            }
                        });

                break;

            // Same account-check flow as lay_aliPay; the only difference is that success reports
            // type 5.
            case R.id.kuaijie_aliPay:

                showProgress("发起支付中...");
                HttpProxy.getInstance().getRetrofit().create(PaymentModel.class).checkSdAccount()
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<HttpDataEntity<String>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgress();
                                ToastUtils.showShort("网络请求失败");
                            }

                            @Override
                            public void onNext(HttpDataEntity<String> httpDataEntity) {
                                dismissProgress();
                                if (httpDataEntity == null || httpDataEntity.data == null)
                                    return;
                                if (Boolean.valueOf(httpDataEntity.data)) {
                                    // Closed while the check was pending: the views are unbound.
                                    if (!isShowing())
                                        return;
                                    check.setImageResource(R.mipmap.ic_uncheck);
                                    bankCheck.setImageResource(R.mipmap.ic_checked);
                                    dismiss();
                                    if (onDialogClickListener != null) {
                                        onDialogClickListener.onSureClick(5, null);
                                    }
                                } else {
                                    MSDialogManager.newInstance().showDialog(mContext, "首次使用需再次实名认证", "取消", "确定", () -> {
                                        IMSClientBootstrap.getInstance().close();
                                        Intent intent = new Intent(mContext, AuthenticationActivity.class);
                                        intent.putExtra("bool", true);
                                        mContext.startActivity(intent);
                                    });
                                }
                            }
                        });
                break;

            // Reports type 6 straight away, with no account check.
            case R.id.sd_sy:

                dismiss();
                if (onDialogClickListener != null) {
                    onDialogClickListener.onSureClick(6, null);
                }


                break;
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * The entity argument is non-null only for type 2, when it is the tapped list item.
     */
    public interface OnDialogClickListener {
        void onSureClick(int type, BankEntity entity);
    }

    private boolean checkSdAccount() {
        // The single-element array lets the anonymous subscriber write a value that this method
        // can read.
        boolean[] checkBool = new boolean[]{false};
        showProgress("发起支付中...");
        HttpProxy.getInstance().getRetrofit().create(PaymentModel.class).checkSdAccount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpDataEntity<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(HttpDataEntity<String> httpDataEntity) {
                        dismissProgress();
                        if (httpDataEntity == null || httpDataEntity.data == null)
                            return;
                        checkBool[0] = Boolean.valueOf(httpDataEntity.data);
                    }
                });
        return checkBool[0];
    }

    public void showProgress(String content) {
        // Reuses a dialog that is still visible and just updates its text; otherwise a new one is
        // built on mContext.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.show(content);
        } else {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.show(content);
        }
    }

    /**
     * Safe to call before any showProgress, since a null dialog is skipped.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
