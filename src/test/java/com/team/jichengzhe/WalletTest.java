package com.team.jichengzhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.team.jichengzhe.ui.activity.center.*;
import com.team.jichengzhe.utils.config.LocalConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class WalletTest extends StandInTest {

    /**
     * Prompt texts compared with the dialog's content: OPEN while isPayWallet is false, CARD when
     * cash is tapped without isBindCard, PWD while isSetPayPwd is false.
     */
    private static final String OPEN = "请先开通钱包功能", CARD = "请先添加银行卡", PWD = "为了账户安全，请先设置支付密码";

    private ActivityController<WalletActivity> controller;
    private WalletActivity activity;
    private Dialog dialog;
    private Intent intent;

    // sets the served flags, then starts (or resumes) the wallet and waits for the balance
    private void load(Object... flags) throws Exception {
        JsonObject b = server.data().getAsJsonObject("balance");
        // Flags come as name, value pairs, each value a Boolean; they change the shared data, so
        // the next balance answer carries them.
        for (int i = 0; i < flags.length; i += 2) b.addProperty((String) flags[i], (Boolean) flags[i + 1]);
        if (controller == null) {
            controller = Robolectric.buildActivity(WalletActivity.class).setup();
        } else {
            // On a resume the balance goes up by one, so the wait only ends once a fresh answer
            // arrives; without it the old text would pass at once with the old flags. 128.5 reads
            // as 128 and becomes 129.
            b.addProperty("balance", b.get("balance").getAsInt() + 1);
            controller.pause().resume();
        }
        activity = controller.get();
        String want = b.get("balance").getAsString();
        idleUntil(() -> want.equals(balance()));
    }

    private String balance() {
        return ((TextView) activity.findViewById(R.id.balance)).getText().toString();
    }

    // taps a row: the message of the prompt it shows, or null
    private String tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog can return an earlier prompt, so one no longer showing counts as no
        // prompt.
        dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(R.id.content)).getText().toString();
    }

    private void press(int button) {
        dialog.findViewById(button).performClick();
        // Either button must close the prompt.
        assertFalse(dialog.isShowing());
    }

    private String started() {
        // Each call takes the next recorded start, so an earlier start is not seen twice; the
        // intent is kept for its extras.
        intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // recharge, divider, cash, centre, red details, red divider: 1 shown, 0 gone
    private String shown() {
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.lay_recharge, R.id.divider, R.id.lay_cash, R.id.lay_center, R.id.lay_red_details, R.id.divider_red_details})
            s.append(activity.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        return s.toString();
    }

    @Test
    public void balanceShowsOnResume() throws Exception {
        load();
        assertEquals("128.5", balance());
        // With the data file's flags every row and divider shows.
        assertEquals("111111", shown());
    }

    @Test
    public void actionsOpenScreensOrPrompt() throws Exception {
        load();
        tap(R.id.lay_change_details);
        assertEquals(ChangeDetailsActivity.class.getName(), started());
        tap(R.id.lay_bank);
        assertEquals(BankActivity.class.getName(), started());
        tap(R.id.lay_red_details);
        assertEquals(RedStatisticsActivity.class.getName(), started());
        assertEquals(CARD, tap(R.id.lay_cash));
        press(R.id.sure);
        assertEquals(AddBankActivity.class.getName(), started());
    }

    @Test
    public void tapsBeforeBalanceLoadedDoNothing() throws Exception {
        LocalConfig.getInstance().put(LocalConfig.BASE_URL, "http://127.0.0.1:1/");
        activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Thread.sleep(300);
        for (int id : new int[]{R.id.lay_auth, R.id.lay_recharge, R.id.lay_cash}) {
            assertNull(tap(id));
            assertNull(started());
        }
        assertEquals("", balance());
    }

    @Test
    public void rowsFollowFlagsOnEveryResume() throws Exception {
        load("rechargeOpen", true, "txOpen", false, "redRecordOpen", false);
        // rechargeOpen drives the recharge row, txOpen the divider, cash and centre, and
        // redRecordOpen the two red rows.
        assertEquals("100100", shown());
        load("rechargeOpen", false, "txOpen", true, "redRecordOpen", true);
        assertEquals("001111", shown());
        // Only txOpen changes; rechargeOpen stays false and redRecordOpen stays true from the
        // previous load.
        load("txOpen", false);
        assertEquals("000011", shown());
    }

    @Test
    public void checksRunInOrderAndCancelOnlyCloses() throws Exception {
        load("isPayWallet", false, "isBindCard", false, "isSetPayPwd", false);
        for (int id : new int[]{R.id.lay_auth, R.id.lay_recharge, R.id.lay_cash}) {
            // With all three off, each row asks to open the wallet first, and cancel starts
            // nothing.
            assertEquals(OPEN, tap(id));
            press(R.id.cancel);
            assertNull(started());
        }
        tap(R.id.lay_auth);
        press(R.id.sure);
        assertEquals(OpenWalletActivity.class.getName(), started());

        // auth needs only the wallet; recharge skips the card; cash asks for the card first
        load("isPayWallet", true);
        tap(R.id.lay_auth);
        assertEquals(AuthenticationActivity.class.getName(), started());
        assertEquals(PWD, tap(R.id.lay_recharge));
        // Sure on the password prompt opens FindPayPwdActivity with isSetPayPwd true.
        press(R.id.sure);
        assertEquals(FindPayPwdActivity.class.getName(), started());
        assertTrue(intent.getBooleanExtra("isSetPayPwd", false));
        assertEquals(CARD, tap(R.id.lay_cash));
        press(R.id.cancel);

        load("isBindCard", true);
        // With a card bound, cash moves on to the password prompt.
        assertEquals(PWD, tap(R.id.lay_cash));
        press(R.id.sure);
        assertEquals(FindPayPwdActivity.class.getName(), started());
        assertTrue(intent.getBooleanExtra("isSetPayPwd", false));

        load("isSetPayPwd", true);
        // With all flags on, both rows open their screens without a prompt.
        tap(R.id.lay_recharge);
        assertEquals(RechargeActivity.class.getName(), started());
        tap(R.id.lay_cash);
        assertEquals(CashActivity.class.getName(), started());
    }
}
