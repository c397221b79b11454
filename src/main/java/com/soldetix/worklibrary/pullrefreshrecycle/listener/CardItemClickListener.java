/*
 * Receives the int position of a clicked card item.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.listener;

public interface CardItemClickListener {
    void onItemClick(int position);
}
