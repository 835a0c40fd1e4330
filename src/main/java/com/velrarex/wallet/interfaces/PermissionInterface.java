package com.velrarex.wallet.interfaces;

/**
 * A screen that asks for runtime permissions through {@link com.velrarex.wallet.utils.PermissionHelper}.
 */
public interface PermissionInterface {
    String[] getPermissions();

    int getPermissionsRequestCode();

    void requestPermissionsSuccess();

    void requestPermissionsFail();
}
