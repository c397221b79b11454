package com.soldetix.matchstock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.BankBean;

/**
 * 选择支付方式Dialog
 *
 */
public class ChoseBankCardDialog extends Dialog {
    private onBankClick onBankClick;

    public ChoseBankCardDialog setOnBankClick(onBankClick onBankClick) {
        this.onBankClick = onBankClick;
        return this;
    }

    /**
     * Uses AppDialogTheme; the plain constructor keeps the platform default theme.
     */
    public static ChoseBankCardDialog createDialog(Context context) {
        return new ChoseBankCardDialog(context, R.style.AppDialogTheme);
    }

    @BindView(R.id.tv_add_bank)
    TextView tvAddBank;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;

    public ChoseBankCardDialog(@NonNull Context context) {
        super(context);
        initDialog();
    }

    public ChoseBankCardDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    protected ChoseBankCardDialog(@NonNull Context context,
                                  boolean cancelable,
                                  @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialog();
    }

    /**
     * 设置银行卡显示
     *
     * @param data
     */
    public ChoseBankCardDialog setTvBank(BankBean.Data data) {
        // Shows the given card and hides the add entry; with null only the add entry is made
        // visible. card_no must have at least four characters, since only the last four are shown,
        // e.g. "6222001234" gives "1234".
        if (data != null) {
            llBankCard.setVisibility(View.VISIBLE);
            String cardNo = data.getCard_no().substring(data.getCard_no().length() - 4, data.getCard_no().length());
            tvBank.setText(String.format(getContext().getResources().getString(R.string.bank_sub_card), data.getBank_name(), cardNo));
            tvAddBank.setVisibility(View.GONE);
        } else {
            tvAddBank.setVisibility(View.VISIBLE);
        }
        return this;
    }


    /**
     * Full-width sheet at the bottom. ButterKnife.bind must run after setContentView, so the bound
     * views exist before setTvBank is called.
     */
    private void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chose_bank_layout, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        win.setAttributes(lp);
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.DialogAnimationStyle);
        setCancelable(true);
    }

    @OnClick({R.id.tv_add_bank, R.id.tv_cancel, R.id.ll_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_bank:
                if(onBankClick!=null){
                    onBankClick.onAdd();
                }
                break;
            case R.id.ll_bank_card:
                if (onBankClick != null) {
                    onBankClick.onBankCard();
                }
                break;
            case R.id.tv_cancel:
                break;
        }
        // Every click, including cancel, closes the dialog after the listener is notified.
        dismiss();
    }

    /**
     * onAdd is for adding a new card, and onBankCard is for choosing the card shown.
     */
    public interface onBankClick {
        void onAdd();

        void onBankCard();
    }
}
