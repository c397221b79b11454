/*
 * Counts a number in the text from one value to another over a set time, formatting each step with
 * a DecimalFormat. The setters return this, so they can be chained before countAnimation.
 */
package com.soldetix.worklibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.text.DecimalFormat;

/**
 * A TextView that counts its number up from one value to another.
 */
public class CountAnimationTextView extends AppCompatTextView {
    /**
     * Uses the locale's default pattern, so 1234.5 may show as 1,234.5 in an English locale.
     */
    private DecimalFormat decimalFormat = new DecimalFormat();
    private long duration = 1000;

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountAnimationTextView setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
        return this;
    }

    public CountAnimationTextView setAnimationDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void countAnimation(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a Float, which DecimalFormat formats as a number.
                setText(decimalFormat.format(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
