/*
 * Shows the account-security screen: a masked phone number and masked real name read from
 * MatchSharedUtil, plus rows that open gesture settings, support contact and real-name
 * verification. initData fills both labels once. onViewClicked either opens another screen or
 * shows a dialog that is built on first use and whose right button opens ServerActivity. When
 * real-name data is missing, that row starts TrueNameActivity for a result, and onActivityResult
 * repeats the name masking after RESULT_OK so the label updates without reopening the screen.
 */
package com.soldetix.matchstock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.dialog.TextDialog;
import com.soldetix.matchstock.dialog.dialoginstener.DialogYesClick;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class SafeActivity extends BaseActivity {


	@BindView(R.id.tv_true_name)
	TextView tvTrueName;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	/**
	 * Built on the first tap of the phone row and reused afterwards, so repeated taps show the
	 * same dialog.
	 */
	TextDialog textDialog;
	/**
	 * Built the same way for the real-name row, and used only once both a name and an ID card are
	 * stored.
	 */
	TextDialog trueDialog;

	@Override
	protected int getLayout() {
		return R.layout.activity_setting_layout;
	}

	@Override
	protected String initTitle() {
		return getString(R.string.safe_title);
	}

	@Override
	protected void initData(Bundle bundle) {
		String pNumber = MatchSharedUtil.UserPhone();
		// Numbers of seven characters or fewer are not masked, and the label keeps its layout
		// text.
		if (!TextUtils.isEmpty(pNumber) && pNumber.length() > 6) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < pNumber.length(); i++) {
				char c = pNumber.charAt(i);
				// Indexes 3 to 6 become '*', so "13812345678" shows as "138****5678".
				if (2 < i && i < 7) {
					sb.append('*');
				} else {
					sb.append(c);
				}
			}
			tvPhone.setText(sb.toString());
		}
		String trueName = MatchSharedUtil.TrueName();
		// Masking runs only when both name and ID card are stored, the same condition the
		// real-name row uses to choose between the dialog and verification.
		if (!TextUtils.isEmpty(MatchSharedUtil.TrueName()) && !TextUtils.isEmpty(MatchSharedUtil.IdCard())) {
			char cName = trueName.charAt(0);
			// The first character stays visible, and later characters matching the pattern are
			// replaced by '*'.
			String sName = trueName.substring(1).replaceAll("[^x00-xff]|\\w", "*");
			tvTrueName.setText(cName + sName);
		}
	}

	@Override
	protected BasePresenter initPresent() {
		return null;
	}


	@OnClick({R.id.rl_hand, R.id.rl_phone, R.id.rl_true_name})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_hand:
				ShowActivity.showActivity(this, HandActivity.class);
				break;
			case R.id.rl_phone:
				if (textDialog == null) {
					textDialog = TextDialog.createDialog(this)
							.setMessage(getString(R.string.change_phone))
							.setLeftButton(getString(R.string.know))
							.setRightButton(getString(R.string.call_phone))
							.setRightClick(new DialogYesClick() {
								@Override
								public void onYseClick() {
									ShowActivity.showActivity(SafeActivity.this, ServerActivity.class);
								}
							});
				}
				textDialog.show();
				break;
			case R.id.rl_true_name:
				// If the name or ID card is missing, TrueNameActivity opens. Its RESULT_OK comes
				// back under RequestCode.TRUE_NAME, which onActivityResult handles.
				if (TextUtils.isEmpty(MatchSharedUtil.TrueName()) || TextUtils.isEmpty(MatchSharedUtil.IdCard())) {
					ShowActivity.showActivityForResult(this, null, TrueNameActivity.class, RequestCode.TRUE_NAME);
				} else {
					if (trueDialog == null) {
						trueDialog = TextDialog.createDialog(this)
								.setMessage(getString(R.string.change_id_card))
								.setLeftButton(getString(R.string.know))
								.setRightButton(getString(R.string.call_phone))
								.setRightClick(new DialogYesClick() {
									@Override
									public void onYseClick() {
										ShowActivity.showActivity(SafeActivity.this, ServerActivity.class);
									}
								});
					}
					trueDialog.show();
				}
				break;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case RequestCode.TRUE_NAME:
					// Reads back what TrueNameActivity saved through MatchSharedUtil.saveUser
					// before it returned RESULT_OK, then masks it the same way initData does.
					String trueName = MatchSharedUtil.TrueName();
					if (!TextUtils.isEmpty(MatchSharedUtil.TrueName()) && !TextUtils.isEmpty(MatchSharedUtil.IdCard())) {
						char cName = trueName.charAt(0);
						String sName = trueName.substring(1).replaceAll("[^x00-xff]|\\w", "*");
						tvTrueName.setText(cName + sName);
					}
					break;
			}
		}
	}
}
