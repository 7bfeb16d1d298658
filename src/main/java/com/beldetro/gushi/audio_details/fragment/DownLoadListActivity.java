/*
 * Loads every stored download record from the LitePal database once in initData and shows them in
 * a vertical RecyclerView whose inline adapter reads the full records list for both count and
 * binding. Each row shows the name, cover image, a status label and, while a download is partway,
 * a percentage. dowms is rebuilt alongside, holding only records whose isDownload() is true.
 * Tapping a row changes only that row's status label, chosen from the record's stored status;
 * nothing is written back to the database.
 */
package com.beldetro.gushi.audio_details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.music.bean.Song;
import com.lx.net.imageloader.glide.GlideArms;
import com.lx.utils.TextUtils;
import com.beldetro.gushi.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DownLoadListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * All rows as returned by LitePal.findAll; the adapter indexes into this list, so it must be
     * filled before the adapter is attached.
     */
    private List<AudioDownRecord> records;
    /**
     * Subset of records flagged as downloaded, kept in the same order as records.
     */
    private List<AudioDownRecord> dowms = new ArrayList<>();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_list_music;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setShowToobar(true);
        setTvTitle("下载列表", true);
        // Cleared before refilling so a second initData call does not duplicate entries.
        dowms.clear();
        // Reads the whole table in one call; later changes to the table are not seen until
        // initData runs again.
        records = LitePal.findAll(AudioDownRecord.class);
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).isDownload()) {
                dowms.add(records.get(i));
            }
        }

        rvList.setLayoutManager(new LinearLayoutManager(DownLoadListActivity.this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_down_list, parent, false);
                // RecyclerView.ViewHolder is abstract, so an anonymous subclass is needed; it
                // stores no view references, so onBindViewHolder looks each view up again on every
                // bind.
                return new RecyclerView.ViewHolder(inflate) {
                    @Override
                    public String toString() {
                        return super.toString();
                    }
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Positions come from records, the same list getItemCount sizes, so every position
                // is in range.
                final AudioDownRecord downloadInfo = records.get(position);

                TextView tvTitle = holder.itemView.findViewById(R.id.tv_down_title);
                ImageView ivIcon = holder.itemView.findViewById(R.id.iv_music_icon);
                TextView cread_time = holder.itemView.findViewById(R.id.tv_down_styp);
                TextView tvProgress = holder.itemView.findViewById(R.id.tv_down_procss);
                //下载进度
                if (downloadInfo.getProgress()==0 || downloadInfo.getProgress() == 100) {
                    tvProgress.setVisibility(View.INVISIBLE);
                } else {
                    tvProgress.setVisibility(View.VISIBLE);
                    tvProgress.setText("已下载"+downloadInfo.getProgress()+"%");
                }

                GlideArms.with(holder.itemView.getContext())
                        .load(downloadInfo.getPic())
                        .into(ivIcon);

                com.lx.utils.TextUtils.setText(tvTitle,downloadInfo.getName());
                // Status codes map 0 to paused, 1 to waiting, 2 to started and 3 to finished; any
                // other value, e.g. 5 or -1, shows the failure text.
                switch (downloadInfo.getStatus()) {
                    case 0:
                        cread_time.setText("暂停下载");
                        break;
                    case 1:
                        cread_time.setText("等待下载");
                        break;
                    case 2:
                        cread_time.setText("开始下载");
                        break;
                    case 3:
                        cread_time.setText("完成下载");
                        break;
                    default:

                        cread_time.setText("下载失败");
                        break;
                }
                // A new listener is set on every bind, so a recycled row always acts on the record
                // it currently shows; the label change lives only on the view and is lost when the
                // row is rebound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Paused (0) or waiting (1) records get a Song filled from the record's
                        // fields and the started label; status 2, 3 or any other value gets the
                        // paused label instead.
                        if (downloadInfo.getStatus() == 0 || downloadInfo.getStatus() == 1) {
                            Song song = new Song();
                            song.setCoverUrl(downloadInfo.getPic());
                            song.setTitle(downloadInfo.getName());
                            song.setUrl(downloadInfo.getUrl());
                            song.setId(downloadInfo.getSongId());
                            song.setAudio_id(downloadInfo.getSongId());
                            song.setDescription(downloadInfo.getTime());
                            song.setAlbumName(downloadInfo.getDuration());
                            song.setPath(downloadInfo.getPath());
                            cread_time.setText("开始下载");

                        } else {
                            com.lx.utils.TextUtils.setText(cread_time,"暂停下载");

                        }

                    }
                });
            }

            @Override
            public int getItemCount() {
                return records.size();
            }
        });
    }


}
