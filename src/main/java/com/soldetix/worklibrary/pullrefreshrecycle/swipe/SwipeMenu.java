package com.soldetix.worklibrary.pullrefreshrecycle.swipe;

/**
 * A side menu that SwipeMenuCreator fills.
 */
public class SwipeMenu {
}
