/*
 * Binds MeFrgment's view fields and click handlers under a given root view, and undoes that
 * binding on request. The constructor looks up each required id under the source view and casts it
 * where the target field has a concrete type. It stores the view in the target, and for clickable
 * ids it attaches a debouncing listener that forwards to target.onViewClicked. References to the
 * clicked views stay in this object so unbind can later detach those listeners and drop the
 * references. The constructor must run before unbind, and unbind may run only once per instance.
 */
package com.beldetro.gushi.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

/**
 * Holds the target and the clickable views together. The anonymous listeners capture the final
 * target parameter, so they keep it reachable until unbind removes them.
 */
public class MeFrgment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that the bindings
   * were already cleared.
   */
  private MeFrgment target;

  /**
   * Each View field below exists only so unbind can remove the listener set on that view; none is
   * read anywhere else in this class.
   */
  private View ivSettingView;

  private View tvAddBabyView;

  private View tvUserNameView;

  private View ivUserPicView;

  private View llMyShezhiView;

  private View tvMyXieyiView;

  private View tvMyYinsiView;

  private View tvSuListView;

  private View tvPlayListView;

  private View tvSuListDownView;

  private View userSiteMainView;

  private View llVipView;

  private View llMyShangwuView;

  private View llMyYijianView;

  private View llMyYaoqingView;

  private View llMyYouhuiView;

  private View llMyBeldetroView;

  private View llMyKefuView;

  private View ivMyMsgView;

  private View tvBbsView;

  private View llMyBanquanView;

  /**
   * Must be called on the UI thread. Binds ten target fields and sets click listeners on 21 views.
   * A missing id stops the constructor with an exception, and the fields bound before that point
   * keep their values.
   */
  @UiThread
  public MeFrgment_ViewBinding(final MeFrgment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error ButterKnife raises when the id is not found
    // under source, so it names both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with a similar descriptive error
    // if the layout uses another type for this id.
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its previous click has
    // been released, so a fast double tap reaches onViewClicked once. Each listener in this
    // constructor passes the clicked view on, letting the target switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views such as tvVersion get a combined find-and-cast with no listener and no
    // stored reference, so unbind only has to null the target field for them.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_vsion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_baby, "field 'tvAddBaby' and method 'onViewClicked'");
    target.tvAddBaby = Utils.castView(view, R.id.add_baby, "field 'tvAddBaby'", TextView.class);
    tvAddBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_pic, "field 'ivUserPic' and method 'onViewClicked'");
    target.ivUserPic = Utils.castView(view, R.id.user_pic, "field 'ivUserPic'", ImageView.class);
    ivUserPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvRecordLook, the two VIP text views and the two icons are likewise bound without click
    // handling.
    target.rvRecordLook = Utils.findRequiredViewAsType(source, R.id.rv_record_look, "field 'rvRecordLook'", RecyclerView.class);
    target.tvVipState = Utils.findRequiredViewAsType(source, R.id.tv_vip_state, "field 'tvVipState'", TextView.class);
    target.tvVipBtn = Utils.findRequiredViewAsType(source, R.id.tv_vip_btn, "field 'tvVipBtn'", TextView.class);
    // The field ivSexIcon is filled from R.id.iv_my_members_icon; renaming either the field or
    // that id requires changing this line.
    target.ivSexIcon = Utils.findRequiredViewAsType(source, R.id.iv_my_members_icon, "field 'ivSexIcon'", ImageView.class);
    target.ivVipFlag = Utils.findRequiredViewAsType(source, R.id.iv_vip_flag, "field 'ivVipFlag'", ImageView.class);
    // From here on, each id is bound only for its click handler. The target gets no field for it,
    // so the stored view reference is the only handle unbind has for clearing the listener.
    view = Utils.findRequiredView(source, R.id.ll_my_shezhi, "method 'onViewClicked'");
    llMyShezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_xieyi, "method 'onViewClicked'");
    tvMyXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_yinsi, "method 'onViewClicked'");
    tvMyYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_su_list, "method 'onViewClicked'");
    tvSuListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_list, "method 'onViewClicked'");
    tvPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_su_list_down, "method 'onViewClicked'");
    tvSuListDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_site_main, "method 'onViewClicked'");
    userSiteMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_shangwu, "method 'onViewClicked'");
    llMyShangwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_yijian, "method 'onViewClicked'");
    llMyYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_yaoqing, "method 'onViewClicked'");
    llMyYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_youhui, "method 'onViewClicked'");
    llMyYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_beldetro, "method 'onViewClicked'");
    llMyBeldetroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_kefu, "method 'onViewClicked'");
    llMyKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_msg, "method 'onViewClicked'");
    ivMyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bbs, "method 'onViewClicked'");
    tvBbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_banquan, "method 'onViewClicked'");
    llMyBanquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFrgment target = this.target;
    // A second unbind finds the target already null and throws here instead of failing later on
    // the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the instance reads as unbound even if a later statement
    // throws.
    this.target = null;

    target.ivSetting = null;
    target.tvVersion = null;
    target.tvAddBaby = null;
    target.tvUserName = null;
    target.ivUserPic = null;
    target.rvRecordLook = null;
    target.tvVipState = null;
    target.tvVipBtn = null;
    target.ivSexIcon = null;
    target.ivVipFlag = null;

    // Setting the listener to null removes the view's reference to the anonymous listener, and
    // through it to the target.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvAddBabyView.setOnClickListener(null);
    tvAddBabyView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    ivUserPicView.setOnClickListener(null);
    ivUserPicView = null;
    llMyShezhiView.setOnClickListener(null);
    llMyShezhiView = null;
    tvMyXieyiView.setOnClickListener(null);
    tvMyXieyiView = null;
    tvMyYinsiView.setOnClickListener(null);
    tvMyYinsiView = null;
    tvSuListView.setOnClickListener(null);
    tvSuListView = null;
    tvPlayListView.setOnClickListener(null);
    tvPlayListView = null;
    tvSuListDownView.setOnClickListener(null);
    tvSuListDownView = null;
    userSiteMainView.setOnClickListener(null);
    userSiteMainView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llMyShangwuView.setOnClickListener(null);
    llMyShangwuView = null;
    llMyYijianView.setOnClickListener(null);
    llMyYijianView = null;
    llMyYaoqingView.setOnClickListener(null);
    llMyYaoqingView = null;
    llMyYouhuiView.setOnClickListener(null);
    llMyYouhuiView = null;
    llMyBeldetroView.setOnClickListener(null);
    llMyBeldetroView = null;
    llMyKefuView.setOnClickListener(null);
    llMyKefuView = null;
    ivMyMsgView.setOnClickListener(null);
    ivMyMsgView = null;
    tvBbsView.setOnClickListener(null);
    tvBbsView = null;
    llMyBanquanView.setOnClickListener(null);
    llMyBanquanView = null;
  }
}
