/*
 * Static helpers over platform APIs: an empty resources loader, a resources provider read from a
 * resource table behind a file descriptor, an anonymous in-memory file, an empty method, and a
 * pair that sets or clears one system bar appearance bit.
 */
package androidx.core.view;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowInsetsController;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class OooOo {

    public static ResourcesLoader OooO0O0() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider OooO0OO(final ParcelFileDescriptor data)
            throws IOException {
        // A null second argument means no assets provider is attached, so only the table is
        // loaded.
        return ResourcesProvider.loadFromTable(data, null);
    }

    public static FileDescriptor OooO0o() throws ErrnoException {
        // Flags 0 requests no extra options; the name is only a label for the anonymous file.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static void OooO0oo() {
    }

    // 16 is the light navigation bars appearance flag
    public static void OooOOO0(WindowInsetsController windowInsetsController) {
        // Passing 16 as both value and mask turns that bit on and leaves every other appearance
        // bit untouched.
        windowInsetsController.setSystemBarsAppearance(
                16,
                16);
    }

    public static void OooOOo(WindowInsetsController windowInsetsController) {
        // Value 0 under mask 16 clears only that bit.
        windowInsetsController.setSystemBarsAppearance(
                0,
                16);
    }
}
