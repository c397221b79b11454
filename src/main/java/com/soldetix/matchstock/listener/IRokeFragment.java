/*
 * Fragment callback extending BaseView that receives a list of Entrust records through onRushRoke.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Entrust;
import com.soldetix.worklibrary.baseview.BaseView;

import java.util.List;

public interface IRokeFragment extends BaseView{
    void onRushRoke(List<Entrust> stockRokes);
}
