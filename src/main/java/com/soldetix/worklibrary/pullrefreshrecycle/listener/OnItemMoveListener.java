/*
 * Callbacks for moving an item between positions, answered with a boolean, or dismissing one.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.listener;

public interface OnItemMoveListener {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
