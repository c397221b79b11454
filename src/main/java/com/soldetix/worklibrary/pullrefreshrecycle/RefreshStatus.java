package com.soldetix.worklibrary.pullrefreshrecycle;

/**
 * Current list activity; LOAD_DEFAULT means neither refreshing nor loading more.
 */
public enum RefreshStatus {

    /**
     * default status
     */
    LOAD_DEFAULT,

    /**
     * pulled to refresh and the list refreshing now
     */
    PULL_TO_REFRESH,

    /**
     * after refresh list，then display more items,At this point will
     * list last Item  to show a LoadMoreView
     */
    LOAD_MORE;


}
