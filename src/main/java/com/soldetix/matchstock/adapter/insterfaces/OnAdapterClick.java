package com.soldetix.matchstock.adapter.insterfaces;

/**
 * A row of an adapter was picked.
 */
public interface OnAdapterClick<T> {
    void onItemClick(T t);
}
