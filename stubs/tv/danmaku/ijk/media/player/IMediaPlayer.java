// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): not the real SDK; the player interface
// the app's listeners receive, as IjkMediaPlayer answers it on top of android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    /** Length in milliseconds; 0 until prepared. */
    long getDuration();

    /** Position in milliseconds. */
    long getCurrentPosition();

    boolean isLooping();

    void setLooping(boolean looping);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }
}
