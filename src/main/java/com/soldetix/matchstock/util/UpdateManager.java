/*
 * Offers and downloads an app update. Callers set the APK address, message, version and force flag
 * before calling checkUpdateInfo, because the dialog and the download request read those fields at
 * that point. checkUpdateInfo either downloads at once or shows a dialog whose confirm button
 * starts the download. The file is queued with the system DownloadManager into the app's external
 * Downloads folder, named after the version, with a notification that stays after completion.
 */
package com.soldetix.matchstock.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.dialog.TextDialog;
import com.soldetix.matchstock.dialog.dialoginstener.DialogYesClick;

/**
 * Offers a new version and downloads its APK from the given address.
 */
public class UpdateManager {
    private final Context context;
    private String apkUrl;
    private String updateMsg;
    private String version;
    /**
     * When true, the dialog gets no cancel button and cannot be dismissed by back or an outside
     * touch.
     */
    private boolean force;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    /**
     * With showDialog the user is asked first; a forced update can't be put off.
     */
    public void checkUpdateInfo(boolean showDialog) {
        // Skipping the dialog downloads straight away, whatever the force flag says.
        if (!showDialog) {
            download();
            return;
        }
        TextDialog dialog = TextDialog.createDialog(context)
                .setTitle(context.getString(R.string.update_title, version))
                .setMessage(updateMsg)
                .setRightButton(context.getString(R.string.update_now))
                .setRightClick(new DialogYesClick() {
                    @Override
                    public void onYseClick() {
                        download();
                    }
                });
        if (!force) {
            dialog.setLeftButton(context.getString(R.string.cancel));
        }
        // Only a non-forced dialog can be dismissed, matching the cancel button added just above.
        dialog.setCancelable(!force);
        dialog.show();
    }

    private void download() {
        // The file name includes the version, so version 2.1 gives matchstock-2.1.apk.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl))
                .setTitle(context.getString(R.string.app_name) + " " + version)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "matchstock-" + version + ".apk");
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
