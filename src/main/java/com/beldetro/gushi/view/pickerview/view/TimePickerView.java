package com.beldetro.gushi.view.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.beldetro.gushi.R;
import com.beldetro.gushi.view.pickerview.configure.PickerOptions;
import com.beldetro.gushi.view.wheel.adapter.WheelAdapter;
import com.beldetro.gushi.view.wheel.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date and time picker: one wheel per shown field (year, month, day, hour, minute, second, as
 * chosen by the type flags). Each wheel offers only the values inside the start..end range for the
 * fields above it, and the day wheel follows the month's length. Every settled turn reports the
 * date to the change listener; confirm reports it to the select listener.
 * <p>
 * With the caller's own layout, its WheelViews are used in layout order: six of them stand for
 * the six fields (the unshown ones are hidden); fewer stand for the shown fields in order. A
 * layout without wheels gets them added, inside its R.id.timepicker group when it has one.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] minValues = new int[FIELDS.length];
    private final Calendar selected;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = copyOr(options.startDate, 1900, Calendar.JANUARY, 1, 0, 0, 0);
        end = copyOr(options.endDate, 2100, Calendar.DECEMBER, 31, 23, 59, 59);
        if (end.before(start)) {
            end.setTimeInMillis(start.getTimeInMillis());
        }
        selected = Calendar.getInstance();
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampSelected();

        LinearLayout builtIn = new LinearLayout(context);
        builtIn.setOrientation(LinearLayout.HORIZONTAL);
        View custom = initContent(builtIn);
        if (custom == null) {
            addOwnWheels(builtIn);
        } else {
            takeWheelsFrom(custom);
        }
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setOnItemSelectedListener(index -> onWheelSelected(field, index));
        }
        refreshWheels();
    }

    private static Calendar copyOr(Calendar source, int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        if (source != null) {
            c.setTimeInMillis(source.getTimeInMillis());
        } else {
            c.set(y, m, d, h, min, s);
            c.set(Calendar.MILLISECOND, 0);
        }
        return c;
    }

    private void addOwnWheels(ViewGroup parent) {
        for (int i = 0; i < wheels.length; i++) {
            if (!mPickerOptions.type[i]) {
                continue;
            }
            wheels[i] = new WheelView(context);
            parent.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void takeWheelsFrom(View custom) {
        List<WheelView> found = new ArrayList<>();
        collectWheels(custom, found);
        int shown = 0;
        for (boolean t : mPickerOptions.type) {
            if (t) {
                shown++;
            }
        }
        if (found.size() >= FIELDS.length) {
            for (int i = 0; i < FIELDS.length; i++) {
                WheelView wheel = found.get(i);
                if (mPickerOptions.type[i]) {
                    wheels[i] = wheel;
                } else {
                    wheel.setVisibility(View.GONE);
                }
            }
        } else if (found.size() >= shown && shown > 0) {
            int next = 0;
            for (int i = 0; i < FIELDS.length; i++) {
                if (mPickerOptions.type[i]) {
                    wheels[i] = found.get(next++);
                }
            }
            for (int i = next; i < found.size(); i++) {
                found.get(i).setVisibility(View.GONE);
            }
        } else {
            for (WheelView wheel : found) {
                wheel.setVisibility(View.GONE);
            }
            View group = custom.findViewById(R.id.timepicker);
            ViewGroup parent;
            if (group instanceof ViewGroup) {
                parent = (ViewGroup) group;
            } else if (custom instanceof ViewGroup) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                ((ViewGroup) custom).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                parent = row;
            } else {
                throw new IllegalStateException("the time picker layout has no wheels and no room for them");
            }
            addOwnWheels(parent);
        }
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    /** Keeps the selected moment inside start..end. */
    private void clampSelected() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void onWheelSelected(int fieldIndex, int index) {
        applyWheel(fieldIndex, index);
        refreshWheels();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    private void applyWheel(int fieldIndex, int index) {
        int field = FIELDS[fieldIndex];
        int day = selected.get(Calendar.DAY_OF_MONTH);
        // Set the day to 1 first so that, e.g., the 31st does not roll a month into the next.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, minValues[fieldIndex] + index);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampSelected();
    }

    /** Sets each wheel's range from the fields above it, and its position from the selection. */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = start.get(field);
                max = end.get(field);
            }
            minValues[i] = min;
            int value = selected.get(field);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            WheelView wheel = wheels[i];
            if (wheel != null) {
                wheel.setAdapter(new NumberAdapter(min, max, field == Calendar.MONTH ? 1 : 0, LABELS[i]));
                wheel.setCurrentItem(value - min);
            }
        }
    }

    @Override
    protected void returnData(View v) {
        // A wheel still turning counts with the item now in its middle row.
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null && minValues[i] + wheels[i].getCurrentItem() != selected.get(FIELDS[i])) {
                applyWheel(i, wheels[i].getCurrentItem());
                refreshWheels();
            }
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), v);
        }
    }

    /** Numbers min..max shown with a label; months are shown from 1. */
    private static final class NumberAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;
        private final int shownOffset;
        private final String label;

        NumberAdapter(int min, int max, int shownOffset, String label) {
            this.min = min;
            this.max = Math.max(min, max);
            this.shownOffset = shownOffset;
            this.label = label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            if (index < 0 || index >= getItemsCount()) {
                return null;
            }
            return (min + index + shownOffset) + label;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
