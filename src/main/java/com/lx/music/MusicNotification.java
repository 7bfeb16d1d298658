/*
 * Builds and posts the music player's notification through RemoteViews layouts, with previous,
 * play or pause, next and close buttons. The singleton keeps the notification manager and the
 * builder in fields. CreateChannel must run first to obtain the manager, and
 * createForeNotification then creates the builder. Only after both can SmallchangeMusic attach the
 * big layout and changeMusic fill the normal layout and post it. Each button fires a broadcast
 * PendingIntent carrying one of the action strings below. Album covers load through Glide in the
 * background and are applied to the layouts once ready.
 */
package com.lx.music;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lx.lxcore.R;
import com.lx.music.bean.BaseBabyFmMusicBean;
import com.lx.music.bean.MusicService;
import com.lx.music.bean.Song;

public class MusicNotification {
    /**
     * These are the broadcast actions attached to the notification buttons, and senders and
     * receivers must use the same strings.
     */
    public static final String ACTION_PREV = "com.xiaobu121.xiaobu.xiaobu_android.prev";
    public static final String ACTION_PLAY = "com.xiaobu121.xiaobu.xiaobu_android.play";
    public static final String ACTION_NEXT = "com.xiaobu121.xiaobu.xiaobu_android.next";
    public static final String ACTION_STOP = "com.xiaobu121.xiaobu.xiaobu_android.stop";
    public static final String ACTION_PAUSE = "com.xiaobu121.xiaobu.xiaobu_android.pause";
    private Context mContext;
    private static MusicNotification instance;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private String music_cover;

    /**
     * The first context passed is kept for the life of the singleton, and contexts passed later
     * are ignored.
     */
    public static MusicNotification getInstance(Context context) {
        if (instance == null) {
            instance = new MusicNotification(context);
        }
        return instance;
    }

    private MusicNotification(Context context) {
        this.mContext = context;
    }

    /**
     * On Android O and above, it registers a high-importance channel with lights, vibration and
     * sound turned off. Below O it only looks up the manager. Either way it stores the manager
     * that changeMusic posts through.
     */
    public NotificationManager CreateChannel(String id, CharSequence name, String description) {
        notificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(id, name,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(description);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);

        }
        return notificationManager;
    }


    public NotificationCompat.Builder createForeNotification(String ChanelID, RemoteViews mRemoteViews,
                                                             MusicService service) {
        // Ongoing keeps the notification until it is cancelled in code. The builder is stored
        // because changeMusic and SmallchangeMusic add their layouts to it.
        builder = new NotificationCompat.Builder(mContext, ChanelID)
                .setSmallIcon(R.mipmap.icon_app, 10)
                .setTicker("开始播放")
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        return builder;
    }


    public void changeMusic(final RemoteViews notifyLayout, MusicService service) {
        try {
            // 关闭Action
            Intent closeIntent = new Intent(ACTION_STOP);
            // The close button is wired on every call, whether or not a song is playing.
            PendingIntent closePendingIntent = PendingIntent.getBroadcast(mContext, 4, closeIntent, 0);
            notifyLayout.setOnClickPendingIntent(R.id.iv_music_close, closePendingIntent);
            notifyLayout.setImageViewResource(R.id.iv_music_close, R.mipmap.icon_close_song);
            // A null song switches to the no-song branch, which shows the play icon and a disabled
            // next icon without wiring click intents to either.
            if (MusicPlayerManager.get().getPlayingSong() != null) {
                // 下一首Action
                Intent nextIntent = new Intent(ACTION_NEXT);
                PendingIntent nextPendingIntent = PendingIntent.getBroadcast(mContext, 2, nextIntent, 0);
                notifyLayout.setOnClickPendingIntent(R.id.iv_music_next_song, nextPendingIntent);
                notifyLayout.setImageViewResource(R.id.iv_music_next_song, R.mipmap.icon_next_song);
                Song currentSong = MusicPlayerManager.get().getPlayingSong();
                notifyLayout.setTextViewText(R.id.tv_title, currentSong.getTitle());
                notifyLayout.setTextViewText(R.id.tv_msg, currentSong.getAlbumName());
                // Glide applies the cover to notifyLayout asynchronously, after this method has
                // already posted the notification, and posts it again while this song is still the
                // one playing. skipMemoryCache makes every call load the image again instead of
                // reusing a bitmap held in memory.
                if (!TextUtils.isEmpty(currentSong.getCoverUrl())) {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(currentSong.getCoverUrl()).
                            apply(new RequestOptions().skipMemoryCache(true))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    try {
                                        LogUtil.e("zzc", "play3 " + resource);
                                        notifyLayout.setImageViewBitmap(R.id.iv_music_icon, resource);
                                        // The song check compares references. A stopped service
                                        // also blocks the repost, and any exception while applying
                                        // the bitmap is swallowed.
                                        if (service.getState() != PlaybackStateCompat.STATE_STOPPED
                                                && currentSong == MusicPlayerManager.get().getPlayingSong()) {
                                            notificationManager.notify(1, builder.build());
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });
                }
                // Paused shows the play icon wired to ACTION_PLAY, and playing shows the pause
                // icon wired to ACTION_PAUSE. Any other state leaves the button as it was.
                if (service.getState() == PlaybackStateCompat.STATE_PAUSED) {
                    notifyLayout.setImageViewResource(R.id.iv_music_play, R.mipmap.icon_play_song);
                    Intent playIntent = new Intent(ACTION_PLAY);
                    PendingIntent playPendingIntent = PendingIntent.getBroadcast(mContext, 0, playIntent, 0);
                    notifyLayout.setOnClickPendingIntent(R.id.iv_music_play, playPendingIntent);
                } else if (service.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    notifyLayout.setImageViewResource(R.id.iv_music_play, R.mipmap.icon_pause_song);
                    Intent pauseIntent = new Intent(ACTION_PAUSE);
                    PendingIntent pausePendingIntent = PendingIntent.getBroadcast(mContext, 1, pauseIntent, 0);
                    notifyLayout.setOnClickPendingIntent(R.id.iv_music_play, pausePendingIntent);
                }
            } else {
                notifyLayout.setImageViewResource(R.id.iv_music_play, R.mipmap.icon_play_song);
                notifyLayout.setImageViewResource(R.id.iv_music_next_song, R.mipmap.icon_next_disable);
            }
            // The layout is set and posted on every call, even when no song is playing, and both
            // posts in this class use notification id 1.
            builder.setCustomContentView(notifyLayout);
            notificationManager.notify(1, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public RemoteViews SmallchangeMusic(MusicService service) {
        // A new layout is created on each call, so bitmaps and intents from earlier calls do not
        // carry over.
        RemoteViews notifyLayout = new RemoteViews(mContext.getPackageName(), R.layout.small_music_notfication_layout);
        // 上一首Action
        Intent lastIntent = new Intent(ACTION_PREV);
        PendingIntent lastPendingIntent = PendingIntent.getBroadcast(mContext, 1, lastIntent, 0);
        notifyLayout.setOnClickPendingIntent(R.id.iv_music_last_song, lastPendingIntent);
        // 下一首Action
        Intent nextIntent = new Intent(ACTION_NEXT);
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(mContext, 2, nextIntent, 0);
        notifyLayout.setOnClickPendingIntent(R.id.iv_music_next_song, nextPendingIntent);
        if (MusicPlayerManager.get().getPlayingSong() != null) {
            Song currentSong = MusicPlayerManager.get().getPlayingSong();
            notifyLayout.setTextViewText(R.id.tv_title, currentSong.getTitle());
            // 加载封面
            try {
                BaseBabyFmMusicBean babyFmSongBean = currentSong.getBabyFmSongBean();
                music_cover = null;
                if (babyFmSongBean != null){
                    // music_cover is cleared first, so a song without a bean does not load the
                    // cover from an earlier call.
                    music_cover = babyFmSongBean.getMusic_cover();
                }

                // The finished bitmap is only set on notifyLayout and nothing is posted here, so
                // the cover shows only after a later post, such as one from changeMusic.
                Glide.with(mContext)
                        .asBitmap()
                        .load(music_cover).
                        apply(new RequestOptions().skipMemoryCache(true))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                try {
                                    notifyLayout.setImageViewBitmap(R.id.iv_music_icon, resource);
                                } catch (Exception e) {
                                }
                            }
                        });

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // 播放/暂停Action
            if (service.getState() != PlaybackStateCompat.STATE_PLAYING) {
                Intent playIntent = new Intent(ACTION_PLAY);
                PendingIntent playPendingIntent = PendingIntent.getBroadcast(mContext, 0, playIntent, 2);
                notifyLayout.setOnClickPendingIntent(R.id.iv_music_play, playPendingIntent);
            } else {
                Intent pauseIntent = new Intent(ACTION_PAUSE);
                PendingIntent pausePendingIntent = PendingIntent.getBroadcast(mContext, 0, pauseIntent, 1);
                notifyLayout.setOnClickPendingIntent(R.id.iv_music_play, pausePendingIntent);
            }
            // The big layout is attached only when a song is playing. Otherwise the builder keeps
            // whatever big view it had, and the layout is still returned.
            builder.setCustomBigContentView(notifyLayout);
        }
        return notifyLayout;
    }


}
