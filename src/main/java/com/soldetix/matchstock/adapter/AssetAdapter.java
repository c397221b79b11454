package com.soldetix.matchstock.adapter;

import android.content.Context;

import com.soldetix.matchstock.bean.AssetLogs;

/**
 * The asset log's rows, as the coin and coupon logs show theirs.
 */
public class AssetAdapter extends LogsAdapter<AssetLogs.Data> {

    public AssetAdapter(Context context) {
        super(context);
    }
}
