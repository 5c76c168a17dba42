package com.team.jichengzhe.ui.activity.market;

import android.app.Activity;

/**
 * Placeholder: the goods search screen is not in this repo; the home page starts it.
 */
public class GoodsSearchActivity extends Activity {
}
