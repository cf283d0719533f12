// Stand-in for Firebase Analytics (its servers are not reachable here): logged events go to the log and stay readable in this process.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final int MAX_EVENTS = 500;
    private static FirebaseAnalytics instance;

    private final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // Any name and params are kept here, whereas Firebase Analytics checks event names (a
        // letter first, at most 40 characters, no reserved prefixes) and drops invalid events.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        Log.i(TAG, "Logging event: name=" + name + ", params=" + copy);
        if (events.size() == MAX_EVENTS) {
            events.remove(0);
        }
        events.add(new Event(name, copy));
    }

    /** The events logged so far in this process, oldest first. */
    public synchronized List<Event> loggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
