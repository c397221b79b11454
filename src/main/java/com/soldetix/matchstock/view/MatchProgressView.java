package com.soldetix.matchstock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.soldetix.matchstock.R;

/**
 * A bar of an account's value: from the start line (init money less margin) to the end line (init
 * money), with the stop-loss and defer lines marked between them. Lines are in money, progress in
 * percent of start..end; the type (the account's flag) is written at the left.
 */
public class MatchProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String type;
    private int start, end, stopLoss, yanqiLoss, progress;

    public MatchProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setType(String type) {
        this.type = type;
        invalidate();
    }

    public void setStartProgress(int start) {
        this.start = start;
        invalidate();
    }

    public void setEndProgress(int end) {
        this.end = end;
        invalidate();
    }

    public void setStopLossProgress(int stopLoss) {
        this.stopLoss = stopLoss;
        invalidate();
    }

    public void setYanqiLossProgress(int yanqiLoss) {
        this.yanqiLoss = yanqiLoss;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        paint.setColor(getResources().getColor(R.color.line));
        canvas.drawRect(0, h / 3f, w, h * 2 / 3f, paint);
        paint.setColor(getResources().getColor(progress < 100 ? R.color.green : R.color.red));
        canvas.drawRect(0, h / 3f, w * Math.max(0, Math.min(100, progress)) / 100f, h * 2 / 3f, paint);
        if (end > start) {
            paint.setColor(getResources().getColor(R.color.black_33));
            float x = w * (float) (stopLoss - start) / (end - start);
            canvas.drawRect(x - 1, 0, x + 1, h, paint);
            paint.setColor(getResources().getColor(R.color.blue1));
            x = w * (float) (yanqiLoss - start) / (end - start);
            canvas.drawRect(x - 1, 0, x + 1, h, paint);
        }
        if (type != null) {
            paint.setColor(getResources().getColor(R.color.black_33));
            canvas.drawText(type, 4, h / 3f - 2, paint);
        }
    }
}
