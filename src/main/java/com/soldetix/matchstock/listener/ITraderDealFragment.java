/*
 * Fragment callback extending BaseView that receives a list of Dealed records.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Dealed;
import com.soldetix.worklibrary.baseview.BaseView;

import java.util.List;

public interface ITraderDealFragment extends BaseView {
    void onDealList(List<Dealed> dealList);
}
