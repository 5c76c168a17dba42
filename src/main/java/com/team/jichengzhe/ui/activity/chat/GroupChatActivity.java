package com.team.jichengzhe.ui.activity.chat;

import android.app.Activity;

/**
 * Placeholder: the group chats screen is not in this repo; the contacts page starts it.
 */
public class GroupChatActivity extends Activity {
}
