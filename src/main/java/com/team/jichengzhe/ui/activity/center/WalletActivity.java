/*
 * Shows the wallet balance and rows that lead to transaction details, recharge, withdrawal,
 * real-name authentication, bank cards and red packet records. Each time the screen resumes it
 * asks WalletPresenter for the balance. The answer arrives in onGetBalanceSuccess, which stores
 * the BalanceEntity and shows or hides rows by its open flags. Taps on authentication, recharge
 * and withdrawal read that stored entity, so they do nothing until a first answer has arrived.
 * Before opening the target screen, these taps show a TipDialog that leads to opening the wallet,
 * adding a card or setting a pay password.
 */
package com.team.jichengzhe.ui.activity.center;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.team.jichengzhe.R;
import com.team.jichengzhe.base.BaseActivity;
import com.team.jichengzhe.contract.WalletContract;
import com.team.jichengzhe.entity.BalanceEntity;
import com.team.jichengzhe.presenter.WalletPresenter;
import com.team.jichengzhe.ui.widget.TipDialog;

/**
 * 钱包
 */

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.IWalletView {

    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.lay_recharge)
    LinearLayout layRecharge;
    /**
     * Separator between the recharge and withdrawal rows, shown only when both rows are visible.
     */
    @BindView(R.id.divider)
    View divider;
    /**
     * Separator that goes with the red packet details row and follows its visibility.
     */
    @BindView(R.id.divider_red_details)
    View dividerRed;
    @BindView(R.id.lay_cash)
    LinearLayout layCash;
    /**
     * Container for the recharge and withdrawal rows, hidden only when both are closed.
     */
    @BindView(R.id.lay_center)
    LinearLayout layCenter;
    @BindView(R.id.lay_red_details)
    RelativeLayout layRedDetails;

    /**
     * Null until the first balance answer, then replaced by each later answer. The guarded clicks
     * test it for null and return silently.
     */
    private BalanceEntity balanceEntity;

    @Override
    public WalletPresenter initPresenter() {
        return new WalletPresenter(this);
    }

    @Override
    public int getResId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is requested on every resume, not only once. This way flags changed on
        // another screen, for example after opening the wallet or setting a pay password, are read
        // again when the user comes back.
        getPresenter().doGetBalance();
    }

    @OnClick({R.id.lay_change_details, R.id.lay_recharge, R.id.lay_cash, R.id.lay_auth, R.id.lay_bank, R.id.lay_red_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_change_details://交易明细
                startActivity(new Intent(this, ChangeDetailsActivity.class));
                break;
            case R.id.lay_bank://管理银行卡
                startActivity(new Intent(this, BankActivity.class));
                break;
            case R.id.lay_auth://实名认证
                // Authentication only needs an opened wallet. It does not check the bank card or
                // the pay password.
                if (balanceEntity == null)
                    return;
                if (!balanceEntity.isPayWallet) {
                    TipDialog dialog = new TipDialog(this);
                    dialog.setOnDialogClickListener(() -> {
                        startActivity(new Intent(this, OpenWalletActivity.class));
                        dialog.dismiss();
                    });
                    dialog.show("提示", "请先开通钱包功能", "暂不", "立即开通");
                    return;
                }
                startActivity(new Intent(this, AuthenticationActivity.class));
                break;
            case R.id.lay_recharge://充值
                // Recharge checks for an opened wallet and then a pay password, but not a bound
                // bank card, unlike withdrawal.
                if (balanceEntity == null)
                    return;
                if (!balanceEntity.isPayWallet) {
                    TipDialog dialog = new TipDialog(this);
                    dialog.setOnDialogClickListener(() -> {
                        startActivity(new Intent(this, OpenWalletActivity.class));
                        dialog.dismiss();
                    });
                    dialog.show("提示", "请先开通钱包功能", "暂不", "立即开通");
                    return;
                }
                if (!balanceEntity.isSetPayPwd) {
                    TipDialog dialog = new TipDialog(this);
                    dialog.setOnDialogClickListener(() -> {
                        Intent payPasswordIntent = new Intent(this, FindPayPwdActivity.class);
                        payPasswordIntent.putExtra("isSetPayPwd", true);
                        startActivity(payPasswordIntent);
                        dialog.dismiss();
                    });
                    dialog.show("提示", "为了账户安全，请先设置支付密码", "暂不", "立即设置");
                    return;
                }
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.lay_cash://提现
                // verify has already shown its own dialog when it fails, so this case only
                // returns.
                if (!verify()) {
                    return;
                }
                startActivity(new Intent(this, CashActivity.class));
                break;
            case R.id.lay_red_details://领取明细
                startActivity(new Intent(this, RedStatisticsActivity.class));
                break;

        }
    }

    /**
     * Checks the stored entity in order: opened wallet, bound bank card, pay password. It shows a
     * dialog only for the first missing one and returns false. For example, with the wallet open
     * but no card and no password, only the add-card dialog appears. It also returns false with no
     * dialog while no balance has arrived.
     */
    private boolean verify() {
        if (balanceEntity == null)
            return false;
        if (!balanceEntity.isPayWallet) {
            TipDialog dialog = new TipDialog(this);
            dialog.setOnDialogClickListener(() -> {
                startActivity(new Intent(this, OpenWalletActivity.class));
                dialog.dismiss();
            });
            dialog.show("提示", "请先开通钱包功能", "暂不", "立即开通");
            return false;
        }
        if (!balanceEntity.isBindCard) {
            TipDialog dialog = new TipDialog(this);
            dialog.setOnDialogClickListener(() -> {
                startActivity(new Intent(this, AddBankActivity.class));
                dialog.dismiss();
            });
            dialog.show("提示", "请先添加银行卡", "暂不", "立即添加");
            return false;
        }
        if (!balanceEntity.isSetPayPwd) {
            TipDialog dialog = new TipDialog(this);
            dialog.setOnDialogClickListener(() -> {
                Intent payPasswordIntent = new Intent(this, FindPayPwdActivity.class);
                payPasswordIntent.putExtra("isSetPayPwd", true);
                startActivity(payPasswordIntent);
                dialog.dismiss();
            });
            dialog.show("提示", "为了账户安全，请先设置支付密码", "暂不", "立即设置");
            return false;
        }
        return true;
    }


    @Override
    public void onGetBalanceSuccess(BalanceEntity entity) {
        this.balanceEntity = entity;
        // Concatenating with an empty string turns the balance into text whatever its type.
        balance.setText(entity.balance + "");
        layRecharge.setVisibility(entity.rechargeOpen ? View.VISIBLE : View.GONE);
        layCash.setVisibility(entity.txOpen ? View.VISIBLE : View.GONE);
        // Example: rechargeOpen true and txOpen false shows recharge, hides withdrawal and the
        // divider, and keeps layCenter visible because one of the two is open.
        divider.setVisibility(entity.rechargeOpen && entity.txOpen ? View.VISIBLE : View.GONE);
        layCenter.setVisibility(entity.rechargeOpen || entity.txOpen ? View.VISIBLE : View.GONE);
        layRedDetails.setVisibility(entity.redRecordOpen ? View.VISIBLE : View.GONE);
        dividerRed.setVisibility(entity.redRecordOpen ? View.VISIBLE : View.GONE);
    }
}
