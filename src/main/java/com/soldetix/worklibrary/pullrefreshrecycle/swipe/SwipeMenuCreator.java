package com.soldetix.worklibrary.pullrefreshrecycle.swipe;

/**
 * Fills both side menus in one call; viewType allows different menus per item type.
 */
public interface SwipeMenuCreator {

    /**
     * @param leftMenu    : the menu on the left.
     * @param rightMenu   : the menu on the right.
     * @param viewType    : the viewType of the menu.
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);

}
