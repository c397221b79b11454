package com.soldetix.worklibrary.pullrefreshrecycle.swipe;

/**
 * The opening half of SwipeSwitch.
 */
public interface Openable {
}
