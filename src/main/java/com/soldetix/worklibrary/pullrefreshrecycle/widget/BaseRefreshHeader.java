/*
 * Package-private contract for a pull-to-refresh header: it is fed drag deltas and told of release
 * and completion, and four numbered states are defined.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.widget;

interface BaseRefreshHeader {
    int STATE_NORMAL = 0;
    int STATE_RELEASE_TO_REFRESH = 1;
    int STATE_REFRESHING = 2;
    int STATE_DONE = 3;

    void onMove(float delta);
    boolean releaseAction();
    void refreshComplete();
}
