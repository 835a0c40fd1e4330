package org.tron.walletserver;

/**
 * An account permission that can't be checked.
 */
public class PermissionException extends Exception {
    public PermissionException(String message) {
        super(message);
    }
}
