/*
 * View callback extending BaseView that receives a list of AssetLogs.Data entries.
 */
package com.soldetix.matchstock.listener;

import com.soldetix.matchstock.bean.AssetLogs;
import com.soldetix.worklibrary.baseview.BaseView;

import java.util.List;

public interface IAssetsView extends BaseView{
    void onAssetsLogs(List<AssetLogs.Data> logs);
}
