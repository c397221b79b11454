/*
 * Bottom sheet listing fixed trader capital amounts from the trader_account int array in a
 * three-column grid. Tapping an amount dismisses the sheet and passes that TraderAccount to the
 * listener. The list is loaded during construction, with every item unchecked.
 * setOnTextClickListener wires the tv_server text and sets its message.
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
import com.soldetix.matchstock.adapter.TraderAccountAdapter;
import com.soldetix.matchstock.adapter.insterfaces.OnAdapterClick;
import com.soldetix.matchstock.bean.TraderAccount;
import com.soldetix.worklibrary.view.MyTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易员申请资金Dialog
 */
public class TraderAccountDialog extends Dialog {

    /**
     * Sets both the click listener and the trader_apply_server message, so that text appears only
     * once this is called.
     */
    public TraderAccountDialog setOnTextClickListener(MyTextView.OnTextClickListener<String> textClickListener) {
        MyTextView myTextView = getWindow().findViewById(R.id.tv_server);
        myTextView.setTextClickListener(textClickListener);
        myTextView.setMessageText(getContext().getString(R.string.trader_apply_server));
        return this;
    }

    @BindView(R.id.rv_trader_account)
    RecyclerView rvTraderAccount;
    /**
     * Created in initDialog, before setDataList fills it.
     */
    TraderAccountAdapter traderAccountAdapter;
    public OnAdapterClick<TraderAccount> getOnAdapterClick() {
        return onAdapterClick;
    }

    public TraderAccountDialog setOnAdapterClick(OnAdapterClick<TraderAccount> onAdapterClick) {
        this.onAdapterClick = onAdapterClick;
        return this;
    }

    /**
     * Read through getOnAdapterClick inside the adapter callback, so a listener set after
     * construction is still used.
     */
    OnAdapterClick<TraderAccount> onAdapterClick;

    private void setDataList() {
        List<TraderAccount> infolist = new ArrayList<>();
        // One TraderAccount per array entry, kept in resource order.
        int[] account = getContext().getResources().getIntArray(R.array.trader_account);
        for (int ac : account) {
            TraderAccount traderAccount = new TraderAccount();
            traderAccount.setAccount(ac);
            traderAccount.setChecked(false);
            infolist.add(traderAccount);
        }
        // Hands the whole list to the adapter in one refresh.
        traderAccountAdapter.refreshData(infolist);
    }


    public static TraderAccountDialog createDialog(Context context) {
        return new TraderAccountDialog(context, R.style.AppDialogTheme);
    }

    public TraderAccountDialog(@NonNull Context context) {
        super(context);
        initDialog();
    }

    public TraderAccountDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    protected TraderAccountDialog(@NonNull Context context, boolean cancelable,
                                  @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_trader_account, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        win.setAttributes(lp);
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.DialogAnimStyle);
        setCancelable(true);
        traderAccountAdapter = new TraderAccountAdapter(getContext());
        traderAccountAdapter.setOnAdapterClick(new OnAdapterClick<TraderAccount>() {
            @Override
            public void onItemClick(TraderAccount item) {
                // With no listener set, a tap does nothing and the sheet stays open. With one, the
                // sheet is dismissed before the callback runs.
                if (getOnAdapterClick() != null) {
                    dismiss();
                    getOnAdapterClick().onItemClick(item);
                }
            }
        });
        // Three items per row; scrolling is disabled in both directions, so drags do not move the
        // grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rvTraderAccount.setLayoutManager(gridLayoutManager);
        rvTraderAccount.setAdapter(traderAccountAdapter);
        // Comes last because it needs the adapter created and attached above.
        setDataList();
    }


}
