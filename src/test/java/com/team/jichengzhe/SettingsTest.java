/*
 * Covers two settings screens: the notification tone picker and the chat text-size slider. marks()
 * reads which of the five tone check marks are visible, sampleSize() reads the size of the two
 * sample chat texts, and click() taps a view and runs the main looper. Tests store values through
 * LocalConfig before opening a screen, and read them back after a tap or drag.
 */
package com.team.jichengzhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.team.jichengzhe.ui.activity.MainActivity;
import com.team.jichengzhe.ui.activity.center.ViewSettingActivity;
import com.team.jichengzhe.ui.activity.center.VoiceSettingActivity;
import com.team.jichengzhe.utils.config.LocalConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

public class SettingsTest extends StandInTest {

    /**
     * The check-mark views for tones one to five, in order; marks() writes one character per view.
     */
    private static final int[] MARKS = {R.id.img_voice_one, R.id.img_voice_two, R.id.img_voice_there,
            R.id.img_voice_for, R.id.img_voice_five};

    /** Which tone marks show, e.g. "x----" for the first. */
    private static String marks(Activity activity) {
        StringBuilder marks = new StringBuilder();
        for (int id : MARKS) {
            marks.append(activity.findViewById(id).getVisibility() == View.VISIBLE ? 'x' : '-');
        }
        return marks.toString();
    }

    private static Activity open(Class<? extends Activity> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        idleUntil(() -> true); // lets ButterKnife's debounce re-enable clicks
    }

    private static float sampleSize(Activity activity) {
        float send = ((TextView) activity.findViewById(R.id.send_text)).getTextSize();
        // The sent and received samples must share one size, and a delta of 0 requires an exact
        // match.
        assertEquals(send, ((TextView) activity.findViewById(R.id.accept_text)).getTextSize(), 0);
        return send;
    }

    @Test
    public void voiceOpensWithStoredToneMarked() {
        // With nothing stored, the first tone is marked.
        assertEquals("x----", marks(open(VoiceSettingActivity.class)));
        LocalConfig.get().put("voice", "tip4.mp3");
        assertEquals("---x-", marks(open(VoiceSettingActivity.class)));
        // an unknown name leaves the layout's marks (all hidden)
        LocalConfig.get().put("voice", "ring.mp3");
        assertEquals("-----", marks(open(VoiceSettingActivity.class)));
    }

    @Test
    public void tappingToneRowMarksStoresAndPlaysIt() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer created, so the test can count them.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Gives every data source a 300 ms clip with no preparation delay; ShadowMediaPlayer needs
        // this info before prepare() can succeed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Activity activity = open(VoiceSettingActivity.class);

        click(activity, R.id.lay_voice_there);

        assertEquals("--x--", marks(activity));
        assertEquals("tip3.mp3", LocalConfig.get().get("voice", null));
        // One player exists, made by MediaManager for this tap, because nothing played before it.
        assertEquals(1, players.size());
        ShadowMediaPlayer shadow = shadowOf(players.get(0));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        // The player's source is the tip3.mp3 asset, the name just stored.
        assertEquals(DataSource.toDataSource(activity.getAssets().openFd("tip3.mp3")), shadow.getDataSource());
    }

    @Test
    public void textSizeOpensWithStoredIndexAndFollowsTheDrag() {
        // The values here fit 12 + 2 × index: stored "2" gives 16, the three-quarter touch gives
        // 18, and x 0 gives 12.
        LocalConfig.get().put(LocalConfig.TEXT_SIZE, "2");
        Activity activity = open(ViewSettingActivity.class);
        assertEquals(16f, sampleSize(activity), 0);

        View drag = activity.findViewById(R.id.drag_choose);
        // A down event alone moves the choice; no up event is sent.
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, drag.getWidth() * 3 / 4f, 0, 0));
        assertEquals(18f, sampleSize(activity), 0);
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        assertEquals(12f, sampleSize(activity), 0);
    }

    @Test
    public void saveStoresAndResizesHomeAndContactsLabels() throws Exception {
        Activity main = open(MainActivity.class);
        RecyclerView contacts = main.findViewById(R.id.contacts_list);
        idleUntil(() -> contacts.getChildCount() > 0);
        Activity activity = open(ViewSettingActivity.class);
        // With nothing stored, the sample is 14.
        assertEquals(14f, sampleSize(activity), 0);
        View drag = activity.findViewById(R.id.drag_choose);
        // Touching the right end picks the largest size, which save stores as "4".
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, drag.getWidth(), 0, 0));

        click(activity, R.id.btn_save);

        assertEquals("4", LocalConfig.get().get(LocalConfig.TEXT_SIZE, null));
        assertTrue(activity.isFinishing());
        for (View label : new View[]{main.findViewById(R.id.card1_tv), main.findViewById(R.id.card5_tv),
                main.findViewById(R.id.tv_new_friend), main.findViewById(R.id.tv_online),
                contacts.getChildAt(0).findViewById(R.id.tv_name)}) {
            // The five labels on the still-open MainActivity take the new size without a restart.
            assertEquals(20f, ((TextView) label).getTextSize(), 0);
        }
        // A new settings screen starts from the saved index.
        assertEquals(20f, sampleSize(open(ViewSettingActivity.class)), 0);
    }
}
