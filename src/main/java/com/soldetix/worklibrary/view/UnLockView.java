/*
 * Draws nine circles on a 3×3 grid sized from the view, and records which ones the finger passes
 * over during one gesture. On lift, the indexes are joined into a string and given by mode to the
 * create listener or the unlock listener, then cleared. onDraw joins touched points with red lines
 * in touch order and colours touched circles red.
 */
package com.soldetix.worklibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3×3 gesture pattern. The pattern is the string of the touched points' indexes (0 to 8, row by
 * row). Mode 22 draws a new one (at least 4 points), mode 33 checks one.
 */
public class UnLockView extends View {
    public interface CreateGestureListener {
        void onGestureCreated(String s);

        void onCreatedFail(String s);
    }

    public interface OnUnlockListener {
        boolean isUnlockSuccess(String s);

        void onSuccess(String s);

        void onFailure();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> touched = new ArrayList<>();
    private int mode = 33;
    private CreateGestureListener gestureListener;
    private OnUnlockListener unlockListener;

    public UnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setGestureListener(CreateGestureListener listener) {
        gestureListener = listener;
    }

    public void setOnUnlockListener(OnUnlockListener listener) {
        unlockListener = listener;
    }

    /**
     * Centres column i%3 at 1/6, 3/6 or 5/6 of the width. For example i=5 is column 2, at 600*5/6
     * = 500 on a 600px view.
     */
    private float cx(int i) {
        return getWidth() * (i % 3 * 2 + 1) / 6f;
    }

    /**
     * Centres row i/3 the same way, so i=5 is row 1, at half the height.
     */
    private float cy(int i) {
        return getHeight() * (i / 3 * 2 + 1) / 6f;
    }

    /**
     * A tenth of the shorter side, e.g. 60px on a 600×800 view.
     */
    private float radius() {
        return Math.min(getWidth(), getHeight()) / 10f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // There is no break here, so a down also runs the move check and records the point
            // under the first touch.
            case MotionEvent.ACTION_DOWN:
                touched.clear();
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < 9; i++) {
                    // A point counts when the finger comes within 1.5 radii of its centre. Each
                    // point joins at most once, in the order first reached, and points between two
                    // touched ones are not filled in.
                    if (!touched.contains(i) && Math.hypot(event.getX() - cx(i), event.getY() - cy(i)) < radius() * 1.5) {
                        touched.add(i);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                StringBuilder sb = new StringBuilder();
                for (int i : touched) sb.append(i);
                String s = sb.toString();
                // A lift with no points reaches no listener.
                if (touched.isEmpty()) {
                    break;
                } else if (mode == 22 && gestureListener != null) {
                    // Touching 0, 1 and 2 gives "012", only three points, so the create listener
                    // gets its failure message instead.
                    if (touched.size() < 4) gestureListener.onCreatedFail("至少连接4个点,请重新绘制");
                    else gestureListener.onGestureCreated(s);
                } else if (mode == 33 && unlockListener != null) {
                    // The listener decides whether the string matches; this view stores no
                    // pattern.
                    if (unlockListener.isUnlockSuccess(s)) unlockListener.onSuccess(s);
                    else unlockListener.onFailure();
                }
                touched.clear();
                break;
        }
        // Runs for every event, so the drawing follows the finger.
        invalidate();
        // Returning true for every event, the down included, keeps the following moves coming to
        // this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.RED);
        // Lines are drawn first, so the circles drawn after cover their ends.
        for (int i = 1; i < touched.size(); i++) {
            int from = touched.get(i - 1), to = touched.get(i);
            canvas.drawLine(cx(from), cy(from), cx(to), cy(to), paint);
        }
        for (int i = 0; i < 9; i++) {
            paint.setColor(touched.contains(i) ? Color.RED : Color.LTGRAY);
            canvas.drawCircle(cx(i), cy(i), radius(), paint);
        }
    }
}
