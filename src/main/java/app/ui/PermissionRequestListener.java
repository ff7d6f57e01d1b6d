/*
 * Dialog button handler that sends the user to the system permission settings screen for a given
 * permission list, through XXPermissions, from the activity it was built with.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Activity activity;
    public final List permissions;

    public PermissionRequestListener(Activity activity, List permissions, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both mode values lead to the same call with request code 1025, so mode makes no
        // difference to what a click does.
        switch (mode) {
            case 0: {
                XXPermissions.startPermissionActivity(activity, permissions, 1025);
                return;
            }
            default: {
                XXPermissions.startPermissionActivity(activity, permissions, 1025);
                return;
            }
        }
    }
}
