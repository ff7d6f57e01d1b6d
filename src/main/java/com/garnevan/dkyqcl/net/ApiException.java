package com.garnevan.dkyqcl.net;

public final class ApiException extends Exception {
    public final int code;

    public ApiException(String str, int i) {
        super(str);
        this.code = i;
    }
}
