/*
 * Loading spinner made of a fixed arc that appears to spin because its target view is rotated.
 * draw paints the arc each frame, while createAnimation builds, starts and returns the endless
 * rotation.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.progressindicator.indicator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class SemiCircleSpinIndicator extends BaseIndicatorController {


    @Override
    public void draw(Canvas canvas, Paint paint) {
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        // Starts at -60 degrees and sweeps 120, so the arc is centred on the 0 degree axis; false
        // leaves out the wedge to the centre.
        canvas.drawArc(rectF, -60, 120, false, paint);
    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // Going 0 to 180 to 360 gives one full turn every 600 ms; it is started here, before being
        // returned.
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(getTarget(), "rotation", 0f, 180f, 360f);
        rotateAnim.setDuration(600);
        rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnim.start();
        animators.add(rotateAnim);
        return animators;
    }
}
