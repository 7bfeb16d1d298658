/*
 * Runs the search screen. The screen has two panels. One is a home panel (root) with a flow of tag
 * keys and a two-column ranked grid of keys. The other is a results panel (ll_seach_all) holding a
 * RecyclerView. Tapping a tag, tapping a grid row, pressing the keyboard search action, or tapping
 * the search icon or search text hides the home panel and calls the presenter's senSearchData with
 * appType, search_key and musicType. The presenter answers through showCommonKeys, showUserKey and
 * senDataCall, which fill the tags, the grid and the results list. The four tab rows change the
 * musicType/appType pair and re-run the query. The back arrow and finish() return from results to
 * the home panel before closing the activity.
 */
package com.beldetro.gushi.search;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.music.MusicPlayerManager;
import com.lx.music.MusicPlaylist;
import com.lx.music.bean.Song;
import com.lx.utils.ArmsUtils;
import com.beldetro.gushi.R;
import com.beldetro.gushi.search.adapter.HistorySearchTagAdapter;
import com.beldetro.gushi.search.bean.SearchBean;
import com.beldetro.gushi.search.bean.UserLastSearchKeyRecordBean;
import com.beldetro.gushi.search.dagger.DaggerSearchHomeConmponent;
import com.beldetro.gushi.search.mvp.contract.SearchHomeContract;
import com.beldetro.gushi.search.mvp.presenter.SearchHomePresenter;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.beldetro.gushi.view.SpaceItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class SearchHomeActivity extends BaseActivity<SearchHomePresenter, SearchHomeContract.View> implements SearchHomeContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.flow_hot_search)
    TagFlowLayout flowHotSearch;
    @BindView(R.id.flow_history_search)
    RecyclerView flowHistorySearch;
    @BindView(R.id.tv_delet)
    TextView tv_delet;

    /**
     * Kept from setupActivityComponent after the Dagger component for this screen is built from
     * it.
     */
    AppComponent appComponent;
    @BindView(R.id.rl_hot_search)
    LinearLayout rlHotSearch;
    @BindView(R.id.rl_history_search)
    LinearLayout rlHistorySearch;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.ll_seach_all)
    LinearLayout ll_seach_all;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_aum)
    LinearLayout ll_aum;
    @BindView(R.id.ll_aid)
    LinearLayout ll_aid;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.ll_video_list)
    LinearLayout ll_video_list;

    @BindView(R.id.v_tv_aum)
    View v_tv_aum;
    @BindView(R.id.v_tv_aid)
    View v_tv_aid;
    @BindView(R.id.v_video_title)
    View v_tv_title;
    @BindView(R.id.v_video)
    View v_tv_video;

    @BindView(R.id.tv_aum)
    TextView tvAum;
    @BindView(R.id.tv_aid)
    TextView tvAid;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_video_list)
    TextView tvVideoList;

    /**
     * Stays null until showCommonKeys first runs, which is why the tv_delet click checks it before
     * deleting stored records.
     */
    private HistorySearchTagAdapter historySearchTagAdapter;
    /**
     * Grid adapter created in initData; showUserKey calls notifyDataSetChanged on it, so initData
     * must build it before the presenter delivers the first key list.
     */
    private RecyclerView.Adapter adapter;
    /**
     * The most recent key, rewritten by every text change, tag tap, grid tap or tab tap, and
     * passed to every senSearchData call.
     */
    private String search_key;
    /**
     * musicType and appType always travel together; the tabs set the pairs (1,2), (2,2), (3,1) and
     * (4,1). A new search from the box or a tag reuses whichever pair the last tab left, starting
     * from (1,1).
     */
    private int musicType = 1;
    private int appType = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.appComponent = appComponent;
        // Builds the screen's Dagger component with this activity as both activity and view, then
        // injects it; that injection is what fills mPresenter through the members injector below.
        DaggerSearchHomeConmponent
                .builder().activity(this).appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_home_activity;
    }

    @Override
    public int setMusicLayout() {
        return R.id.fl_music;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setShowToobar(false);
        MusicPlayerManager.get().registerMediaPlayListener(this);
        // Vertical grid with two columns; auto-measure lets the list size itself to its rows.
        GridLayoutManager manager1 = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        manager1.setAutoMeasureEnabled(true);
        flowHistorySearch.setLayoutManager(manager1);
        // Spacing of 15dp, converted to pixels for this screen's density.
        flowHistorySearch.addItemDecoration(new SpaceItemDecoration(ArmsUtils.dip2px(this, 15), 0, 2));
        // Reads the user_last_search_key_record field on every bind and count. Replacing that
        // field and notifying is enough to refresh the grid.
        adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seac_hot, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to
                // wrap the inflated row.
                return new RecyclerView.ViewHolder(inflate) {
                    @Override
                    public String toString() {
                        return super.toString();
                    }
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView tv_text = holder.itemView.findViewById(R.id.tv_text);
                TextView tv_text_o_num = holder.itemView.findViewById(R.id.tv_text_o_num);
                // The first three rows get a ranked badge: a red drawable with white 10sp digits.
                // Other rows get no background and 15sp dark digits. The else branch must reset
                // every property, because a recycled holder from rows 0 to 2 would otherwise keep
                // the red badge at, say, position 7.
                if (position < 3) {
                    tv_text_o_num.setBackground(ContextCompat.getDrawable(SearchHomeActivity.this, R.drawable.shanp_over_red));
                    tv_text_o_num.setTextSize(10);
                    tv_text_o_num.setTextColor(Color.WHITE);
                } else {
                    tv_text_o_num.setBackground(null);
                    tv_text_o_num.setTextSize(15);
                    tv_text_o_num.setTextColor(Color.parseColor("#ff3c3c3c"));
                }
                // The rank is 1-based, so position 0 shows "1". Appending "" passes a String,
                // because setText with a bare int would be read as a string resource id.
                tv_text_o_num.setText((position + 1) + "");
                tv_text.setText(user_last_search_key_record.get(position).getApp_search_key());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click uses the position captured at bind time to look up the tapped
                        // key, fills the box with it and searches immediately.
                        SearchBean.CommonSearchKeysBean commonSearchKeysBean = user_last_search_key_record.get(position);
                        search_key = commonSearchKeysBean.getApp_search_key();
                        etSearch.setText(search_key);
                        // Puts the cursor after the last character of the inserted key.
                        etSearch.setSelection(search_key.length());
                        mPresenter.senSearchData(appType, search_key, musicType);
                        root.setVisibility(View.GONE);
                        ll_seach_all.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Stays null until showUserKey first runs, so the grid starts empty.
                return user_last_search_key_record == null ? 0 : user_last_search_key_record.size();
            }

        };
        flowHistorySearch.setAdapter(adapter);

        rvList.setLayoutManager(new VirtualLayoutManager(this));

        getIntent().getStringExtra("search_text");
        etSearch.setText("");
        // Asks the presenter for both key lists; they arrive later through showCommonKeys and
        // showUserKey.
        mPresenter.initSearchData();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search_key = v.getText().toString().trim();
                    // A blank or whitespace-only key consumes the action but keeps the home panel
                    // and sends nothing.
                    if (TextUtils.isEmpty(search_key)) {
                        return true;
                    }
                    root.setVisibility(View.GONE);
                    ll_seach_all.setVisibility(View.VISIBLE);
                    mPresenter.senSearchData(appType, search_key, musicType);
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close icon follows the raw length, not the trimmed key. Typing "  " shows
                // the icon while search_key is "".
                search_key = s.toString().trim();
                if (s.length() > 0) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The flag defaults to true when it is unset. When it is false, both video tabs are
        // hidden, so only the two music tabs can be chosen.
        boolean b = SharedXmlUtil.getInstance(this).read("enable_show_ad", true);
        if (!b) {
            ll_video_list.setVisibility(View.GONE);
            ll_video.setVisibility(View.GONE);
        } else {
            ll_video_list.setVisibility(View.VISIBLE);
            ll_video.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCommonKeys(List<UserLastSearchKeyRecordBean> common_search_keys) {
        rlHotSearch.setVisibility(View.VISIBLE);
        // Refills the same list instance rather than replacing it. The new HistorySearchTagAdapter
        // and the tv_delet handler then share one list, so clearing it there empties the tags
        // shown here.
        common_search.clear();
        common_search.addAll(common_search_keys);
        historySearchTagAdapter = new HistorySearchTagAdapter(common_search);
        flowHotSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Looks up the tapped tag in the list passed to this call, which the listener
                // keeps.
                UserLastSearchKeyRecordBean userLastSearchKeyRecordBean = common_search_keys.get(position);
                search_key = userLastSearchKeyRecordBean.getApp_search_key();
                etSearch.setText(search_key);
                etSearch.setSelection(search_key.length());
                mPresenter.senSearchData(appType, search_key, musicType);
                root.setVisibility(View.GONE);
                ll_seach_all.setVisibility(View.VISIBLE);
                return true;
            }
        });
        flowHotSearch.setAdapter(historySearchTagAdapter);
    }

    /**
     * The grid's data, set by showUserKey.
     */
    List<SearchBean.CommonSearchKeysBean> user_last_search_key_record;
    /**
     * Backing list for the tag flow. It is created once and only ever cleared and refilled.
     */
    List<UserLastSearchKeyRecordBean> common_search = new ArrayList<>();

    @Override
    public void showUserKey(List<SearchBean.CommonSearchKeysBean> user_last_search_key_record) {
        // Stores the presenter's list reference directly and redraws the grid from it.
        this.user_last_search_key_record = user_last_search_key_record;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void senDataCall(DelegateAdapter delegateAdapter) {
        ll_seach_all.setVisibility(View.VISIBLE);
        rvList.setAdapter(delegateAdapter);
    }

    @OnClick({R.id.iv_close,
            R.id.iv_search_icon,
            R.id.tv_search,
            R.id.ll_aum,
            R.id.ll_aid, R.id.ll_video_list,
            R.id.ll_video,
            R.id.tv_delet,
            R.id.iv_back,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing the box fires the TextWatcher, which hides the close icon and sets
                // search_key to "".
                etSearch.setText("");
                break;
            case R.id.iv_search_icon:
                if (null != etSearch && !TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    search_key = etSearch.getText().toString();
                    mPresenter.senSearchData(appType, search_key, musicType);
                    InputMethodManager manager
                            = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    root.setVisibility(View.GONE);
                    ll_seach_all.setVisibility(View.VISIBLE);
                }
                break;
            // Same flow as the keyboard search action, except the soft keyboard is left open.
            case R.id.tv_search:
                search_key = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(search_key)) {
                    return;
                }
                root.setVisibility(View.GONE);
                ll_seach_all.setVisibility(View.VISIBLE);
                mPresenter.senSearchData(appType, search_key, musicType);
                break;
            // Each of the four tab cases shows only its own underline. The other underlines become
            // INVISIBLE, so they keep their layout space. The tab's text is highlighted, and the
            // current box text is searched with the new type pair even when that text is empty.
            case R.id.ll_aum:
                musicType = 1;
                appType = 2;
                search_key = etSearch.getText().toString().trim();
                v_tv_aum.setVisibility(View.VISIBLE);
                v_tv_aid.setVisibility(View.INVISIBLE);
                v_tv_title.setVisibility(View.INVISIBLE);
                v_tv_video.setVisibility(View.INVISIBLE);
                tvAum.setTextColor(ContextCompat.getColor(this, R.color.ff0eb2be));
                tvAid.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvVideoList.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvVideoTitle.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                mPresenter.senSearchData(appType, search_key, musicType);
                break;
            case R.id.ll_aid:
                musicType = 2;
                appType = 2;
                search_key = etSearch.getText().toString().trim();
                v_tv_aum.setVisibility(View.INVISIBLE);
                v_tv_aid.setVisibility(View.VISIBLE);
                v_tv_title.setVisibility(View.INVISIBLE);
                v_tv_video.setVisibility(View.INVISIBLE);
                tvAum.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvAid.setTextColor(ContextCompat.getColor(this, R.color.ff0eb2be));
                tvVideoList.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvVideoTitle.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                mPresenter.senSearchData(appType, search_key, musicType);
                break;
            case R.id.ll_video_list:
                musicType = 3;
                appType = 1;
                search_key = etSearch.getText().toString().trim();
                v_tv_aum.setVisibility(View.INVISIBLE);
                v_tv_aid.setVisibility(View.INVISIBLE);
                v_tv_title.setVisibility(View.VISIBLE);
                v_tv_video.setVisibility(View.INVISIBLE);
                tvAum.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvAid.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvVideoList.setTextColor(ContextCompat.getColor(this, R.color.ff0eb2be));
                tvVideoTitle.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                mPresenter.senSearchData(appType, search_key, musicType);
                break;
            case R.id.ll_video:
                musicType = 4;
                appType = 1;
                search_key = etSearch.getText().toString().trim();
                v_tv_aum.setVisibility(View.INVISIBLE);
                v_tv_aid.setVisibility(View.INVISIBLE);
                v_tv_title.setVisibility(View.INVISIBLE);
                v_tv_video.setVisibility(View.VISIBLE);
                tvAum.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvAid.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvVideoList.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvVideoTitle.setTextColor(ContextCompat.getColor(this, R.color.ff0eb2be));
                mPresenter.senSearchData(appType, search_key, musicType);
                break;
            // The shared tag list is always cleared. Stored UserLastSearchKeyRecordBean rows are
            // deleted and the tag flow is redrawn only when showCommonKeys has already built its
            // adapter.
            case R.id.tv_delet:
                common_search.clear();
                if (historySearchTagAdapter != null) {
                    LitePal.deleteAll(UserLastSearchKeyRecordBean.class);
                    historySearchTagAdapter.notifyDataChanged();
                }
                break;
            case R.id.iv_back:
                // Goes through the overridden finish(), so from the results panel this only
                // returns to the home panel.
                finish();
                break;
        }
    }

    // While results are shown, going back returns to the search home instead of closing.
    @Override
    public void finish() {
        if (root.getVisibility() == View.VISIBLE) {
            super.finish();
        } else {
            root.setVisibility(View.VISIBLE);
            ll_seach_all.setVisibility(View.GONE);
        }
    }

    /**
     * The player callbacks from registerMediaPlayListener in initData arrive in these empty
     * bodies; none of them changes this screen.
     */
    @Override
    public void onSongChanged(Song oldSong, Song newsSong) {

    }

    @Override
    public void onSongPlayPrepared(Song newSong) {

    }

    @Override
    public void onSongPlayCompletion(Song song) {

    }

    @Override
    public void onListPlayCompletion(MusicPlaylist playlist) {

    }

    @Override
    public void onSongPlayModelChanged(int playModel) {

    }


    /**
     * The contract's view hands the presenter this activity as its Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
