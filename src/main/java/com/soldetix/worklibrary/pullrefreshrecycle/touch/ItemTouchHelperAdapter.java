/*
 * Adapter-side hooks for moving an item between positions and for dismissing one.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.touch;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
