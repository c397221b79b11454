/*
 * Contract for changing the nickname; the callback's result is untyped.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.worklibrary.model.CallBack;

public interface INickNameMode {
    void editNickname(String nickname, CallBack callBack);
}
