package app.rom;

import android.os.Build;

import java.util.Locale;

public final class RomUtils {
    private RomUtils() {
    }

    /** Whether the device runs the vendor ROM {@code rom} (e.g. "oppo"), judged by brand and manufacturer. */
    public static boolean isRom(String rom) {
        String name = rom.toLowerCase(Locale.ROOT);
        return Build.BRAND.toLowerCase(Locale.ROOT).contains(name)
                || Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains(name);
    }
}
