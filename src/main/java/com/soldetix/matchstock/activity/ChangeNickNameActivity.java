/*
 * Lets the user edit their nickname. The field starts with the stored nickname, and Save is
 * enabled only while the trimmed text differs from it. A tap on Save sends the text to the
 * presenter. On success the new name is written to shared storage and RESULT_OK is set for the
 * caller; on failure only a toast is shown, and both paths close the loading indicator.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.User;
import com.soldetix.matchstock.listener.INickNameView;
import com.soldetix.matchstock.presenter.NickNamePresenter;
import com.soldetix.matchstock.util.MatchSharedUtil;

public class ChangeNickNameActivity extends BaseActivity<NickNamePresenter> implements INickNameView {

    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int getLayout() {
        return R.layout.activity_nickname_layout;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.change_nick_name);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares trimmed text with the stored name, so adding only trailing spaces, e.g.
                // "Tom " against "Tom", keeps Save disabled.
                if (s.toString().trim().equals(MatchSharedUtil.NickName())) {
                    tvSave.setEnabled(false);
                } else {
                    tvSave.setEnabled(true);
                }
            }
        });

        // setText runs the watcher above; the explicit disable afterwards keeps Save off even when
        // the stored name is null, since the watcher's equals would then enable it.
        etNickname.setText(MatchSharedUtil.NickName());
        // Places the cursor after the last character of the prefilled name.
        etNickname.setSelection(etNickname.getText().length());
        tvSave.setEnabled(false);

    }

    @Override
    protected NickNamePresenter initPresent() {
        return new NickNamePresenter();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // A blank field, or one of spaces only, sends nothing.
        if (!TextUtils.isEmpty(etNickname.getText().toString().trim())) {
            showLoading(getString(R.string.loading_save));
            // The untrimmed text is sent, so surrounding spaces reach the presenter as typed.
            getPresenter().editNickName(etNickname.getText().toString());
        }

    }

    @Override
    public void onSuccess() {
        // A fresh User carrying only the nickname, again the untrimmed field text, is handed to
        // saveUser.
        User user = new User();
        user.setNickname(etNickname.getText().toString());
        MatchSharedUtil.saveUser(user);
        setResult(RESULT_OK);
        showToast(getString(R.string.success_save));
        dissLoading();

    }

    @Override
    public void onFail() {
        showToast(getString(R.string.fail_save));
        dissLoading();
    }
}
