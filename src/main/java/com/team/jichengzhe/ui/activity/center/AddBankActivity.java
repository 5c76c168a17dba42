package com.team.jichengzhe.ui.activity.center;

import android.app.Activity;

/**
 * Placeholder: the add-card screen is not in this repo; the wallet screen starts it.
 */
public class AddBankActivity extends Activity {
}
