// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): not the real SDK; hands every call on to
// android.media.MediaPlayer and maps its callbacks onto the IMediaPlayer listeners. Calls the
// platform player refuses in its current state (duration, seek, start, pause before it is
// prepared) are answered here as ijkplayer does: 0 or nothing. Speed goes through PlaybackParams
// (API 23+) only while playing, so setting it never starts playback by itself.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    /** True from onPrepared until reset, release or an error. */
    private boolean prepared;
    private float speed = 1.0f;
    /** The speed the platform player was last given; it starts at normal speed. */
    private float appliedSpeed = 1.0f;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnSeekCompleteListener onSeekCompleteListener;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(IjkMediaPlayer.this);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                return onErrorListener != null && onErrorListener.onError(IjkMediaPlayer.this, what, extra);
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete(IjkMediaPlayer.this);
                }
            }
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    @SuppressWarnings("deprecation")
    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        player.setDataSource(context, uri);
    }

    public void prepareAsync() {
        prepared = false;
        player.prepareAsync();
    }

    public void start() {
        if (!prepared) {
            return;
        }
        player.start();
        applySpeed();
    }

    public void pause() {
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void seekTo(long msec) {
        if (prepared) {
            player.seekTo((int) msec);
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public boolean isLooping() {
        return player.isLooping();
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    /** Playback speed (1 = normal); a paused or unprepared player takes it on its next start. */
    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        this.speed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    public void reset() {
        prepared = false;
        appliedSpeed = 1.0f;
        player.reset();
    }

    public void release() {
        prepared = false;
        player.release();
    }

    /** Only a changed speed is handed on, so normal playback never touches PlaybackParams. */
    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= 23 && speed != appliedSpeed) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            appliedSpeed = speed;
        }
    }
}
