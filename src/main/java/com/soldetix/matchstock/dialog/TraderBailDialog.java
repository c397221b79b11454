/*
 * Bottom-sheet dialog that shows a non-scrolling grid of bail options, each paired with an amount
 * derived from a base account value, and reports the tapped option to a caller-supplied listener.
 * Every constructor runs initDialog, which inflates the layout and binds rvTraderAccount, so the
 * grid view exists before any setter runs. Callers must chain setFlag before setAccount. setFlag
 * creates the adapter and chooses the column count, and setAccount reads both the flag and that
 * adapter to fill the grid. A tap dismisses the dialog and then forwards the chosen TraderAccount.
 */
package com.soldetix.matchstock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.adapter.TraderBailAdapter;
import com.soldetix.matchstock.adapter.insterfaces.OnAdapterClick;
import com.soldetix.matchstock.bean.TraderAccount;

import java.util.ArrayList;
import java.util.List;

public class TraderBailDialog extends Dialog {

    @BindView(R.id.rv_trader_account)
    RecyclerView rvTraderAccount;
    /**
     * Outer listener; while it is null, taps on grid items do nothing and the dialog stays open.
     */
    OnAdapterClick<TraderAccount> onAdapterClick;
    TraderBailAdapter traderBailAdapter;
    private String flag;

    public TraderBailDialog setFlag(String flag) {
        this.flag = flag;
        // A new adapter is built on every call, so calling setFlag again drops rows loaded
        // earlier, and setAccount must follow it.
        traderBailAdapter = new TraderBailAdapter(getContext());
        traderBailAdapter.setOnAdapterClick(new OnAdapterClick<TraderAccount>() {
            @Override
            public void onItemClick(TraderAccount item) {
                if (getOnAdapterClick() != null) {
                    // Dismisses before forwarding, so the dialog is already closing when the outer
                    // listener runs.
                    TraderBailDialog.this.dismiss();
                    getOnAdapterClick().onItemClick(item);
                }
            }
        });
        // Only "T1" (three columns) and "T9" (two columns) set a column count; switching on a null
        // flag throws NullPointerException.
        int spanCount = 0;
        switch (flag) {
            case "T1":
                spanCount = 3;
                break;
            case "T9":
                spanCount = 2;
                break;
        }
        // Both scroll directions are disabled, so the grid does not scroll on its own inside the
        // dialog.
        rvTraderAccount.setLayoutManager(new GridLayoutManager(getContext(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvTraderAccount.setAdapter(traderBailAdapter);
        return this;
    }

    public OnAdapterClick<TraderAccount> getOnAdapterClick() {
        return onAdapterClick;
    }

    public TraderBailDialog setOnAdapterClick(OnAdapterClick<TraderAccount> onAdapterClick) {
        this.onAdapterClick = onAdapterClick;
        return this;
    }

    /**
     * Builds one unchecked TraderAccount per entry of the flag's bail array. The account is
     * divided by 100 before multiplying, in integer arithmetic: 150000 with bail 10 gives 1500 *
     * 10 = 15000, and 199 with bail 10 gives 1 * 10 = 10. A flag other than T1 or T9 leaves the
     * list empty.
     */
    public TraderBailDialog setAccount(int account) {
        List<TraderAccount> infolist = new ArrayList<>();
        int[] t1 = null;
        int[] t9;
        switch (flag) {
            case "T1":
                t1 = getContext().getResources().getIntArray(R.array.trader_bail_t1);
                for (int bail : t1) {
                    TraderAccount traderAccount = new TraderAccount();
                    traderAccount.setBail(bail);
                    traderAccount.setAccount(account / 100 * bail);
                    traderAccount.setChecked(false);
                    infolist.add(traderAccount);
                }
                break;
            case "T9":
                t9 = getContext().getResources().getIntArray(R.array.trader_bail_t9);
                for (int bail : t9) {
                    TraderAccount traderAccount = new TraderAccount();
                    traderAccount.setBail(bail);
                    traderAccount.setAccount(account / 100 * bail);
                    traderAccount.setChecked(false);
                    infolist.add(traderAccount);
                }
                break;
        }
        // Requires setFlag to have run first; otherwise traderBailAdapter is still null here.
        traderBailAdapter.refreshData(infolist);
        return this;


    }

    /**
     * Applies the AppDialogTheme style, while the one-argument constructor leaves the theme to the
     * platform default.
     */
    public static TraderBailDialog createDialog(Context context) {
        return new TraderBailDialog(context, R.style.AppDialogTheme);
    }

    public TraderBailDialog(@NonNull Context context) {
        super(context);
        initDialog();
    }

    public TraderBailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    protected TraderBailDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialog();
    }

    /**
     * Inflates and binds the content, then stretches the window to MATCH_PARENT width, pins it to
     * the bottom edge and lets DialogAnimStyle supply its enter and exit animations.
     */
    private void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_trader_extra, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window win = getWindow();
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(layoutParams);
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.DialogAnimStyle);
        setCancelable(true);
    }
}
