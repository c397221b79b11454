/*
 * Runs a gesture-pattern flow on UnLockView. With no saved pattern, the view first records a
 * drawing through onGestureCreated, holds it in pwd, and then asks for it again. isUnlockSuccess
 * compares each later drawing with pwd. A match calls onSuccess, which acts on flag and, when
 * creating, saves the confirmed drawing.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.util.Logx;
import com.soldetix.worklibrary.view.UnLockView;

/**
 * Gesture pattern screen. The bundle "flag" selects what a successful draw does: HAND_CREATE saves
 * the pattern, HAND_CLOSE clears the saved one, and HAND_CHANGE clears it and then asks for a new
 * one.
 */
public class UnLockActivity extends BaseActivity {


	@BindView(R.id.tv_hand_message)
	TextView tvHandMessage;
	@BindView(R.id.un_lock_view)
	UnLockView unLockView;
	/**
	 * Holds the saved pattern at start, or the first drawing during creation; while it is null,
	 * isUnlockSuccess returns false.
	 */
	private String pwd;
	/**
	 * Stays 0 when no bundle arrives.
	 */
	private int flag;

	@Override
	protected int getLayout() {
		return R.layout.activity_lock_layout;
	}

	@Override
	protected String initTitle() {
		return getString(R.string.hand_setting);
	}

	@Override
	protected void initData(Bundle bundle) {
		if (bundle != null) {
			flag = bundle.getInt(IntentKey.FLAG);
		}
		//读取已保存的手势密码
		pwd = MatchSharedUtil.HandPass();
		//设置提示文字
		setTvHandMessage();

		//解锁界面
		unLockView.setGestureListener(new UnLockView.CreateGestureListener() {
			@Override
			public void onGestureCreated(String s) {
				unLockView.setMode(33);
				// Kept in memory only; it reaches MatchSharedUtil after the second drawing matches
				// under HAND_CREATE.
				pwd = s;
				tvHandMessage.setText("再次绘制解锁图案");
			}

			@Override
			public void onCreatedFail(String s) {
				showToast(s);
			}
		});

		unLockView.setOnUnlockListener(new UnLockView.OnUnlockListener() {
			@Override
			public boolean isUnlockSuccess(String s) {
				if (UnLockActivity.this.pwd != null) {

					return UnLockActivity.this.pwd.equals(s);
				} else {
					return false;
				}
			}

			@Override
			public void onSuccess(String result) {
				Logx.e("19==" + flag);
				switch (UnLockActivity.this.flag) {
					case RequestCode.HAND_CREATE:
						// result is the confirmed drawing, equal to pwd because the match just
						// passed.
						MatchSharedUtil.setHandPass(result);
						showToast(getString(R.string.hand_create));
						setResult(RESULT_OK);
						finish();
						break;
					case RequestCode.HAND_CLOSE:
						// Closing requires the old pattern to be drawn first, because pwd was
						// loaded from storage.
						MatchSharedUtil.closeHandPass();
						pwd = null;
						showToast(getString(R.string.hand_create));
						setResult(RESULT_OK);
						finish();
						break;
					case RequestCode.HAND_CHANGE:
						MatchSharedUtil.closeHandPass();
						pwd = null;
						// Switches to HAND_CREATE on the same screen, so the next confirmed pattern is
						// saved.
						flag = RequestCode.HAND_CREATE;
						// With pwd now null, this puts the view back into first-drawing mode and
						// resets the prompt.
						setTvHandMessage();
						break;
				}
			}

			@Override
			public void onFailure() {
				showToast(getString(R.string.hand_fail));
			}
		});
	}

	private void setTvHandMessage() {
		// The prompt and view mode follow pwd: when none is saved it asks for a new drawing,
		// otherwise for the existing one.
		if (pwd == null) {
			unLockView.setMode(22);
			tvHandMessage.setText("绘制解锁图案");
		} else {
			unLockView.setMode(33);
			tvHandMessage.setText("绘制原解锁图案");

		}
	}

	@Override
	protected BasePresenter initPresent() {
		return null;
	}


}
