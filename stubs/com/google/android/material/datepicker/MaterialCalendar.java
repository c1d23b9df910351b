// Stand-in for com.google.android.material.datepicker.MaterialCalendar: switches between its day and year frames.
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

public class MaterialCalendar extends Fragment {
    /** 1 days, 2 years. */
    public int calendarSelector;
    public View dayFrame;
    public View yearFrame;

    /**
     * Stores the selector and shows its frame, hiding the other.
     */
    public void setSelector(int selector) {
        // Takes an int where the library takes its CalendarSelector enum of DAY and YEAR, so here
        // values other than 1 and 2 change neither frame.
        calendarSelector = selector;
        if (selector == 1) {
            dayFrame.setVisibility(View.VISIBLE);
            yearFrame.setVisibility(View.GONE);
        } else if (selector == 2) {
            yearFrame.setVisibility(View.VISIBLE);
            dayFrame.setVisibility(View.GONE);
        }
    }
}
