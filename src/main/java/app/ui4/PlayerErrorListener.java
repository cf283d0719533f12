/*
 * Resets and releases a MediaPlayer on error; returning true marks the error handled, so no
 * completion callback follows.
 */
package app.ui4;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        mediaPlayer.reset();
        mediaPlayer.release();
        return true;
    }
}
