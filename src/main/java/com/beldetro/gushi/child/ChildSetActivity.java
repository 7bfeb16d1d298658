/*
 * Collects a child's sex and birthday, saves both through AppFun and then opens MainActivity.
 * initData builds a date picker embedded in frameLayout and shows it at once. Each wheel change
 * formats the date into birthday and calls checkSet, and so do the two sex buttons, so the start
 * button is enabled only once both values exist. The skip button opens MainActivity without saving
 * anything. The back key is swallowed, so those two buttons are the way off the screen.
 */
package com.beldetro.gushi.child;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.music.LogUtil;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.utils.DateFormatUtils;
import com.beldetro.gushi.view.pickerview.builder.TimePickerBuilder;
import com.beldetro.gushi.view.pickerview.view.TimePickerView;

import java.util.Calendar;

public class ChildSetActivity extends BaseActivity {

    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.sex_nan)
    ImageView sexNan;
    @BindView(R.id.sex_nv)
    ImageView sexNv;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.timepicker)
    LinearLayout llTimePicker;
    @BindView(R.id.content_fra)
    FrameLayout frameLayout;

    /**
     * Stays -1 until a sex button is tapped; checkSet treats -1 as unset.
     */
    private int sex = -1;//1 男 2 女
    /**
     * Null until the picker reports a change, even though the wheels open on today's date, so the
     * user must move a wheel before the start button can enable.
     */
    private String birthday = null;
    TimePickerView timePickerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_child_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Starts disabled because neither sex nor birthday is set yet; only checkSet changes this.
        tvStart.setEnabled(false);

        Calendar startCalendar = Calendar.getInstance();
        // Earliest selectable date of the picker range; the latest is the current time.
        startCalendar.setTimeInMillis(DateFormatUtils.str2Long("1970-01-01", false));

        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(System.currentTimeMillis());

        // The confirm callback is empty; the value is taken from the change listener below. Only
        // the first three of the six wheel flags are on, and today is preselected within the
        // 1970-to-now range.
        timePickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调

        })


                .setLayoutRes(R.layout.pickerview_time_date, v -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(3)//显示item 的数量
                .setDate(nowCalendar)
                .setRangDate(startCalendar, nowCalendar)//起始终止年月日设定
                .setDecorView(frameLayout)
                .isDialog(false)
                .setLineSpacingMultiplier(3.0f)
                .setTextColorCenter(Color.parseColor("#765C59"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#BBBBBB"))

                .setDividerColor(Color.parseColor("#BCBCBC"))
                .setContentTextSize(20)
                .setTimeSelectChangeListener(date -> {
                    // Stores the picked date as a string; a non-empty result is what checkSet
                    // needs.
                    birthday = DateFormatUtils.long2Str(date.getTime(), false);
                    LogUtil.e("zzc", "onTimeSelectChanged|" + birthday);
                    checkSet();
                })
                .build();
        // Back cannot dismiss the picker, in line with onKeyDown blocking back for the whole
        // activity.
        timePickerView.setKeyBackCancelable(false);
        timePickerView.show();
    }

    @OnClick({R.id.tv_jump, R.id.sex_nan, R.id.sex_nv, R.id.tv_start, R.id.content_fra
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the picker's container shows the picker again if it was dismissed.
            case R.id.content_fra:
                if (timePickerView != null){
                    timePickerView.show();
                }

                break;
            // Skip: leaves without saving sex or birthday.
            case R.id.tv_jump:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;

            case R.id.sex_nan://男
                // Selecting one sex swaps both images, so only the chosen one shows as checked.
                sex = 1;
                sexNan.setImageResource(R.mipmap.sex_nan_check);
                sexNv.setImageResource(R.mipmap.sex_nv_uncheck);
                checkSet();
                break;
            case R.id.sex_nv:
                sex = 2;
                sexNan.setImageResource(R.mipmap.sex_nan_uncheck);
                sexNv.setImageResource(R.mipmap.sex_nv_check);
                checkSet();
                break;
            case R.id.tv_start:
                // Saves both values as strings, e.g. sex 2 becomes "2"; the button is enabled only
                // after checkSet passes.
                AppFun.setChildSex(this, "" + sex);
                AppFun.setChildBirthday(this, "" + birthday);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;

        }
    }

    /**
     * Recomputes the start button's state after every input change; for example, sex 1 with
     * birthday still null gives false, so the button stays disabled and greyed.
     */
    public void checkSet() {
        boolean isEnable = sex != -1 && !TextUtils.isEmpty(birthday);
        tvStart.setEnabled(isEnable);
        if (isEnable) {
            tvStart.setTextColor(Color.parseColor("#FFFFFF"));
            tvStart.setBackgroundResource(R.color.color42bdF6);
        } else {
            tvStart.setTextColor(Color.parseColor("#ffbca8a9"));
            tvStart.setBackgroundResource(R.color.colorF2F2F2);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes back so the activity cannot be closed with it.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键

            return true;

        }//拦截事件



        return super.onKeyDown(keyCode, event);

    }
}
