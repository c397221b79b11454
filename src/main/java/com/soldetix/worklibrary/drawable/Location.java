/*
 * Five named positions, NONE among them, for placing something on a side.
 */
package com.soldetix.worklibrary.drawable;

public enum Location {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;
}
