/*
 * Unchecked exception pairing a server result code with its message, so it passes through methods
 * without throws clauses.
 */
package com.qualevia.teacher.api;

public class ResultException extends RuntimeException {

    //业务码
    private String code = "";

    public ResultException(String code, String message)
    {
        super(message);
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }

}
