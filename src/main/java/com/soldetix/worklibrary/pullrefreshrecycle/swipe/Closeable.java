/*
 * Closes a row's open swipe menu, both sides or one side, optionally with a given duration.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.swipe;

public interface Closeable {

    void smoothCloseMenu();

    void smoothCloseLeftMenu();

    void smoothCloseRightMenu();

    void smoothCloseMenu(int duration);

}
