// Stand-in for XXPermissions (com.hjq.permissions) because that library is not served here.
// Checks with ContextCompat.checkSelfPermission and asks through the activity's result registry
// (which calls ActivityCompat.requestPermissions and hands the answer back here).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) if (!permissions.contains(name)) permissions.add(name);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        ComponentActivity activity = findActivity(context);
        List<String> missing = new ArrayList<>();
        for (String p : permissions) if (!granted(activity, p)) missing.add(p);
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    List<String> ok = new ArrayList<>();
                    List<String> refused = new ArrayList<>();
                    boolean doNotAskAgain = true;
                    for (String p : permissions) {
                        if (granted(activity, p)) {
                            ok.add(p);
                        } else {
                            refused.add(p);
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) doNotAskAgain = false;
                        }
                    }
                    if (!ok.isEmpty()) callback.onGranted(ok, refused.isEmpty());
                    if (!refused.isEmpty()) callback.onDenied(refused, doNotAskAgain);
                }));
        launcher.get().launch(missing.toArray(new String[0]));
    }

    /** Opens this app's settings page, where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // The permissions argument is unused in this stub, which always opens the app details
        // page. XXPermissions instead picks the settings page from the permissions passed, so
        // special permissions get their own page there.
        activity.startActivityForResult(intent, requestCode);
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) return (ComponentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("XXPermissions.with needs an activity context");
    }
}
