/*
 * Receives XXPermissions request results for a web activity. When the permissions are reported as
 * fully allowed, it runs the supplied callback. Otherwise it shows a non-cancelable dialog whose
 * confirm button hands the permission list to PermissionRequestListener, which opens the settings
 * screen.
 */
package app.ui;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.garnevan.dkyqcl.activity.WebActivity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PermissionResultHandler implements OnPermissionCallback {
    public final Activity activity;
    public final Function0 onGranted;

    public PermissionResultHandler(WebActivity webActivity, Function0 onGranted) {
        this.activity = webActivity;
        this.onGranted = onGranted;
    }

    @Override
    public final void onDenied(List<String> permissions, boolean neverAsk) {
        // Denials that can still be asked about again show nothing here; only permanent denials
        // get the settings prompt, built with mode 1.
        if (neverAsk) {
            Activity activity = this.activity;
            new AlertDialog.Builder(activity).setTitle("提示").setMessage("有部分权限未申请，请前往[设置--权限]页面打开所需权限").setCancelable(false).setPositiveButton("确定", new PermissionRequestListener(activity, permissions, 1)).setNeutralButton("取消", null).create().show();
        }
    }

    @Override
    public final void onGranted(List<String> permissions, boolean allowed) {
        // A false flag shows the prompt with mode 0 instead of running the callback; the neutral
        // button has no listener, so it only dismisses the dialog.
        if (!allowed) {
            Activity activity = this.activity;
            new AlertDialog.Builder(activity).setTitle("提示").setMessage("有部分权限未申请，需要申请权限让应用继续").setCancelable(false).setPositiveButton("确定", new PermissionRequestListener(activity, permissions, 0)).setNeutralButton("取消", null).create().show();
        } else {
            this.onGranted.invoke();
        }
    }
}
