package com.beldetro.gushi.share;

import android.app.Activity;
import android.widget.Toast;

import com.lx.music.LogUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

/**
 * Share callback of the album, player and subscription screens: tells the user how the share
 * ended with a toast. The screen is held weakly, so a callback arriving after it closed shows
 * nothing.
 */
public class CustomShareListener implements UMShareListener {

    private static final String TAG = "CustomShareListener";
    private final WeakReference<Activity> mActivity;

    public CustomShareListener(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        LogUtil.e(TAG, "onStart " + platform);
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        LogUtil.e(TAG, "onResult " + platform);
        show("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        LogUtil.e(TAG, "onError " + platform + " " + (t != null ? t.getMessage() : ""));
        show("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        LogUtil.e(TAG, "onCancel " + platform);
        show("分享取消");
    }

    private void show(String text) {
        Activity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
