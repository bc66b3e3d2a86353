// Stand-in for the CC video SDK's ErrorCode (com.bokecc.sdk.mobile.exception), whose vendor jar
// can't be had: the codes the app compares against, each with its int value.
package com.bokecc.sdk.mobile.exception;

public enum ErrorCode {
    INVALID_REQUEST(101),
    NETWORK_ERROR(102),
    PROCESS_FAIL(103);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int Value() {
        return value;
    }
}
