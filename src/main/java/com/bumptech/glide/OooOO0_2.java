package com.bumptech.glide;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

public abstract class OooOO0_2 {

    public static long lastEventTime;

    public static boolean OooO0O0(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    /**
     * Ensures that an object reference is not null.
     *
     * @param reference an object reference
     * @throws NullPointerException if {@code reference} is null
     */
    public static void OooO0o0(Object reference) {
        if (reference == null) {
            NullPointerException e = new NullPointerException();
            trimStackTrace(OooOO0_2.class.getName(), e);
            throw e;
        }
    }

    public static void OooO0oO(Object value, String propertyName) {
        if (value == null) {
            NullPointerException e = new NullPointerException(propertyName.concat(" must not be null"));
            trimStackTrace(OooOO0_2.class.getName(), e);
            throw e;
        }
    }

    /**
     * 校验参数
     */
    public static void OooO0oo(Object value, String paramName) {
        if (value == null) {
            NullPointerException e = new NullPointerException(buildParamNullMessage(paramName));
            trimStackTrace(OooOO0_2.class.getName(), e);
            throw e;
        }
    }

    public static String buildParamNullMessage(String paramName) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String thisClassName = OooOO0_2.class.getName();
        // Skip the frames about this class to find the calling method.
        int i = 0;
        while (!stack[i].getClassName().equals(thisClassName)) {
            i++;
        }
        while (stack[i].getClassName().equals(thisClassName)) {
            i++;
        }
        StackTraceElement caller = stack[i];
        return "Parameter specified as non-null is null: "
                + "method " + caller.getClassName() + "." + caller.getMethodName() + ", "
                + "parameter " + paramName;
    }

    public static void trimStackTrace(String cls, RuntimeException ex) {
        StackTraceElement[] stackTrace = ex.getStackTrace();
        int size = stackTrace.length;
        int lastIndex = -1;
        for (int i = 0; i < size; i++) {
            if (cls.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        ex.setStackTrace(
                Arrays.copyOfRange(stackTrace, lastIndex + 1, size));
    }

    public static void OooOoo0(String propertyName) {
        UninitializedPropertyAccessException e = new UninitializedPropertyAccessException(
                "lateinit property " + propertyName
                        + " has not been initialized");
        trimStackTrace(OooOO0_2.class.getName(), e);
        throw e;
    }
}
