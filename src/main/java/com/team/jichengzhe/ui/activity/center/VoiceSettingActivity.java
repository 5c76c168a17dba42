/*
 * Lets the user pick one of five notification sounds and marks the choice with a single visible
 * image. On start it reads the name stored under the key "voice" in LocalConfig, using "tip1.mp3"
 * if nothing is stored, and shows the matching image. A tap on any of the five rows stores a new
 * name under the same key, moves the image and plays the setting ring through MediaManager.
 * showImage uses the five image fields, so they must be bound before it runs.
 */
package com.team.jichengzhe.ui.activity.center;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.team.jichengzhe.R;
import com.team.jichengzhe.base.BaseActivity;
import com.team.jichengzhe.base.MApplication;
import com.team.jichengzhe.utils.MediaManager;
import com.team.jichengzhe.utils.config.LocalConfig;

/**
 * 提示音设置
 */

public class VoiceSettingActivity extends BaseActivity {

    /**
     * One check image per row. showImage keeps at most one of them visible. The field names follow
     * the view ids as written.
     */
    @BindView(R.id.img_voice_two)
    ImageView imgVoiceTwo;
    @BindView(R.id.img_voice_there)
    ImageView imgVoiceThere;
    @BindView(R.id.img_voice_for)
    ImageView imgVoiceFor;
    @BindView(R.id.img_voice_five)
    ImageView imgVoiceFive;
    @BindView(R.id.img_voice_one)
    ImageView imgVoiceOne;

    @Override
    public void initWidget() {
        super.initWidget();
        // If the stored value matches none of the five names, showImage changes nothing and the
        // images keep their layout visibility.
        showImage(LocalConfig.get().get("voice", "tip1.mp3"));
    }

    @Override
    public int getResId() {
        return R.layout.activity_voice_setting;
    }


    /**
     * Only these five ids reach this method, and each case follows the same order: show, store,
     * play. For example, tapping lay_voice_there shows only imgVoiceThere and stores "tip3.mp3".
     * Because the name is stored before playSettingRing is called, the "voice" key already holds
     * the new name when the ring plays.
     */
    @OnClick({R.id.lay_voice_one, R.id.lay_voice_two, R.id.lay_voice_there, R.id.lay_voice_four, R.id.lay_voice_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.lay_voice_one:
                showImage("tip1.mp3");
                LocalConfig.get().put("voice", "tip1.mp3");
                MediaManager.playSettingRing(MApplication.context);
                break;
            case R.id.lay_voice_two:
                showImage("tip2.mp3");
                LocalConfig.get().put("voice", "tip2.mp3");
                MediaManager.playSettingRing(MApplication.context);
                break;
            case R.id.lay_voice_there:
                showImage("tip3.mp3");
                LocalConfig.get().put("voice", "tip3.mp3");
                MediaManager.playSettingRing(MApplication.context);
                break;
            case R.id.lay_voice_four:
                showImage("tip4.mp3");
                LocalConfig.get().put("voice", "tip4.mp3");
                MediaManager.playSettingRing(MApplication.context);
                break;
            case R.id.lay_voice_five:
                showImage("tip5.mp3");
                LocalConfig.get().put("voice", "tip5.mp3");
                MediaManager.playSettingRing(MApplication.context);
                break;
            // This branch is not reached, because the click annotation lists only the ids handled
            // above.
            default:
                break;
        }
    }


    /**
     * Makes the image for the given name visible and hides the other four. For example, "tip4.mp3"
     * shows imgVoiceFor and hides the rest. An unknown name changes nothing, and a null name would
     * throw NullPointerException from the string switch.
     */
    private void showImage(String name) {
        switch (name) {
            case "tip1.mp3":
                imgVoiceOne.setVisibility(View.VISIBLE);
                imgVoiceTwo.setVisibility(View.GONE);
                imgVoiceThere.setVisibility(View.GONE);
                imgVoiceFor.setVisibility(View.GONE);
                imgVoiceFive.setVisibility(View.GONE);
                break;
            case "tip2.mp3":
                imgVoiceOne.setVisibility(View.GONE);
                imgVoiceTwo.setVisibility(View.VISIBLE);
                imgVoiceThere.setVisibility(View.GONE);
                imgVoiceFor.setVisibility(View.GONE);
                imgVoiceFive.setVisibility(View.GONE);
                break;
            case "tip3.mp3":
                imgVoiceOne.setVisibility(View.GONE);
                imgVoiceTwo.setVisibility(View.GONE);
                imgVoiceThere.setVisibility(View.VISIBLE);
                imgVoiceFor.setVisibility(View.GONE);
                imgVoiceFive.setVisibility(View.GONE);
                break;
            case "tip4.mp3":
                imgVoiceOne.setVisibility(View.GONE);
                imgVoiceTwo.setVisibility(View.GONE);
                imgVoiceThere.setVisibility(View.GONE);
                imgVoiceFor.setVisibility(View.VISIBLE);
                imgVoiceFive.setVisibility(View.GONE);
                break;
            case "tip5.mp3":
                imgVoiceOne.setVisibility(View.GONE);
                imgVoiceTwo.setVisibility(View.GONE);
                imgVoiceThere.setVisibility(View.GONE);
                imgVoiceFor.setVisibility(View.GONE);
                imgVoiceFive.setVisibility(View.VISIBLE);
                break;

        }
    }

}
