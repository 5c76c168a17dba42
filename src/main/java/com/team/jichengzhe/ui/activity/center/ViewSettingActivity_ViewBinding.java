/*
 * Finds four views of a ViewSettingActivity by id, stores them in its fields, and sends clicks on
 * the save button to its onViewClicked method. The one-argument constructor searches from the
 * activity window's decor view. unbind clears those fields and the click listener, and it may run
 * only once for each binding.
 */
package com.team.jichengzhe.ui.activity.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.team.jichengzhe.R;
import com.team.jichengzhe.ui.widget.DragChooseView;
import com.team.jichengzhe.ui.widget.GifTextView;

public class ViewSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the binding as cleared, so a
     * second unbind throws IllegalStateException.
     */
    private ViewSettingActivity target;

    /**
     * Kept only so unbind can detach the listener, because the activity has no field for the save
     * button.
     */
    private View btnSaveView;

    public ViewSettingActivity_ViewBinding(ViewSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ViewSettingActivity_ViewBinding(final ViewSettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view has this id or the view is not a DragChooseView. The quoted text names
        // the field in that error.
        target.dragChooseView = Utils.findRequiredViewAsType(source, R.id.drag_choose, "field 'dragChooseView'", DragChooseView.class);
        target.send_text = Utils.findRequiredViewAsType(source, R.id.send_text, "field 'send_text'", GifTextView.class);
        target.accept_text = Utils.findRequiredViewAsType(source, R.id.accept_text, "field 'accept_text'", GifTextView.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        btnSaveView = view;
        // The debouncing listener ignores further taps until the main thread re-enables clicks, so
        // a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ViewSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dragChooseView = null;
        target.send_text = null;
        target.accept_text = null;
        target.notice = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
