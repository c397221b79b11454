/*
 * Wires EntrustedFragment's five annotated view fields to the matching views of its layout, and
 * releases them again. Each lookup is a required, typed Butterknife lookup, so a missing id or a
 * wrong view class fails at bind time rather than later. unbind clears the fragment reference
 * first and then nulls each view field, which is why the fragment null-checks its pull view before
 * using it.
 */
package com.soldetix.matchstock.fragment.traderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.pulltorefresh.PullToRefreshScrollView;
import com.soldetix.worklibrary.view.ListViewForScrollView;
import com.soldetix.worklibrary.view.SyncHorizontalScrollView;

public class EntrustedFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards.
     */
    private EntrustedFragment target;

    @UiThread
    public EntrustedFragment_ViewBinding(EntrustedFragment target, View source) {
        this.target = target;

        target.matchOperateRightTitleScrollView = Utils.findRequiredViewAsType(source, R.id.matchOperate_rightTitleScrollView, "field 'matchOperateRightTitleScrollView'", SyncHorizontalScrollView.class);
        target.matchOperateLeftTitleListView = Utils.findRequiredViewAsType(source, R.id.matchOperate_leftTitleListView, "field 'matchOperateLeftTitleListView'", ListViewForScrollView.class);
        target.matchOperateRightContentListView = Utils.findRequiredViewAsType(source, R.id.matchOperate_rightContentListView, "field 'matchOperateRightContentListView'", ListViewForScrollView.class);
        target.matchOperateRightContentScrollView = Utils.findRequiredViewAsType(source, R.id.matchOperate_rightContentScrollView, "field 'matchOperateRightContentScrollView'", SyncHorizontalScrollView.class);
        target.pullScrollView = Utils.findRequiredViewAsType(source, R.id.pull_scrollView, "field 'pullScrollView'", PullToRefreshScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EntrustedFragment target = this.target;
        // unbind works once; a repeat call hits this check because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, fragment code that still runs, such as a late refresh callback, has
        // to guard against missing views.
        target.matchOperateRightTitleScrollView = null;
        target.matchOperateLeftTitleListView = null;
        target.matchOperateRightContentListView = null;
        target.matchOperateRightContentScrollView = null;
        target.pullScrollView = null;
    }
}
