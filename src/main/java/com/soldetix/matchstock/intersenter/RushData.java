/*
 * Callback contract with a single no-argument method, onRushData, for implementers to act on when
 * invoked.
 */
package com.soldetix.matchstock.intersenter;

public interface RushData {
    void  onRushData();
}
