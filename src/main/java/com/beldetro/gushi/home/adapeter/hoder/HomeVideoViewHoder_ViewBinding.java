/*
 * Assigns the six @BindView fields of HomeVideoViewHoder from the row view and clears them again
 * on unbind; iv_pic is left to the holder's own constructor.
 */
package com.beldetro.gushi.home.adapeter.hoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldetro.gushi.R;

public class HomeVideoViewHoder_ViewBinding implements Unbinder {
    private HomeVideoViewHoder target;

    /**
     * Must run on the UI thread, with a source view that holds all six ids.
     */
    @UiThread
    public HomeVideoViewHoder_ViewBinding(HomeVideoViewHoder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, naming the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvEarNum = Utils.findRequiredViewAsType(source, R.id.tv_ear_num, "field 'tvEarNum'", TextView.class);
        target.tvEarMuic = Utils.findRequiredViewAsType(source, R.id.tv_album_num, "field 'tvEarMuic'", TextView.class);
        target.tv_su_title = Utils.findRequiredViewAsType(source, R.id.tv_su_title, "field 'tv_su_title'", TextView.class);
        target.tv_itme_title=Utils.findRequiredViewAsType(source, R.id.tv_itme_su_title, "field 'tv_itme_title'", TextView.class);
        target.iv_hot=Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'iv_hot'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeVideoViewHoder target = this.target;
        // Unbind works once: the first call drops the target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvEarNum = null;
        target.tvEarMuic = null;
        target.tv_su_title=null;
        target.tv_itme_title=null;
        target.iv_hot=null;
    }
}
