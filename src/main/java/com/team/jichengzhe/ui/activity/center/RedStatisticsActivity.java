package com.team.jichengzhe.ui.activity.center;

import android.app.Activity;

/**
 * Placeholder: the red packet records screen is not in this repo; the wallet screen starts it.
 */
public class RedStatisticsActivity extends Activity {
}
