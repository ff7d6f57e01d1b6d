package device;

import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Whether the device's brand or manufacturer is {@code brand}, ignoring case. */
    public static boolean isBrand(String brand) {
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
