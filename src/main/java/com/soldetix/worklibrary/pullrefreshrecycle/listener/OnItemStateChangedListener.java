/*
 * Notified when a row's action state changes; actionState carries one of the three constants
 * below: idle, swipe or drag.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.listener;

import android.support.v7.widget.RecyclerView;

public interface OnItemStateChangedListener {
    int ACTION_STATE_IDLE = 0;

    int ACTION_STATE_SWIPE = 1;

    int ACTION_STATE_DRAG = 2;

    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
