// Stand-in: a minified R8 holder of library statics (androidx.core View.isVisible setter, kotlin stackTraceToString), handing on to them.
package com.bumptech.glide;

import android.view.View;

import kotlin.ExceptionsKt;

public final class c_2 {
    private c_2() {
    }

    /** View.isVisible = visible: VISIBLE when true, GONE when false. */
    public static void i(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Throwable.stackTraceToString(). */
    public static String j(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
