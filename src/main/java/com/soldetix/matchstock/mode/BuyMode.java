/*
 * Handles order and quote requests: buy and sell orders, a stock's info by code, and an account's
 * holding of one stock. Every request goes through the inherited postSubscrube, with SendParam
 * building the arguments. Each reply's status flag is checked, a false flag is mapped through
 * ErrMessage, and transport errors are forwarded. The callbacks are raw CallBack, so what each
 * success delivers differs: fixed text for orders, the inner stock of a Stock.Stocks reply for
 * info, and a StockAccount for the holding.
 */
package com.soldetix.matchstock.mode;

import com.google.gson.JsonSyntaxException;
import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.Stock;
import com.soldetix.matchstock.bean.StockAccount;
import com.soldetix.matchstock.mode.imode.IBuyMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.GsonUtil;

public class BuyMode extends MatchStockMode implements IBuyMode {
    @Override
    public void buyStock(String id, String code, int count, String price, String amprice, final CallBack callBack) {
        // count is an int while price and amprice are strings, and all of them pass unchanged to
        // SendParam.buyStock.
        postSubscrube("yun.accounts.buy", SendParam.buyStock(id, code, count, price, amprice), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = GsonUtil.parseData(o, BaseBean.class);
                if (baseBean.getStatus()) {
                    // A successful buy reports fixed message text rather than anything read from
                    // the reply. Sell uses a different fixed text.
                    callBack.onSuccess("委托已发");
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    @Override
    public void sellStock(String id, String code, int count, String price, String amprice, final CallBack callBack) {
        // Same flow as buyStock, sent as "yun.accounts.sell" and built by SendParam.sellStock.
        postSubscrube("yun.accounts.sell", SendParam.sellStock(id, code, count, price, amprice), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = GsonUtil.parseData(o, BaseBean.class);
                if (baseBean.getStatus()) {
                    callBack.onSuccess("委托成功");
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    @Override
    public void info(String code, final CallBack callBack) {
        postSubscrube("yun.stocks.info", SendParam.getStockInfo(code), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                // Of the four requests in this class, only info guards parsing. A
                // JsonSyntaxException while reading the reply as Stock.Stocks becomes onFail with
                // the exception's message instead of propagating.
                try {
                    Stock.Stocks stocks = GsonUtil.parseData(o, Stock.Stocks.class);
                    if (stocks.getStatus()) {
                        callBack.onSuccess(stocks.getStock());
                    } else {
                        callBack.onFail(ErrMessage.GetErrMessage(stocks.getErr()));
                    }
                } catch (JsonSyntaxException e) {
                    callBack.onFail(e.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    @Override
    public void getStock(String id, String stock, final CallBack callBack) {
        postSubscrube("yun.accounts.getStock", SendParam.getStock(id, stock), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                // The result is the StockAccount holding of the given stock in the account.
                StockAccount stockAccount = GsonUtil.parseData(o, StockAccount.class);
                if (stockAccount.getStatus()) {
                    callBack.onSuccess(stockAccount);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(stockAccount.getErr()));
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }
}
