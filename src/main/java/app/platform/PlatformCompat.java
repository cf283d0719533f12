/*
 * Gathers one-line static wrappers around Android framework calls for typeface fallback chains,
 * notification delegation, TLS session tickets and window insets. Builders come from the new*
 * methods and are then filled by the matching setters: newCustomFallbackBuilder is followed by
 * addCustomFallback or setSystemFallbackName, and newWindowInsetsBuilder is followed by the two
 * inset setters.
 */
package app.platform;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat
{
    public static void addCustomFallback(Typeface.CustomFallbackBuilder builder, FontFamily font)
    {
        builder.addCustomFallback(font);
    }

    public static void clearNotificationDelegate(NotificationManager nm)
    {
        // Passing null removes any delegate set earlier, such as the one set by
        // setGmsNotificationDelegate.
        nm.setNotificationDelegate(null);
    }

    public static void enableSessionTickets(SSLSocket socket)
    {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily font)
    {
        // The family given here comes first in the chain, and later addCustomFallback calls append
        // more families after it.
        return new Typeface.CustomFallbackBuilder(font);
    }

    public static FontFamily.Builder newFontFamilyBuilder(Font font)
    {
        return new FontFamily.Builder(font);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder()
    {
        return new WindowInsets.Builder();
    }

    public static void noOp() { }

    public static void noOpLegacy() { }

    public static void setGmsNotificationDelegate(NotificationManager nm)
    {
        // The delegate is named by a fixed package name here and is not taken from the caller.
        nm.setNotificationDelegate("com.google.android.gms");
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setStableInsets(insets);
    }

    public static void setSystemFallbackName(Typeface.CustomFallbackBuilder builder, String name)
    {
        builder.setSystemFallback(name);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setSystemWindowInsets(insets);
    }
}
