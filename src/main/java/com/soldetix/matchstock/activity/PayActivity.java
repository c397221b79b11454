/*
 * Lets the user top up by one of two methods: a transfer that needs an amount and a nickname, or a
 * bank-card payment (lianlian) that is offered only once a real name and ID card are stored. The
 * selected state of the two method images holds the chosen method, and initData, the click handler
 * and setTvCommit all read and set it. Commit hands the input to PayPresenter. Its callbacks
 * dismiss the loading view and then open a web view or the bank-card dialog. Confirming a card in
 * that dialog starts the lianlian order, and a newly added card comes back through
 * onActivityResult already preselected.
 */
package com.soldetix.matchstock.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.dialog.ChoseBankCardDialog;
import com.soldetix.matchstock.dialog.TextDialog;
import com.soldetix.matchstock.dialog.dialoginstener.DialogYesClick;
import com.soldetix.matchstock.listener.IPayView;
import com.soldetix.matchstock.presenter.PayPresenter;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;

public class PayActivity extends BaseActivity<PayPresenter> implements IPayView {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.ll_pay_layout)
    LinearLayout llPayLayout;
    @BindView(R.id.imv_pay)
    ImageView imvPay;
    @BindView(R.id.pay_line)
    View payLine;
    @BindView(R.id.imv_lian_lian)
    ImageView imvLianLian;

    /**
     * Built on the first tap of the bank-card row made without stored identity, and reused on
     * later taps.
     */
    private TextDialog trueNameDialog;
    /**
     * Created when first needed, either when the card list arrives or when a new card comes back,
     * and then reused so the same listener serves every later show.
     */
    private ChoseBankCardDialog choseBankCardDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_layout;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.pay);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With both a real name and an ID card stored, bank card is the starting method and the
        // transfer layout stays hidden. Otherwise transfer is selected and its nickname layout is
        // shown.
        if (!TextUtils.isEmpty(MatchSharedUtil.TrueName()) && !TextUtils.isEmpty(MatchSharedUtil.IdCard())) {
            imvLianLian.setSelected(true);
            payLine.setVisibility(View.GONE);
            tvCommit.setText("去充值");
        } else {
            imvPay.setSelected(true);
            llPayLayout.setVisibility(View.VISIBLE);
            payLine.setVisibility(View.VISIBLE);
        }
        // The two watchers re-check the commit button after every edit, so typing in either field
        // can enable or disable it.
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTvCommit();
            }
        });
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTvCommit();
            }
        });
    }

    @Override
    protected PayPresenter initPresent() {
        return new PayPresenter();
    }

    /**
     * 提交按钮是否可点击
     */
    private void setTvCommit() {
        // This runs after each edit of the amount or nickname and each change of method. The
        // selected method decides which fields are required.
        if (imvPay.isSelected()) {
            // Transfer needs both a nickname and an amount. For example, a nickname with amount
            // "1.5" becomes "01.5" = 1.5, which is below the minimum of 2, so commit stays
            // disabled, while "2" becomes 2.0 and enables it.
            if (TextUtils.isEmpty(etNickname.getText()) || TextUtils.isEmpty(etAmount.getText())) {
                tvCommit.setEnabled(false);
            } else {
                // The leading "0" reads a lone "." as 0.
                double amount = Double.valueOf("0" + etAmount.getText().toString());
                tvCommit.setEnabled(amount >= 2);
            }
        } else {
            // The card method ignores the nickname field, which is hidden then, and checks only
            // the amount against the same minimum of 2.
            if (TextUtils.isEmpty(etAmount.getText())) {
                tvCommit.setEnabled(false);
            } else {
                double amount = Double.valueOf("0" + etAmount.getText().toString());
                tvCommit.setEnabled(amount >= 2);
            }
        }

    }

    /**
     * check是否已安装支付宝
     * @return true 已安装 false 未安装
     */
    private boolean checkAliPayInstalled() {

        // Asks the package manager whether any activity can handle the alipays: scheme. A null
        // component means no installed app answers it.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        return componentName != null;
    }

    @Override
    public void onSuccess() {
        dissLoading();
        // After the transfer order succeeds, the constant payment-code address opens in the in-app
        // web view under the pay title.
        ShowActivity.showWebView(this, getString(R.string.pay), "HTTPS://QR.ALIPAY.COM/YOUR_PAYMENT_CODE");
    }

    @Override
    public void onFail() {
        dissLoading();
    }

    @Override
    public void onLianSuccess(String html) {
        dissLoading();
        // The returned html goes straight to the web view, with no title.
        ShowActivity.showWebView(this, null, html);
    }

    @Override
    public void onLianFail() {
        dissLoading();
        showToast("获取订单失败");
    }

    @Override
    public void onCardsFail() {
        dissLoading();
    }

    @Override
    public void onCards(BankBean bankBeans) {
        dissLoading();
        // The dialog and its listener are built once. Later card lists only refresh the card it
        // shows.
        if (choseBankCardDialog == null) {
            choseBankCardDialog = ChoseBankCardDialog.createDialog(this)
                    .setOnBankClick(new ChoseBankCardDialog.onBankClick() {
                        @Override
                        public void onAdd() {
                            //去添加银行卡
                            ShowActivity.showActivityForResult(PayActivity.this, null, AddBankActivity.class, RequestCode.ADD_BANK_CARD);
                        }

                        @Override
                        public void onBankCard() {
                            showLoading(getString(R.string.loading_data));
                            // The order uses the amount as it stands when the card is confirmed,
                            // not as it was when commit was pressed.
                            getPresenter().lianlian(etAmount.getText().toString());
                        }
                    });
        }
        // Only the first card of the list is preselected. A null or empty list shows the dialog
        // with no card.
        if (bankBeans.getCards() != null && bankBeans.getCards().size() > 0) {
            choseBankCardDialog.setTvBank(bankBeans.getCards().get(0));
        } else {
            choseBankCardDialog.setTvBank(null);
        }
        choseBankCardDialog.show();

    }

    @OnClick({R.id.tv_commit, R.id.rl_pay, R.id.rl_lianlian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_lianlian:
                // Switching to bank card requires a stored real name and ID card. Without them the
                // selection stays as it was and the real-name prompt is shown instead.
                if (!TextUtils.isEmpty(MatchSharedUtil.TrueName()) && !TextUtils.isEmpty(MatchSharedUtil.IdCard())) {
                    imvLianLian.setSelected(true);
                    if (imvPay.isSelected()) {
                        imvPay.setSelected(false);
                    }
                    payLine.setVisibility(View.GONE);
                    llPayLayout.setVisibility(View.GONE);
                    tvCommit.setText("去充值");
                    setTvCommit();
                    break;
                }
                if (trueNameDialog == null) {
                    trueNameDialog = TextDialog.createDialog(this)
                            .setImageView(getResources().getDrawable(R.drawable.icon_unautherized))
                            .setMessage(getString(R.string.true_name_message))
                            .setLeftButton(getString(R.string.true_name_later))
                            .setRightButton(getString(R.string.true_name_go))
                            .setRightClick(new DialogYesClick() {
                        @Override
                        public void onYseClick() {
                            // The right button opens TrueNameActivity. The stored identity is read
                            // again only when the bank-card row is tapped again.
                            ShowActivity.showActivity(PayActivity.this, TrueNameActivity.class);
                        }
                    });
                }
                trueNameDialog.show();
                break;
            case R.id.rl_pay:
                // Selecting transfer clears the card selection so only one image stays selected.
                // It also shows the nickname layout and re-checks the commit button under the
                // transfer rule.
                imvPay.setSelected(true);
                if (imvLianLian.isSelected()) {
                    imvLianLian.setSelected(false);
                }
                payLine.setVisibility(View.VISIBLE);
                llPayLayout.setVisibility(View.VISIBLE);
                tvCommit.setText("去转账");
                setTvCommit();
                break;
            case R.id.tv_commit:
                // Both branches are tested on their own. Because the row handlers keep the
                // selection exclusive, at most one of them runs.
                if (imvPay.isSelected()) {
                    //支付宝
                    if (checkAliPayInstalled()) {
                        // The presenter answers through onSuccess or onFail.
                        getPresenter().fuiou(etAmount.getText().toString(), etNickname.getText().toString());
                    } else {
                        showToast("请安装支付宝客户端");
                    }
                }
                if (imvLianLian.isSelected()) {
                    //银行卡
                    showLoading(getString(R.string.loading_data));
                    // This fetches the cards first, which leads to onCards and the card dialog.
                    // The payment order itself starts only from that dialog.
                    getPresenter().getCard();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ADD_BANK_CARD is the request code used to open AddBankActivity from the dialog. The card
        // returned from there becomes the preselected card, and the dialog is shown again.
        if (resultCode == RESULT_OK && requestCode == RequestCode.ADD_BANK_CARD) {
            // The new card arrives as a Parcelable extra under BANK_BEAN_DATA.
            BankBean.Data card = data.getParcelableExtra(IntentKey.BANK_BEAN_DATA);
            // The dialog can still be null here, so it is built with the same listener as in
            // onCards.
            if (choseBankCardDialog == null) {
                choseBankCardDialog = ChoseBankCardDialog.createDialog(this)
                        .setOnBankClick(new ChoseBankCardDialog.onBankClick() {
                            @Override
                            public void onAdd() {
                                //去添加银行卡
                                ShowActivity.showActivityForResult(PayActivity.this, null, AddBankActivity.class, RequestCode.ADD_BANK_CARD);
                            }

                            @Override
                            public void onBankCard() {
                                showLoading(getString(R.string.loading_data));
                                getPresenter().lianlian(etAmount.getText().toString());
                            }
                        });
            }
            choseBankCardDialog.setTvBank(card);
            choseBankCardDialog.show();
        }
    }
}
