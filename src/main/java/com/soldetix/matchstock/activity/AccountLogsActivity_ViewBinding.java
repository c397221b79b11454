/*
 * Looks up the pull-to-refresh list in the activity's layout and stores it in the activity's
 * field, then clears that field on unbind; one instance serves one activity and can be unbound
 * only once.
 */
package com.soldetix.matchstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshListView;

public class AccountLogsActivity_ViewBinding extends Object implements Unbinder{

    private AccountLogsActivity target;

    @UiThread
    public AccountLogsActivity_ViewBinding(AccountLogsActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountLogsActivity_ViewBinding(AccountLogsActivity target, View source) {
        this.target = target;

        target.pullListView = Utils.findRequiredViewAsType(source, R.id.pull_list_view, "field 'pullListView'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountLogsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullListView = null;
    }

}
