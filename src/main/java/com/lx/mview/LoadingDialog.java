/*
 * A loading dialog that can't be dismissed by touching outside it, with an optional message line
 * under the spinner layout. The message lives in a field. setUiBeforShow applies it before
 * showing, and upMesssage pushes it live while the dialog is visible. mTvMessage is assigned only
 * in onCreateView, so until then setMessage and upMesssage just store the text.
 */
package com.lx.mview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lx.base.BaseDialog;
import com.lx.lxcore.R;

public class LoadingDialog extends BaseDialog<LoadingDialog> {
    private TextView mTvMessage;
    private String message;
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading,null);
        mTvMessage = view.findViewById(R.id.tv_message);
        return view;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    @Override
    public void setUiBeforShow() {
        // A null or empty message hides the text view entirely, so no blank line is left in the
        // layout.
        mTvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(message)) {
            mTvMessage.setText(message);
        }
    }
    public void upMesssage(String message) {
        this.message = message;
        // If the view isn't inflated yet or the dialog is hidden, the message is only stored, and
        // setUiBeforShow shows it on the next show.
        if (null == mTvMessage ||  !isShowing() ) {
            return;
        }
        if (mTvMessage.getVisibility() != View.VISIBLE) {
            mTvMessage.setVisibility(View.VISIBLE);
        }
        // An empty message still makes the view visible but keeps the old text.
        if (!TextUtils.isEmpty(message)) {
            mTvMessage.setText(message);
        }
    }

    public TextView getmTvMessage() {
        return mTvMessage;
    }
}
