/*
 * Takes a color from a banner image and applies it to the status bar and two views, and can also
 * paint a vertical gradient bitmap into an ImageView. A shared instance holds the audio and video
 * banner paths and, for each, a pair of ImageViews. changeAudioBanner or changeVideoBanner passes
 * these to asBitmap, which loads the image with Glide and hands the bitmap to paletteBitmap, where
 * Palette picks the color asynchronously. The picked color becomes the status bar color, the
 * background of the first view and the color filter of the second.
 */
package com.beldetro.gushi.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lx.AppManager;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public class ThemeColorUtils {

    //主题颜色
    public static final int navColor = Color.parseColor("#ff0eb2be");
    public static ThemeColorUtils mThemeColorUtils;
    public static boolean isAudioBannerSwitch;
    public static boolean isVideoBannerSwitch;
    private String videoBannerPath;
    private String audioBannerPath;
    private List<HomeTabSharBean.ImageBannerBean> videoBannerList;
    private List<HomeTabSharBean.ImageBannerBean> audioBannerList;
    /**
     * Slot 0 receives the picked color as its background and slot 1 as a color filter. Both start
     * null, so the change methods do nothing until a pair is set.
     */
    private ImageView[] videoView = new ImageView[2];
    private  ImageView[] audioView = new ImageView[2];

    /**
     * Created lazily on the first call, with no locking.
     */
    public static ThemeColorUtils getInstance() {
        if (mThemeColorUtils == null) {
            mThemeColorUtils = new ThemeColorUtils();
        }
        return mThemeColorUtils;
    }

    public String getVideoBannerPath() {
        return videoBannerPath;
    }

    public void setVideoBannerPath(String videoBannerPath) {
        this.videoBannerPath = videoBannerPath;
    }

    public String getAudioBannerPath() {
        return audioBannerPath;
    }

    public void setAudioBannerPath(String audioBannerPath) {
        this.audioBannerPath = audioBannerPath;
    }

    public ImageView[] getVideoView() {
        return videoView;
    }

    /**
     * The array must hold at least two elements, because changeVideoBanner reads indexes 0 and 1;
     * setAudioView has the same requirement.
     */
    public void setVideoView(ImageView[] videoView) {
        this.videoView = videoView;
    }

    public  ImageView[] getAudioView() {
        return audioView;
    }

    public void setAudioView(ImageView[] audioView) {
        this.audioView = audioView;
    }

    /**
     * 修改 音频轮播banner 和颜色
     */
    public void changeAudioBanner(Activity activity){
        if ( getAudioView()[0] != null &&  getAudioView()[1] != null){
            asBitmap(activity,getAudioBannerPath(), getAudioView()[0], getAudioView()[1]);
        }
    }
    /**
     * 修改 视频轮播banner 和颜色
     */
    public void changeVideoBanner(Activity activity){
        if (getVideoView()[0] != null && getVideoView()[1] != null){
            asBitmap(activity,getVideoBannerPath(), getVideoView()[0], getVideoView()[1]);
        }
    }

    /**
     * 获取 bitmap
     */
    public static void asBitmap(Activity activity, String url, ImageView mIv, ImageView mIv1) {
        // Loads only when the given activity is, by reference, the one AppManager reports as
        // current; otherwise the views keep their current colors.
        if (AppManager.getAppManager().getCurrentActivity() == activity){
            // The target overrides only onResourceReady, so a failed load leaves the views
            // unchanged.
            Glide.with(activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    paletteBitmap(activity,resource,mIv,mIv1);
                }
            });
        }

    }


    /**
     * 调色和背景颜色
     */
    public static void paletteBitmap(Activity activity, @NonNull Bitmap bitmap, ImageView mClAll, ImageView mIvPlayTwo) {
        // generate works off the main thread and posts its result back. If its executor refuses
        // the task, the RejectedExecutionException is swallowed and no color is applied.
        try {
            Palette.from(bitmap).generate(palette -> {
                if (palette == null) {
                    return;
                }
                int colorRes;
                // navColor is both the default and the missing-swatch marker: each getter returns
                // it when its swatch is absent. The first of dark vibrant, dark muted and light
                // muted that differs from navColor wins; otherwise light vibrant is used. For an
                // image with no dark vibrant swatch, the first test sees navColor and falls
                // through to dark muted. A real swatch that equals navColor counts as missing.
                if (palette.getDarkVibrantColor(navColor) != navColor) {
                    colorRes = palette.getDarkVibrantColor(navColor);
                    int color = palette.getVibrantColor(navColor);
                } else if (palette.getDarkMutedColor(navColor) != navColor) {
                    colorRes = palette.getDarkMutedColor(navColor);
                    int color = palette.getMutedColor(navColor);
                } else if (palette.getLightMutedColor(navColor) != navColor) {
                    colorRes = palette.getLightMutedColor(navColor);
                    int color = palette.getLightVibrantColor(navColor);
                } else {
                    colorRes = palette.getLightVibrantColor(navColor);
                    int color = palette.getLightVibrantColor(navColor);
                }
                setStatusColor(activity, colorRes);
                mClAll.setBackground(new ColorDrawable(colorRes));
                mIvPlayTwo.setColorFilter(colorRes);
            });
        } catch (RejectedExecutionException e) {
            //ignore it
        }
    }

    /**
     * 绘制渐变的图片，并设置到 view 上。
     *
     * @param startColor
     *            初始颜色
     * @param endColor
     *            结束颜色
     * @param view
     *            在这个view上面绘制，用来获取view的宽和高
     * @return 绘制好的渐变图片
     */
    public static Bitmap createLinearGradientBitmap(int startColor,
                                                    int endColor, ImageView view) {
        // The view must already be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        int _startColor = startColor;
        int _endColor = endColor;
        int[] _colors = new int[] { _startColor, _endColor };// 渐变颜色数组

        Bitmap lBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas();
        Paint mPaint = new Paint();
        canvas.setBitmap(lBitmap);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The gradient runs top to bottom, with startColor at y 0 and endColor at the bitmap
        // height; CLAMP matters only outside that span.
        LinearGradient shader = new LinearGradient(0, 0, 0,
                lBitmap.getHeight(), _colors[0], _colors[1], Shader.TileMode.CLAMP);
        mPaint.setShader(shader);
        canvas.drawRect(new RectF(0, 0, lBitmap.getWidth(), lBitmap.getHeight()),
                mPaint);
        view.setImageBitmap(lBitmap);
        return lBitmap;
    }
    /**
     * 设置沉浸式状态栏颜色
     */
    public static void setStatusColor(Activity activity, int color) {
        // On Android 6.0 and later the status bar takes the passed color;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.black));
        }
    }
}
