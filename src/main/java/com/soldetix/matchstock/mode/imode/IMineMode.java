/*
 * Contract for getUserMessage, which takes no id and is answered with a LoginUser.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.worklibrary.model.CallBack;

public interface IMineMode {
    void getUserMessage(CallBack<LoginUser> callBack);
}
