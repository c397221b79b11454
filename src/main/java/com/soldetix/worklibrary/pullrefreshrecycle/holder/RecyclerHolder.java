/*
 * A plain view holder that serves as the base row type for BaseListRecyclerAdapter and adds
 * nothing to RecyclerView.ViewHolder.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The view holder of BaseListRecyclerAdapter's rows.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
