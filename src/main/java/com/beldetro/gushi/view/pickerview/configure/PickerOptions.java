package com.beldetro.gushi.view.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.beldetro.gushi.view.pickerview.listener.CustomListener;
import com.beldetro.gushi.view.pickerview.listener.OnOptionsSelectChangeListener;
import com.beldetro.gushi.view.pickerview.listener.OnOptionsSelectListener;
import com.beldetro.gushi.view.pickerview.listener.OnTimeSelectChangeListener;
import com.beldetro.gushi.view.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings a picker builder collects and the picker view reads. Colours are ARGB ints; sizes are
 * in sp.
 */
public class PickerOptions {
    public final Context context;

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;

    /** A layout of the caller's that replaces the title bar and wheels (0: the built-in one). */
    public int layoutRes;
    public CustomListener customListener;

    /** Where the picker is shown; null shows it over the activity's content. */
    public ViewGroup decorView;
    public boolean isDialog;
    public boolean cancelable = true;
    public int outSideColor = 0x60000000;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorTitle = 0xFF000000;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
    public boolean isTitleBold;

    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;

    /** Options picker: the row selected when the list is set. */
    public int option1;

    /** Time picker: shown fields (year, month, day, hour, minute, second), selected and range. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
