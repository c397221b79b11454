/*
 * Contract for getCard plus two payment requests: fuiou takes an amount and a name, while lianlian
 * takes an amount only.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.worklibrary.model.CallBack;

public interface IPayMode {
    void getCard(CallBack callBack);

    void fuiou(String amount, String name, CallBack callBack);

    void lianlian(String amount, CallBack callBack);
}
