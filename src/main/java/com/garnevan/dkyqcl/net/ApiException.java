/*
 * Checked exception that pairs an error message with an integer code.
 */
package com.garnevan.dkyqcl.net;

public final class ApiException extends Exception {
    public final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }
}
