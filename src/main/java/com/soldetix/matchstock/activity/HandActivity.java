/*
 * Shows whether a hand pass is stored and lets the user open, change or close it. initData reads
 * MatchSharedUtil.HandPass() to set the switch image's selected state, and shows the change row
 * only when a pass exists. Every action first goes through UnLockActivity, started for a result
 * with a flag equal to its request code. onActivityResult then updates the switch and the row, and
 * for a close it also clears the stored pass. Nothing on screen changes unless UnLockActivity
 * reports RESULT_OK.
 */
package com.soldetix.matchstock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.dialog.TextDialog;
import com.soldetix.matchstock.dialog.dialoginstener.DialogYesClick;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class HandActivity extends BaseActivity {

    @BindView(R.id.imv_hand)
    ImageView imvHand;
    @BindView(R.id.rl_change_hand)
    RelativeLayout rlChangeHand;
    /**
     * Built on the first tap and kept for later taps, so its right-button callback is attached
     * only once. textDialog works the same way for the close flow.
     */
    private TextDialog createDialg;
    private TextDialog textDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_hand_layout;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.hand_setting);
    }

    @Override
    protected void initData(Bundle bundle) {
        // From here on, the selected state of imvHand stands for "pass set". The click handler
        // reads this flag, not the stored pass.
        imvHand.setSelected(MatchSharedUtil.HandPass()!=null);
        rlChangeHand.setVisibility(MatchSharedUtil.HandPass()==null?View.GONE:View.VISIBLE);

    }

    @Override
    protected BasePresenter initPresent() {
        return null;
    }


    @OnClick({R.id.rl_change_hand, R.id.rl_open_hand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_change_hand:
                Bundle bundle=new Bundle();
                // The same number is sent as the "flag" extra and as the request code, so
                // onActivityResult can tell which flow returned: change, open or close.
                bundle.putInt(IntentKey.FLAG,RequestCode.HAND_CHANGE);
                ShowActivity.showActivityForResult(this,bundle,UnLockActivity.class,RequestCode.HAND_CHANGE);
                break;
            case R.id.rl_open_hand:
                // The tap acts on the current switch state. When off, it offers to open
                // (HAND_CREATE); when on, it offers to close (HAND_CLOSE).
                if (!imvHand.isSelected()) {
                    // The dialog is made once and reused. Later taps only call show() again.
                    if (createDialg == null)
                        createDialg = TextDialog.createDialog(this).setLeftButton(getString(R.string.cancel)).setRightButton(getString(R.string.know))
                                .setMessage(getString(R.string.hand_open)).setRightClick(new DialogYesClick() {
                            @Override
                            public void onYseClick() {
                                Bundle bundle=new Bundle();
                                bundle.putInt(IntentKey.FLAG,RequestCode.HAND_CREATE);
                                // HandActivity.this is needed because a plain this here would be
                                // the anonymous listener, not the activity.
                                ShowActivity.showActivityForResult(HandActivity.this,bundle,UnLockActivity.class,RequestCode.HAND_CREATE);

                            }
                        });
                    createDialg.show();
                }else{
                    if (textDialog==null)
                        textDialog=TextDialog.createDialog(this).setLeftButton(getString(R.string.cancel))
                                .setRightButton(getString(R.string.confirm)).setMessage(getString(R.string.hand_close)).setRightClick(new DialogYesClick() {
                                    @Override
                                    public void onYseClick() {
                                        Bundle bundle=new Bundle();
                                        bundle.putInt(IntentKey.FLAG,RequestCode.HAND_CLOSE);
                                        ShowActivity.showActivityForResult(HandActivity.this,bundle,UnLockActivity.class,RequestCode.HAND_CLOSE);
                                    }
                                });
                    textDialog.show();
                }


                break;
        }
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // If UnLockActivity is cancelled or does not succeed, it returns something other than
        // RESULT_OK. The switch, the row and the stored pass then keep their previous state.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                // Create and change both leave a pass in place, so they share one branch: the
                // switch is turned on and the change row is shown.
                case RequestCode.HAND_CREATE:
                case RequestCode.HAND_CHANGE:
                    imvHand.setSelected(true);
                    rlChangeHand.setVisibility(View.VISIBLE);
                    break;
                case RequestCode.HAND_CLOSE:
                    imvHand.setSelected(false);
                    // The stored pass is cleared only when UnLockActivity returns RESULT_OK for
                    // HAND_CLOSE. A cancelled close keeps it.
                    MatchSharedUtil.closeHandPass();
                    rlChangeHand.setVisibility(View.GONE);
                    break;
            }

        }

    }
}
