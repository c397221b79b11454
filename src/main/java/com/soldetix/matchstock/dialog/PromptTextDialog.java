/*
 * Centered information dialog. setTitle reveals and fills the title, setMessage renders HTML text,
 * and the close icon dismisses it. Each setter returns the dialog so calls can be chained after
 * createDialog.
 */
package com.soldetix.matchstock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldetix.matchstock.R;

/**
 * 门票说明
 *
 */
public class PromptTextDialog extends Dialog {

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so it fills the
     * layout's tv_title rather than the window title.
     */
    public PromptTextDialog setTitle(String title) {
        TextView tv_title = getWindow().findViewById(R.id.tv_title);
        // The title view is made visible only here; without setTitle it keeps the layout's
        // visibility.
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        return this;
    }

    public PromptTextDialog setMessage(String message) {
        TextView tv_message = getWindow().findViewById(R.id.tv_message);
        // Html.fromHtml turns tags such as <br> or <b> in the message into styled text.
        tv_message.setText(Html.fromHtml(message));
        return this;
    }

    public PromptTextDialog(@NonNull Context context) {
        super(context);
        initDialog();
    }

    public PromptTextDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    public static PromptTextDialog createDialog(Context context) {
        return new PromptTextDialog(context, R.style.AppDialogTheme);
    }

    public void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_prompt, null);
        setContentView(view);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.DialogAnimationStyle);
        setCancelable(true);
        // The close icon is the only way this dialog closes itself; back and outside taps also
        // work, because it is cancelable.
        ImageView imv_close = view.findViewById(R.id.imv_close);
        imv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
