/*
 * Plays a tone from the app's assets through one MediaPlayer held in a static field. Each call
 * releases that player and replaces it, so only one player is held at a time.
 */
package com.team.jichengzhe.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.team.jichengzhe.utils.config.LocalConfig;

import java.io.IOException;

public class MediaManager {

    private static MediaPlayer mediaPlayer;

    /**
     * Plays the tone stored under "voice" (tip1.mp3 when none is stored) from the app's assets.
     */
    public static void playSettingRing(Context context) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            // A missing asset throws IOException, which is only printed; the new player is then
            // left unprepared and silent.
            AssetFileDescriptor fd = context.getAssets().openFd(LocalConfig.get().get("voice", "tip1.mp3"));
            mediaPlayer.setDataSource(fd);
            fd.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
