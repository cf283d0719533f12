/*
 * Resets and releases a MediaPlayer once playback completes, so that player cannot be used
 * afterwards.
 */
package app.ui4;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
        mediaPlayer.release();
    }
}
