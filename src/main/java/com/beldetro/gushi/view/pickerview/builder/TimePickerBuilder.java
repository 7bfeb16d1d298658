/*
 * Collects time-picker settings into the one PickerOptions made by the constructor: each setter
 * writes a field of it and returns the builder for chaining, and build hands that same object to a
 * new TimePickerView. Calling build twice therefore passes one shared options object to both
 * pickers.
 */
package com.beldetro.gushi.view.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.beldetro.gushi.view.pickerview.configure.PickerOptions;
import com.beldetro.gushi.view.pickerview.listener.CustomListener;
import com.beldetro.gushi.view.pickerview.listener.OnTimeSelectChangeListener;
import com.beldetro.gushi.view.pickerview.listener.OnTimeSelectListener;
import com.beldetro.gushi.view.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a TimePickerView. Sizes are in sp, colours ARGB ints.
 */
public class TimePickerBuilder {
    private final PickerOptions mPickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        mPickerOptions.timeSelectListener = listener;
    }

    /** The caller's layout for the picker; customListener gets the inflated view. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        // The resource id and its listener are set together; a layoutRes of 0 keeps the built-in
        // layout.
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /** Shown fields: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        // An array of any other length, or null, is ignored, so the default of year, month and day
        // shown stays.
        if (type != null && type.length == 6) {
            // The caller's array is kept by reference, so changing it later changes the options
            // too.
            mPickerOptions.type = type;
        }
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
        return this;
    }

    /**
     * Number of rows visible on each wheel; the default is 7.
     */
    public TimePickerBuilder setItemVisibleCount(int count) {
        mPickerOptions.itemsVisibleCount = count;
        return this;
    }

    /** Date selected at first. */
    public TimePickerBuilder setDate(Calendar date) {
        mPickerOptions.date = date;
        return this;
    }

    /** First and last selectable moment. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Both ends are stored as given, each by reference; a null leaves that end unset.
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    /** The view group the picker is shown in, instead of the activity's content. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    /** Show the picker in a Dialog instead of the decor view. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        // False by default, so the picker goes into decorView unless this is set.
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        mPickerOptions.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        mPickerOptions.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        mPickerOptions.textColorOut = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        mPickerOptions.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int sizeSp) {
        // Size of the wheel text in sp; the default is 18.
        mPickerOptions.textSizeContent = sizeSp;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        mPickerOptions.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mPickerOptions);
    }
}
