// Stand-in for the system's voice-assistant role: records each session request of the app's assistant service and answers an "AIRPLANE_MODE" request as the system's airplane voice action would (Settings.Global.AIRPLANE_MODE_ON and the AIRPLANE_MODE broadcast).
package com.core.interaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AssistantRole {
    /** Every session request, in order. */
    public static final List<Bundle> sessions = new CopyOnWriteArrayList<>();

    private AssistantRole() {
    }

    public static void showSession(Context service, Bundle args, int flags) {
        sessions.add(new Bundle(args));
        if (!args.containsKey("AIRPLANE_MODE")) {
            return;
        }
        boolean enable = args.getBoolean("AIRPLANE_MODE");
        Settings.Global.putInt(service.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, enable ? 1 : 0);
        Intent changed = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        changed.putExtra("state", enable);
        service.sendBroadcast(changed);
    }
}
