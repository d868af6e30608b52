/*
 * Requests a set of runtime permissions for its caller and reports one combined answer. The static
 * helper puts the permission names in the intent. onCreate finishes at once with granted when
 * PermissionsChecker finds none lacking; otherwise it opens the system request, and
 * onRequestPermissionsResult folds the grants into one result code.
 */
package com.pritetor.comapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.pritetor.comapp.Tool.PermissionsChecker;

/**
 * 权限申请: asks the system for the permissions its caller names and hands back whether all were
 * granted, as the result code PERMISSIONS_GRANTED (0) or PERMISSIONS_DENIED (1). It shows nothing
 * of its own; the system's permission dialog is its screen.
 */
public class PermissionsActivity extends Activity {
    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * The caller gets requestCode back in its own onActivityResult, with PERMISSIONS_GRANTED or
     * PERMISSIONS_DENIED as the result code.
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (new PermissionsChecker(this).lacksPermissions(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        } else {
            finishWith(PERMISSIONS_GRANTED);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grant array, as after an interrupted request, counts as denied. Otherwise a
        // single refusal is enough, so grants of granted and denied give 1.
        int result = grantResults.length == 0 ? PERMISSIONS_DENIED : PERMISSIONS_GRANTED;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                result = PERMISSIONS_DENIED;
            }
        }
        finishWith(result);
    }

    private void finishWith(int result) {
        setResult(result);
        finish();
    }
}
