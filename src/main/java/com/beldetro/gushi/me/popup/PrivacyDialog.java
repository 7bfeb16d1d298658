/*
 * Shows a privacy consent dialog whose body text links two agreement titles to in-app web pages,
 * and whose two buttons report the user's choice through ClickInterface. onCreate runs initView
 * once. initView inflates the layout, fills the text through setContent and sizes the window to
 * 80% of the screen width. Neither button closes the dialog here, so the listener registered with
 * setClickListener decides what cancel or confirm does.
 */
package com.beldetro.gushi.me.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.beldetro.gushi.R;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.web.WebViewActivity;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView btnNo;
    private Button btnYes;
    private TextView tvContent;
    /**
     * Stays null until setClickListener is called, and button presses before then are ignored.
     */
    private ClickInterface clickInterface;

    /**
     * doCancel is fired by the refuse control and doCofirm by the accept button.
     */
    public interface ClickInterface{
        //取消
        void doCancel();
        //确定
        void doCofirm();
    }

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.PrivacyDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.dialog_privacy, null);
        setContentView(view);

        btnNo = view.findViewById(R.id.privacy_no);
        tvContent = view.findViewById(R.id.privacy_content);
        btnYes = view.findViewById(R.id.privacy_yes);

        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This replaces the scrolling method set just above. LinkMovementMethod also scrolls, and
        // it is what routes taps to the ClickableSpans, so without it the titles would not
        // respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(ContextCompat.getColor(mContext,android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮

        setContent();

        btnNo.setOnClickListener(this);
        btnYes.setOnClickListener(this);

        //设置Dialog宽度
        Window window = getWindow();
        WindowManager.LayoutParams lay = window.getAttributes();
        // Uses 80% of the display width, truncated to int, so 1080 px gives 864 px.
        lay.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels *0.8);
        window.setAttributes(lay);
    }

    public void setClickListener(ClickInterface clickListener){
        this.clickInterface = clickListener;
    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the dialog, so the listener must do that if it is wanted.
        switch (v.getId()){
            case R.id.privacy_no:
                if (clickInterface != null){
                    clickInterface.doCancel();
                }
                break;
            case R.id.privacy_yes:
                if (clickInterface != null){
                    clickInterface.doCofirm();
                }
                break;
        }
    }

    /**
     * Although public, this reads tvContent, so it only works after initView has run; an earlier
     * call throws NullPointerException.
     */
    public void setContent() {
        String agreement = "感谢您选择我们！我们非常重视您的个人信息与隐私保护。为了更好的保障您的个人全因，在使用我们的产品前，请务必谨慎阅读《用户服务协议》与《用户隐私协议》内的所有条款，尤其是：\n" +
                "1、我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款；\n" +
                "2、约定我们的限制责任、免责条款；\n" +
                "3、其他以颜色或加粗进行标识的重要条款。\n" +
                "如您同意以上协议内容，请点击“同意并继续”，开始使用我们的产品和服务！";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(agreement);
        // Two span objects are needed because setting one span instance again moves it rather than
        // adding a second range.
        ForegroundColorSpan color1 = new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_bg_text));
        ForegroundColorSpan color2 = new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_bg_text));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
               //跳转用户协议界面
                WebViewActivity.startWebViewActivity(mContext, AppFun.getUserAgreementUrl(mContext),"用户协议",true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super drops the default link color and underline, so only the
                // ForegroundColorSpan colors the title.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //跳转隐私协议界面
                WebViewActivity.startWebViewActivity(mContext,AppFun.getPrivacyAgreementUrl(mContext),"隐私协议",true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // Offsets are character indices into agreement with an exclusive end. The first bracketed
        // title starts at 57 and is 8 characters long, so its span ends at 65. The second title
        // starts at 66, after the one-character joiner. Any edit to the text before or inside the
        // titles must update all four ranges.
        spannableStringBuilder.setSpan(color1, 57, 65, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(color2, 66, 74, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan1,57,65,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2,66,74,Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tvContent.setText(spannableStringBuilder);
    }
}
