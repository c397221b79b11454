/*
 * ButterKnife binding for TraderAccountDialog. It finds rv_trader_account under the given root
 * view and stores it in the dialog's field; unbind clears that field and can run only once.
 */
package com.soldetix.matchstock.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;

public class TraderAccountDialog_ViewBinding implements Unbinder {
    private TraderAccountDialog target;

    @UiThread
    public TraderAccountDialog_ViewBinding(TraderAccountDialog target) {
        // With no view given, the window's decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TraderAccountDialog_ViewBinding(TraderAccountDialog target, View source) {
        this.target = target;

        // Fails with an exception if the id is missing or is not a RecyclerView.
        target.rvTraderAccount = Utils.findRequiredViewAsType(source, R.id.rv_trader_account, "field 'rvTraderAccount'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TraderAccountDialog target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTraderAccount = null;
    }
}
