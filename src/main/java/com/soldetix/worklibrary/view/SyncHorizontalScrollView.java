/*
 * Copies its own scroll position onto another view whenever it scrolls.
 */
package com.soldetix.worklibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that scrolls the view given to setScrollView along with itself.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {
    private View view;

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View view) {
        this.view = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (view != null) {
            // Uses the same x and y offsets. Two such views set on each other do not loop, because
            // scrollTo to the current position fires no further scroll callback.
            view.scrollTo(l, t);
        }
    }
}
