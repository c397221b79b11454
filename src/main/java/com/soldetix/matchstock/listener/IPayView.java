/*
 * View callbacks extending BaseView in three success and failure pairs: card loading with a
 * BankBean, a plain result, and onLianSuccess carrying a redirect string.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.worklibrary.baseview.BaseView;

public interface IPayView extends BaseView {
    void onCards(BankBean bankBean);
    void onCardsFail();
    void onSuccess();
    void onFail();
    void onLianSuccess(String redirect);
    void onLianFail();
}
