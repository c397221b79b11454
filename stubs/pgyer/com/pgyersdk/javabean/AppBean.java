/*
 * Stand-in for the Pgyer SDK's update description, which no registry here serves.
 */
package com.pgyersdk.javabean;

public class AppBean {
    private String versionCode;
    private String downloadURL;

    public String getVersionCode() {
        return versionCode;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
