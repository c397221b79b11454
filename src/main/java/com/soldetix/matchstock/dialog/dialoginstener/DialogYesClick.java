/*
 * Callback with one no-argument method, onYseClick; MineFragment passes one to
 * TextDialog.setRightClick.
 */
package com.soldetix.matchstock.dialog.dialoginstener;

public interface DialogYesClick {
    public void onYseClick();
}
