/*
 * Stand-in for WaveSideBar (not served on Maven Central): draws its index items in a column;
 * touching or dragging over one reports it.
 */
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {

    private String[] indexItems = new String[0];
    private OnSelectIndexItemListener onSelectIndexItemListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveSideBar(Context context, AttributeSet attrs) {
        // The attributes in attrs are ignored here and the text is always dark grey at 11sp,
        // unlike the library, which reads its sidebar attributes and animates a wave on touch.
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        onSelectIndexItemListener = listener;
    }

    private float itemHeight() {
        return (float) getHeight() / Math.max(indexItems.length, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < indexItems.length; i++) {
            canvas.drawText(indexItems[i], getWidth() / 2f, itemHeight() * (i + 1) - paint.descent(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int index = (int) (event.getY() / itemHeight());
            if (index >= 0 && index < indexItems.length && onSelectIndexItemListener != null) {
                onSelectIndexItemListener.onSelectIndexItem(indexItems[index]);
            }
        }
        return true;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
