package com.soldetix.matchstock.api;

/**
 * The app's server. The address comes from the system property matchstock.url when it is set,
 * so runs and tests point the app at a server on this machine.
 */
public class HostUrl {
    public static final String MATCH_URL = System.getProperty("matchstock.url", "https://api.stockmatch.example/");
    public static final String API_KEY = "matchstock_android";
    public static final String API_SECRET = "b7c3e91f0a5d4e2c8f61a9d07e3b5c42";
}
