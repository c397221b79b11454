/*
 * Starts payments and reads the user's bank cards through three posted calls. Each success handler
 * parses the reply into a bean, checks its status and returns a different part of it. fuiou
 * returns the raw reply, lianlian returns the redirect value, and getCard returns the whole
 * BankBean. Errors are turned into text through ErrMessage. A failed call passes its own message
 * to onFail. No state is kept between calls.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.PayBean;
import com.soldetix.matchstock.mode.imode.IPayMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.GsonUtil;

public class PayMode extends MatchStockMode implements IPayMode {


    @Override
    public void fuiou(String num, String name, final CallBack callBack) {
        // Posts the call named "yun.pays.alipay" with the number and name. The BaseBean is parsed
        // only for its status, and onSuccess receives the unparsed reply.
        postSubscrube("yun.pays.alipay", SendParam.fuiou(num, name), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = GsonUtil.parseData(o, BaseBean.class);
                if (baseBean.getStatus())
                    callBack.onSuccess(o);
                else
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }

    @Override
    public void lianlian(String amount,final CallBack callBack) {
        // Only the redirect value from the PayBean reaches onSuccess. The caller receives nothing
        // else from the reply.
        postSubscrube("yun.pays.lianlianpay", SendParam.lianlian(amount), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                PayBean payBean = GsonUtil.parseData(s, PayBean.class);
                if(payBean.getStatus()) {
                    callBack.onSuccess(payBean.getRedirect());
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(payBean.getErr()));
                }
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }

    @Override
    public void getCard(final CallBack callBack){
        // Takes no input. The full BankBean, card data included, goes to onSuccess.
        postSubscrube("zhuan.users.getCards", SendParam.getCards(), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                BankBean bankBean = GsonUtil.parseData(s, BankBean.class);
                if (bankBean.getStatus()) {
                    callBack.onSuccess(bankBean);
                }else {
                    callBack.onFail(ErrMessage.GetErrMessage(bankBean.getErr()));
                }
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }
}
