/*
 * Contract implemented by TrueNameMode for submitting truename and idCard values.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.worklibrary.model.CallBack;

public interface ITrueNameMode {
    void editTrueName(String truename, String idCard, CallBack callBack);
}
