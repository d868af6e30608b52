// Stand-in for the Tencent QQ open SDK's Tencent (com.tencent.tauth). It is not that library:
// there is no QQ here, so it only keeps the permission flag.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean isGranted) {
        permissionGranted = isGranted;
    }
}
