package com.team.jichengzhe.ui.activity.center;

import android.app.Activity;

/**
 * Placeholder: the pay password screen is not in this repo; the wallet screen starts it.
 */
public class FindPayPwdActivity extends Activity {
}
