/*
 * main runs the one test method through JUnitCore, because only the Robolectric runner supplies
 * the Android environment, and turns the outcome into the exit status. launch stores a local
 * OrderServer's address as the app's baseURL, starts the launcher activity, advances the main
 * looper, follows every activity started after it, then dumps and draws the last one. The server
 * is stopped whether or not a step throws.
 */
package com.privoza.bazooka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.squareup.picasso.PicassoProvider;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.OrderServer;

/**
 * Starts the app the way its launcher icon would, against the ordering-server replacement, lets
 * the splash delay pass, prints the screen that shows and writes a PNG. Not a test (surefire skips
 * the name): mvn -q test-compile exec:exec@launch [-Dlaunch.png=target/screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // Port 0 lets the server take any free port; url() reports the one it got.
        OrderServer server = OrderServer.start(0);
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The system starts the manifest's providers, Picasso's among them, before the app runs.
            Robolectric.setupContentProvider(PicassoProvider.class);
            // The app's own setting for its server, as a chosen country leaves it.
            SharedPrefManager.setDefaults("baseURL", server.url() + "api/", context);
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The launch intent's component names the start activity; Class.forName turns it into
            // the class buildActivity needs, hence the unchecked cast.
            Activity activity = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            // Advances looper time by 10 seconds, running every task posted for that span without
            // waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // Follow the screens the app opens, as the system would.
            Intent next;
            // getNextStartedActivity removes the intent it returns, so each pass follows a newer
            // screen and the loop ends once the current one starts nothing.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                activity = Robolectric.buildActivity(
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
                // Forty rounds, about 2 s: the real sleep lets other threads such as network calls
                // progress, and the idle then runs what they posted and what came due.
                for (int i = 0; i < 40; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // time passes, as on a phone
                }
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Started " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
            dump(root, "");
            // The PNG's folder must already exist; FileOutputStream does not create it.
            String png = System.getProperty("launch.png", "target/screen.png");
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png);
        } finally {
            server.stop();
        }
    }

    private static void dump(View v, String indent) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        // Each line holds two spaces per depth, the class's simple name, the id's entry name and
        // any TextView text in quotes.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
