package com.team.jichengzhe.ui.activity.center;

import android.app.Activity;

/**
 * Placeholder: the change details screen is not in this repo; the wallet screen starts it.
 */
public class ChangeDetailsActivity extends Activity {
}
