/*
 * Lets a model release what it holds through a single teardown call.
 */
package com.soldetix.worklibrary.model;

public interface IBaseMode {
    void onDestory();
}
