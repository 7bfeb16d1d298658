/*
 * Singleton that plays audio with an IjkMediaPlayer on behalf of a bound MusicService, following a
 * MusicPlaylist and a play mode, and passes every event on to listeners. play(Song) checks the
 * network, starts and binds the service when needed, requests audio focus, loads the song and
 * prepares it asynchronously. onPrepared starts playback through configMediaPlayerState, restores
 * saved progress and publishes PLAYING, and onCompletion picks what follows by mode. A
 * self-reposting handler reports progress once a second. Playback state lives in the service,
 * positions in currentProgress and focus in audioFocus and playFocusGain, and setContext or from
 * must run before playing.
 */
package com.lx.music;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.beldetro.gushi.utils.AppUtils;
import com.lx.base.BaseApplication;
import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.music.bean.MusicService;
import com.lx.music.bean.Song;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.litepal.LitePal;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 播放管理类
 * 包括播放模式：多种播放模式（单曲循环、随机播放、顺序播放、列表循环等等）
 * 已经播放的列表
 * 所有的音乐列表
 * 音乐播放状态
 * 播放和暂停的接口
 */
public class MusicPlayerManager implements AudioManager.OnAudioFocusChangeListener, IMediaPlayer.OnCompletionListener {
    /**
     * Volume applied to both channels while another app lets this one duck; VOLUME_NORMAL restores
     * full level once focus returns.
     */
    public static final float VOLUME_DUCK = 0.2f;
    public static final float VOLUME_NORMAL = 1.0f;

    public static final int MAX_DURATION_FOR_REPEAT = 1000;

    private static final String TAG = "MusicPlayer";
    /**
     * Three local focus states kept in audioFocus: no focus and must pause, may keep playing
     * quietly, and full focus; configMediaPlayerState acts on each.
     */
    private static final int AUDIO_NO_FOCUS_NO_DUCK = 0;
    private static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;
    private static final int AUDIO_FOCUSED = 2;


    private boolean showLog = false;
    private static MusicPlayerManager instance;
    /**
     * 当前正在播放的歌曲
     */
    private Song currentSong, lastSong;

    /**
     * 当前正在播放的列表
     */
    private MusicPlaylist musicPlaylist;


    /**
     * Created lazily by createMediaPlayerIfNeeded and reused across songs by resetting it; only
     * relaxResources(true), reached through stop, releases it and sets it back to null.
     */
    private IjkMediaPlayer mediaPlayer;
    /**
     * Set when the service binding connects and cleared on disconnect; while null, getState
     * reports STATE_STOPPED and play loads nothing after its checks.
     */
    private MusicService musicService;
    private AudioManager audioManager;
    private Context mContext;

    /**
     * Marks that playback should start or resume the next time configMediaPlayerState runs with
     * focus; set by play and by a focus loss during playback, cleared once used.
     */
    private boolean playFocusGain;
    private MediaControllerCompat mediaController;

    /**
     * Progress ticker: each message 102 re-posts itself a second later before anything else, so
     * the tick keeps running whether or not music plays, and it reports only in STATE_PLAYING with
     * a non-zero duration. As a no-argument Handler it is bound to the Looper of the thread that
     * first calls get().
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 102) {
                handler.sendEmptyMessageDelayed(102, 1000);
                if (getState() == PlaybackStateCompat.STATE_PLAYING) {
                    int maxDuration = getCurrentMaxDuration();
                    if (maxDuration != 0) {
                        int currentPosition = getCurrentPosition();
                        String url = getPlayingSongUrl();
                        // Integer percent of the song played: 30000 ms of 120000 ms gives 3000000
                        // / 120000 = 25.
                        int progress = (int) ((currentPosition * 100) / maxDuration);
                        MediaProgressManger.getInstance().setProgress(url, progress);
                        KLog.i(TAG, url + "<==>" + currentPosition + "<==>" + maxDuration);
                        KLog.i("mediaPlayListeners-size:" + mediaPlayListeners.size());
                        KLog.i("mMediaPlayListenerList-size:" + mMediaPlayListenerList.size());
                        // The position is stored on the song last handed to play, while listeners
                        // receive the playlist's current item.
                        currentSong.setCurrentPosition(currentPosition);
                        // Strongly held listeners are called first, then each weakly held one
                        // still alive; cleared references are skipped here and purged on register
                        // or unregister.
                        for (XBMediaPlayListener mediaPlayListener : mediaPlayListeners) {
                            mediaPlayListener.onSongProgress(getPlayingSong(), currentPosition, maxDuration);
                        }
                        for (WeakReference<XBMediaPlayListener> mediaPlayListener : mMediaPlayListenerList) {
                            XBMediaPlayListener listener = mediaPlayListener.get();
                            if (listener != null) {
                                listener.onSongProgress(getPlayingSong(), currentPosition, maxDuration);
                            }
                        }
                    }
                }
            }
        }
    };

    public boolean isCloseStop() {
        return CloseStop;
    }

    public void setCloseStop(boolean closeStop) {
        CloseStop = closeStop;
    }

    public boolean CloseStop = true;

    /**
     * 从0开始
     */
    private int audioFocus = AUDIO_NO_FOCUS_NO_DUCK;

    // 单曲循环
    public static final int SINGLE_TYPE = 0;
    // 列表循环
    public static final int CYCLE_TYPE = 1;
    // 随机播放
    public static final int RANDOM_TYPE = 2;
    // 只播放一次
    public static final int ONE_PLAY_TYPE = 3;
    // 顺序播放
    public static final int ORDER_PLAY_TYPE = 4;

    //播放类型
    private int currentPlayType = 1;

    //过去播放进度
    private long currentProgress;

    //当前歌曲的最大时长
    private long currentMaxDuration = 1000;

    /**
     * False from the moment play picks a different song until onPrepared runs, so callers can tell
     * whether duration and position belong to the new song yet.
     */
    private boolean hasPrepared;

    /**
     * Rate passed to setSpeed on API 23 and later; play resets it to 1 before loading each song.
     */
    private float speed;

    /**
     * 歌曲切换状态监听器
     */
    private ArrayList<OnSongChangedListener> changedListeners = new ArrayList<>();


    /**
     * 相关的播放状态，时间等等回调
     */
    private final LinkedList<XBMediaPlayListener> mediaPlayListeners = new LinkedList<>();
    /**
     * Listeners held only by weak reference, so registering does not keep them alive;
     * registerListener keeps each listener here at most once by identity.
     */
    private final List<WeakReference<XBMediaPlayListener>> mMediaPlayListenerList = Collections.synchronizedList(new LinkedList<WeakReference<XBMediaPlayListener>>());

    private Disposable progressSub;
    private OnSongPlayModelChangedListener onSongPlayModelChangedListener;

    /**
     * Five modes with values 0 to 4, a range setPlayMode also enforces at run time.
     */
    @IntDef({SINGLE_TYPE, CYCLE_TYPE, RANDOM_TYPE, ONE_PLAY_TYPE,ORDER_PLAY_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayMode {

    }

    /**
     * Starts the one-second progress ticker and restores the play mode saved through
     * MusicPlayerConfig.
     */
    private MusicPlayerManager() {
        initListener();
        currentPlayType = MusicPlayerConfig.get().getPlayMode();
    }

    /**
     * Lazily created singleton; synchronized so concurrent first calls build only one instance.
     */
    public static synchronized MusicPlayerManager get() {
        if (instance == null)
            instance = new MusicPlayerManager();
        return instance;
    }

    /**
     * Binds the singleton to the service as its context, which also fetches the AudioManager, and
     * returns it for chaining.
     */
    public static MusicPlayerManager from(MusicService service) {
        return get().setContext(service);
    }

    /**
     * 开启服务
     *
     * @param context
     * @param song
     */
    public void startServiceIfNecessary(Context context, final Song song) {
        // Acts only while no service is bound. Once the binder arrives the service is set up and
        // the pending song, if any, goes back through play, which can then proceed because the
        // service is running.
        if (get().musicService == null) {
            Context appContext = context.getApplicationContext();
            final Intent playIntent = new Intent(appContext, MusicService.class);
            ServiceConnection serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    if (service instanceof MusicService.MusicBinder) {
                        MusicService.MusicBinder musicBinder = (MusicService.MusicBinder) service;
                        musicService = musicBinder.getService();
                        musicService.setUp();
                        if (song != null) {
                            play(song);
                        }
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    musicService = null;
                }
            };
            // From Android O on, a background app must use startForegroundService, which obliges
            // the service to go foreground soon after; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.startForegroundService(playIntent);
            } else {
                appContext.startService(playIntent);
            }
            // BIND_AUTO_CREATE delivers the MusicBinder to onServiceConnected; because the service
            // was also started, it keeps running after an unbind until stopped.
            appContext.bindService(playIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }


    public MusicPlayerManager setContext(Context context) {
        this.mContext = context;

        // The AudioManager is needed for focus requests and setVolume, so setContext must run
        // before playback; the music stream is unmuted at the same time.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 播放指定的位置的音乐列表
     *
     * @param position
     */
    public void playQueueItem(int position) {
        // Requires a playlist already set; the index goes to the playlist and its resulting
        // current item is played.
        musicPlaylist.setCurrentPlay(position);
        play(musicPlaylist.getCurrentPlay());
    }

    public void playQueue(MusicPlaylist musicPlaylist) {
        // The same playlist continues from its saved position; a different one starts from its
        // first item.
        if (this.musicPlaylist != null && this.musicPlaylist.equals(musicPlaylist)) {
            playQueue(musicPlaylist, this.musicPlaylist.getCurrentPos());
            return;
        }
        playQueue(musicPlaylist, 0);
    }

    public float getSpeed() {
        return speed;
    }

    public void setPlaybackParams(float speed) {
        this.speed = speed;
        // Speed is applied only on API 23 and later and any player error is printed and ignored;
        // while playing, the PLAYING state is set again after the change.
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= 23)
            try {
                if (isPlaying()) {
                    mediaPlayer.setSpeed(speed);
                    musicService.setState(PlaybackStateCompat.STATE_PLAYING);
                } else
                    mediaPlayer.setSpeed(speed);
            } catch (Exception e) {
                e.printStackTrace();

            }
    }

    public void playQueue(MusicPlaylist musicPlaylist, int itemIndex) {
        if (musicPlaylist == null)
            return;
        // The stored playlist is replaced only when not equal, so an equal list keeps the existing
        // object; saved progress is cleared so the chosen item starts from the beginning.
        if (!musicPlaylist.equals(this.musicPlaylist)) {
            this.musicPlaylist = musicPlaylist;
        }
        currentProgress = 0;
        this.musicPlaylist.setCurrentPlay(itemIndex);
        play(this.musicPlaylist.getCurrentPlay());
    }

    /**
     * Entry point for playback; expects musicPlaylist to be set, since it is saved first. Without
     * a usable network and without a local path for the song, a message is shown and playback
     * pauses. When the service is not running it is started and the song replayed after binding;
     * otherwise focus is requested and either a paused same song resumes or the player is reset
     * and prepared asynchronously.
     */
    public void play(Song song) {
        this.musicPlaylist.savePlayListToDb();
        // With the stored flag enable_use_234g on, any available network is enough; otherwise
        // Wi-Fi is required. Either gate stops only a null song or one without a local path.
        if (DataHelper.getBooleanSF(BaseApplication.getContext(), "enable_use_234g", false)) {
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
                if (song == null || TextUtils.isEmpty(song.getPath())) {
                    ArmsUtils.snackbarText("请检查你的网络");
                    if (isPlaying())
                        pause();
                    return;
                }
            }
        } else {
            if (!NetworkUtil.isWIFIConnected(BaseApplication.getContext())) {
                if (song == null || TextUtils.isEmpty(song.getPath())) {
                    ArmsUtils.snackbarText("当前无WIFI网络,请在设置打开移动网络下播放音乐");
                    if (isPlaying())
                        pause();
                    return;
                }
            }
        }
        // Each play starts at normal speed; the value is applied to the player again just before
        // prepareAsync below.
        setPlaybackParams(1);
        // the service is started first; playback resumes once it is bound
        if (!AppUtils.isServiceRunning(BaseApplication.getContext(), "com.lx.music.bean.MusicService")) {
            startServiceIfNecessary(BaseApplication.getContext(), song);
            return;
        }
        if (song != null && musicService != null) {
            // Tells configMediaPlayerState to start playback, right away for a paused song or from
            // onPrepared for a new one.
            this.playFocusGain = true;

            tryToGetAudioFocus();

            // A change moves the current song to lastSong and forgets the old position, so
            // onPrepared and the listeners see the new pair.
            boolean mediaHasChanged = mediaHasChanged(song);
            if (mediaHasChanged){
                this.lastSong = this.currentSong;
                this.currentSong = song;
                hasPrepared = false;
                currentProgress = 0;
            }

            // Resume path: same song, paused, player present; configMediaPlayerState seeks to
            // currentProgress if the player drifted and starts it without reloading the source.
            if (musicService != null && musicService.getState() == PlaybackStateCompat.STATE_PAUSED && !mediaHasChanged && mediaPlayer != null) {
                configMediaPlayerState();
            } else {
                // New-load path: foreground status is dropped and the existing player reset to
                // idle, or a new one built, before a data source can be set.
                relaxResources(false); // release everything except MediaPlayer
                try {
                    createMediaPlayerIfNeeded();
                    if (musicService != null) {
                        // The local path is used when one exists and the device is not on Wi-Fi;
                        // on Wi-Fi, or without a path, the network URL is used.
                        if (song.getPath() != null && !NetworkUtil.isWifi(mContext))
                            mediaPlayer.setDataSource(mContext, Uri.parse(song.getPath()));
                        else
                            mediaPlayer.setDataSource(mContext, Uri.parse(song.getUrl()));

                    }
                    try {

                        if (mediaPlayer != null && Build.VERSION.SDK_INT >= 23)
                            mediaPlayer.setSpeed(speed);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    // Preparation is asynchronous and playback begins in the onPrepared callback;
                    // the listeners below learn of the song change now, before the media is ready.
                    mediaPlayer.prepareAsync();
                    for (int i = 0; i < changedListeners.size(); i++) {
                        changedListeners.get(i).onSongChanged(song);
                    }

                    for (XBMediaPlayListener playListener : mediaPlayListeners) {
                        playListener.onSongChanged(lastSong,currentSong);
                    }

                    for (WeakReference<XBMediaPlayListener> playListener : mMediaPlayListenerList) {
                        XBMediaPlayListener listener = playListener.get();
                        if (listener != null) {
                            listener.onSongChanged(lastSong,currentSong);
                        }
                    }
                } catch (IOException ex) {
                    // A source that cannot be set or prepared leaves the session STOPPED; both
                    // catch branches do the same.
                    Log.e(TAG, "playing song:", ex);
                    if (musicService != null) {
                        musicService.setState(PlaybackStateCompat.STATE_STOPPED);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "playing song:", ex);
                    if (musicService != null) {
                        musicService.setState(PlaybackStateCompat.STATE_STOPPED);
                    }

                }
            }
        }
    }

    /**
     * True unless the incoming song has the same non-empty title and the same play progress as the
     * current one. Example: current A at progress 0 and incoming A at 0 gives false; incoming A at
     * 40 gives true, so the song is reloaded.
     */
    private boolean mediaHasChanged(Song song) {
        if (currentSong == null || song == null || TextUtils.isEmpty(currentSong.getTitle()) || !currentSong.getTitle().equals(song.getTitle()) || currentSong.getPlayProgress() != song.getPlayProgress())
            return true;
        return false;
    }


    /**
     * 重新播放
     */
    public void play() {
        // Replays the playlist's current item through all of play's checks; does nothing without a
        // playlist or current item.
        if (musicPlaylist != null && musicPlaylist.getCurrentPlay() != null)
            play(musicPlaylist.getCurrentPlay());
    }

    /**
     * 播放下一首
     */
    public void playNext(Boolean isAuto) {
        // Progress is cleared first so the next song does not inherit the old position; the flag
        // is passed to the playlist, which picks the song.
        if (musicPlaylist != null) {
            currentProgress = 0;
            play(musicPlaylist.getNextSong(isAuto));
        }
    }

    /**
     * 播放上一首
     */
    public void playPrev() {
        // Like playNext, but the playlist supplies the previous song.
        if (musicPlaylist != null) {
            currentProgress = 0;
            play(musicPlaylist.getPreSong());
        }
    }



    /**
     * 暂停播放
     */
    public void pause() {
        // Only from STATE_PLAYING is the player paused, its position saved to currentProgress for
        // a later resume, foreground dropped and focus released; the state becomes PAUSED in any
        // case while a service is bound.
        if (musicService != null) {
            if (musicService.getState() == PlaybackStateCompat.STATE_PLAYING) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    currentProgress = mediaPlayer.getCurrentPosition();
                }
                // while paused, retain the MediaPlayer but give up audio focus
                relaxResources(false);
                giveUpAudioFocus();
                musicService.removeForeground(false);
            }
            musicService.setState(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    /**
     * 继续播放
     */
    public void resume() {
        if (musicService != null) {
            // Resumes only from PAUSED with a live player; focus is requested after start and the
            // service put in the foreground again.
            if (musicService.getState() == PlaybackStateCompat.STATE_PAUSED && mediaPlayer != null) {
                mediaPlayer.start();
                musicService.setState(PlaybackStateCompat.STATE_PLAYING);
                tryToGetAudioFocus();
                musicService.setAsForeground();
                AppUtils.isServiceRunning(mContext,"");
                return;
            }
        }
        Log.d(TAG, "Not paused or MediaPlayer is null. Player is null: " + (mediaPlayer == null));
    }

    /**
     * 结束并且释放相关资源
     */
    public void clearPlayer() {
        // Stops without releasing the player: it is reset to idle and kept for reuse, both song
        // references are dropped and the playlist is emptied.
        if (musicService != null && getState() != PlaybackStateCompat.STATE_STOPPED) {
            musicService.setState(PlaybackStateCompat.STATE_STOPPED);
        }

        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        lastSong = null;
        currentSong = null;
        giveUpAudioFocus();
        if (musicService != null)
            musicService.removeForeground(false);
        if (getMusicPlaylist() != null)
            getMusicPlaylist().clear();
    }

    /**
     * 结束并且释放相关资源
     */
    public void stop() {
        // Full shutdown: the player is released so the next play builds a new one, and the service
        // is asked to stop; nothing happens while no service is bound.
        if (musicService != null) {
            musicService.setState(PlaybackStateCompat.STATE_STOPPED);
            currentProgress = 0;
            giveUpAudioFocus();
            relaxResources(true); // release everything
            musicService.removeForeground(true);
            musicService.stopService();
        }
    }

    /**
     * 滑动条手动播放
     *
     * @param progress
     */
    public void seekTo(int progress) {
        KLog.i(TAG, "progress" + progress);
        // With no player the position is only remembered in milliseconds; getCurrentPosition then
        // returns it.
        if (mediaPlayer == null)
            currentProgress = progress;
        else {
            if (musicService != null) {
                // The direction sets REWINDING or FAST_FORWARDING, and onSeekComplete restarts
                // playback only from those states. Example: at 50000 ms, seeking to 20000 sets
                // REWINDING.
                if (getCurrentPosition() > progress) {
                    musicService.setState(PlaybackStateCompat.STATE_REWINDING);
                } else {
                    musicService.setState(PlaybackStateCompat.STATE_FAST_FORWARDING);
                }
            }
            currentProgress = progress;
            mediaPlayer.seekTo(currentProgress);
        }
    }

    public void setVolume(int progress) {
        // progress is a volume index for STREAM_MUSIC as AudioManager defines it, not a
        // percentage.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    /**
     * 设置播放模式
     *
     * @return
     */
    public int switchPlayMode() {
        // Cycles list loop, single repeat, random, ordered and back to list loop; one-play mode
        // moves to random. Because setPlayMode ignores calls while no player exists, the returned
        // mode stays unchanged until one has been created.
        switch (currentPlayType) {
            case CYCLE_TYPE:
                setPlayMode(SINGLE_TYPE);
                break;
            case SINGLE_TYPE:
                setPlayMode(RANDOM_TYPE);
                break;
            case RANDOM_TYPE:
                setPlayMode(ORDER_PLAY_TYPE);
                break;
            case ORDER_PLAY_TYPE:
                setPlayMode(CYCLE_TYPE);
                break;
            case ONE_PLAY_TYPE:
                setPlayMode(RANDOM_TYPE);
                break;
        }
        return currentPlayType;
    }

    public void setPlayMode(@PlayMode int playMode) {
        // Ignored until a player exists; onPrepared calls it again with the current mode, which
        // then persists and applies it.
        if (mediaPlayer == null)
            return;
        // Values outside 0 to 4 throw, since the annotation is checked only at compile time.
        if (playMode < 0 || playMode > 4) {
            throw new IllegalArgumentException("incorrect type");
        } else {
            currentPlayType = playMode;
            MusicPlayerConfig.get().setPlayMode(currentPlayType);
            // Only single mode loops inside the player; the other four cases fall through to no
            // looping and leave the next song to onCompletion.
            switch (currentPlayType) {
                case SINGLE_TYPE:
                    mediaPlayer.setLooping(true);
                    break;
                case CYCLE_TYPE:

                case RANDOM_TYPE:

                case ONE_PLAY_TYPE:

                case ORDER_PLAY_TYPE:
                    mediaPlayer.setLooping(false);
                    break;
            }
            if (onSongPlayModelChangedListener != null)
                onSongPlayModelChangedListener.onSongPlayModel(currentPlayType);
        }
    }

    public int getPlayMode() {
        return currentPlayType;
    }


    /**
     * Builds the player once, wiring the prepared, completion, error and seek callbacks; later
     * calls only reset it to idle so a new data source can be set. Either way looping follows the
     * mode and the stream type is music.
     */
    private void createMediaPlayerIfNeeded() {
        if (mediaPlayer == null) {
            mediaPlayer = new IjkMediaPlayer();

            // Make sure the media player will acquire a wake-lock while
            // playing. If we don't do that, the CPU might go to sleep while the
            // song is playing, causing playback to stop.
            mediaPlayer.setWakeMode(mContext, PowerManager.PARTIAL_WAKE_LOCK);
            mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    // 获取当前音频的最大时长
                    currentMaxDuration = mp.getDuration();

                    // 音频准备完毕，开始播放
                    configMediaPlayerState();
                    // Set after configMediaPlayerState has started playback; the duration is
                    // stored on the song handed to play.
                    hasPrepared = true;
                    currentSong.setCurrentMaxDuration(getCurrentMaxDuration());
                    for (XBMediaPlayListener playListener : mediaPlayListeners) {
                        playListener.onSongPlayPrepared(getPlayingSong());
                    }
                    for (WeakReference<XBMediaPlayListener> playListener : mMediaPlayListenerList) {
                        XBMediaPlayListener listener = playListener.get();
                        if (listener != null) {
                            listener.onSongPlayPrepared(getPlayingSong());
                        }
                    }
                    if (getPlayingSong() != null) {
                        // With the stored flag music_debug, which defaults to true, a saved record
                        // for the song restores its position: the byte ratio is rounded to two
                        // decimals and applied to the duration. Example: 3000000 of 8000000 bytes
                        // is 0.375, rounded half up to 0.38, so 38 percent; of 200000 ms that
                        // seeks to 76000 ms.
                        if (DataHelper.getBooleanSF(mContext, "music_debug", true)) {
                            List<AudioPlaybackRecord> audioPlaybackRecords = LitePal.
                                    where("songId = ?", MusicPlayerManager.get().getPlayingSong().getId())
                                    .find(AudioPlaybackRecord.class);
                            if (audioPlaybackRecords != null && audioPlaybackRecords.size() > 0) {
                                AudioPlaybackRecord audioPlaybackRecord = audioPlaybackRecords.get(0);
                                // Acts only while soFarBytes is below totalBytes; a zero on either
                                // side seeks to the start instead.
                                if (audioPlaybackRecord.getSoFarBytes() < audioPlaybackRecord.getTotalBytes()) {
                                    int totalBytes = audioPlaybackRecord.getTotalBytes();
                                    int soFarBytes = audioPlaybackRecord.getSoFarBytes();
                                    if (totalBytes != 0 && soFarBytes != 0) {
                                        BigDecimal divide = new BigDecimal(soFarBytes).divide(new BigDecimal(totalBytes), 2, BigDecimal.ROUND_HALF_UP);

                                        double aDouble = divide.doubleValue();
                                        int percent = (int) Math.round(aDouble * 100);
                                        int mCurrentMaxDuration = getCurrentMaxDuration();
                                        int seekTo = mCurrentMaxDuration * percent / 100;
                                        // seekTo marks FAST_FORWARDING or REWINDING, so
                                        // onSeekComplete starts playback at the new point; the
                                        // song's stored progress is then zeroed.
                                        seekTo(seekTo);
                                        getPlayingSong().setPlayProgress(0);
                                    } else {
                                        seekTo(0);
                                        getPlayingSong().setPlayProgress(0);
                                    }
                                }
                            }
                        }
                        // Re-applies and persists the current mode now that the player exists,
                        // which also sets looping for single mode.
                        setPlayMode(currentPlayType);
                        if (mp != null && currentPlayType == SINGLE_TYPE) {
                            mp.setLooping(true);
                        }
                    } else {
                        // Without a current playlist item the player plays this source once.
                        setPlayMode(ONE_PLAY_TYPE);
                    }

                    // Prepared playback is announced as PLAYING and the service put in the
                    // foreground.
                    if (musicService != null) {
                        musicService.setAsForeground();
                        musicService.setState(PlaybackStateCompat.STATE_PLAYING);
                    }
                }
            });
            // Completion goes to onCompletion in this class, which picks what follows by mode.
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    Log.e(TAG, "Media player error: what=" + what + ", extra=" + extra);
                    // The error is only logged; false tells the player it was not handled here.
                    return false;
                }
            });
            mediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(IMediaPlayer mp) {
                    Log.d(TAG, "onSeekComplete from MediaPlayer:" + mp.getCurrentPosition());
                    // The landed position becomes the saved progress; playback restarts only if
                    // seekTo set a seeking state, so other seeks, such as the one in
                    // configMediaPlayerState, do not start it here.
                    currentProgress = mp.getCurrentPosition();
                    if (musicService != null && (musicService.getState() == PlaybackStateCompat.STATE_REWINDING || musicService.getState() == PlaybackStateCompat.STATE_FAST_FORWARDING)) {
                        mediaPlayer.start();
                        musicService.setState(PlaybackStateCompat.STATE_PLAYING);
                        KLog.i(TAG, "设置STATE_PLAYING");
                    }
                }
            });

        } else {
            // Reuse path: reset returns the existing player to idle, which setDataSource requires.
            mediaPlayer.reset();
        }
        if (currentPlayType == SINGLE_TYPE) {
            mediaPlayer.setLooping(true);
        } else {
            mediaPlayer.setLooping(false);
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Releases resources used by the service for playback. This includes the
     * "foreground service" status, the wake locks and possibly the MediaPlayer.
     *
     * @param releaseMediaPlayer Indicates whether the Media Player should also be
     *                           released or not
     */
    private void relaxResources(boolean releaseMediaPlayer) {
        // stop being a foreground service
        if (musicService != null) {
            musicService.removeForeground(false);
        }

        // stop and release the Media Player, if it's available
        if (releaseMediaPlayer && mediaPlayer != null) {
            // Released and nulled so the next createMediaPlayerIfNeeded builds a fresh player with
            // its callbacks; only stop passes true.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Try to get the system audio focus.
     */
    private void tryToGetAudioFocus() {
        Log.d(TAG, "tryToGetAudioFocus");
        // Asks for full focus only when not already focused; a denied request leaves audioFocus
        // unchanged, so configMediaPlayerState will not start playback.
        if (audioFocus != AUDIO_FOCUSED && audioManager != null) {
            int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                audioFocus = AUDIO_FOCUSED;
            }
        }
    }

    /**
     * Give up the audio focus.
     */
    private void giveUpAudioFocus() {
        Log.d(TAG, "giveUpAudioFocus");
        // Abandons only while focused and clears the state only when the system grants it; after a
        // focus loss this does nothing, so the listener stays registered to hear a later gain.
        if (audioFocus == AUDIO_FOCUSED
                && audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocus = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }


    /**
     * Reconfigures MediaPlayer according to audio focus settings.
     */
    private void configMediaPlayerState() {
        if (musicService != null)
            musicService.setAsForeground();
        Log.d(TAG, "configMediaPlayerState. mAudioFocus=" + audioFocus);
        // No focus and no ducking: playback pauses if running. Otherwise volume goes to 0.2 when
        // ducking or 1.0 when focused, then any pending start is carried out.
        if (audioFocus == AUDIO_NO_FOCUS_NO_DUCK) {
            // If we don't have audio focus and can't duck, we have to pause,
            if (musicService != null && musicService.getState() == PlaybackStateCompat.STATE_PLAYING) {
                pause();
            }
        } else { // we have audio focus:
            if (audioFocus == AUDIO_NO_FOCUS_CAN_DUCK) {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(VOLUME_DUCK, VOLUME_DUCK);

                }
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(VOLUME_NORMAL, VOLUME_NORMAL); // we can be loud again
                }
            }
            // If we were playing when we lost focus, we need to resume playing.
            if (playFocusGain) {
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    Log.d(TAG, "configMediaPlayerState startMediaPlayer. seeking to " + currentProgress);
                    // When the player already sits at currentProgress it just starts; otherwise it
                    // seeks first, so a song paused at 42000 ms resumes from there.
                    if (currentProgress == mediaPlayer.getCurrentPosition()) {
                        mediaPlayer.start();
                        if (musicService != null)
                            musicService.setState(PlaybackStateCompat.STATE_PLAYING);
                        KLog.i(TAG, "设置STATE_PLAYING");
                    } else {
                        mediaPlayer.seekTo(currentProgress);
                        mediaPlayer.start();
                        if (musicService != null)
                            musicService.setState(PlaybackStateCompat.STATE_PLAYING);
                        KLog.i(TAG, "设置STATE_PLAYING");
                    }
                }
                // Cleared so later focus changes start nothing unless play or a focus loss during
                // playback sets it again.
                playFocusGain = false;
            }
        }
    }

    public boolean isHasPrepared() {
        return hasPrepared;
    }

    public void setOnSongPlayModelChangedListener(OnSongPlayModelChangedListener onSongPlayModelChangedListener) {
        this.onSongPlayModelChangedListener = onSongPlayModelChangedListener;
    }

    public void clearOnSongPlayModelChangedListener() {
        this.onSongPlayModelChangedListener = null;
    }

    /**
     * 清除引用对象为null的元素
     */
    private void checkNull() {
        // Removes every weak reference whose listener has been collected.
        Iterator<WeakReference<XBMediaPlayListener>> iterator = mMediaPlayListenerList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().get() == null) {
                iterator.remove();
            }
        }
    }

    /**
     * 初始化播放监听
     */
    private void initListener() {
        // Posts the first tick; the handler then re-posts itself every second for the life of the
        // singleton.
        handler.sendEmptyMessageDelayed(102,1000);
    }

    /**
     * 注册媒体播放监听
     *
     * @param playListener 监听
     */
    public void registerMediaPlayListener(XBMediaPlayListener playListener) {
        registerListener(playListener);
    }

    private void registerListener(XBMediaPlayListener playListener) {
        // Null is ignored; dead references are purged, then the listener is added only if the same
        // object is not already held.
        if (playListener == null) {
            return;
        }
        checkNull();
        for (WeakReference<XBMediaPlayListener> ref : mMediaPlayListenerList) {
            if (ref.get() == playListener) {
                return;
            }
        }
        WeakReference<XBMediaPlayListener> playListenerRef = new WeakReference<>(playListener);
        mMediaPlayListenerList.add(playListenerRef);
    }

    /**
     * 关闭媒体播放监听
     *
     * @param playListener 监听
     */
    public void unregisterMediaPlayListener(XBMediaPlayListener playListener) {
        if (playListener != null) {
            // Removes the listener from the strong list and every weak reference to it by
            // identity, then purges collected ones.
            if (mediaPlayListeners.contains(playListener)) {
                mediaPlayListeners.remove(playListener);
            }
            Iterator<WeakReference<XBMediaPlayListener>> iterator = mMediaPlayListenerList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().get() == playListener) {
                    iterator.remove();
                }
            }
        }
        checkNull();
    }

    /**
     * 播放的MediaSession
     * @param state
     */
    public void notificationStateChanged(PlaybackStateCompat state) {
        // Turns a session state into listener calls: STOPPED to onSongStop, PAUSED to onSongPause,
        // PLAYING to onSongStart, and REWINDING or FAST_FORWARDING to onSongProgress with current
        // position and duration; other states are only logged. Strong listeners go first, then
        // live weak ones.
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_STOPPED: //停止
                KLog.i("STATE_STOPPED");
                for (XBMediaPlayListener mediaPlayListener : mediaPlayListeners) {
                    mediaPlayListener.onSongStop(getPlayingSong());
                }
                for (WeakReference<XBMediaPlayListener> mediaPlayListener : mMediaPlayListenerList) {
                    XBMediaPlayListener listener = mediaPlayListener.get();
                    if (listener != null) {
                        listener.onSongStop(getPlayingSong());
                    }
                }
                break;
            case PlaybackStateCompat.STATE_NONE:
                KLog.i("STATE_NONE");
                break;
            case PlaybackStateCompat.STATE_REWINDING: //快退
                KLog.i("STATE_REWINDING");
                for (XBMediaPlayListener mediaPlayListener : mediaPlayListeners) {
                    mediaPlayListener.onSongProgress(getPlayingSong(), getCurrentPosition(), getCurrentMaxDuration());
                }
                for (WeakReference<XBMediaPlayListener> mediaPlayListener : mMediaPlayListenerList) {
                    XBMediaPlayListener listener = mediaPlayListener.get();
                    if (listener != null) {
                        listener.onSongProgress(getPlayingSong(), getCurrentPosition(), getCurrentMaxDuration());
                    }
                }

                break;
            case PlaybackStateCompat.STATE_BUFFERING: //缓冲中
                KLog.i("STATE_BUFFERING");
                break;
            case PlaybackStateCompat.STATE_CONNECTING:
                KLog.i("STATE_CONNECTING");
                break;
            case PlaybackStateCompat.STATE_ERROR: //错误
                KLog.i("STATE_ERROR");
                break;
            case PlaybackStateCompat.STATE_PAUSED: //暂停
                KLog.i("STATE_PAUSED");
                for (XBMediaPlayListener mediaPlayListener : mediaPlayListeners) {
                    mediaPlayListener.onSongPause(getPlayingSong());
                }
                for (WeakReference<XBMediaPlayListener> mediaPlayListener : mMediaPlayListenerList) {
                    XBMediaPlayListener listener = mediaPlayListener.get();
                    if (listener != null) {
                        listener.onSongPause(getPlayingSong());
                    }
                }
                break;
            case PlaybackStateCompat.STATE_PLAYING: //播放中
                KLog.i("STATE_PLAYING");
                for (XBMediaPlayListener mediaPlayListener : mediaPlayListeners) {
                    mediaPlayListener.onSongStart(getPlayingSong());
                }
                for (WeakReference<XBMediaPlayListener> mediaPlayListener : mMediaPlayListenerList) {
                    XBMediaPlayListener listener = mediaPlayListener.get();
                    if (listener != null) {
                        listener.onSongStart(getPlayingSong());
                    }
                }
                break;
            case PlaybackStateCompat.STATE_FAST_FORWARDING: //快进
                KLog.i("STATE_FAST_FORWARDING");
                for (XBMediaPlayListener mediaPlayListener : mediaPlayListeners) {
                    mediaPlayListener.onSongProgress(getPlayingSong(), getCurrentPosition(), getCurrentMaxDuration());
                }
                for (WeakReference<XBMediaPlayListener> mediaPlayListener : mMediaPlayListenerList) {
                    XBMediaPlayListener listener = mediaPlayListener.get();
                    if (listener != null) {
                        listener.onSongProgress(getPlayingSong(), getCurrentPosition(), getCurrentMaxDuration());
                    }
                }

                break;
            case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT: //跳转下一首
                KLog.i("STATE_SKIPPING_TO_NEXT");
                break;
            case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS: //跳转上一首
                KLog.i("STATE_SKIPPING_TO_PREVIOUS");
                break;
            case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM: //队列消息
                KLog.i("STATE_SKIPPING_TO_QUEUE_ITEM");
                break;
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d(TAG, "onAudioFocusChange. focusChange=" + focusChange);
        // Maps system focus changes to the three local states; a transient or permanent loss while
        // playing sets playFocusGain so a later gain resumes. configMediaPlayerState then pauses,
        // ducks or restores volume.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                audioFocus = AUDIO_FOCUSED;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                audioFocus = AUDIO_NO_FOCUS_CAN_DUCK;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
                audioFocus = AUDIO_NO_FOCUS_NO_DUCK;
                // resume playback once focus is regained
                if (musicService != null && musicService.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    playFocusGain = true;
                }
                break;
            default:
                Log.e(TAG, "onAudioFocusChange: Ignoring unsupported focusChange: " + focusChange);
                break;
        }
        configMediaPlayerState();
    }

    public MediaSessionCompat.Token getServiceToken() {
        // Requires a bound service; returns the token of the service's media session.
        return musicService.getMediaSession().getSessionToken();
    }

    /**
     * 注册歌曲切换监听器
     *
     * @param changedListener
     */
    public void registerListener(OnSongChangedListener changedListener) {
        // No duplicate or null check: the same listener added twice is called twice on each song
        // change.
        this.changedListeners.add(changedListener);
    }

    public void unregisterListener(OnSongChangedListener changedListener) {
        this.changedListeners.remove(changedListener);
    }

    public ArrayList<OnSongChangedListener> getChangedListeners() {
        return changedListeners;
    }

    public IjkMediaPlayer getMediaPlayer() {
        // Creates the player on demand, but only once a context has been set.
        if (mediaPlayer == null && mContext != null)
            createMediaPlayerIfNeeded();
        return mediaPlayer;
    }

    public int getState() {
        return musicService != null ? musicService.getState() : PlaybackStateCompat.STATE_STOPPED;
    }

    public boolean isPlaying() {
        // Buffering counts as playing, so the pauses in play also apply to it.
        return getState() == PlaybackStateCompat.STATE_PLAYING || getState() == PlaybackStateCompat.STATE_BUFFERING;
    }

    public Song getPlayingSong() {
        // The playlist's current item, which may differ from currentSong, the song last loaded
        // through play.
        return musicPlaylist != null ? musicPlaylist.getCurrentPlay() : null;
    }

    public String getPlayingSongUrl() {
        Song song = musicPlaylist != null ? musicPlaylist.getCurrentPlay() : null;
        String url = song != null ? song.getUrl() : null;
        // Never null: a missing song or URL yields an empty string.
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public boolean isSameMusicPlaylist(MusicPlaylist musicPlaylist) {
        return this.musicPlaylist != null && musicPlaylist != null && musicPlaylist.equals(this.musicPlaylist);
    }

    public MusicPlaylist getMusicPlaylist() {
        return musicPlaylist;
    }

    public void setMusicPlaylist(MusicPlaylist musicPlaylist) {
        this.musicPlaylist = musicPlaylist;
    }

    public int getCurrentMaxDuration() {
        // Milliseconds reported by the player on prepare, narrowed to int; 1000 until the first
        // song is prepared.
        return (int) (currentMaxDuration);
    }

    public int getCurrentPosition() {
        // The player's live position, or the remembered progress when no player exists.
        return (int) (mediaPlayer != null ? mediaPlayer.getCurrentPosition() : currentProgress);
    }

    public Song getCurrentSong() {
        return currentSong;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        Log.d(TAG, "onCompletion from MediaPlayer");
        String playingSongUrl = getPlayingSongUrl();
        // Saved progress for the finished song is dropped. A looping player, in single mode,
        // repeats on its own, so nothing else happens and currentProgress is kept.
        MediaProgressManger.getInstance().remove(playingSongUrl);
        //播放完毕,对播放结束进行处理
        if (!mp.isLooping()) {
            for (XBMediaPlayListener playListener : mediaPlayListeners) {
                playListener.onSongPlayCompletion(getPlayingSong());
            }
            for (WeakReference<XBMediaPlayListener> mediaPlayListener : mMediaPlayListenerList) {
                XBMediaPlayListener listener = mediaPlayListener.get();
                if (listener != null) {
                    listener.onSongPlayCompletion(getPlayingSong());
                }
            }
            // One-play mode ends with the song by reporting PAUSED.
            if (currentPlayType == ONE_PLAY_TYPE) {
                if (musicService != null) {
                    musicService.setState(PlaybackStateCompat.STATE_PAUSED);
                }
                KLog.i(TAG, "设置STATE_PAUSED");
            } else {
                // Ordered mode stops after the last item: with 5 songs, currentPos 4 equals size 5
                // minus 1, so it pauses and clears the saved position.
                if (currentPlayType == ORDER_PLAY_TYPE &&
                        musicPlaylist != null && musicPlaylist.getQueue() != null && musicPlaylist.getQueue().size() - 1 == musicPlaylist.getCurrentPos()) {
                    pause();
                    if (musicService != null) {
                        musicService.setState(PlaybackStateCompat.STATE_PAUSED);
                    }
                    currentProgress = 0;
                } else {
                    // Other modes continue through playNext while the playlist reports a next
                    // song, and the service returns to the foreground.
                    if (musicPlaylist != null && musicPlaylist.getNextSong(true) != null) {
                        musicPlaylist.getNextSong(false);
                        playNext(false);
                        if (musicService != null)
                            musicService.setAsForeground();
                    } else {
                        if (musicPlaylist != null && musicPlaylist.getQueue() != null && musicPlaylist.getQueue().size() > 0) {
                            Song song = musicPlaylist.getQueue().get(0);
                        }
                    }
                }
            }
            // Cleared after any non-looping completion so the next start begins at 0.
            currentProgress = 0;
        }
    }


}
