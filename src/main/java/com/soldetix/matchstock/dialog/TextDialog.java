/*
 * A reusable text dialog built from one layout and set up by chained setters before it is shown.
 * createDialog applies the app's dialog theme; each text setter fills a TextView and makes it
 * visible, and the image setter does the same for the icon, while the click setters only store
 * callbacks. onClick closes the dialog first, then calls the yes callback for the right button or
 * the no callback for any other clicked view.
 */
package com.soldetix.matchstock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.dialog.dialoginstener.DialogNoClick;
import com.soldetix.matchstock.dialog.dialoginstener.DialogYesClick;

/**
 * A message with up to two buttons; each button closes the dialog, then calls its click.
 * The image, title and buttons show only once they are set.
 */
public class TextDialog extends Dialog implements View.OnClickListener {
    private DialogYesClick yesClick;
    private DialogNoClick noClick;

    public TextDialog(@NonNull Context context) {
        super(context);
        // Both constructors inflate the layout at once, so the setters can find their views before
        // the dialog is shown.
        initDialog();
    }

    public TextDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    public static TextDialog createDialog(Context context) {
        return new TextDialog(context, R.style.AppDialogTheme);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_text_layout);
        // Both buttons share this dialog as listener; onClick tells them apart by id.
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    public TextDialog setTitle(String title) {
        return show(R.id.tv_title, title);
    }

    public TextDialog setMessage(String message) {
        return show(R.id.tv_message, message);
    }

    public TextDialog setLeftButton(String text) {
        return show(R.id.tv_left, text);
    }

    public TextDialog setRightButton(String text) {
        return show(R.id.tv_right, text);
    }

    /**
     * The image follows the same rule as the texts: hidden until set, then made visible.
     */
    public TextDialog setImageView(Drawable drawable) {
        ImageView imageView = findViewById(R.id.imv_icon);
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(View.VISIBLE);
        return this;
    }

    public TextDialog setLeftClick(DialogNoClick noClick) {
        this.noClick = noClick;
        return this;
    }

    public TextDialog setRightClick(DialogYesClick yesClick) {
        this.yesClick = yesClick;
        return this;
    }

    /**
     * This private helper is unrelated to Dialog.show(); it only fills one view and makes it
     * visible, even for an empty string.
     */
    private TextDialog show(int id, String text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the callback means a callback that opens another dialog or leaves the
        // screen runs after this one is closed.
        dismiss();
        if (view.getId() == R.id.tv_right) {
            if (yesClick != null) {
                yesClick.onYseClick();
            }
        } else if (noClick != null) {
            noClick.onNoClick();
        }
    }
}
