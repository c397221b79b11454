/*
 * Checks for a newer app version by one of two routes, chosen by isDebug. Debug builds register
 * with the Pgyer update manager; when it reports an update whose version code is above the
 * installed one, a TextDialog is shown whose confirm button starts the SDK download. Other builds
 * post a version request to the match server; if the installed version name is lower than the
 * server's and the reply carries logics, a forced UpdateManager update runs. The textDialog field
 * is built once and reused, so repeated update callbacks never stack dialogs.
 */
package com.soldetix.matchstock.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.soldetix.matchstock.R;
import com.soldetix.matchstock.api.HostUrl;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.Vers;
import com.soldetix.matchstock.dialog.dialoginstener.DialogYesClick;
import com.soldetix.matchstock.util.UpdateManager;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.rxjava.RetroSubscrube;
import com.soldetix.worklibrary.util.GsonUtil;
import com.soldetix.worklibrary.util.Logx;

/**
 * 检测dialog
 */
public class CheckUpdateDialog {
    /**
     * Used both as the Context for package lookups and as the host of the update dialog, so it
     * must still be alive when the callbacks arrive.
     */
    private Activity activity;
    private boolean isDebug;
    private TextDialog textDialog;

    public CheckUpdateDialog(Activity activity, boolean isDebug) {
        this.activity = activity;
        this.isDebug = isDebug;
    }

    /**
     * 显示版本更新
     */
    public void checkUpdate() {
        Logx.e("checkUpdate" + isDebug);
        if (isDebug) {
            PgyUpdateManager.register(activity,
                    "com.soldetix.matchstock.fileprovider",
                    new UpdateManagerListener() {

                        @Override
                        public void onNoUpdateAvailable() {
                            Logx.e("onNoUpdateAvailable");
                        }

                        @Override
                        public void onUpdateAvailable(final String s) {
                            Logx.e("onUpdateAvailable");
                            // Parses the update payload string handed to the listener into an
                            // AppBean that holds the remote version code and the download URL.
                            final AppBean appBean = getAppBeanFromString(s);
                            // Integer.parseInt throws if the remote code is not numeric.
                            // getVersionCode returns 0 when the lookup fails, so any positive
                            // remote code then counts as newer. Example: remote "12" against
                            // installed 11 gives 12 > 11, and the dialog is shown.
                            if (Integer.parseInt(appBean.getVersionCode()) > getVersionCode(activity, activity.getPackageName())) {
                                // Built only on the first update callback; its confirm handler
                                // captures that callback's appBean, so later callbacks reuse the
                                // same download URL.
                                if (textDialog == null) {
                                    textDialog = new TextDialog(activity)
                                            .setMessage(getVersionName(activity, activity.getPackageName()) + activity.getResources().getString(R.string.update_hint))
                                            .setLeftButton(activity.getString(R.string.cancel))
                                            .setRightButton(activity.getString(R.string.confirm))
                                            .setRightClick(new DialogYesClick() {
                                                @Override
                                                public void onYseClick() {
                                                    // Hands the download URL to the Pgyer SDK's download
                                                    // task.
                                                    startDownloadTask(
                                                            activity,
                                                            appBean.getDownloadURL());// 下载地址
                                                }
                                            });
                                }
                                // The isShowing guard stops a second callback from calling show on
                                // an open dialog; setCancelable(false) means back or outside taps
                                // cannot close it, so the user must press a button.
                                if (!textDialog.isShowing()) {
                                    textDialog.setCancelable(false);
                                    textDialog.show();
                                }
                            }
                        }
                    });
        } else {
            getVers(activity);
        }
    }

    /**
     * 服务器中配置的版本信息
     *
     * @param context
     */
    private void getVers(final Context context) {
        // The server reply arrives in onSuccess as raw data and is parsed into Vers; onFail
        // ignores errors, so a network failure simply means no update prompt.
        RetroSubscrube.getInstance().postSubscrube(HostUrl.MATCH_URL, SendParam.getVers(), new CallBack() {
            @Override
            public void onSuccess(Object data) {
                Vers vers = GsonUtil.parseData(data, Vers.class);
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = null;
                try {
                    pi = pm.getPackageInfo(context.getPackageName(), 0);
                    String version = pi.versionName; // 获取版本名
                    // Version names are compared number by number, a missing one counting as 0; an
                    // update is offered only when the installed name is lower than the server's.
                    String[] have = version.split("\\."), want = vers.getVersion().split("\\.");
                    int order = 0;
                    // The loop ends at the first part that differs, or after the longer name runs
                    // out.
                    for (int i = 0; order == 0 && i < Math.max(have.length, want.length); i++) {
                        // Example: installed "1.2" against server "1.10" compares 1 with 1, then 2
                        // with 10, giving -1 and so an update. "1.2" against "1.2.0" fills the
                        // missing part with 0 and gives 0, so no update. A part that is not a
                        // number, such as "2-beta", makes parseInt throw NumberFormatException,
                        // which the NameNotFoundException catch does not handle.
                        order = Integer.compare(i < have.length ? Integer.parseInt(have[i]) : 0, i < want.length ? Integer.parseInt(want[i]) : 0);
                    }
                    if (order < 0) {
                        // Only whether logics is present is checked; its contents are not read.
                        if (vers.getLogics() != null) {
                            // 版本过低，强制更新
                            UpdateManager updateManager = new UpdateManager(context);
                            // All the setters run before checkUpdateInfo, so the update it starts
                            // sees the URL, message, version and force flag.
                            updateManager.setApkUrl(vers.getDownload());
                            updateManager.setUpdateMsg(vers.getIntro());
                            updateManager.setVersion(vers.getVersion());
                            updateManager.setForce(true);
                            updateManager.checkUpdateInfo(true);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Returns null if the package lookup throws.
     */
    private final String getVersionName(Context context, String packName) {
        String appVersionName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packName,
                    0);
            appVersionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    /**
     * Returns 0 if the package lookup throws; the Pgyer path compares against this value.
     */
    private final int getVersionCode(Context context, String packName) {
        int appVersionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packName, 0);
            appVersionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersionCode;
    }
}
