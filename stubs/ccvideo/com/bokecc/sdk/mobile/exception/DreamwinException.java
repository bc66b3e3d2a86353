// Stand-in for the CC video SDK's DreamwinException (com.bokecc.sdk.mobile.exception), whose
// vendor jar can't be had: an exception that carries an ErrorCode.
package com.bokecc.sdk.mobile.exception;

public class DreamwinException extends Exception {

    private final ErrorCode errorCode;

    public DreamwinException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
