/*
 * Passes the text on screen to an optional listener on each tap. The click listener set in the
 * constructor does this, so a later setOnClickListener call replaces it.
 */
package com.soldetix.worklibrary.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text that hands its message to a listener when tapped.
 */
public class MyTextView extends AppCompatTextView {
    private OnTextClickListener<String> textClickListener;

    public interface OnTextClickListener<T> {
        void OnTextClickListener(T t);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before a listener is set do nothing.
                if (textClickListener != null) {
                    textClickListener.OnTextClickListener(getText().toString());
                }
            }
        });
    }

    public void setTextClickListener(OnTextClickListener<String> textClickListener) {
        this.textClickListener = textClickListener;
    }

    public void setMessageText(String message) {
        setText(message);
    }
}
