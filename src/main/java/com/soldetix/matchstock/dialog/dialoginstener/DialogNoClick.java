/*
 * Callback with one no-argument method, onNoClick, for a dialog button press.
 */
package com.soldetix.matchstock.dialog.dialoginstener;

public interface DialogNoClick {
    public void onNoClick();

}
