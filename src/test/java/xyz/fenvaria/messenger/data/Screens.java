/*
 * Tests call start first and then show with a fragment. show commits the swap into the
 * conversation list container synchronously and then drains the main looper, so when it returns
 * the fragment is attached and the work it posted has run. layOut gives a RecyclerView a fixed
 * size so that its rows are created and can be read.
 */
package xyz.fenvaria.messenger.data;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.util.AppExecutors;

/** Starts the program and shows a screen of the data area in its main screen's list container. */
final class Screens {
    private Screens() {
    }

    /** Runs the app's disk and main-thread work in line, so a test sees its result at once. */
    static void runExecutorsInLine() {
        // All three executors run each task on the calling thread. Replacing the shared INSTANCE
        // affects every later user in the process until something sets it again.
        AppExecutors.INSTANCE = new AppExecutors(Runnable::run, Runnable::run, Runnable::run);
    }

    static MessengerActivity start() throws Exception {
        // The cast throws ClassCastException if Launcher starts any activity other than
        // MessengerActivity.
        return (MessengerActivity) Launcher.start();
    }

    static void show(MessengerActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.conversation_list_container, fragment).commitNow();
        // commitNow attaches the fragment, but messages it posts to the main looper would still
        // wait; idling runs them before the caller asserts.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out so that its rows exist as views. */
    static RecyclerView layOut(RecyclerView list) {
        // Without a measure and a layout the RecyclerView has no size and binds no rows. Exact
        // 1080 by 1920 specs and matching bounds give it a full screen to fill.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
