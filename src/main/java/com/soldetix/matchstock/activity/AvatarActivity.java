/*
 * Has no screen of its own. On creation it opens the system content picker for an image, reads the
 * picked file fully into memory and posts it, with the SendParam.uploadAvatar fields, as one
 * multipart form to HostUrl.MATCH_URL. A successful reply replaces the stored user, raises
 * MatchStockApplication.CHANGE_AVATAR and returns RESULT_OK. A cancelled pick, a read error, a
 * refused upload or a network failure all just finish; the last three also show a toast.
 */
package com.soldetix.matchstock.activity;

import android.content.Intent;
import android.os.Bundle;

import com.soldetix.matchstock.MatchStockApplication;
import com.soldetix.matchstock.R;
import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.HostUrl;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.rxjava.RetroSubscrube;
import com.soldetix.worklibrary.util.GsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Picks an image, uploads it as the avatar and returns RESULT_OK once its address is stored.
 */
public class AvatarActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_avatar_layout;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.change_avatar);
    }

    @Override
    protected void initData(Bundle bundle) {
        // Launched from initData, which BaseActivity calls during onCreate, so the picker opens as
        // soon as the screen starts.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), RequestCode.PHOTO);
    }

    @Override
    protected BasePresenter initPresent() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests get only the base handling.
        if (requestCode != RequestCode.PHOTO) return;
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        // FORM type makes the body multipart/form-data, with the upload fields first and the image
        // part last.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : SendParam.uploadAvatar().entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns -1. For example, a 20,000-byte image takes
            // reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            in.close();
            // The part is always named avatar with file name avatar.jpg, whatever the picked
            // file's real name or type.
            body.addFormDataPart("avatar", "avatar.jpg", RequestBody.create(MediaType.parse("image/*"), out.toByteArray()));
        } catch (IOException e) {
            showToast(e.toString());
            finish();
            return;
        }
        showLoading(getString(R.string.loading_upload));
        RetroSubscrube.getInstance().uploadSubscrube(HostUrl.MATCH_URL, body.build(), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                // The dialog shown before the request is dismissed first in both callbacks.
                dissLoading();
                LoginUser answer = GsonUtil.parseData(o, LoginUser.class);
                // The reply is parsed as LoginUser; only a true status carries an updated user to
                // store.
                if (answer.getStatus()) {
                    MatchSharedUtil.saveUser(answer.getUser());
                    MatchStockApplication.CHANGE_AVATAR = true;
                    setResult(RESULT_OK);
                } else {
                    showToast(ErrMessage.GetErrMessage(answer.getErr()));
                }
                // Finishes on both outcomes. RESULT_OK is set only in the success branch, so
                // otherwise the caller sees a cancel.
                finish();
            }

            @Override
            public void onFail(String msg) {
                dissLoading();
                showToast(msg);
                finish();
            }
        });
    }
}
