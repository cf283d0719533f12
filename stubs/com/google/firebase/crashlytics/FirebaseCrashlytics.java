// Stand-in for Firebase Crashlytics (its servers are not reachable here): recorded exceptions go to the log and stay readable in this process.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_RECORDS = 100;
    private static FirebaseCrashlytics instance;

    private final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        // This never fails here, whereas the real getInstance throws IllegalStateException when
        // the default FirebaseApp is not initialized in this process.
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null exception passed to recordException(). Ignored.");
            return;
        }
        Log.e(TAG, "Non-fatal exception recorded", throwable);
        if (recorded.size() == MAX_RECORDS) {
            recorded.remove(0);
        }
        recorded.add(throwable);
    }

    /** The exceptions recorded so far in this process, oldest first. */
    public synchronized List<Throwable> recordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }
}
