/*
 * Runnable that delivers one diagnostics event later: it keeps a callback, an int code and a data
 * object, and on run passes all three to one of two static ProfileInstaller methods chosen by
 * kind.
 */
package androidx.profileinstaller;

public final class OooO0O0_2 implements Runnable {
    public final ProfileInstaller.DiagnosticsCallback OooOOOo;
    public final int OooOOo0;
    public final Object OooOOo;
    public final int OooOOOO;

    public OooO0O0_2(ProfileInstaller.DiagnosticsCallback callback, int code, Object data, int kind) {
        this.OooOOOO = kind;
        this.OooOOOo = callback;
        this.OooOOo0 = code;
        this.OooOOo = data;
    }

    @Override
    public final void run() {
        int kind = this.OooOOOO;
        ProfileInstaller.DiagnosticsCallback callback = this.OooOOOo;
        Object data = this.OooOOo;
        int code = this.OooOOo0;
        // Kind 0 goes to OooO0O0; any other value goes to OooO00o, with the same three arguments
        // in the same order.
        switch (kind) {
            case 0:
                ProfileInstaller.OooO0O0(callback, code, data);
                return;
            default:
                ProfileInstaller.OooO00o(callback, code, data);
                return;
        }
    }
}
