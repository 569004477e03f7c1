/*
 * Plays sound URIs through one MediaPlayer shared by the app. Each start resets the player, sets
 * the new source, prepares it off the calling thread and starts it once prepared, then tells the
 * caller's listeners. When playback ends the caller's completion listener runs, followed by an
 * empty message to the Handler last set, if any.
 */
package com.seldelix.new_baidu_plant_251223_1801.utils;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import com.viterbi.common.base.VTBApplication;

/**
 * One shared MediaPlayer: starting a sound replaces the one playing.
 */
public class MediaPlayerUtil {
    private static MediaPlayerUtil instance;
    private final MediaPlayer player = new MediaPlayer();
    /**
     * Null until setHandler is called; completion then sends it nothing.
     */
    private Handler handler;

    public static synchronized MediaPlayerUtil getInstance() {
        if (instance == null) {
            instance = new MediaPlayerUtil();
        }
        return instance;
    }

    /**
     * Gets an empty message when a sound finishes.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Plays a URI such as android.resource://package/raw/name; a sound that cannot be opened is
     * logged and skipped.
     */
    public void startMusic(String path, MediaPlayer.OnPreparedListener onPrepared,
            MediaPlayer.OnCompletionListener onCompletion) {
        try {
            // Returns the player to idle from any state, which setDataSource requires, and stops
            // whatever was playing.
            player.reset();
            player.setDataSource(VTBApplication.myContext, Uri.parse(path));
            // Listeners are replaced on each call, so only the latest caller hears about prepare
            // and completion.
            player.setOnPreparedListener(mp -> {
                mp.start();
                // onPrepared and onCompletion must be non-null; they are called without a check.
                onPrepared.onPrepared(mp);
            });
            player.setOnCompletionListener(mp -> {
                onCompletion.onCompletion(mp);
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            });
            // Returns at once; errors thrown before this point are caught below.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        // Stops playback and clears the source; startMusic sets a new one next time.
        player.reset();
    }
}
