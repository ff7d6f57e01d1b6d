// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid) because that library is not served here.
package com.github.gzuliyujiang.oaid;

/** Why no device id could be read. */
public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
