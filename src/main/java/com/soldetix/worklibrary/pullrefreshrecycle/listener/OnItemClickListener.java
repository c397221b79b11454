/*
 * Receives an item click with its RecyclerHolder, the clicked view and that item's position.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.listener;

import android.view.View;

import com.soldetix.worklibrary.pullrefreshrecycle.holder.RecyclerHolder;

public interface OnItemClickListener {

    void onItemClick(RecyclerHolder recyclerHolder, View view, int position);

}
