/*
 * View callbacks extending BaseView that receive Adverts and Notice lists, a no-argument
 * onRushYield signal, and a double stat value.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Adverts;
import com.soldetix.matchstock.bean.Notice;
import com.soldetix.worklibrary.baseview.BaseView;

import java.util.List;

public interface IHomeView extends BaseView{
    void onRushBanner(List<Adverts> adverts);
    void onRushNotice(List<Notice> notices);
    void onRushYield();
    void onStat(double stat);
}
