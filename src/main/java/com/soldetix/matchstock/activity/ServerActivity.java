/*
 * Displays support contacts from string resources and lets the user open a QQ chat or place a
 * phone call. The QQ row first checks the installed package list through isAvilible and only then
 * fires a view intent with the chat URI; otherwise it shows toasts. The phone row shows a
 * confirmation dialog whose right button checks CALL_PHONE. If the permission is granted, the call
 * goes straight to callPhone; otherwise a runtime request is made and onRequestPermissionsResult
 * finishes the flow.
 */
package com.soldetix.matchstock.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.dialog.TextDialog;
import com.soldetix.matchstock.dialog.dialoginstener.DialogYesClick;
import com.soldetix.worklibrary.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ServerActivity extends BaseActivity {


	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.tv_qq)
	TextView tvQq;
	/**
	 * Created on the first tap and reused, so the click listener and its permission logic are
	 * attached once.
	 */
	private TextDialog phoneDialog;

	@Override
	protected int getLayout() {
		return R.layout.activity_server_layout;
	}

	@Override
	protected String initTitle() {
		return getString(R.string.server_title);
	}

	@Override
	protected void initData(Bundle bundle) {
		tvPhone.setText(getString(R.string.phone_number));
		tvQq.setText(getString(R.string.qq_number));
	}

	@Override
	protected BasePresenter initPresent() {
		return null;
	}


	@OnClick({R.id.rl_qq, R.id.rl_phone})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_qq:
				if (isAvilible("com.tencent.mobileqq")) {
					// The chat target is the same qq_number resource shown in tvQq, so changing
					// that resource changes both.
					String qqurl = "mqqwpa://im/chat?chat_type=wpa&uin=" + getString(R.string.qq_number);
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqurl)));
				} else {
					showToast("请先安装手机QQ客户端...");
					Toast.makeText(this, "请先安装手机QQ...", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.rl_phone:
				if (phoneDialog == null) {
					phoneDialog = TextDialog.createDialog(this)
							.setMessage(getString(R.string.phone))
							.setLeftButton(getString(R.string.cancel))
							.setRightButton(getString(R.string.call))
							.setRightClick(new DialogYesClick() {
								@Override
								public void onYseClick() {
									// Without the permission, the call waits for
									// onRequestPermissionsResult under RequestCode.CALL_PHONE. With it,
									// the call is placed at once.
									if (ContextCompat.checkSelfPermission(ServerActivity.this, Manifest.permission.CALL_PHONE)
											!= PackageManager.PERMISSION_GRANTED) {
										ActivityCompat.requestPermissions(ServerActivity.this, new String[]{Manifest.permission.CALL_PHONE}, RequestCode.CALL_PHONE);
									} else {
										callPhone();
									}
								}
							});
				}
				phoneDialog.show();
				break;
		}
	}


	@Override
	@SuppressLint("MissingPermission")
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The request code must match the one passed to requestPermissions in the dialog click.
		if (requestCode == RequestCode.CALL_PHONE) {
			// An empty grantResults array, which Android delivers when the request is interrupted,
			// counts as a denial.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				callPhone();
			} else {
				showToast("没有拨号权限");
			}
		}
	}

	@SuppressLint("MissingPermission")
	private void callPhone() {
		// ACTION_CALL dials at once without showing a dialer, which is why CALL_PHONE must be
		// granted first. The number is written here in code and is separate from the phone_number
		// resource shown on screen.
		Intent intentPhone = new Intent(Intent.ACTION_CALL, Uri
				.parse("tel:" + "010000000000"));
		intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intentPhone);
	}


	/**
	 * Collects every package name returned by getInstalledPackages and reports whether the given
	 * name is among them; a null list yields false.
	 */
	public boolean isAvilible(String packageName) {
		final PackageManager packageManager = getPackageManager();// 获取packagemanager
		List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息


		List<String> packageNames = new ArrayList<String>();// 用于存储所有已安装程序的包名
		// 将包名逐一取出，存入packageNames中
		if (packageInfos != null) {
			for (int i = 0; i < packageInfos.size(); i++) {
				String packName = packageInfos.get(i).packageName;
				packageNames.add(packName);
			}
		}
		return packageNames.contains(packageName);// 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
	}
}
