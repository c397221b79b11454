/*
 * Reports a swipe-menu button click with a Closeable for the row, its adapter position, button
 * index and direction.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.listener;

import com.soldetix.worklibrary.pullrefreshrecycle.swipe.Closeable;

public interface OnSwipeMenuItemClickListener {

    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);

}
