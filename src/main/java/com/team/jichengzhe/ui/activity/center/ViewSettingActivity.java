/*
 * Screen for choosing the chat text size. The slider starts at the stored index, and each move
 * resizes the two sample messages at once. Only the save button stores the index, announces it on
 * EventBus and closes the screen; leaving any other way stores nothing.
 */
package com.team.jichengzhe.ui.activity.center;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.team.jichengzhe.R;
import com.team.jichengzhe.base.BaseActivity;
import com.team.jichengzhe.event.TextSizeChangeEvent;
import com.team.jichengzhe.ui.widget.DragChooseView;
import com.team.jichengzhe.ui.widget.GifTextView;
import com.team.jichengzhe.utils.FontSizeConstants;
import com.team.jichengzhe.utils.config.LocalConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * 字体大小设置
 */

public class ViewSettingActivity extends BaseActivity {

    @BindView(R.id.drag_choose)
    DragChooseView dragChooseView;
    @BindView(R.id.send_text)
    GifTextView send_text;
    @BindView(R.id.accept_text)
    GifTextView accept_text;
    @BindView(R.id.notice)
    TextView notice;

    /**
     * Index into FontSizeConstants.tipFontSize, stored under TEXT_SIZE on save.
     */
    private int index;

    @Override
    public int getResId() {
        return R.layout.activity_view_setting;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Stored as text; with nothing stored, the default "1" selects tipFontSize[1], which is
        // 14sp.
        index = Integer.parseInt(LocalConfig.get().get(LocalConfig.TEXT_SIZE, "1"));
        dragChooseView.setIndex(index);
        showTextSize();
        dragChooseView.setOnChooseListener(new DragChooseView.OnChooseListener() {
            @Override
            public void onChoose(int index) {
                // The qualified this is needed because the parameter has the same name as the
                // field.
                ViewSettingActivity.this.index = index;
                showTextSize();
            }
        });
    }

    private void showTextSize() {
        // TextView.setTextSize takes sp, the unit of tipFontSize.
        send_text.setTextSize(FontSizeConstants.tipFontSize[index]);
        accept_text.setTextSize(FontSizeConstants.tipFontSize[index]);
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        LocalConfig.get().put(LocalConfig.TEXT_SIZE, String.valueOf(index));
        // Posted after storing, so a subscriber that reads LocalConfig sees the new index.
        EventBus.getDefault().post(new TextSizeChangeEvent(index));
        finish();
    }
}
