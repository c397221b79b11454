/*
 * Collects a new bank card for the user and submits it through the presenter. There is one flag
 * per input, and listeners recompute each flag on every change. setTvCommit enables the submit
 * button only when all five flags are true. The presenter fills the bank spinner through
 * onRushBankList. Its result comes back through onSuccess, which returns the saved card to the
 * calling screen as an activity result, or through onFail, which shows an error toast.
 */
package com.soldetix.matchstock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.bean.BankList;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.listener.IAddBankCardView;
import com.soldetix.matchstock.presenter.AddCardPresnenter;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.worklibrary.util.AndroidBug5497Workaround;
import com.soldetix.worklibrary.util.InputUtil;
import com.soldetix.worklibrary.util.Logx;

/**
 *  用户添加银行卡
 * */
public class AddBankActivity extends BaseActivity<AddCardPresnenter> implements IAddBankCardView {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_card)
    TextView tvUserCard;
    @BindView(R.id.et_bank_name)
    Spinner etBankName;
    @BindView(R.id.et_bank_prov)
    EditText etBankProv;
    @BindView(R.id.et_bank_city)
    EditText etBankCity;
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.et_bank_open)
    EditText etBankOpen;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * One flag per required input; all start false, so submit stays disabled until every field has
     * passed its check.
     */
    private boolean bankCrad, bankName, bankProv, bankCity, bankOpen;
    /**
     * Bank chosen in the spinner; it stays null until a selection is made, and it is the value
     * submitted as the bank name.
     */
    private String bankNmaes;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_card_layout;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.bank_add);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        AndroidBug5497Workaround.assistActivity(this);
        // Name and ID number come from stored user data and are shown only as hints; they are not
        // put into the submitted card.
        tvUserName.setHint(MatchSharedUtil.TrueName());
        tvUserCard.setHint(MatchSharedUtil.IdCard());

        etBankCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input shorter than six characters fails without calling the card check; for
                // example "12345" gives false, while any six-character entry is passed to
                // InputUtil.checkBankCard.
                if (s.length() >= 6) bankCrad = InputUtil.checkBankCard(s.toString());
                else bankCrad = false;
                setTvCommit();
            }
        });

        etBankName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any selection counts as valid, and nothing here clears the flag afterwards,
                // because onNothingSelected leaves it unchanged.
                bankName = true;
                bankNmaes = parent.getItemAtPosition(position).toString();
                setTvCommit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etBankProv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Needs at least two characters: "A" leaves the flag false and "AB" sets it.
                bankProv = s.length() > 1;
                setTvCommit();
            }
        });

        etBankCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same two-character minimum as the province field.
                bankCity = s.length() > 1;
                setTvCommit();
            }
        });

        etBankOpen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same two-character minimum as the province and city fields.
                bankOpen = s.length() > 1;
                setTvCommit();
            }
        });
    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked() {
        // Reads the field text at click time, and the bank name comes from the last spinner
        // selection.
        BankBean.Data data=new BankBean.Data();
        data.setCard_no(etBankCard.getText().toString());
        data.setBank_prov(etBankProv.getText().toString());
        data.setBank_city(etBankCity.getText().toString());
        data.setBank_open(etBankOpen.getText().toString());
        data.setBank_name(bankNmaes);
        // The loading indicator is cleared again in onSuccess or onFail.
        showLoading(getString(R.string.loading_submit));
        getPresenter().addCard(data);
    }

    private void setTvCommit() {
        tvCommit.setEnabled(bankCity && bankCrad && bankName && bankOpen && bankProv);
    }

    @Override
    protected AddCardPresnenter initPresent() {
        return new AddCardPresnenter();
    }


    @Override
    public void onRushBankList(BankList bankList) {
        // Each bank name becomes one spinner row built from the item layout; setting the adapter
        // replaces any earlier list.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.item_bank_name_layout);
        adapter.addAll(bankList.getBanks());
        etBankName.setAdapter(adapter);
    }

    @Override
    public void onSuccess(BankBean.Data bankBeanData) {
        showToast(getString(R.string.bank_add_success));
        Intent intent = new Intent();
        // The saved card goes back under IntentKey.BANK_BEAN_DATA with RESULT_OK, so the caller
        // must read that key in its activity result.
        intent.putExtra(IntentKey.BANK_BEAN_DATA, bankBeanData);
        setResult(RESULT_OK, intent);
        finish();
        dissLoading();
    }

    @Override
    public void onFail(String msg) {
        Logx.e(msg);
        // The raw message goes only to the log; the user sees a fixed failure text and the form
        // stays open for another try.
        showToast(getString(R.string.bank_add_fail));
        dissLoading();
    }
}
