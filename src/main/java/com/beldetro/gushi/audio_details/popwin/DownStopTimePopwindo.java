/*
 * Builds a full-screen auto-off panel where the user can pick a preset value, turn the timer off,
 * or type a custom value, and passes the choice to the MusicAutoOffManger singleton. While the
 * panel is open it listens to that manager: countdown ticks show the remaining time in tvLastTime,
 * and time changes or the end of the countdown move the check mark. resetTimeIcon is the one place
 * that decides which check mark shows. Each path that changes the setting ends in dismiss(), which
 * detaches the listener.
 */
package com.beldetro.gushi.audio_details.popwin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lx.music.MusicAutoOffManger;
import com.lx.utils.ArmsUtils;
import com.lx.utils.TextUtils;
import com.beldetro.gushi.R;

public class DownStopTimePopwindo extends PopupWindow implements View.OnClickListener{
    Activity activity;

    public DownStopTimePopwindo(Activity activity){
        this.activity = activity;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.pop_down_stop_time_layout, null);
        initView(inflate);
        setContentView(inflate);
        // The root fills the screen, so a tap on it outside the content closes the panel; the
        // empty listener on ll_content consumes taps inside the content so they never reach the
        // root.
        inflate.setOnClickListener(v -> dismiss());
        LinearLayout llContent = inflate.findViewById(R.id.ll_content);
        llContent.setOnClickListener(v -> { });
        setFocusable(true);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
    }
    private TextView tvNoAuto;
    /**
     * Check marks for each choice, including ivNoOff; resetTimeIcon leaves exactly one of them
     * visible.
     */
    private ImageView ivTenIcon;
    private ImageView ivTwentyIcon;
    private ImageView ivThirtyIcon;
    private ImageView ivSixtyIcon;
    private ImageView ivAutoIcon;
    private ImageView ivNoOff;
    private TextView tvTen;
    private TextView tvTwenty;
    private TextView tvThirty;
    private TextView tvAuto;
    private TextView tvSixty;
    private TextView sendIv;
    private EditText circleEt;
    private TextView tvLastTime;
    /**
     * Custom-input row: tapping tvAuto shows it, and any other option click or a send hides it
     * again.
     */
    private LinearLayout editTextBodyLl;

    private void initView(View view) {
        tvNoAuto = view.findViewById(R.id.tv_no_auto);
        ivTenIcon = view.findViewById(R.id.iv_ten_icon);
        ivTwentyIcon = view.findViewById(R.id.iv_twenty_icon);
        ivThirtyIcon = view.findViewById(R.id.iv_thirty_icon);
        ivSixtyIcon = view.findViewById(R.id.iv_sixty_icon);
        ivAutoIcon = view.findViewById(R.id.iv_auto_icon);
        ivNoOff = view.findViewById(R.id.iv_no_off);
        tvTen = view.findViewById(R.id.tv_ten);
        tvTwenty = view.findViewById(R.id.tv_twenty);
        tvThirty = view.findViewById(R.id.tv_thirty);
        tvAuto = view.findViewById(R.id.tv_auto);
        tvSixty = view.findViewById(R.id.tv_sixty);

        sendIv = view.findViewById(R.id.sendIv);
        circleEt = view.findViewById(R.id.circleEt);
        tvLastTime = view.findViewById(R.id.tv_last_time);
        editTextBodyLl = view.findViewById(R.id.editTextBodyLl);


        tvNoAuto.setOnClickListener(this);
        tvAuto.setOnClickListener(this);
        tvTen.setOnClickListener(this);
        tvTwenty.setOnClickListener(this);
        tvThirty.setOnClickListener(this);
        tvSixty.setOnClickListener(this);

        // The listener is registered only here, once per instance, and dismiss() unregisters it, so
        // each opening builds a new panel.
        MusicAutoOffManger.getInstance().registerAutoOffListener(autoOffListener);
        // Checks the value the manager already holds, so the panel opens with the current choice
        // marked.
        resetTimeIcon(MusicAutoOffManger.getInstance().getAtutoOffTime());

        sendIv.setOnClickListener(v -> {

            circleEt.setFocusable(true );
            circleEt.setFocusableInTouchMode(true);
            circleEt.requestFocus();
            Editable text = circleEt.getText();
            if (text == null)
                return;
            String trim = text.toString();
            // The emptiness check runs on the untrimmed text, so blank input such as two spaces
            // passes here and then fails in valueOf below.
            if (android.text.TextUtils.isEmpty(trim)){
                ArmsUtils.snackbarText("请输入自定义时间");
                return;
            }
            try {
                // Non-integer text such as "abc" or "1.5" throws and is only logged. The timer
                // keeps its old value, but the field is still cleared and the panel still closes.
                Integer integer = Integer.valueOf(trim.trim());
                MusicAutoOffManger.getInstance().setAutoOffTime(integer);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            circleEt.setText("");
            if (editTextBodyLl.getVisibility() ==View.VISIBLE) {
                editTextBodyLl.setVisibility(View.GONE);
                circleEt.setFocusable(false );
                circleEt.setFocusableInTouchMode(false);
            }
            dismiss();
        });
    }

    @Override
    public void onClick(View view) {
        // Runs first for every option, so the custom row closes whichever option is tapped; the
        // tvAuto branch then shows it again.
        if (editTextBodyLl.getVisibility() ==View.VISIBLE)
            editTextBodyLl.setVisibility(View.GONE);
        if (view == tvNoAuto){
            resetTimeIcon(0);
            tvLastTime.setText("计时结束");
            tvLastTime.setTextColor(Color.parseColor("#000000"));
            // Zero turns the timer off, matching resetTimeIcon, which shows ivNoOff for zero or
            // less.
            MusicAutoOffManger.getInstance().setAutoOffTime(0);
            dismiss();
        }else if (view==tvAuto){
            if (editTextBodyLl.getVisibility() !=View.VISIBLE)
                editTextBodyLl.setVisibility(View.VISIBLE);
            // Runs 100 ms later, after the row has been made visible, then toggles the soft
            // keyboard and moves focus into circleEt; this branch leaves the panel open.
            circleEt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    circleEt.setFocusable(true);
                    circleEt.setFocusableInTouchMode(true);
                    circleEt.requestFocus();
                }
            }, 100);
        }else if (view==tvTen){
            // Each preset passes the same number to the manager and to resetTimeIcon, so the cases
            // 10, 20, 30 and 60 there must stay in step with these values.
            MusicAutoOffManger.getInstance().setAutoOffTime(10);
            resetTimeIcon(10);
            dismiss();
        }else if (view==tvTwenty){
            MusicAutoOffManger.getInstance().setAutoOffTime(20);
            resetTimeIcon(20);
            dismiss();
        }else if (view==tvThirty){
            MusicAutoOffManger.getInstance().setAutoOffTime(30);
            resetTimeIcon(30);
            dismiss();
        }else if (view==tvSixty){
            MusicAutoOffManger.getInstance().setAutoOffTime(60);
            resetTimeIcon(60);
            dismiss();
        }
    }

    /**
     * Attached while the panel is open; its callbacks write to this panel's views.
     */
    private MusicAutoOffManger.AutoOffListener autoOffListener = new MusicAutoOffManger.AutoOffListener()  {

        @Override
        public void onTimeCountDown(int i) {
            tvLastTime.setTextColor(Color.parseColor("#01b4bd"));
            // The count is formatted as seconds; for example, 125 shows as 2分5秒.
            TextUtils.setText(tvLastTime, formatSecond(i));
        }

        @Override
        public void onTimeCountDownFinish() {
            tvLastTime.setText("计时结束");
            tvLastTime.setTextColor(Color.parseColor("#000000"));
            resetTimeIcon(0);
        }

        @Override
        public void onTimeChange(int last) {
            // Moves the check mark to the value the manager reports.
            resetTimeIcon(last);
        }
    };


    /**
     * Splits a second count into hours, minutes and seconds. Days are computed only to strip them
     * from hour and min, and the hour part shown is hourOrig, the total hours. For example, 3725
     * gives hourOrig 1, min 2 and sec 5, so "1小时2分5秒"; 90000 gives day 1, hour 1 and hourOrig 25,
     * so "25小时0分0秒". Below 3600 the hour part is left out.
     */
    public String formatSecond(int secondPara) {
        String retStr = "";
        try {
            Integer day = (int) (secondPara / (24 * 3600));
            Integer hour = (int) (secondPara/3600 - day * 24);
            Integer hourOrig = secondPara/3600;
            Integer min = secondPara/60 - hour * 60 - day * 24 * 60;
            Integer sec =  secondPara - min * 60 - hour * 60 * 60 - day * 24 * 60 * 60;
            if (hourOrig > 0) {
                retStr = hourOrig + "小时" + min + "分" + sec + "秒";
            } else {
                retStr = min + "分" + sec + "秒";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }

    private void resetTimeIcon(int curSeconds){
        // Hides every icon first, so exactly one ends up visible after the switch.
        hideAllIcon();
        switch (curSeconds){
            case 10:
                ivTenIcon.setVisibility(View.VISIBLE);
                break;
            case 20:
                ivTwentyIcon.setVisibility(View.VISIBLE);
                break;
            case 30:
                ivThirtyIcon.setVisibility(View.VISIBLE);
                break;
            case 60:
                ivSixtyIcon.setVisibility(View.VISIBLE);
                break;
            default:
                // any other positive value is a custom time; zero or less means off
                if (curSeconds > 0) {
                    ivAutoIcon.setVisibility(View.VISIBLE);
                } else {
                    ivNoOff.setVisibility(View.VISIBLE);
                }
        }
    }
    private void hideAllIcon(){
        ivNoOff.setVisibility(View.GONE);
        ivTenIcon.setVisibility(View.GONE);
        ivTwentyIcon.setVisibility(View.GONE);
        ivThirtyIcon.setVisibility(View.GONE);
        ivSixtyIcon.setVisibility(View.GONE);
        ivAutoIcon.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Detaches the listener on every close, so the singleton stops writing to this panel's
        // views.
        MusicAutoOffManger.getInstance().unregisterAutoOffListener(autoOffListener);
    }
}
