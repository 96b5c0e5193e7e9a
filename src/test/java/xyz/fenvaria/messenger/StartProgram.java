/*
 * Runnable Robolectric entry that starts the app through Launcher.start, waits for promos to
 * arrive, prints the visible view tree and writes the decor view to a PNG. Native graphics mode
 * lets drawing into a Bitmap produce real pixels for the screenshot. The promo server is started
 * once, before the class runs, so it is up before the application is created.
 */
package xyz.fenvaria.messenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import unnamed.TrumpetSdk;

/**
 * README's start command: starts the program in Robolectric, prints what the first screen shows
 * and saves a screenshot as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /**
     * The Trumpet promos come from the stand-in of the maker's promo server (stubs/), started before
     * the Application, whose start preloads them.
     */
    @BeforeClass
    public static void startPromoServer() throws Exception {
        com.torverel.trumpet.server.TrumpetPromoServer.start();
    }

    @Test
    public void start() throws Exception {
        Activity activity = Launcher.start();
        // The conversation list's carousel shows the promos once the start's preload has them.
        for (int i = 0; i < 100 && TrumpetSdk.INSTANCE.getSdk().getPromos().isEmpty(); i++) {
            Thread.sleep(50);
        }
        // Runs main-thread work queued while polling, so it takes effect before the tree is
        // printed and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + activity.getClass().getName() + ", title: " + activity.getTitle());
        print(root, "");

        // Uses the decor view's laid-out size; a width or height of zero would make createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so the target directory must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id (NO_ID is -1) print no resource name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
