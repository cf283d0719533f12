/*
 * Holds the application context that HotspotController uses to send HotSpotService intents.
 */
package app.connectivity;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceGateway {
    public final Context context;

    public ServiceGateway(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context.getApplicationContext();
    }
}
