/*
 * Wires a VoiceSettingActivity to its layout. It looks up the five check images into the
 * activity's fields and attaches a click listener to each of the five rows. Every listener calls
 * the same onViewClicked method, which tells the rows apart by view id. unbind reverses this once:
 * it nulls the image fields, detaches all five listeners and drops its own references.
 */
package com.team.jichengzhe.ui.activity.center;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.team.jichengzhe.R;

public class VoiceSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. The null check in unbind turns a second call into an
     * IllegalStateException.
     */
    private VoiceSettingActivity target;

    /**
     * The row views are held only here, not in the activity, so unbind can later remove their
     * listeners.
     */
    private View layVoiceOneView;
    private View layVoiceTwoView;
    private View layVoiceThereView;
    private View layVoiceFourView;
    private View layVoiceFiveView;

    public VoiceSettingActivity_ViewBinding(VoiceSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VoiceSettingActivity_ViewBinding(final VoiceSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not an ImageView. The quoted
        // field name appears in that error message.
        target.imgVoiceOne = Utils.findRequiredViewAsType(source, R.id.img_voice_one, "field 'imgVoiceOne'", ImageView.class);
        target.imgVoiceTwo = Utils.findRequiredViewAsType(source, R.id.img_voice_two, "field 'imgVoiceTwo'", ImageView.class);
        target.imgVoiceThere = Utils.findRequiredViewAsType(source, R.id.img_voice_there, "field 'imgVoiceThere'", ImageView.class);
        target.imgVoiceFor = Utils.findRequiredViewAsType(source, R.id.img_voice_for, "field 'imgVoiceFor'", ImageView.class);
        target.imgVoiceFive = Utils.findRequiredViewAsType(source, R.id.img_voice_five, "field 'imgVoiceFive'", ImageView.class);
        // The rows are looked up as plain views because they are only needed for clicks. The
        // quoted text names the handler method for the error message.
        view = Utils.findRequiredView(source, R.id.lay_voice_one, "method 'onViewClicked'");
        layVoiceOneView = view;
        // A debouncing listener skips taps that come before the main thread re-enables clicks, so
        // a rapid double tap stores and plays the ring once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_voice_two, "method 'onViewClicked'");
        layVoiceTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_voice_there, "method 'onViewClicked'");
        layVoiceThereView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_voice_four, "method 'onViewClicked'");
        layVoiceFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_voice_five, "method 'onViewClicked'");
        layVoiceFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VoiceSettingActivity target = this.target;
        // Reading target into a local first lets the method clear the field before using it, so
        // the binding counts as cleared even if a later step fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from using views after unbind.
        target.imgVoiceOne = null;
        target.imgVoiceTwo = null;
        target.imgVoiceThere = null;
        target.imgVoiceFor = null;
        target.imgVoiceFive = null;

        // Removing each listener breaks the link from the view back to the activity, because each
        // anonymous listener holds target.
        layVoiceOneView.setOnClickListener(null);
        layVoiceOneView = null;
        layVoiceTwoView.setOnClickListener(null);
        layVoiceTwoView = null;
        layVoiceThereView.setOnClickListener(null);
        layVoiceThereView = null;
        layVoiceFourView.setOnClickListener(null);
        layVoiceFourView = null;
        layVoiceFiveView.setOnClickListener(null);
        layVoiceFiveView = null;
    }
}
