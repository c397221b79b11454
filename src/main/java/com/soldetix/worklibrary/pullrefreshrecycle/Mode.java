package com.soldetix.worklibrary.pullrefreshrecycle;

/**
 * Which list gestures are enabled; BOTH combines PULL_TO_REFRESH and LOAD_MORE, while NONE
 * disables both.
 */
public enum  Mode {

    /**
     * Disable both Pull-to-Refresh and Pull-to-Load-more.
     */
    NONE,

    /**
     * Only allow the user to Refresh by pulling down from the start of the Adapterview.
     */
    PULL_TO_REFRESH,

    /**
     * Only allow the user to Load-more from the end of the Adapterview.
     */
    LOAD_MORE,

    /**
     * Allow the user to both Pull-to-Refresh from the start, and Pull-to-Load-more from the
     * end.
     */
    BOTH;
}
