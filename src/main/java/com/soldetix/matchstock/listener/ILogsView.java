/*
 * View callback extending BaseView that receives a list of Logs.Data entries.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.Logs;
import com.soldetix.worklibrary.baseview.BaseView;

import java.util.List;

public interface ILogsView extends BaseView {
    void onJybList(List<Logs.Data> jybList);
}
