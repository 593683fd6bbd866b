/*
 * Shows an update prompt and installs a downloaded APK. startUpdate opens the screen only when one
 * of the app's activities is visible, passing the file path and the package info (serialised to a
 * String by ObjectCodec) as extras. onCreateDelegate decodes them and fills in the version and
 * release-note views. Pressing OK goes through checkInstallPermission, which on Android 8.0+ may
 * first send the user to the unknown-sources settings page with request code 201. onActivityResult
 * and onRequestPermissionsResult react to that code by calling installApk with the stored
 * filePath.
 */
package com.lanvilio.videophone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ytms.bean.PackageInfoModel;

import app.common.base.AppContext;
import app.log.Logger;
import framework.common.core.util.ObjectCodec;
import app.core.base.util.ToastUtil;
import lib.core.base.util.VersionUtil;
import lib.core.kit.app.util.IntentUtils;

import java.io.File;

public class UpdateActivity extends YlCompatActivity implements View.OnClickListener {

    public TextView newVersionText;
    public TextView curVersionText;
    public TextView releaseNoteText;
    public TextView okButton;
    public TextView cancelButton;

    public static String TAG = "UpdateActivity";

    public PackageInfoModel packageInfo;
    public String filePath;

    /**
     * Fires an ACTION_VIEW intent with the APK MIME type so the system installer handles the file.
     * It starts with request code 200, but this class's result handlers only act on 201, so
     * nothing follows the installer returning.
     */
    public static void installApk(Activity activity, String filePath) {
        Intent installApkIntent = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(filePath);
        Logger.info(TAG, "安装路径==" + filePath);
        // Below Android 7.0 a plain file Uri is used. From 7.0 on, FileProvider exposes the file
        // under the authority "<package>.fileprovider", which has to match a provider the app
        // declares or getUriForFile throws. The read grant lets the installer open that content
        // Uri.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installApkIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        } else { //Android7.0 版本适配
            Uri apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
            installApkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            installApkIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        // Starting an intent that no activity resolves would throw ActivityNotFoundException; this
        // check shows a toast instead.
        if (IntentUtils.isIntentAvailable(activity, installApkIntent)) {
            activity.startActivityForResult(installApkIntent, 200);
        } else {
            ToastUtil.show(AppContext.getContext(), R.string.setting_unenable_install_app);
        }
    }

    public static void startUpdate(Context context, String filePath, PackageInfoModel info) {
        // When no activity is visible the update prompt is only logged and dropped, not queued.
        if (ActivityStackManager.getInstance().hasVisibleActivity()) {
            Logger.info(TAG, "Show when App is foreground");

            Intent intent = new Intent();
            intent.setClass(context, UpdateActivity.class);
            intent.putExtra("PATH", filePath);
            // The key names "PATH" and "PACKAGEINFO" must match the ones read in onCreateDelegate.
            intent.putExtra("PACKAGEINFO", ObjectCodec.getInstance().encode(info));
            // NEW_TASK is needed because context need not be an Activity; REORDER_TO_FRONT brings
            // an existing instance forward instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Logger.info(TAG, "Skip when App is background");
        }
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        // The window feature has to be requested before setContentView. Together with the
        // transparent, undimmed background, only the layout's own content appears over the
        // previous screen.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);
        setContentView(R.layout.main_update_activity);

        filePath = getIntent().getStringExtra("PATH");
        String packageVo = getIntent().getStringExtra("PACKAGEINFO");
        packageInfo = (PackageInfoModel) ObjectCodec.getInstance().decode(packageVo);

        newVersionText = findViewById(R.id.tv_new_version);
        curVersionText = findViewById(R.id.tv_cur_version);
        releaseNoteText = findViewById(R.id.msg);
        okButton = findViewById(R.id.ok);
        cancelButton = findViewById(R.id.cancel);

        // On a missing or undecodable info the activity finishes. The click listeners below are
        // still attached, because the views were already found.
        if (packageInfo == null) {
            Logger.error(TAG, "packageInfo is null!");
            finish();
        } else {
            // For a forced update the cancel button is removed and onBackPressed returns early, so
            // OK is the only way out.
            if (packageInfo.isForceUpdate()) {
                cancelButton.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(packageInfo.getClientVersion())) {
                newVersionText.setText(AppContext.getString(R.string.main_update_new_version, packageInfo.getClientVersion()));
            }
            curVersionText.setText(AppContext.getString(R.string.main_update_cur_version, VersionUtil.getVersionName(this)));
            if (!TextUtils.isEmpty(packageInfo.getReleaseNote())) {
                releaseNoteText.setText(packageInfo.getReleaseNote());
            }
        }

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        if (packageInfo.isForceUpdate()) return;

        super.onBackPressed();
    }

    /**
     * From Android 8.0 each app needs the per-app unknown-sources permission to launch an install.
     * When it is missing, the settings page for this package opens, and the retry happens in
     * onActivityResult. Any exception along the way is logged and swallowed, so a failed attempt
     * leaves the prompt open.
     */
    public final void checkInstallPermission(final Activity activity, final String filePath) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean canRequestInstalls = getPackageManager().canRequestPackageInstalls();
                //安装未知来源
                if (canRequestInstalls) {
                    //Android o 已拥有未知来源安装权限，直接安装
                    Logger.info(TAG, "8.0手机已经拥有安装未知来源应用的权限，直接安装！");
                    installApk(activity, filePath);
                } else {//请求未知来源安装
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    if (IntentUtils.isIntentAvailable(activity, intent)) {
                        startActivityForResult(intent, 201);
                    } else {
                        ToastUtil.show(AppContext.getContext(), R.string.setting_unenable_unknown_app);
                    }
                }
            } else {//android 8 以下版本直接安装
                installApk(activity, filePath);
            }
        } catch (Exception e) {
            Logger.error(TAG, e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.info(TAG, "onActivityResult requestCode " + requestCode);
        // resultCode is not checked, so the install is attempted again whether or not the user
        // granted the permission in settings.
        if (requestCode == 201) {
            installApk(this, filePath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.info(TAG, "onRequestPermissionsResult requestCode " + requestCode + ",permissions " + permissions + ",grantResults " + grantResults);
        if (requestCode == 201) {
            installApk(this, filePath);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel just closes the prompt; it is gone from the layout when the update is forced.
        if (v.getId() == R.id.cancel) {
            finish();
        } else if (v.getId() == R.id.ok) {
            checkInstallPermission(this, filePath);
        }
    }

}
