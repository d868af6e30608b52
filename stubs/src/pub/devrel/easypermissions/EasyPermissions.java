package pub.devrel.easypermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Stand-in for EasyPermissions (pub.devrel.easypermissions); it is not that library. The one
 * served version is built on AndroidX, which this support-library app does not use, so this
 * checks the permissions itself through the support library.
 */
public class EasyPermissions {

    /**
     * True when every one of the permissions is granted.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
