// Stand-in: a minified alias of AndroidX ContextCompat (androidx.core.content.ContextCompat), handing on to it (registerReceiver with flags, absent from core 1.5.0, goes to the platform call).
package b0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * ContextCompat.registerReceiver(context, receiver, filter, flags): flags 2 exported, 4 not
     * exported; the flags go to the platform from API 33 (before it, receivers take no flags).
     */
    public static Intent d(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }

    /** ContextCompat.startForegroundService: a foreground-service start from API 26. */
    public static void e(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
