package com.team.jichengzhe.ui.activity.chat;

import android.app.Activity;

/**
 * Placeholder: the new friends screen is not in this repo; the contacts page starts it.
 */
public class NewFriendActivity extends Activity {
}
