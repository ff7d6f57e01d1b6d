package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.media.session.OooOO0O_2;

import com.bumptech.glide.OooO0OO_2;

import java.util.ArrayList;
import java.util.List;

import common.PermissionIntents;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Activity activity;
    public final List permissions;

    public PermissionRequestListener(Activity activity, ArrayList permissions, int i) {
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
                Intent intent = PermissionIntents.getPermissionSettingsIntent(activity, list);
                OooO0OO_2.OooOoO(new OooOO0O_2(activity), intent, 1025);
                return;
            }
            default: {
                Intent intent = PermissionIntents.getPermissionSettingsIntent(activity, list);
                OooO0OO_2.OooOoO(new OooOO0O_2(activity), intent, 1025);
                return;
            }
        }
    }
}
