// Stand-in for Material's TabLayout (material, not served): a horizontal row of tabs, one text view
// per Tab in the order added (the tab views are the layout's children). Tapping a tab selects it
// and tells the listener (selected / unselected / reselected); the selected tab is drawn at full
// opacity, the others faded.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Unlike Material's TabLayout, which is a HorizontalScrollView, this is a LinearLayout whose tabs
 * share the width evenly and never scroll.
 */
public class TabLayout extends LinearLayout {
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;
    private OnTabSelectedListener selectedListener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TextView(getContext());
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setAllCaps(true);
        tab.view.setClickable(true);
        tab.view.setFocusable(true);
        tab.view.setOnClickListener(v -> selectTab(tab));
        return tab;
    }

    /**
     * Unlike Material, a tab made by another TabLayout is not refused with
     * IllegalArgumentException.
     */
    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.view.setAlpha(0.6f);
        if (setSelected) {
            selectTab(tab);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Deprecated
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListener = listener;
    }

    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            if (selectedListener != null) {
                selectedListener.onTabReselected(tab);
            }
            return;
        }
        if (previous != null) {
            previous.view.setSelected(false);
            previous.view.setAlpha(0.6f);
            if (selectedListener != null) {
                selectedListener.onTabUnselected(previous);
            }
        }
        selectedTab = tab;
        tab.view.setSelected(true);
        tab.view.setAlpha(1f);
        if (selectedListener != null) {
            selectedListener.onTabSelected(tab);
        }
    }

    public static class Tab {
        TabLayout parent;
        TextView view;
        int position = -1;

        public Tab setText(int resId) {
            view.setText(parent.getResources().getText(resId));
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
