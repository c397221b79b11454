/*
 * Collects a real name and an 18-character ID number and enables submit only while both inputs
 * pass their checks. Submitting shows a loading state and passes the values to
 * TrueNamePresenter.editName, which reports back through onSuccess or onFail. On success the typed
 * values are saved as a User and RESULT_OK is returned to the caller.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.User;
import com.soldetix.matchstock.listener.ITrueNameView;
import com.soldetix.matchstock.presenter.TrueNamePresenter;
import com.soldetix.matchstock.util.MatchSharedUtil;

public class TrueNameActivity extends BaseActivity<TrueNamePresenter> implements ITrueNameView {


	@BindView(R.id.et_number)
	EditText etNumber;
	@BindView(R.id.et_name)
	EditText etName;
	@BindView(R.id.tv_commit)
	TextView tvCommit;

	/**
	 * Set by the name watcher; true once the name has at least two characters.
	 */
	private boolean name;
	/**
	 * Set by the ID watcher; true only at exactly 18 characters.
	 */
	private boolean number;

	@Override
	protected int getLayout() {
		return R.layout.activity_true_name_layout;
	}

	@Override
	protected String initTitle() {
		return getString(R.string.true_name);
	}

	@Override
	protected void initData(Bundle bundle) {
		etNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				number = editable.length() == 18;
				setTvCommit();
			}
		});
		// Limits typing to digits plus X or x.
		etNumber.setKeyListener(new NumberKeyListener() {
			@Override
			public int getInputType() {
				return InputType.TYPE_CLASS_PHONE;
			}

			@Override
			protected char[] getAcceptedChars() {
				char[] numberChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'X', 'x'};
				return numberChars;
			}
		});
		etName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				name = editable.length() > 1;
				setTvCommit();
			}
		});
	}

	private void setTvCommit() {
		// Both flags must hold; each watcher calls this after updating its own flag.
		tvCommit.setEnabled(number && name);
	}

	@Override
	protected TrueNamePresenter initPresent() {
		return new TrueNamePresenter();
	}

	@Override
	public void onSuccess() {
		showToast(getString(R.string.true_name_success));
		User user = new User();
		// Values are read from the fields again at the moment of success, so any edits made while
		// the request ran are what gets saved.
		user.setTruename(etName.getText().toString());
		user.setIdcard(etNumber.getText().toString());
		MatchSharedUtil.saveUser(user);
		// SafeActivity reacts to RESULT_OK under RequestCode.TRUE_NAME by reading these saved
		// values.
		setResult(RESULT_OK);
		finish();
		dissLoading();
	}

	@Override
	public void onFail(String msg) {
		showToast(msg);
		dissLoading();

	}

	@OnClick(R.id.tv_commit)
	public void onViewClicked() {
		String inputName = etName.getText().toString();
		String inputId = etNumber.getText().toString();
		showLoading(getString(R.string.loading_submit));
		getPresenter().editName(inputName, inputId);
	}
}
