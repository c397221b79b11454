/*
 * Joins Openable and Closeable into one type, adding no members of its own.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.swipe;

public interface SwipeSwitch extends Openable, Closeable {
}
