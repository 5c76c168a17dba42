package com.team.jichengzhe.ui.activity.chat;

import android.app.Activity;

/**
 * Placeholder: the chat screen is not in this repo; the contacts page starts it.
 */
public class ChatActivity extends Activity {
}
