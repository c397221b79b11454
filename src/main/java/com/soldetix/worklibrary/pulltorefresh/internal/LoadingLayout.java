/*
 * Shows one of three labels, for pulling, ready to release and refreshing, as the header or footer
 * of PullToRefreshBase. That view calls pulled while the user drags and refreshing once a refresh
 * starts. An optional last-updated line is added below the label.
 */
package com.soldetix.worklibrary.pulltorefresh.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import com.soldetix.worklibrary.pulltorefresh.ILoadingLayout;

/**
 * The header or footer of a pull-to-refresh view: tells the user what letting go will do.
 */
public class LoadingLayout extends TextView implements ILoadingLayout {
    private CharSequence pullLabel;
    private CharSequence releaseLabel;
    private CharSequence refreshingLabel;
    /**
     * Null until set, and null means no second line.
     */
    private CharSequence lastUpdatedLabel;

    public LoadingLayout(Context context, CharSequence pullLabel, CharSequence releaseLabel, CharSequence refreshingLabel) {
        super(context);
        this.pullLabel = pullLabel;
        this.releaseLabel = releaseLabel;
        this.refreshingLabel = refreshingLabel;
        setGravity(Gravity.CENTER);
        // Sets text right away, so the zero-height layout already has its label when it first
        // grows.
        show(pullLabel);
    }

    public void pulled(boolean readyToRelease) {
        show(readyToRelease ? releaseLabel : pullLabel);
    }

    public void refreshing() {
        show(refreshingLabel);
    }

    /**
     * The setters below only store values; new text appears on the next pulled or refreshing call.
     */
    private void show(CharSequence label) {
        setText(lastUpdatedLabel == null ? label : label + "\n" + lastUpdatedLabel);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        lastUpdatedLabel = label;
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    @Override
    public void setTextTypeface(Typeface tf) {
        setTypeface(tf);
    }
}
