/*
 * Withdrawal form: it caps the amount by the stored balance, checks each edit of the amount field,
 * shows a bank card and submits the request through WithDrawPresenter.applyCash. A card reaches
 * the screen either through the IBankView callback onSuccess or as a result from AddBankActivity.
 * Both paths store the card as the tag of tvCommit and set hasBankCard. The commit button is
 * enabled only for a positive multiple of 10 while a card is known. The text watcher, onSuccess
 * and onActivityResult each re-check that rule, so whichever of them runs last decides the button
 * state.
 */
package com.soldetix.matchstock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.dialog.PromptTextDialog;
import com.soldetix.matchstock.listener.IBankView;
import com.soldetix.matchstock.presenter.WithDrawPresenter;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;

public class WithDrawActivity extends BaseActivity<WithDrawPresenter> implements IBankView {

    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_with_draw_prompt)
    TextView tvWithDrawPrompt;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.rl_add_card)
    RelativeLayout rlAddCard;
    @BindView(R.id.rl_amount)
    RelativeLayout rlAmount;
    /**
     * Set to true whenever a card is shown. No method shown here sets it back to false, and onFail
     * leaves it unchanged.
     */
    private boolean hasBankCard;

    private PromptTextDialog promptTextDialog;
    /**
     * The stored balance rounded down to a multiple of 10. It is both the hint value and the upper
     * clamp for typed amounts.
     */
    private int maxAmount;

    @Override
    protected int getLayout() {
        return R.layout.activity_with_drwa_layout;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.with_draw_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getRightButton().setVisibility(View.VISIBLE);
        getRightButton().setText(R.string.with_draw_prompt);

        // The cast binds before %, so the test is on the truncated balance. For example, a balance
        // of 1234.5 truncates to 1234, which is not a multiple of 10, so (int)(123.45f) * 10 gives
        // 1230. A balance of 1230.7 truncates to 1230 and is used as it is.
        maxAmount = (int) MatchSharedUtil.mPay() % 10 == 0 ? (int) MatchSharedUtil.mPay() : (int) (MatchSharedUtil.mPay() / 10f) * 10;
        etAmount.setHint(String.format(getString(R.string.with_draw_amount), maxAmount));
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Single-digit input is never parsed or clamped. It only hides the prompt and
                    // disables the button.
                    if (s.length() > 1) {
                        // Non-numeric text, or a value too large for an int such as 10000000000,
                        // throws NumberFormatException and reaches the catch below.
                        int amount = Integer.valueOf(s.toString().trim());
                        if (amount > maxAmount) {
                            amount = maxAmount;
                            // setText fires afterTextChanged again, this time with the clamped
                            // value. That value is no larger than maxAmount, so the clamp does not
                            // repeat. The selection then puts the cursor back at the end.
                            etAmount.setText(String.valueOf(amount));
                            etAmount.setSelection(etAmount.getText().length());
                        }
                        // A multiple of 10 shows the amount row and hides the prompt; any other
                        // value does the reverse. For example, 25 shows the prompt and leaves
                        // commit disabled, while 50 shows the row.
                        rlAmount.setVisibility(amount % 10 == 0 ? View.VISIBLE : View.INVISIBLE);
                        tvWithDrawPrompt.setVisibility(amount % 10 != 0 ? View.VISIBLE : View.INVISIBLE);
                        tvCommit.setEnabled((amount % 10 == 0 && amount > 0 && hasBankCard) ? true : false);
                        // Shows the amount less 2, with a floor of 0. For example, 50 shows "48"
                        // and 10 shows "8".
                        tvAmount.setText(amount - 2 > 0 ? String.valueOf(amount - 2) : "0");
                    } else {
                        tvWithDrawPrompt.setVisibility(View.INVISIBLE);
                        tvCommit.setEnabled(false);
                    }
                } catch (NumberFormatException error) {
                    error.printStackTrace();
                    // Any unparsable text leaves the form unsubmittable.
                    tvCommit.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected WithDrawPresenter initPresent() {
        return new WithDrawPresenter();
    }


    @OnClick({R.id.rl_add_card, R.id.tv_commit, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_card:
                // The request code must match the check in onActivityResult.
                ShowActivity.showActivityForResult(this, null, AddBankActivity.class, RequestCode.ADD_BANK_CARD);
                break;
            case R.id.tv_commit:
                // The card stored by onSuccess or onActivityResult; it is null while neither has
                // supplied one.
                BankBean.Data bean = (BankBean.Data) view.getTag();
                showLoading(getString(R.string.loading_submit));
                if (bean != null) {
                    // The raw field text is sent, which the watcher has already clamped to
                    // maxAmount. The loading indicator is cleared in onApplySuccess or
                    // onApplyFail.
                    getPresenter().applyCash(String.valueOf(bean.getCard_id()), etAmount.getText().toString());
                } else {
                    showToast("请选择银行卡");
                }
                break;
            case R.id.tv_right:
                // The dialog is built once on first use and reused on later clicks.
                if (promptTextDialog == null) {
                    promptTextDialog = PromptTextDialog.createDialog(this)
                            .setTitle(getString(R.string.with_draw_prompt))
                            .setMessage(getString(R.string.with_draw_message));
                }
                promptTextDialog.show();
                break;
        }
    }

    @Override
    public void onSuccess(BankBean bean) {
        // A null or empty card list offers the add-card row instead.
        if (bean.getCards() == null || bean.getCards().size() == 0) {
            llBankCard.setVisibility(View.GONE);
            rlAddCard.setVisibility(View.VISIBLE);
        } else {
            // Only the first card in the list is shown and used for submission.
            BankBean.Data data = bean.getCards().get(0);
            llBankCard.setVisibility(View.VISIBLE);
            rlAddCard.setVisibility(View.GONE);
            // Keeps the last four characters of the card number. A number shorter than four
            // characters would make substring throw.
            String card_no = data.getCard_no().substring(data.getCard_no().length() - 4, data.getCard_no().length());
            tvBank.setHint(String.format(getString(R.string.bank_sub_card), data.getBank_name(), card_no));
            hasBankCard = true;
            tvCommit.setTag(data);
            // The amount may have been typed before the card arrived, while hasBankCard was still
            // false, so the button state is checked again here.
            if (!TextUtils.isEmpty(etAmount.getText())) {
                int amount = Integer.valueOf(etAmount.getText().toString());
                tvCommit.setEnabled((amount % 10 == 0 && amount > 0 && hasBankCard) ? true : false);
            }
        }
    }

    @Override
    public void onFail(String errorInfo) {
        // Only the rows are switched; a card tag set earlier stays on tvCommit.
        llBankCard.setVisibility(View.GONE);
        rlAddCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onApplySuccess() {
        // Closes the loading indicator opened by the commit click.
        dissLoading();
        showToast(getString(R.string.success_submit));
    }

    @Override
    public void onApplyFail(String errorInfo) {
        dissLoading();
        showToast(getString(R.string.fail_submit));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == RequestCode.ADD_BANK_CARD) {
            // Reads the card added in AddBankActivity and shows it with the same steps as
            // onSuccess.
            BankBean.Data dataBean = data.getParcelableExtra(IntentKey.BANK_BEAN_DATA);
            llBankCard.setVisibility(View.VISIBLE);
            rlAddCard.setVisibility(View.GONE);
            String card_no = dataBean.getCard_no().substring(dataBean.getCard_no().length() - 4, dataBean.getCard_no().length());
            tvBank.setHint(String.format(getString(R.string.bank_sub_card), dataBean.getBank_name(), card_no));
            hasBankCard = true;
            tvCommit.setTag(dataBean);
            if (!TextUtils.isEmpty(etAmount.getText())) {
                int amount = Integer.valueOf(etAmount.getText().toString());
                tvCommit.setEnabled((amount % 10 == 0 && amount > 0 && hasBankCard) ? true : false);
            }
        }

    }
}
