package org.tron.walletserver;

/**
 * The node could not be reached or refused the call.
 */
public class ConnectErrorException extends Exception {
    public ConnectErrorException(String message) {
        super(message);
    }
}
