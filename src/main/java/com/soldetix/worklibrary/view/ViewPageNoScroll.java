/*
 * Keeps the pager from reacting to touches: both touch hooks return false, so gestures neither
 * move pages nor get consumed here.
 */
package com.soldetix.worklibrary.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that does not swipe: pages change only through setCurrentItem.
 */
public class ViewPageNoScroll extends ViewPager {

    public ViewPageNoScroll(Context context) {
        super(context);
    }

    public ViewPageNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never intercepting leaves the children's touches to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
