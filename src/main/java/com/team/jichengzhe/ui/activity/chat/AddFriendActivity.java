package com.team.jichengzhe.ui.activity.chat;

import android.app.Activity;

/**
 * Placeholder: the add-friend screen is not in this repo; the contacts page starts it.
 */
public class AddFriendActivity extends Activity {
}
