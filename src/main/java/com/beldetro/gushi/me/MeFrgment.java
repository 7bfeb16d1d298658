/*
 * Builds the user-center screen: a header with the user's or child's name and avatar, a VIP status
 * block, the app version, a horizontal row of recently viewed albums, and a grid of menu entries.
 * initData registers this fragment as a user-info listener, shows the version, and binds an
 * adapter to the mDatas list. getLookRecord() either asks the presenter for records or empties the
 * row, and the getLookRecord(List) callback refills mDatas in place. An integer event of 3002
 * repaints the header from UserInfoManager's cached bean. Menu taps open activities or web pages
 * and log a "click_my" analytics event.
 */
package com.beldetro.gushi.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lx.base.BaseFragment;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.component.AppComponent;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;
import com.lx.utils.img.ImageConfigImpl;
import com.umeng.analytics.MobclickAgent;
import com.beldetro.gushi.R;
import com.beldetro.gushi.app.MyApp;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.audio_playback_record.AudioPlaybackRecordActivity;
import com.beldetro.gushi.audio_playback_record.VideoPlaybackRecordActivity;
import com.beldetro.gushi.child.ChildActivity;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.login.popwin.LoginManager;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.response.AlbumInfo;
import com.beldetro.gushi.me.dagger.DaggerMeConmponent;
import com.beldetro.gushi.me.listener.OnChangeInfoListener;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.me.mvp.contract.MeContract;
import com.beldetro.gushi.me.mvp.presenter.MePresenter;
import com.beldetro.gushi.setting.SettingActivity;
import com.beldetro.gushi.utils.AppUtils;
import com.beldetro.gushi.utils.ClickUtils;
import com.beldetro.gushi.web.WebViewActivity;
import com.beldetro.gushi.web.WebViewTitleActivity;
import com.beldetro.gushi.web.WebViewVipCenterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * Description:用户中心
 * <p>
 * ================================================
 */
public class MeFrgment extends BaseFragment<MePresenter, MeContract.View> implements MeContract.View, OnChangeInfoListener {
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_vip_btn)
    TextView tvVipBtn;
    @BindView(R.id.tv_vip_state)
    TextView tvVipState;
    @BindView(R.id.iv_vip_flag)
    ImageView ivVipFlag;
    @BindView(R.id.rv_record_look)
    RecyclerView rvRecordLook;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.add_baby)
    TextView tvAddBaby;
    @BindView(R.id.user_pic)
    ImageView ivUserPic;
    @BindView(R.id.iv_my_members_icon)
    ImageView ivSexIcon;
    @BindView(R.id.tv_vsion)
    TextView tvVersion;

    /**
     * Bound to rvRecordLook in initData and refreshed through notifyDataSetChanged after each
     * change to mDatas.
     */
    private VLDefaultAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so the adapter always shows whatever
     * clear() and addAll() leave in it. It stays null until initData runs.
     */
    private List<AlbumInfo> mDatas;

    /**
     * Returns the layout resource for this fragment's view rather than inflating it here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    /**
     * The cast needs mContext to be an Activity. inject(this) fills the presenter that
     * getLookRecord() calls, so it has to run before any record request.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMeConmponent
                .builder()
                .activity((Activity) mContext)
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy; the two must stay matched.
        UserInfoManager.getInstance().registerOnChangeInfoListener(this);
        String packageVersion = AppUtils.getPackageVersion(mContext);
        // For example, a package version of 2.3.1 is shown as "V2.3.1 Release".
        tvVersion.setText("V" + packageVersion + " Release");
        boolean login = LoginManager.getInstance().isLogin(getActivity());
        // Only the logged-out text is set here; the logged-in name is filled when onEvent handles
        // 3002.
        if (!login) {
            tvUserName.setText("未登录");
        }
        // A horizontal row that is not reversed, so index 0 sits at the left edge.
        rvRecordLook.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDatas = new ArrayList<>();
        // The adapter keeps a reference to mDatas, so that list must be replaced in place and
        // never reassigned.
        mAdapter = new VLDefaultAdapter(mDatas, new LinearLayoutHelper(0), 1) {
            @Override
            @NonNull
            public BaseHolder getHolder(@NonNull View parent, int viewType) {
                return new BaseHolder<AlbumInfo>(parent) {
                    @Override
                    public void setData(@NonNull AlbumInfo data, int position) {
                        // The item views are looked up on every bind instead of being cached in
                        // the holder.
                        TextView tvName = parent.findViewById(R.id.tv_name);
                        ImageView ivPic = parent.findViewById(R.id.iv_pic);
                        ImageView ivVip = parent.findViewById(R.id.iv_vip);
                        tvName.setText(data.getAlbum_name());
                        // The image loader comes from the app component found through the item's
                        // context. It rounds the corners by 6 and shows the placeholder until the
                        // cover loads.
                        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
                        appComponent.imageLoader().loadImage(parent.getContext(), ImageConfigImpl
                                .builder()
                                .imageRadius(6)
                                .imageView(ivPic)
                                .url(data.getAlbum_cover_origin_url())
                                .placeholder(R.mipmap.icon_zhanwei)
                                .build());
                        // The badge appears only when album_need_vip is exactly 1. Setting GONE in
                        // the other case also clears a badge left on a recycled holder.
                        if (1 == data.getAlbum_need_vip()) {
                            ivVip.setVisibility(View.VISIBLE);
                        } else {
                            ivVip.setVisibility(View.GONE);
                        }
                    }
                };
            }

            // Every view type uses the same item layout.
            @Override
            public int getLayoutId(int i) {
                return R.layout.item_look_record;
            }
        };
        rvRecordLook.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new VLDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int i, @Nullable Object o, int i1) {
                // The fourth callback argument indexes mDatas. The VIP flag goes into a static
                // field of the details activity rather than into the intent, so it has to be
                // assigned before startActivity.
                Intent intent = new Intent(mContext, AyduiDetailsActivity.class);
                AyduiDetailsActivity.is_neet_vip = mDatas.get(i1).getAlbum_need_vip();
                intent.putExtra("album_id", mDatas.get(i1).getAlbum_id());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Every branch begins with the fast double-click guard, and a suppressed tap returns without
     * logging anything. Login-gated branches start the login flow and return when the user is
     * logged out; only some of them log an event first. Otherwise the branch opens its target and
     * logs "click_my" with a "click_my_item" label.
     */
    @OnClick({R.id.iv_setting, R.id.user_pic, R.id.add_baby, R.id.iv_my_msg, R.id.tv_bbs, R.id.tv_user_name,
            R.id.tv_my_xieyi, R.id.tv_my_yinsi, R.id.tv_su_list, R.id.tv_su_list_down, R.id.tv_play_list, R.id.ll_vip, R.id.ll_my_youhui, R.id.ll_my_shezhi, R.id.ll_my_yaoqing, R.id.ll_my_kefu, R.id.ll_my_shangwu, R.id.ll_my_yijian, R.id.ll_my_banquan, R.id.ll_my_beldetro,R.id.user_site_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // add_baby and user_pic both open ChildActivity and differ only in their analytics
            // labels.
            case R.id.add_baby:
                if (ClickUtils.isFastDoubleClick())
                    return;
                if (!LoginManager.getInstance().isLogin((Activity) mContext)) {
                    LoginManager.getInstance().login((Activity) mContext);
                    Map<String, Object> map = new HashMap<>();
                    map.put("click_my_item", "头像-未登录");
                    MobclickAgent.onEventObject(getContext(), "click_my", map);
                    return;
                }
                startActivity(new Intent(mContext, ChildActivity.class));
                Map<String, Object> map = new HashMap<>();
                map.put("click_my_item","头像-已登录-孩子信息");
                MobclickAgent.onEventObject(getContext(),"click_my",map);
                break;
            case R.id.user_pic:
                if (ClickUtils.isFastDoubleClick())
                    return;
                if (!LoginManager.getInstance().isLogin((Activity) mContext)) {
                    LoginManager.getInstance().login((Activity) mContext);
                    Map<String, Object> mapPicLogin = new HashMap<>();
                    mapPicLogin.put("click_my_item", "添加宝宝-未登录");
                    MobclickAgent.onEventObject(getContext(), "click_my", mapPicLogin);
                    return;
                }
                startActivity(new Intent(mContext, ChildActivity.class));
                Map<String, Object> mapPic = new HashMap<>();
                mapPic.put("click_my_item","添加宝宝-已登录-孩子信息");
                MobclickAgent.onEventObject(getContext(),"click_my",mapPic);
                break;
            case R.id.iv_my_msg:
                if (ClickUtils.isFastDoubleClick())
                    return;
                // The chat intent starts only when the client is installed and isValidIntent
                // accepts it; otherwise a snackbar is shown. The analytics event is logged in
                // every one of these outcomes.
                if (AppUtils.isQQClientAvailable(mContext)) {
                    final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";//uin是发送过去的qq号码
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
                    if (AppUtils.isValidIntent(mContext, intent)) {
                        startActivity(intent);
                    }
                } else {
                    ArmsUtils.snackbarText("您未安装QQ,请先安装QQ");
                }
                Map<String, Object> d = new HashMap<>();
                d.put("click_my_item","联系客服_top");
                MobclickAgent.onEventObject(getContext(),"click_my",d);
                break;
            // When logged out, this branch returns after starting login and logs no event.
            case R.id.ll_vip:
                if (ClickUtils.isFastDoubleClick())
                    return;
                if (!LoginManager.getInstance().isLogin((Activity) mContext)) {
                    LoginManager.getInstance().login((Activity) mContext);
                    return;
                }
                //打开VIP会员中心
                WebViewVipCenterActivity.startWebViewVipCenterActivity(mContext, AppFun.getOpenVipUrl(mContext), "VIP会员中心", true, false, true, "", "");
                Map<String, Object> map5 = new HashMap<>();
                map5.put("click_my_item", "加入会员");
                MobclickAgent.onEventObject(getContext(), "click_my", map5);
                break;
            // Opens the same VIP center as ll_vip; only the analytics label differs.
            case R.id.tv_bbs:
                if (ClickUtils.isFastDoubleClick())
                    return;
                if (!LoginManager.getInstance().isLogin((Activity) mContext)) {
                    LoginManager.getInstance().login((Activity) mContext);
                    return;
                }
                //打开VIP会员中心
                WebViewVipCenterActivity.startWebViewVipCenterActivity(mContext, AppFun.getOpenVipUrl(mContext), "VIP会员中心", true, false, true, "", "");
                Map<String, Object> mapBbs = new HashMap<>();
                mapBbs.put("click_my_item", "会员充值");
                MobclickAgent.onEventObject(getContext(), "click_my", mapBbs);
                break;
            case R.id.ll_my_youhui:
                if (ClickUtils.isFastDoubleClick())
                    return;
                WebViewActivity.startWebViewActivity(mContext, AppFun.getCouponCenterUrl(mContext), "优惠券中心", true);
                Map<String, Object> mapyouhui = new HashMap<>();
                mapyouhui.put("click_my_item", "优惠券中心");
                MobclickAgent.onEventObject(getContext(), "click_my", mapyouhui);
                break;
            case R.id.ll_my_yaoqing:
                if (ClickUtils.isFastDoubleClick())
                    return;
                WebViewActivity.startWebViewActivity(mContext, AppFun.getInvitationUrl(mContext), "邀请有礼", true);
                Map<String, Object> mapyaoqing = new HashMap<>();
                mapyaoqing.put("click_my_item", "邀请有礼");
                MobclickAgent.onEventObject(getContext(), "click_my", mapyaoqing);
                break;
            // Same flow as iv_my_msg, logged with the "_bottom" label.
            case R.id.ll_my_kefu:
                if (ClickUtils.isFastDoubleClick())
                    return;
                if (AppUtils.isQQClientAvailable(mContext)) {
                    final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";//uin是发送过去的qq号码
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
                    if (AppUtils.isValidIntent(mContext, intent)) {
                        startActivity(intent);
                    }
                } else {
                    ArmsUtils.snackbarText("您未安装QQ,请先安装QQ");
                }

                Map<String, Object> map2 = new HashMap<>();
                map2.put("click_my_item", "联系客服_bottom");
                MobclickAgent.onEventObject(getContext(), "click_my", map2);
                break;
            case R.id.ll_my_shangwu:
                if (ClickUtils.isFastDoubleClick())
                    return;
                WebViewActivity.startWebViewActivity(mContext, AppFun.getBusinessUrl(mContext), "业务合作", true);
                Map<String, Object> mapsw = new HashMap<>();
                mapsw.put("click_my_item", "业务合作");
                MobclickAgent.onEventObject(getContext(), "click_my", mapsw);
                break;
            case R.id.ll_my_yijian:
                if (ClickUtils.isFastDoubleClick())
                    return;
                WebViewTitleActivity.startWebViewTitleActivity(mContext, AppFun.getAdviceFeedbackUrl(mContext), "帮助与反馈", true, true, false, "", "");
                Map<String, Object> mapyj = new HashMap<>();
                mapyj.put("click_my_item", "帮助与反馈");
                MobclickAgent.onEventObject(getContext(), "click_my", mapyj);
                break;
            case R.id.ll_my_banquan:
                if (ClickUtils.isFastDoubleClick())
                    return;
                WebViewActivity.startWebViewActivity(mContext, AppFun.getCopyRightAgreementUrl(mContext), "版权协议", true);
                Map<String, Object> mapbanquan = new HashMap<>();
                mapbanquan.put("click_my_item", "版权协议");
                MobclickAgent.onEventObject(getContext(), "click_my", mapbanquan);
                break;
            case R.id.tv_my_xieyi:
                if (ClickUtils.isFastDoubleClick())
                    return;
                WebViewActivity.startWebViewActivity(mContext, AppFun.getUserAgreementUrl(mContext), "用户协议", true);
                Map<String, Object> mapxy = new HashMap<>();
                mapxy.put("click_my_item", "用户协议");
                MobclickAgent.onEventObject(getContext(), "click_my", mapxy);
                break;
            case R.id.tv_my_yinsi:
                if (ClickUtils.isFastDoubleClick())
                    return;
                WebViewActivity.startWebViewActivity(mContext, AppFun.getPrivacyAgreementUrl(mContext), "隐私协议", true);
                Map<String, Object> mapys = new HashMap<>();
                mapys.put("click_my_item", "隐私协议");
                MobclickAgent.onEventObject(getContext(), "click_my", mapys);
                break;
            // Both ids share this branch, and the label is picked by id: iv_setting logs "设置_top"
            // and ll_my_shezhi logs "设置_bottom".
            case R.id.ll_my_shezhi:
            case R.id.iv_setting:
                if (ClickUtils.isFastDoubleClick())
                    return;
                startActivity(new Intent(mContext, SettingActivity.class));
                Map<String, Object> map3 = new HashMap<>();
                String str;
                if (view.getId() == R.id.iv_setting) {
                    str = "设置_top";
                } else {
                    str = "设置_bottom";
                }
                map3.put("click_my_item", str);
                MobclickAgent.onEventObject(getContext(), "click_my", map3);
                break;
            // For a logged-in user this branch ends at break with no action.
            case R.id.tv_user_name:
                if (ClickUtils.isFastDoubleClick())
                    return;
                if (!LoginManager.getInstance().isLogin((Activity) mContext)) {
                    LoginManager.getInstance().login((Activity) mContext);
                    Map<String, Object> map4 = new HashMap<>();
                    map4.put("click_my_item", "用户名-未登录");
                    MobclickAgent.onEventObject(getContext(), "click_my", map4);
                    return;
                }
                break;

            case R.id.ll_my_beldetro:
                if (ClickUtils.isFastDoubleClick())
                    return;
                WebViewActivity.startWebViewActivity(mContext, AppFun.getCloudCatElvesUrl(mContext), "云猫精灵", true);
                Map<String, Object> mapyunmao = new HashMap<>();
                mapyunmao.put("click_my_item", "云猫精灵");
                MobclickAgent.onEventObject(getContext(), "click_my", mapyunmao);
                break;
            case R.id.user_site_main:
                if (ClickUtils.isFastDoubleClick())
                    return;
                WebViewTitleActivity.startWebViewTitleActivity(mContext, AppFun.getWelfareCentreUrl(mContext), "福利中心", true, true,false, "", "");
                Map<String, Object> mapFuli = new HashMap<>();
                mapFuli.put("click_my_item", "福利中心");
                MobclickAgent.onEventObject(getContext(), "click_my", mapFuli);
                break;
            // When logged out, login is started and the branch returns without an event.
            case R.id.tv_su_list:
                if (ClickUtils.isFastDoubleClick())
                    return;
                if (!LoginManager.getInstance().isLogin((Activity) mContext)) {
                    LoginManager.getInstance().login((Activity) mContext);
                    return;
                }
                startActivity(new Intent(getActivity(), SubscribeActivity.class));
                Map<String, Object> map6 = new HashMap<>();
                map6.put("click_my_item", "我的订阅");
                MobclickAgent.onEventObject(getContext(), "click_my", map6);
                break;
            case R.id.tv_su_list_down:
                if (ClickUtils.isFastDoubleClick())
                    return;
                // The "isDown" extra set to true is the only difference from a plain
                // playback-record launch.
                Intent intent = new Intent(getActivity(), AudioPlaybackRecordActivity.class);
                intent.putExtra("isDown",true);
                startActivity(intent);
                Map<String, Object> map3i4 = new HashMap<>();
                map3i4.put("click_my_item","我的下载");
                MobclickAgent.onEventObject(getContext(),"click_my",map3i4);
                break;
            case R.id.tv_play_list:
                if (ClickUtils.isFastDoubleClick())
                    return;
                startActivity(new Intent(getActivity(), VideoPlaybackRecordActivity.class));
                Map<String, Object> map8 = new HashMap<>();
                map8.put("click_my_item", "播放记录");
                MobclickAgent.onEventObject(getContext(), "click_my", map8);
                break;
            // Each of the 21 ids bound above has its own case, so clicks from them never reach
            // this default.
            default:
                break;
        }
    }

    /**
     * Receives integer events from the event bus. Only 3002 is handled and every other value is
     * ignored. That case refreshes the record row first and then repaints the header from the
     * cached user info.
     */
    @Subscriber
    public void onEvent(int msg) {
        switch (msg) {
            // login state changed
            case 3002:
                getLookRecord();
                UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfoBean();
                // A null bean resets every header view to its logged-out default, including
                // clearing the avatar.
                if (userInfoBean == null) {
                    tvUserName.setText("未登录");
                    ivSexIcon.setVisibility(View.GONE);
                    tvAddBaby.setText("添加宝宝");
                    ivUserPic.setImageDrawable(null);
                    tvVipBtn.setText("加入会员");
                    tvVipState.setText("会员首月仅需1元");
                    ivVipFlag.setVisibility(View.GONE);
                } else {
                    tvUserName.setText(userInfoBean.getApp_user_nickname());
                    ivSexIcon.setVisibility(View.VISIBLE);
                    // "1" selects the male icon; any other value, including null, selects the
                    // female one. Calling equals on the literal avoids a null dereference.
                    if ("1".equals(userInfoBean.getApp_user_gender())) {
                        ivSexIcon.setImageResource(R.mipmap.icon_sex_nan);
                    } else {
                        ivSexIcon.setImageResource(R.mipmap.icon_sex_nv);
                    }
                    // Only an is_vip of 1 counts as a member. The state text reads "会员X到期", where
                    // X is the VIP end time.
                    if (userInfoBean.getIs_vip() == 1) {
                        tvVipBtn.setText("立即续费");
                        tvVipState.setText("会员" + userInfoBean.getVip().getEnd_time() + "到期");
                        ivVipFlag.setVisibility(View.VISIBLE);
                    } else {
                        tvVipBtn.setText("加入会员");
                        tvVipState.setText("会员首月仅需1元");
                        ivVipFlag.setVisibility(View.GONE);
                    }
                    // When child info exists, the header shows the child's details and avatar.
                    // Otherwise it shows the "添加宝宝" prompt and the user's own avatar.
                    if (userInfoBean.getChildren()!=null){
                        UserInfoBean.Child children = userInfoBean.getChildren();

                        String app_user_child_id = children.getApp_user_child_id();
                        String app_user_child_nickname = children.getApp_user_child_nickname();
                        String app_user_child_age = children.getApp_user_child_age();
                        String app_user_child_gender = children.getApp_user_child_gender();

                        // The child text is written only when the child id is non-empty; otherwise
                        // tvAddBaby keeps its previous text. For example, nickname Lele, gender
                        // "1" and age "5" give "Lele 男孩 5岁".
                        if(!TextUtils.isEmpty(app_user_child_id)){
                            String sex = "";
                            if("1".equals(app_user_child_gender)){
                                sex = "男孩";
                            }else {
                                sex = "女孩";
                            }

                            tvAddBaby.setText(app_user_child_nickname+" "+sex+" "+app_user_child_age+"岁");
                        }

                        String app_user_child_avatar_url = children.getApp_user_child_avatar_url();

                        // Glide loads the avatar with a circle crop. An empty URL clears the image
                        // so an older avatar is not left on screen.
                        if (!TextUtils.isEmpty(app_user_child_avatar_url)) {
                            Glide.with(mContext).load(app_user_child_avatar_url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserPic);
                        } else {
                            ivUserPic.setImageDrawable(null);
                        }
                    }else {
                        tvAddBaby.setText("添加宝宝");
                        String app_user_avatar_url = userInfoBean.getApp_user_avatar_url();

                        if (!TextUtils.isEmpty(app_user_avatar_url)) {
                            Glide.with(mContext).load(app_user_avatar_url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserPic);
                        } else {
                            ivUserPic.setImageDrawable(null);
                        }
                    }


                }
                break;
            default:
                break;
        }
    }

    private void getLookRecord() {
        // A request is only sent when a non-empty token is stored. Otherwise the row is cleared
        // and hidden.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(MyApp.getContext(), "token"))) {
            mPresenter.getLookRecord(new ListRequest("1", "10"));
        } else if (mDatas != null) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            rvRecordLook.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes the record row each time the fragment becomes visible to the user.
        if (isVisibleToUser) {
            //在这里实现刷新接口
            getLookRecord();
        }
    }

    /**
     * Left empty; the header is painted in onEvent instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Left empty even though this is the listener registered in initData; header updates come
     * through onEvent.
     */
    @Override
    public void updateInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class teardown, undoing the registration made in initData.
        UserInfoManager.getInstance().unregisterOnChangeInfoListener(this);
        super.onDestroy();
    }

    @Override
    public void getLookRecord(List<AlbumInfo> list) {
        // A null or empty result only hides the row and leaves the old contents in mDatas.
        if (list == null || list.isEmpty()) {
            rvRecordLook.setVisibility(View.GONE);
            return;
        }
        rvRecordLook.setVisibility(View.VISIBLE);
        // Replaces the contents in place so the adapter's reference to mDatas stays valid.
        mDatas.clear();
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}
