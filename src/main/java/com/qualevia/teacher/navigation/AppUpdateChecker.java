/*
 * Decides whether a newer build of the app is available and, if so, asks the user to download it.
 * checkVersion stores the server's VersionModel and compares its version code with the installed
 * one. It then either shows an update dialog or posts a LATEST_VERSION event on RxBus. Accepting
 * the dialog starts DownloadAPKService with the download URL, the APK name, the target directory
 * and the forced flag. For a forced update the dialog has no cancel button and consumes key
 * presses.
 */
package com.qualevia.teacher.navigation;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.qualevia.teacher.R;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.models.VersionModel;
import com.qualevia.teacher.services.android.DownloadAPKService;

import java.io.File;
import java.lang.reflect.Field;

import app.rxbus.RxBus;

public class AppUpdateChecker {

    private Context context;
    private static final String APK_DIR_NAME = "apk";
    private String apkDir;
    VersionModel versionModel;

    public AppUpdateChecker(Context context) {
        this.context = context;
        // The APK target is the storage directory plus a separator and "apk", for example the
        // external files directory followed by /apk; it is passed to the download service as
        // apkPath.
        apkDir = getStorageDir(context) + File.separator + APK_DIR_NAME;
    }

    /**
     * 提示有新版本
     */
    private void showUpdateDialog() {
        AlertDialog.Builder dialog =
                new AlertDialog.Builder(context,R.style.CustomAlertDialogStyle);
        String describe = versionModel.getItems().getDRSC();
        // A FORCED value of 1 selects the forced dialog; any other value gives a dialog with a
        // Cancel button.
        final int isForce = versionModel.getItems().getFORCED();
        String title = "版本更新";
        String ok = "是";
        String cancel = "取消";
        dialog.setTitle(title).setPositiveButton(ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(context, DownloadAPKService.class);
                // The URL always carries the fixed prefix, so the emptiness check on it always
                // passes and only apkName decides whether the service starts.
                String downloadUrl = "http://update.example/other/api/upgradeVersion?filePath="
                        + versionModel.getItems().getDIR();
                String apkName = versionModel.getItems().getNAME();
                if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(apkName)) {
                    intent.putExtra("url", downloadUrl);
                    intent.putExtra("apkName", apkName);
                    intent.putExtra("apkPath", apkDir);
                    intent.putExtra("forced", isForce);
                    context.startService(intent);
                }
                if (isForce == 1) {
                    // 强制更新
                    Field field = null;
                    try {
                        // Walks two superclasses up from the runtime class of the clicked dialog
                        // to reach a private mShowing field and sets it to false; any lookup or
                        // access failure is printed and ignored.
                        field = dialog.getClass()
                                .getSuperclass().getSuperclass().getDeclaredField("mShowing");
                        field.setAccessible(true);
                        field.set(dialog, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        if (isForce == 1) {
            // Returning true consumes every key, Back included, so a forced dialog cannot be
            // dismissed from the keyboard.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
        } else {
            dialog.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }
        // setCancelable(true) is applied in both cases; in the forced case the consuming key
        // listener and setCanceledOnTouchOutside(false) stop Back and outside touches from closing
        // the dialog.
        dialog.setMessage(describe).setCancelable(true);

        Dialog mDialog = dialog.create();
        if (isForce == 1) {
            mDialog.setCanceledOnTouchOutside(false);
        }
        mDialog.show();
    }

    public void checkVersion(VersionModel versionModel) {
        this.versionModel = versionModel;
        if (isNewerVersion()) {
            showUpdateDialog();
        } else {
            RxBus.getDefault().post(new AppEvent(AppEvent.Kind.LATEST_VERSION));
        }
    }

    /**
     * Compares integer version codes: a remote "12" against an installed 11 is newer. An
     * unparsable VERSION_CODE, or any exception while reading it, returns false. A null model
     * leaves remoteCode at 0.
     */
    private boolean isNewerVersion() {
        int currentCode = getVersionCode(this.context);
        int remoteCode = 0;
        try {
            if (versionModel != null) {
                remoteCode = Integer.parseInt(versionModel.getItems().getVERSION_CODE());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return remoteCode > currentCode;
    }

    /**
     * Uses the app's external files directory when storage is mounted or not removable, and the
     * internal files directory otherwise. The finally block runs even after the return inside try,
     * but reassigning cacheDir there cannot change a value already returned. It only sets the
     * result when an exception, such as a null external directory, skipped that return.
     */
    public String getStorageDir(Context context) {
        String cacheDir = null;
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    || !Environment.isExternalStorageRemovable()) {
                cacheDir = context.getExternalFilesDir(null).getAbsolutePath();
            } else {
                cacheDir = context.getFilesDir().getPath();
            }
            if (cacheDir != null) {
                return cacheDir;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            cacheDir = context.getFilesDir().getPath();
        }
        return cacheDir;
    }

    /**
     * Falls back to 0 when the package info cannot be found.
     */
    private int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
