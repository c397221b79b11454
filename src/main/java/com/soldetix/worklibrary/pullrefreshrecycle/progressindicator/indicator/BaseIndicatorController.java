/*
 * The base of a loading indicator. A subclass draws with the canvas and paint it is given, builds
 * its own animators, and sizes itself from the target view set by setTarget.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.progressindicator.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * Draws and animates a loading indicator on its target view.
 */
public abstract class BaseIndicatorController {
    private View target;

    public void setTarget(View target) {
        this.target = target;
    }

    public View getTarget() {
        return target;
    }

    public int getWidth() {
        // Reads the target directly, so setTarget must come before any call to this or getHeight.
        return target.getWidth();
    }

    public int getHeight() {
        return target.getHeight();
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract List<Animator> createAnimation();
}
