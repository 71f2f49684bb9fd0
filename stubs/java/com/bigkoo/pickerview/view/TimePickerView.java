// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Dialog with one number column per enabled field (year, month, day, hours, minutes, seconds),
 * starting at now. OK reports the chosen date; fields not shown keep today's values.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final int gravity;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels, int gravity) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.labels = labels;
        this.gravity = gravity;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        LinearLayout row = new LinearLayout(context);
        row.setGravity(gravity);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(RANGES[i][0]);
            picker.setMaxValue(RANGES[i][1]);
            picker.setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            pickers[i] = picker;
            row.addView(picker);
            TextView label = new TextView(context);
            label.setText(labels[i]);
            label.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The day column follows the chosen year and month.
        NumberPicker.OnValueChangeListener monthChanged = (p, o, n) -> limitDays(pickers);
        if (pickers[0] != null) {
            pickers[0].setOnValueChangedListener(monthChanged);
        }
        if (pickers[1] != null) {
            pickers[1].setOnValueChangedListener(monthChanged);
        }
        limitDays(pickers);

        // This stub builds the picker from the platform AlertDialog and NumberPicker columns,
        // whereas the library draws its own wheel views in its own dialog or popup.
        new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) {
                        // The view passed here is the stub's column row, whereas the library
                        // passes the view given to show(View), which is null after a plain show().
                        listener.onTimeSelect(chosen(pickers).getTime(), row);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static Calendar chosen(NumberPicker[] pickers) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MILLISECOND, 0);
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                c.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        if (pickers[2] != null) {
            day = pickers[2].getValue();
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private static void limitDays(NumberPicker[] pickers) {
        if (pickers[2] != null) {
            pickers[2].setMaxValue(chosenMonthLength(pickers));
        }
    }

    private static int chosenMonthLength(NumberPicker[] pickers) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (pickers[0] != null) {
            c.set(Calendar.YEAR, pickers[0].getValue());
        }
        if (pickers[1] != null) {
            c.set(Calendar.MONTH, pickers[1].getValue() - 1);
        }
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
