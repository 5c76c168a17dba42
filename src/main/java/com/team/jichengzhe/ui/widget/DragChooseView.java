/*
 * Draws a grey track with one dot per entry of tipFontSize and a larger blue mark at the chosen
 * stop, and maps touches to stops. The stops are spaced evenly between insets of half the view's
 * height. setIndex only moves the mark, while a touch that lands on a new stop also calls the
 * listener.
 */
package com.team.jichengzhe.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.team.jichengzhe.utils.FontSizeConstants;

/**
 * A line with one stop per text size; touching or dragging moves the mark to the nearest stop.
 */
public class DragChooseView extends View {

    public interface OnChooseListener {
        void onChoose(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int count = FontSizeConstants.tipFontSize.length;
    private int index;
    private OnChooseListener listener;

    public DragChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    private float margin() {
        return getHeight() / 2f;
    }

    private float stopX(int i) {
        // For example, with width 500, height 100 and five sizes, the margin is 50 and the stops
        // fall at 50, 150, 250, 350 and 450.
        return margin() + i * (getWidth() - 2 * margin()) / (count - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(y / 10);
        canvas.drawLine(stopX(0), y, stopX(count - 1), y, paint);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(stopX(i), y, y / 6, paint);
        }
        paint.setColor(Color.rgb(0x2e, 0x8b, 0xe6));
        canvas.drawCircle(stopX(index), y, y / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The inverse of stopX, rounded: in that example x 190 gives 140 × 4 / 400 = 1.4, which
        // selects stop 1.
        int nearest = Math.round((event.getX() - margin()) * (count - 1) / (getWidth() - 2 * margin()));
        // Touches left of the first stop or right of the last stop clamp to the ends.
        nearest = Math.max(0, Math.min(count - 1, nearest));
        if (nearest != index) {
            setIndex(nearest);
            if (listener != null) {
                listener.onChoose(nearest);
            }
        }
        // Returning true keeps move events coming, so dragging updates the choice.
        return true;
    }
}
