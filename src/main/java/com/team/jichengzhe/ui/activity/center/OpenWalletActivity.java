package com.team.jichengzhe.ui.activity.center;

import android.app.Activity;

/**
 * Placeholder: the open-wallet screen is not in this repo; the wallet screen starts it.
 */
public class OpenWalletActivity extends Activity {
}
