/*
 * Centered dialog for entering an extra margin amount. Four radio presets fill the edit box with
 * 1%, 2.5%, 5% or 10% of the amount given to setAccount, and the user may then edit it. Confirm
 * passes the text to OnExtraAccount. initDialog creates radioGroup, so setAccount works only after
 * construction. The buttons get click listeners only through setLeftButton and setRightButton, so
 * both must be called. Confirm does not dismiss the dialog; cancel does.
 */
package com.soldetix.matchstock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.soldetix.matchstock.R;

/**
 * 额外保证金
 *
 */
public class ExtarAccountDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private OnExtraAccount extraAccount;
    private EditText editText;
    private RadioGroup radioGroup;
    /**
     * The base amount that the preset percentages are taken from.
     */
    private int account;

    public ExtarAccountDialog setAccount(int account) {
        this.account = account;
        // clearCheck comes first so that checking rb_one fires onCheckedChanged even if rb_one was
        // already checked; the box is then recomputed from the new amount. Example:
        // setAccount(10000) puts "100" in the box.
        radioGroup.clearCheck();
        radioGroup.check(R.id.rb_one);
        return this;
    }

    public ExtarAccountDialog setRightClick(OnExtraAccount rightClick) {
        this.extraAccount = rightClick;
        return this;
    }


    public ExtarAccountDialog setLeftButton(String text) {
        TextView tv_no = getWindow().findViewById(R.id.tv_no);
        // A null text keeps the layout's label; this call is the only place the click listener is
        // attached.
        tv_no.setText(text == null ? tv_no.getText() : text);
        tv_no.setOnClickListener(this);
        return this;
    }

    public ExtarAccountDialog setRightButton(String text) {
        TextView tv_yes = getWindow().findViewById(R.id.tv_yes);
        tv_yes.setText(text == null ? tv_yes.getText() : text);
        tv_yes.setOnClickListener(this);
        return this;
    }

    public ExtarAccountDialog(@NonNull Context context) {
        super(context);
        initDialog();
    }

    public ExtarAccountDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    public static ExtarAccountDialog createDialog(Context context) {
        return new ExtarAccountDialog(context, R.style.AppDialogTheme);
    }

    public void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_extra_account_layout, null);
        setContentView(view);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.DialogAnimationStyle);
        setCancelable(true);
        editText = view.findViewById(R.id.et_extra_account);
        // Tapping the box brings back the cursor that choosing a preset hides.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setCursorVisible(true);
            }
        });
        radioGroup = view.findViewById(R.id.rg_extra_account);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                dismiss();
                break;
            case R.id.tv_yes:
                // Empty input shows a toast and keeps the dialog open. Non-empty text is passed on
                // as typed, with no numeric check.
                if (!TextUtils.isEmpty(editText.getText())) {
                    if (extraAccount != null)
                        extraAccount.onAccount(editText.getText().toString());
                } else {
                    Toast.makeText(getContext(),"请输入保证金额度",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the group's current checked id. After clearCheck this is -1, which matches no
        // case, so only the cursor is hidden.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_one:
                // "%.0f" rounds to a whole number: 10000 gives 100, 250, 500 and 1000 for the four
                // presets, and 1999 at 1% gives 19.99, shown as "20".
                editText.setText(String.format("%.0f", account * 0.01));
                break;
            case R.id.rb_two:
                editText.setText(String.format("%.0f", account * 0.025));
                break;
            case R.id.rb_five:
                editText.setText(String.format("%.0f", account * 0.05));
                break;
            case R.id.rb_ten:
                editText.setText(String.format("%.0f", account * 0.1));
                break;
        }
        editText.setCursorVisible(false);
    }

    /**
     * 确认点击
     */
    public interface OnExtraAccount {
        /**
         * Receives the raw text from the edit box.
         */
        void onAccount(String account);
    }

}
