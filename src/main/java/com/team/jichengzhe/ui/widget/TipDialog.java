/*
 * The layout and both click handlers are set once in the constructor. Each show(title, content,
 * cancelText, sureText) call refills the four texts before showing. The sure button leaves the
 * dialog open, so the listener must dismiss it if it should close.
 */
package com.team.jichengzhe.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.team.jichengzhe.R;

/**
 * A prompt with a title, a message, a cancel button that only closes it and a sure button that
 * calls the listener.
 */
public class TipDialog extends Dialog {

    private OnDialogClickListener onDialogClickListener;

    public TipDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tip);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        // The listener is read at click time, so it may be set after construction.
        findViewById(R.id.sure).setOnClickListener(v -> onDialogClickListener.onSureClick());
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public void show(String title, String content, String cancelText, String sureText) {
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.content)).setText(content);
        ((TextView) findViewById(R.id.cancel)).setText(cancelText);
        ((TextView) findViewById(R.id.sure)).setText(sureText);
        show();
    }

    public interface OnDialogClickListener {
        void onSureClick();
    }
}
