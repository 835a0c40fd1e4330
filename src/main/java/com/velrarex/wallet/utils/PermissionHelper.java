package com.velrarex.wallet.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velrarex.wallet.interfaces.PermissionInterface;

/**
 * Asks for the permissions a screen names and tells it whether it got them. A fragment screen is
 * asked through itself, so the answer reaches its own onRequestPermissionsResult, which hands it
 * back to {@link #requestPermissionsResult}.
 */
public class PermissionHelper {
    private final Activity activity;
    private final PermissionInterface permissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        this.activity = activity;
        this.permissionInterface = permissionInterface;
    }

    public void requestPermissions() {
        String[] permissions = permissionInterface.getPermissions();
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            permissionInterface.requestPermissionsSuccess();
            return;
        }
        int requestCode = permissionInterface.getPermissionsRequestCode();
        if (permissionInterface instanceof Fragment) {
            ((Fragment) permissionInterface).requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /**
     * False for another request's code; otherwise reports success when every permission was
     * granted and failure when any was not (or the request was cancelled).
     */
    public boolean requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != permissionInterface.getPermissionsRequestCode()) {
            return false;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            permissionInterface.requestPermissionsSuccess();
        } else {
            permissionInterface.requestPermissionsFail();
        }
        return true;
    }
}
