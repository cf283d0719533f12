package com.quatanix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The start command (README "Start"): runs the app in its host, Robolectric. It starts the
 * stand-in servers on loopback and points the app's settings at them, lets Robolectric create the
 * Application (from the manifest) and MainActivity as Android would, runs the main looper while
 * the background work finishes, prints what the main screen shows and writes a PNG of it to
 * target/start-main.png. Its name keeps it out of the test command's includes.
 *
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    /**
     * The stand-in servers in stubs/: class name, the setting naming the host, the setting naming
     * the port. Each is started with its static start(int port) on a free loopback port (0); a
     * class not in the build is skipped.
     */
    private static final String[][] STAND_INS = {
            {"backend.StandInBackend", "app.grpc.host", "app.grpc.port"},
    };

    private static final String MAIN_ACTIVITY = "com.quatanix.presentation.ui.MainActivity";

    /** How long the looper runs while the first loads finish (ms); -Dstart.waitMs changes it. */
    private static final long WAIT_MS = Long.getLong("start.waitMs", 4000L);

    /**
     * Holds only the started servers that can be closed; a server that is not AutoCloseable is
     * left running.
     */
    private static final List<AutoCloseable> started = new ArrayList<>();

    @BeforeClass
    public static void startStandIns() throws Exception {
        for (String[] standIn : STAND_INS) {
            Class<?> type;
            try {
                type = Class.forName(standIn[0]);
            } catch (ClassNotFoundException e) {
                System.out.println("[start] stand-in " + standIn[0] + " not in the build, skipped");
                continue;
            }
            Method start = type.getMethod("start", int.class);
            // Port 0 lets the server pick a free port, and the port it reports is the one written
            // into the properties.
            Object server = start.invoke(null, 0);
            int port = (Integer) type.getMethod("getPort").invoke(server);
            // These are set before the test builds the app, so the app's read of the settings sees
            // this host and port.
            System.setProperty(standIn[1], "127.0.0.1");
            System.setProperty(standIn[2], Integer.toString(port));
            if (server instanceof AutoCloseable) {
                started.add((AutoCloseable) server);
            }
            System.out.println("[start] " + standIn[0] + " on 127.0.0.1:" + port);
        }
    }

    @AfterClass
    public static void stopStandIns() {
        // A failed close is printed and the loop carries on, so one failing server does not leave
        // the rest open. Clearing the list stops a later run in the same JVM from closing them
        // again.
        for (AutoCloseable server : started) {
            try {
                server.close();
            } catch (Exception e) {
                System.out.println("[start] closing " + server + ": " + e);
            }
        }
        started.clear();
    }

    @Test
    public void start() throws Exception {
        // By name, so the tests compile while the app's classes are still out of the build.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> mainActivity = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
        // setup() takes the activity through its launch lifecycle; runLooper then gives the
        // background loads WAIT_MS to post their results.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(mainActivity).setup();
        Activity activity = controller.get();
        runLooper(WAIT_MS);

        System.out.println("[start] application: " + activity.getApplication().getClass().getName());
        // The peek leaves the request queued, so it is made twice: once to test for null and once
        // to read the intent. A pending request is only printed, never answered.
        Intent permission = shadowOf(activity).peekNextStartedActivityForResult() != null
                ? shadowOf(activity).peekNextStartedActivityForResult().intent : null;
        if (permission != null) {
            System.out.println("[start] started for a result: " + permission);
        }
        System.out.println("[start] main screen:");
        // The decor view is the window's root, so both the outline and the screenshot cover
        // everything in the window.
        View root = activity.getWindow().getDecorView();
        printViews(activity.getResources(), root, "  ");

        File png = new File("target/start-main.png");
        writePng(root, png);
        System.out.println("[start] screenshot: " + png.getAbsolutePath());
    }

    /** Runs the main looper for about ms milliseconds, so posted and background work can finish. */
    private static void runLooper(long ms) throws InterruptedException {
        // The do-while runs at least one idle-and-sleep round even when ms is 0 or less. Each
        // round takes about 50 ms, so the default 4000 ms gives about 80 rounds. A final idle runs
        // whatever was posted during the last sleep.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One line per shown view that carries something to read: texts, inputs, images, pages. */
    private static void printViews(Resources resources, View view, String indent) {
        // A view that is invisible or gone ends the walk for its whole subtree, because its
        // children are never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with no id prints null on input and text lines, and an image with no id is not
        // printed at all.
        String id = view.getId() != View.NO_ID ? idName(resources, view.getId()) : null;
        if (view instanceof WebView) {
            System.out.println(indent + "web view" + (id != null ? " " + id : "") + ": " + ((WebView) view).getUrl());
        } else if (view instanceof EditText) {
            EditText edit = (EditText) view;
            System.out.println(indent + "input " + id + ": \"" + edit.getText() + "\" (hint \"" + edit.getHint() + "\")");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped, and line breaks become spaces so each view stays on one
            // output line.
            if (text != null && text.length() > 0) {
                System.out.println(indent + "text " + id + ": " + text.toString().replace('\n', ' '));
            }
        } else if (view instanceof ImageView && id != null) {
            System.out.println(indent + "image " + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed on unchanged, so every line shares one indent and nesting
                // is not shown.
                printViews(resources, group.getChildAt(i), indent);
            }
        }
    }

    private static String idName(Resources resources, int id) {
        try {
            return resources.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            // An id the resources do not know prints as # plus hex; for example, 0x7f0a0012 gives
            // #7f0a0012.
            return "#" + Integer.toHexString(id);
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // The screenshot size is fixed and not read from the emulated display. EXACTLY specs plus
        // layout force the whole tree to that size before drawing.
        int width = 1080;
        int height = 2340;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        // The class runs in NATIVE graphics mode, so drawing into this ARGB bitmap produces real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates target when it is missing. The quality of 100 has no effect for PNG,
        // which is lossless.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
