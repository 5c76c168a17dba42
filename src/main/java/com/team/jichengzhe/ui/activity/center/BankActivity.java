package com.team.jichengzhe.ui.activity.center;

import android.app.Activity;

/**
 * Placeholder: the bank cards screen is not in this repo; the wallet screen starts it.
 */
public class BankActivity extends Activity {
}
