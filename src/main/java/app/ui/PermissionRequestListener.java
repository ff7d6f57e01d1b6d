package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Activity activity;
    public final List permissions;

    public PermissionRequestListener(Activity activity, List permissions, int i) {
        this.mode = i;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = mode;
        List list = permissions;
        Activity activity = this.activity;
        switch (i2) {
            case 0: {
                XXPermissions.startPermissionActivity(activity, list, 1025);
                return;
            }
            default: {
                XXPermissions.startPermissionActivity(activity, list, 1025);
                return;
            }
        }
    }
}
