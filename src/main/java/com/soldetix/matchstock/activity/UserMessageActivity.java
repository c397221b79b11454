/*
 * Shows the signed-in user's avatar and nickname, both read from MatchSharedUtil, and opens
 * separate editors for each. initData loads the avatar through Glide with a GlideRoundTransform of
 * 5 and fills the nickname. A click on either row starts its editor for a result, and
 * onActivityResult re-reads the stored value for that request code. The screen only refreshes from
 * shared storage, so an editor must have stored its new value before it returns RESULT_OK.
 */
package com.soldetix.matchstock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soldetix.matchstock.R;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.matchstock.view.GlideOptionsManager;
import com.soldetix.matchstock.view.GlideRoundTransform;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class UserMessageActivity extends BaseActivity {
    @BindView(R.id.imv_avatar)
    ImageView imvAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_message;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.mine_message);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Glide.with(this).load(MatchSharedUtil.UserAvatar())
                .apply(GlideOptionsManager.getInstance().getRequestOptions().transform(new GlideRoundTransform(5)))
                .into(imvAvatar);
        tvNickname.setText(MatchSharedUtil.NickName());
    }

    @Override
    protected BasePresenter initPresent() {
        // No presenter is created, because every value shown here comes from MatchSharedUtil
        // rather than from a network call.
        return null;
    }

    @OnClick({R.id.rl_avatar, R.id.rl_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar:
                // The request codes must match the cases in onActivityResult.
                ShowActivity.showActivityForResult(this, null, AvatarActivity.class, RequestCode.CHANGE_AVATAR);
                break;
            case R.id.rl_nickname:
                ShowActivity.showActivityForResult(this, null, ChangeNickNameActivity.class, RequestCode.CHANGE_NICKNAME);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit leaves both views as they were.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case RequestCode.CHANGE_NICKNAME:
                tvNickname.setText(MatchSharedUtil.NickName());
                break;
            case RequestCode.CHANGE_AVATAR:
                // The avatar is reloaded here with the shared request options alone, without the
                // round transform that initData applies.
                Glide.with(this).load(MatchSharedUtil.UserAvatar())
                        .apply(GlideOptionsManager.getInstance().getRequestOptions()).into(imvAvatar);
                break;
        }
    }


}
