// Stand-in for com.ashokvarma.bottomnavigation: a row of tabs that reports selection changes.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.rubbish.fragment.ActionClickListener;

import java.util.ArrayList;

public class BottomNavigationBar extends LinearLayout {
    public static final int MODE_FIXED = 1;
    public static final int BACKGROUND_STYLE_DEFAULT = 0;

    public final ArrayList<BottomNavigationItem> items = new ArrayList<>();
    public final ArrayList<BottomNavigationTab> tabs = new ArrayList<>();
    public int mode;
    public int backgroundStyle;
    public int firstSelectedPosition;
    public int selectedPosition = -1;
    public OnTabSelectedListener listener;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Only stored, and tabs always share the width equally, whereas the library lays out fixed and
     * shifting modes differently.
     */
    public BottomNavigationBar setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public BottomNavigationBar setBackgroundStyle(int backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
        return this;
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        items.add(item);
        return this;
    }

    public BottomNavigationBar setFirstSelectedPosition(int position) {
        this.firstSelectedPosition = position;
        return this;
    }

    public void setTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Builds one tab per item, side by side, and selects the first position without calling the
     * listener.
     */
    public void initialise() {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < items.size(); i++) {
            BottomNavigationTab tab = new BottomNavigationTab(getContext(), items.get(i));
            tab.mPosition = i;
            tab.setOnClickListener(new ActionClickListener(2, this));
            tabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        selectTabInternal(firstSelectedPosition, true, false, false);
    }

    public void selectTab(int position, boolean callListener) {
        selectTabInternal(position, false, callListener, callListener);
    }

    /**
     * Marks the new tab active and the others inactive. With callListener the listener hears a
     * reselection when the position is unchanged, else the selection and then the unselection.
     * firstTab and forcedSelection change nothing here.
     */
    public void selectTabInternal(int newPosition, boolean firstTab, boolean callListener, boolean forcedSelection) {
        int oldPosition = selectedPosition;
        selectedPosition = newPosition;
        for (BottomNavigationTab tab : tabs) {
            tab.setActive(tab.mPosition == newPosition);
        }
        // For a forced selection, which selectTab(position, true) makes, the library calls only
        // onTabSelected, and it skips onTabUnselected when no tab was selected before. Here a
        // changed position always gets both calls, including onTabUnselected(-1).
        if (callListener && listener != null) {
            if (oldPosition == newPosition) {
                listener.onTabReselected(newPosition);
            } else {
                listener.onTabSelected(newPosition);
                listener.onTabUnselected(oldPosition);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
