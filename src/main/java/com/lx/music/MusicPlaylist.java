/*
 * Holds an ordered queue of songs and tracks the current one as an object rather than an index, so
 * each navigation step finds it again with indexOf. The previous and next methods move through the
 * queue in order or at random, depending on the play mode read from the MusicPlayerManager
 * singleton. Playlists are passed between components as Parcelables and are compared by a hash of
 * their content. savePlayListToDb replaces every stored AudioPlayListRecord row with one row per
 * queued song.
 */
package com.lx.music;

import android.os.Parcel;
import android.os.Parcelable;

import com.lx.msusic.entiy.AudioPlayListRecord;
import com.lx.music.bean.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.litepal.LitePal;

public class MusicPlaylist implements Parcelable {


    private Song curSong;
    private List<Song> queue; // 播放队列，同个专辑中的歌曲用此存放
    private long albumId;    // 专辑ID
    private String title;   // 播放列表标题

    /**
     * Cached content hash; 0 means it has not been computed yet, and nothing resets it, so later
     * queue edits leave an already computed value in place.
     */
    private long musicListID;

    public long getMusicListID() {

        // Builds the hash from each song's title, URL and play progress in queue order, so the
        // same songs at a different progress give a different id; the int hash is widened to long,
        // and a hash that happens to be 0 is recomputed on every call.
        if (musicListID == 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Song song : queue) {
                stringBuilder.append(song.getTitle()).append(song.getUrl()).append(song.getPlayProgress());
            }
            musicListID = stringBuilder.toString().hashCode();
        }
        return musicListID;
    }

    private int position;//播放位置

    /**
     * The given list is used as is, not copied, and its first song becomes current.
     */
    public MusicPlaylist(List<Song> songs) {
        setQueue(songs);
        albumId = -1L; // 专辑当前默认为空
    }

    public MusicPlaylist() {
        queue = new ArrayList<>();
        albumId = -1L; // 专辑当前默认为空
    }

    //获取当前歌曲
    public Song getCurrentPlay() {
        // Lazily selects the first song; on an empty queue curSong stays null and null is
        // returned.
        if (curSong == null) {
            setCurrentPlay(0);
        }
        return curSong;
    }

    public boolean contains(Song song) {
        if (queue == null) {
            return false;
        }
        return queue.contains(song);
    }

    //设置当前歌曲，位置
    public long setCurrentPlay(int position) {
        if (queue.size() > position && position >= 0) {
            curSong = queue.get(position);
            return position;
        }
        return -1;
    }

    //获取前一首歌
    public Song getPreSong() {
        int index;
        if (queue == null || queue.size() == 0) {
            return null;
        }
        // -1 when curSong is null or no longer in the queue, because lookup relies on Song.equals.
        index = queue.indexOf(curSong);
        int playMode = MusicPlayerManager.get().getPlayMode();
        // Modes 0, 1 and 4 step back and stop at the first song instead of wrapping, so index 0
        // stays 0 and -1 becomes -2 and then 0; any other mode picks a random index, which can be
        // the current song again.
        if (playMode == 0 || playMode == 1 || playMode == 4) {
            index = index - 1;
            if (index < 0) {
                index = 0;
            }
        } else {
            // 获取随机数
            index = new Random().nextInt(queue.size());
        }
        curSong = queue.get(index);
        return curSong;
    }

    //当前播放到哪一首
    public int getCurrentPos() {
        // -1 when no song is current or it is not in the queue.
        return queue.indexOf(curSong);
    }

    public Song getNextSong(Boolean isAutoPlayNext) {
        int index;
        if (queue == null || queue.size() == 0) {
            return null;
        }
        index = queue.indexOf(curSong);
        int playMode = MusicPlayerManager.get().getPlayMode();
        if (playMode == 0 || playMode == 1 || playMode == 4) {
            // When false, the index stays the same and the current song is returned again (the
            // first song when the current one is no longer in the queue).
            if (isAutoPlayNext) {
                // Wraps around: with 3 songs, index 2 becomes 3 and then 0.
                index = index + 1;
                if (index >= queue.size()) {
                    index = 0;
                }
            }
        } else {
            // Random mode picks a new song only when advancing; otherwise the current one is kept.
            if (isAutoPlayNext) {
                // 获取随机数
                index = new Random().nextInt(queue.size());
            }
        }
        // Covers -1 from indexOf in random mode without advancing, so the first song is returned.
        if (index < 0) {
            index = 0;
        }
        curSong = queue.get(index);
        return curSong;
    }

    //播放位置
    public int getPosition() {
        // Stored separately from curSong; only setPosition and unparceling change it.
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public List<Song> getQueue() {
        return queue;
    }

    /**
     * Inserting at the front shifts the current song's index, but curSong itself stays the same
     * because it is tracked by reference.
     */
    public void addQueue(List<Song> queue2, boolean addToFirst) {
        if (!addToFirst) {
            this.queue.addAll(queue2);
        } else {
            this.queue.addAll(0, queue2);
        }
    }

    /**
     * position must be between 0 and size, or List.add throws IndexOutOfBoundsException.
     */
    public MusicPlaylist addSong(Song song, int position) {
        queue.add(position, song);
        return this;
    }

    public MusicPlaylist addSong(Song song) {
        queue.add(song);
        return this;
    }


    /**
     * With an empty new list, setCurrentPlay fails and curSong keeps the previous playlist's song.
     */
    public void setQueue(List<Song> queue) {
        this.queue = queue;
        setCurrentPlay(0);
    }


    /**
     * Resetting curSong lets getCurrentPlay pick the first song again once the queue is refilled.
     */
    public void clear() {
        queue.clear();
        curSong = null;
    }

    public long getAlbumId() {
        return albumId;
    }


    public void setAlbumId(long palyAlbumId) {
        this.albumId = palyAlbumId;
    }

    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MusicPlaylist) {
            MusicPlaylist list = (MusicPlaylist) obj;
            // Playlists are equal when both queues exist, have the same size and give the same
            // content hash; title, album and current song are not compared.
            if (list.queue != null
                    && queue != null
                    && queue.size() == list.queue.size()) {
                if (getMusicListID() == list.getMusicListID()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor below.
        dest.writeList(this.queue);
        // curSong is written as Serializable, so after unparceling it is a new object and
        // navigation depends on Song.equals matching it in the queue.
        dest.writeSerializable(this.curSong);
        dest.writeLong(this.albumId);
        dest.writeString(this.title);
        dest.writeInt(this.position);
    }

    protected MusicPlaylist(Parcel in) {
        // musicListID is not parceled; it is recomputed on demand.
        this.queue = new ArrayList<Song>();
        in.readList(this.queue, Song.class.getClassLoader());
        this.curSong = (Song) in.readSerializable();
        this.albumId = in.readLong();
        this.title = in.readString();
        this.position = in.readInt();
    }


    public static final Parcelable.Creator<MusicPlaylist> CREATOR = new Parcelable.Creator<MusicPlaylist>() {
        @Override
        public MusicPlaylist createFromParcel(Parcel source) {
            return new MusicPlaylist(source);
        }

        @Override
        public MusicPlaylist[] newArray(int size) {
            return new MusicPlaylist[size];
        }
    };


    public void savePlayListToDb() {
        // Clearing the table first leaves only this queue's songs stored; each row is saved on its
        // own.
        LitePal.deleteAll(AudioPlayListRecord.class);

        for (Song song : queue) {
            AudioPlayListRecord record = new AudioPlayListRecord();
            // Playback position goes into soFarBytes and maximum duration into totalBytes.
            record.setSoFarBytes(song.getCurrentPosition());
            record.setSongId(song.getId());
            record.setTotalBytes(song.getCurrentMaxDuration());
            record.setUrl(song.getUrl());
            record.setPic(song.getCoverUrl());
            record.setDuration(song.getAlbumName());
            record.setName(song.getTitle());
            record.setTime(song.getDescription());
            record.setMediaId(song.getAlbum_id());
            record.save();
        }
    }
}
