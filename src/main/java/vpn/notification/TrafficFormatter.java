/*
 * Formats a byte count in binary steps of 1024 with one decimal, using the US locale so the
 * separator is always a dot.
 */
package vpn.notification;

import java.util.Locale;

/**
 * Byte counts for the notification's traffic line: "512 B", "1.5 KB", "3.2 MB", "1.1 GB".
 */
public final class TrafficFormatter {
    private TrafficFormatter() {
    }

    public static String formatBytes(long bytes) {
        // Any value under 1024, negative counts included, prints as whole bytes.
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // Divides until the value drops below 1024 or the units run out. 1536 gives "1.5 KB";
        // 1048575 stays at 1023.99 KB and prints as "1024.0 KB"; counts of 1024 TB or more stay in
        // TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
