/*
 * A plain TextView whose only constructor is the one layout inflation calls with attributes.
 */
package com.team.jichengzhe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GifTextView extends TextView {

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
