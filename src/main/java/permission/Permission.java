/*
 * Runs the permission check as soon as it is constructed. It reads the permissions the app's own
 * package requests and keeps those whose base protection level is dangerous and that the activity
 * has not been granted. It then either posts SplashRunnable(activity, 1) on the activity's handler
 * or asks the system for the missing ones. That answer arrives at the activity's permission-result
 * callback tagged with REQUEST_CODE.
 */
package permission;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.zalnotor.rubbish.ui.SplashActivity;

import app.rubbish.fragment.SplashRunnable;

import java.util.ArrayList;

/**
 * Permission step of the splash: asks for the dangerous permissions that the manifest declares and
 * are not granted. With none missing the splash hands on at once; otherwise it hands on when the
 * answer comes back to the activity.
 */
public final class Permission {
    public static final int REQUEST_CODE = 1;
    public final SplashActivity activity;

    public Permission(SplashActivity activity) {
        this.activity = activity;
        ArrayList<String> missing = new ArrayList<>();
        PackageManager manager = activity.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String name : info.requestedPermissions) {
                    if (isDangerous(manager, name) && activity.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails the list stays empty, so the splash moves on as if
            // nothing were missing.
            e.printStackTrace();
        }
        if (missing.isEmpty()) {
            // Posting rather than running directly lets the constructor return before the splash
            // continues.
            activity.handler.post(new SplashRunnable(activity, 1));
        } else {
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    private static boolean isDangerous(PackageManager manager, String name) {
        try {
            PermissionInfo info = manager.getPermissionInfo(name, 0);
            // Masking with PROTECTION_MASK_BASE drops flag bits, so a level of dangerous plus
            // extra flags still counts as dangerous.
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            // A permission the system does not know is treated as not dangerous and is never
            // requested.
            return false;
        }
    }
}
