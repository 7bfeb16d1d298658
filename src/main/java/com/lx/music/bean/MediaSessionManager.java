/*
 * Publishes the player's state to system media controls through a MediaSessionCompat created for
 * MusicService. The owner calls updateMetaData and updatePlaybackState when the song or state
 * changes, and the session's transport callbacks are forwarded to the MusicPlayerManager
 * singleton. The session is built in the constructor; with a null service it stays null, and both
 * update methods then do nothing.
 */
package com.lx.music.bean;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.lx.music.MusicPlayerManager;

public class MediaSessionManager {
    MusicService musicPlayService;
    private MediaSessionCompat mediaSession;

    public MediaSessionManager(MusicService musicPlayService) {
        this.musicPlayService = musicPlayService;
        initSession();

    }

    private void initSession() {
        if (musicPlayService == null) {
            return;
        }
        mediaSession = new MediaSessionCompat(musicPlayService, "media_session");
        // Lets the session receive hardware media buttons and transport controls from other apps.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        // Only play, play/pause, next and previous are advertised to controllers.
        builder.setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE |
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);

        mediaSession.setPlaybackState(builder.build());
        // callback is already set here, because field initialisers run before the constructor body
        // even though the field is declared further down.
        mediaSession.setCallback(callback);
        mediaSession.setActive(true);

    }


    public void updateMetaData(Song currentSong) {
        if (mediaSession == null) {
            return;
        }
        // A null song clears the metadata so controllers show no track.
        if (currentSong == null && mediaSession != null) {
            mediaSession.setMetadata(null);
            return;
        }
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentSong.getTitle());

        // Artist is a fixed label, not taken from the song.
        builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "示例电台");
        // Duration comes from the live player and is 0 when no player exists.
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, MusicPlayerManager.get().getMediaPlayer() == null ? 0 : MusicPlayerManager.get().getMediaPlayer().getDuration());

        if (mediaSession != null) {
            mediaSession.setMetadata(builder.build());
        }
    }

    public void updatePlaybackState() {
        // Only playing or paused is reported; no other state is ever set.
        int state = PlaybackStateCompat.STATE_PAUSED;
        if (MusicPlayerManager.get().isPlaying()) {
            state = PlaybackStateCompat.STATE_PLAYING;
        }
        // Position is 0 without a player; a speed of 1 lets controllers extrapolate progress from
        // it.
        PlaybackStateCompat playState = new PlaybackStateCompat.Builder().setState(state, MusicPlayerManager.get().getMediaPlayer() == null ? 0 : MusicPlayerManager.get().getCurrentPosition(), 1).setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE |
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS).build();
        if (mediaSession != null) {
            mediaSession.setPlaybackState(playState);
        }
    }

    private MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            if (!MusicPlayerManager.get().isPlaying()) {
                MusicPlayerManager.get().play();
            }
        }

        @Override
        public void onPause() {
            if (MusicPlayerManager.get().isPlaying()) {
                MusicPlayerManager.get().pause();
            }
        }

        @Override
        public void onSkipToNext() {
            // Skipping is ignored while paused; the same holds for previous below.
            if (MusicPlayerManager.get().isPlaying()) {
                MusicPlayerManager.get().playNext(false);
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (MusicPlayerManager.get().isPlaying()) {
                MusicPlayerManager.get().playPrev();
            }
        }

        // Stops without first checking whether anything is playing.
        @Override
        public void onStop() {
            // The same as the notification's close button.
            MusicPlayerManager.get().stop();
        }
    };
}
