/*
 * Gives every mode in this package HostUrl.MATCH_URL as its host.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.HostUrl;
import com.soldetix.worklibrary.model.BaseMode;

public class MatchStockMode extends BaseMode {

    @Override
    protected String getHost() {
        return HostUrl.MATCH_URL;
    }

}
