/*
 * Wraps a failure Throwable and lets a readable message be set later, which getMessage prefers
 * over the message built from the wrapped cause.
 */
package com.qualevia.teacher.api;

import android.text.TextUtils;

public class ApiException extends Exception {

    private String errorMessage;

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getMessage() {
        // An empty string counts as unset here, just like null.
        if (TextUtils.isEmpty(errorMessage)) {
            return super.getMessage();
        } else {
            return errorMessage;
        }
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
