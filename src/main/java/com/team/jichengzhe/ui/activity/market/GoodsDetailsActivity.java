package com.team.jichengzhe.ui.activity.market;

import android.app.Activity;

/**
 * Placeholder: the goods details screen is not in this repo; the home page starts it.
 */
public class GoodsDetailsActivity extends Activity {
}
