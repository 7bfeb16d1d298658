package com.lx.music.bean;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.lx.music.MYNotificationCompat;
import com.lx.music.MusicNotification;
import com.lx.music.MusicPlayerManager;
import com.lx.music.OnSongChangedListener;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The playback service MusicPlayerManager starts and binds. It gives the manager its context,
 * owns the media session (through MediaSessionManager) and the player notification, keeps the
 * playback state and tells the manager's listeners when it changes, and turns the notification's
 * buttons (MusicNotification.ACTION_*) into player calls.
 */
public class MusicService extends Service {
    private static final String TAG = "MusicService";
    private static final String CHANNEL_ID = "music_play";
    /** MusicNotification posts its notification under id 1 too. */
    private static final int NOTIFICATION_ID = 1;

    private final MusicBinder binder = new MusicBinder();
    /** A PlaybackStateCompat.STATE_* value. */
    private int state = PlaybackStateCompat.STATE_NONE;
    private MediaSessionManager mediaSessionManager;
    private MusicNotification musicNotification;
    private boolean receiverRegistered;

    private final BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            MusicPlayerManager player = MusicPlayerManager.get();
            switch (action) {
                case MusicNotification.ACTION_PREV:
                    player.playPrev();
                    break;
                case MusicNotification.ACTION_NEXT:
                    player.playNext(true);
                    break;
                case MusicNotification.ACTION_PLAY:
                    // A paused player goes on where it stopped; otherwise the current song starts.
                    if (getState() == PlaybackStateCompat.STATE_PAUSED) {
                        player.resume();
                    } else {
                        player.play();
                    }
                    break;
                case MusicNotification.ACTION_PAUSE:
                    player.pause();
                    break;
                case MusicNotification.ACTION_STOP:
                    // Releases the player, removes the notification and stops this service.
                    player.stop();
                    break;
            }
        }
    };

    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setUp();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService from O on: it has to enter the foreground at once.
        setAsForeground();
        return START_NOT_STICKY;
    }

    /**
     * Hands this service to MusicPlayerManager as its context and prepares the media session, the
     * notification channel and the button receiver. Calling it again changes nothing.
     */
    public void setUp() {
        MusicPlayerManager.from(this);
        if (mediaSessionManager == null) {
            mediaSessionManager = new MediaSessionManager(this);
        }
        notification();
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(MusicNotification.ACTION_PREV);
            filter.addAction(MusicNotification.ACTION_PLAY);
            filter.addAction(MusicNotification.ACTION_PAUSE);
            filter.addAction(MusicNotification.ACTION_NEXT);
            filter.addAction(MusicNotification.ACTION_STOP);
            // The buttons' broadcasts come from this app's own PendingIntents.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(controlReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(controlReceiver, filter);
            }
            receiverRegistered = true;
        }
    }

    public int getState() {
        return state;
    }

    /**
     * Records the playback state, publishes it on the media session and to the manager's
     * listeners, and redraws the notification when playing turns to paused or back.
     */
    public void setState(int state) {
        int old = this.state;
        this.state = state;
        MusicPlayerManager player = MusicPlayerManager.get();
        if (mediaSessionManager != null) {
            mediaSessionManager.updatePlaybackState();
        }
        PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder()
                .setState(state, player.getCurrentPosition(), player.getSpeed() > 0 ? player.getSpeed() : 1f)
                .build();
        player.notificationStateChanged(playbackState);
        for (OnSongChangedListener listener : new ArrayList<>(player.getChangedListeners())) {
            listener.onPlayBackStateChanged(playbackState);
        }
        if (old != state && (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED)) {
            showNotification();
        }
    }

    /**
     * Shows the player notification for the current song and makes this a foreground service.
     */
    public void setAsForeground() {
        NotificationCompat.Builder builder = showNotification();
        if (builder == null) {
            return;
        }
        try {
            startForeground(NOTIFICATION_ID, builder.build());
        } catch (RuntimeException e) {
            Log.e(TAG, "startForeground failed", e);
        }
    }

    /**
     * Leaves the foreground; with removeNotification false the notification stays, detached from
     * the service.
     */
    @SuppressWarnings("deprecation")
    public void removeForeground(boolean removeNotification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(removeNotification ? STOP_FOREGROUND_REMOVE : STOP_FOREGROUND_DETACH);
        } else {
            stopForeground(removeNotification);
        }
        if (removeNotification) {
            // A notification detached by an earlier pause is no longer the service's to remove.
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(NOTIFICATION_ID);
            }
        }
    }

    public void stopService() {
        stopSelf();
    }

    /**
     * The session MediaSessionManager opened for this service, or null before setUp. The manager
     * keeps it in a private field, read here so there is only the one session.
     */
    public MediaSessionCompat getMediaSession() {
        if (mediaSessionManager == null) {
            return null;
        }
        try {
            Field field = MediaSessionManager.class.getDeclaredField("mediaSession");
            field.setAccessible(true);
            return (MediaSessionCompat) field.get(mediaSessionManager);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e(TAG, "no media session", e);
            return null;
        }
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(controlReceiver);
            receiverRegistered = false;
        }
        MediaSessionCompat session = getMediaSession();
        if (session != null) {
            session.setActive(false);
            session.release();
        }
        mediaSessionManager = null;
        super.onDestroy();
    }

    private MusicNotification notification() {
        if (musicNotification == null) {
            musicNotification = MusicNotification.getInstance(getApplicationContext());
            musicNotification.CreateChannel(CHANNEL_ID, "音乐播放", "播放控制");
        }
        return musicNotification;
    }

    /**
     * Builds and posts the notification (title, album, cover and buttons of the current song) and
     * updates the session's metadata. Returns the builder, or null when it could not be built.
     */
    private NotificationCompat.Builder showNotification() {
        if (mediaSessionManager != null) {
            mediaSessionManager.updateMetaData(MusicPlayerManager.get().getPlayingSong());
        }
        try {
            MusicNotification notification = notification();
            NotificationCompat.Builder builder = notification.createForeNotification(CHANNEL_ID, null, this);
            builder.setStyle(new MYNotificationCompat());
            RemoteViews layout = notification.SmallchangeMusic(this);
            notification.changeMusic(layout, this);
            return builder;
        } catch (RuntimeException e) {
            Log.e(TAG, "notification failed", e);
            return null;
        }
    }
}
