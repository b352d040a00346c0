/*
 * AppException subtype for remote failures. Each constructor passes straight to the matching
 * AppException one, so the code and notify-message fallbacks behave the same. The single-String
 * form sets only the exception message, which leaves the generic error as the notify text.
 */
package com.daltalix.sdk.core.exception;

public class RemoteException extends AppException {

    public RemoteException() {
        super();
    }

    public RemoteException(Throwable e) {
        super(e);
    }

    public RemoteException(String code, String notifyMessage) {
        super(code, notifyMessage);
    }

    public RemoteException(String code, String notifyMessage, Throwable e) {
        super(code, notifyMessage, e);
    }

    public RemoteException(String code, int notifyResId, Throwable e) {
        super(code, notifyResId, e);
    }

    public RemoteException(String message) {
        super(message);
    }
}
