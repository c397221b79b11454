/*
 * Handles trading actions for a deal fragment: buying and selling a stock for an account, looking
 * up stock quotes, and fetching the account's holding in a stock. Each public method makes one
 * BuyMode request whose callback reports back to the view. getDatas does nothing, so nothing loads
 * until the view calls one of these methods. Only the buy and sell failures reach the view; the
 * lookup failures leave it unchanged.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.Stock;
import com.soldetix.matchstock.bean.StockAccount;
import com.soldetix.matchstock.listener.IDealFragment;
import com.soldetix.matchstock.mode.BuyMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class DealPresenter extends BasePresenter<BuyMode, IDealFragment> {

  @Override
  public void getDatas() {

  }

  @Override
  public BuyMode initMode() {
    return new BuyMode();
  }


  /**
   * All five values go to the model as given, with amount as an int and both prices as strings; on
   * success the returned string is passed to onDealSucess.
   */
  public void buyStock(String account_id, String stock_code, int amount, String price,
      String amprice) {
    getMode().buyStock(account_id, stock_code, amount, price, amprice, new CallBack<String>() {
      @Override
      public void onSuccess(String o) {
        getView().onDealSucess(o);
      }

      @Override
      public void onFail(String msg) {
        // On failure the loading indicator is dismissed and the message shown; the success path
        // does not call dissLoading here.
        getView().dissLoading();
        getView().showToastMsg(msg);
      }
    });
  }

  /**
   * Takes the same arguments and uses the same callbacks as buyStock, but calls the model's
   * sellStock.
   */
  public void sellStock(String account_id, String stock_code, int amount, String price,
      String amprice) {
    getMode().sellStock(account_id, stock_code, amount, price, amprice, new CallBack<String>() {
      @Override
      public void onSuccess(String o) {
        getView().onDealSucess(o);
      }

      @Override
      public void onFail(String msg) {
        getView().dissLoading();
        getView().showToastMsg(msg);
      }
    });
  }


  /**
   * Sends the fetched Stock to onStockInfo; unlike stockUpdated, it does not check whether a view
   * is attached.
   */
  public void stockInfo(String stock_code) {
    getMode().info(stock_code, new CallBack<Stock>() {
      @Override
      public void onSuccess(Stock stock) {
        getView().onStockInfo(stock);
      }

      @Override
      public void onFail(String msg) {

      }
    });
  }

  /**
   * Uses the same info request as stockInfo but delivers to onUpdateStock, and only when getView()
   * is non-null at callback time.
   */
  public void stockUpdated(String code) {
    getMode().info(code, new CallBack<Stock>() {
      @Override
      public void onSuccess(Stock stock) {
        if (getView() != null) {
          getView().onUpdateStock(stock);
        }
      }

      @Override
      public void onFail(String msg) {

      }
    });
  }

  /**
   * Looks up the StockAccount for the given account id and stock code and passes it to
   * onRushAccountStock.
   */
  public void stockHold(String accountID,String code) {
    getMode().getStock(accountID, code, new CallBack<StockAccount>() {
      @Override
      public void onSuccess(StockAccount stockAccount) {
        getView().onRushAccountStock(stockAccount);
      }

      @Override
      public void onFail(String msg) {

      }
    });
  }
}
