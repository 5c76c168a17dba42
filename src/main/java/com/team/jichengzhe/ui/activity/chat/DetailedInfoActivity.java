package com.team.jichengzhe.ui.activity.chat;

import android.app.Activity;

/**
 * Placeholder: the friend details screen is not in this repo; the contacts page starts it.
 */
public class DetailedInfoActivity extends Activity {
}
