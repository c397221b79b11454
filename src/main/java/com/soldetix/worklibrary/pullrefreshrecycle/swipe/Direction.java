package com.soldetix.worklibrary.pullrefreshrecycle.swipe;

/**
 * The direction of the drag.
 *
 */
public class Direction {

    /**
     * Left direction.
     */
    public static final int LEFT = 1;
    /**
     * Right direction.
     */
    public static final int RIGHT = -1;

}
