package com.team.jichengzhe.ui.activity;

import android.app.Activity;

/**
 * Placeholder: the scan screen is not in this repo; the home page starts it.
 */
public class ScanActivity extends Activity {
}
