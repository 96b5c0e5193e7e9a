/*
 * Walks the app's first-start screens with real touch events and fails at the first control that
 * cannot be seen or touched. screen() picks the newest window holding a given id, then
 * checkControls() walks its views and, for each control, pressedByTouch() scrolls it into sight,
 * puts a finger on its centre and cancels the touch, so no click fires. tap() then sends a full
 * press on the control that leads on. Every touch is followed by settle(), which runs the main
 * looper and draws each window, so the next step sees the screen that opened.
 */
package xyz.fenvaria.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import xyz.fenvaria.messenger.api.implementation.LoginActivity;
import xyz.fenvaria.messenger.premium.PurchaseActivity;
import xyz.fenvaria.messenger.shared.data.DataSource;
import xyz.fenvaria.messenger.shared.data.model.Conversation;
import xyz.fenvaria.messenger.shared.data.model.Folder;

/**
 * Walks from the first start by touch on a phone of 360 by 740 dp: the consent banner, its
 * preference centre and vendor list, the tutorial, the main screen's list and folder tabs, its
 * drawer, the upgrade screen and its way to sign-in. On each screen every control shows with a
 * size, on the screen, and a touch at its centre reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void everyControlOnTheWayFromTheFirstStartIsShownAndReachedByTouch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // One folder named Work with one conversation in it, so the main screen has a Work folder
        // tab and a row in its list. The conversation's folder id is the value insertFolder
        // returns.
        Folder work = new Folder();
        work.setName("Work");
        Conversation alice = new Conversation();
        alice.setTitle("Alice");
        alice.setFolderId(DataSource.INSTANCE.insertFolder(context, work));
        DataSource.INSTANCE.database(context).insert(Conversation.TABLE, null, alice.toContentValues());
        Activity main = Launcher.firstStart();
        // The first start's windows must lay out and draw before screen() searches them.
        settle();
        // Each step checks every control of the window showing the first id, then taps the second
        // id in that same window to move on.
        tap(screen("btn_accept_cookies"), "cookies_setting_button");
        tap(screen("pc_confirm_button"), "show_vendors_list");
        tap(screen("vendors_confirm_choices_btn"), "vendors_confirm_choices_btn");
        tap(screen("button_feature_next"), "close");

        // After the tutorial closes, the window holding the toolbar is the main screen.
        View mainScreen = screen("toolbar");
        tap(withText(mainScreen.findViewById(R.id.folder_tabs), "Work"));
        // The tapped tab's text must then be drawn underlined.
        assertTrue(((TextView) withText(mainScreen.findViewById(R.id.folder_tabs), "Work")).getPaint().isUnderlineText());
        tap(withText(mainScreen, main.getString(R.string.navigation_drawer_open)));
        View drawer = mainScreen.findViewById(R.id.navigation_view);
        // The drawer is checked again now that it is open and settled, so each of its controls
        // must lie on the screen and take a press.
        checkControls(drawer);
        tap(drawer, "drawer_upgrade");
        // The started activity is only recorded, not launched, so the test reads its intent and
        // builds the purchase screen from it.
        Intent upgrade = shadowOf(main).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), upgrade.getComponent().getClassName());
        Activity purchase = Robolectric.buildActivity(PurchaseActivity.class, upgrade).setup().get();
        settle();
        // The sign-in button must close the purchase screen. Its result is then handed to the main
        // screen as an activity result, which must make it start the login screen.
        tap(screen("purchase_button"), "sign_in");
        assertTrue(purchase.isFinishing());
        shadowOf(main).receiveResult(upgrade, shadowOf(purchase).getResultCode(), shadowOf(purchase).getResultIntent());
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
    }

    /** The window that holds the named view, after checking each of its controls. */
    private static View screen(String idName) throws Exception {
        List<View> windows = windows();
        // Searching from the newest window means a sheet or dialog on top is found before the
        // activity under it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            if (root.findViewById(id(root, idName)) != null) {
                checkControls(root);
                return root;
            }
        }
        throw new AssertionError("no screen shows " + idName);
    }

    private static void checkControls(View view) throws Exception {
        // The subtrees of hidden views, pagers and horizontal scroll views are not checked. A
        // RecyclerView is skipped only when it scrolls sideways and cannot scroll further down.
        // Because && binds tighter than ||, that RecyclerView test is a single alternative.
        if (view.getVisibility() != View.VISIBLE || view instanceof ViewPager || view instanceof HorizontalScrollView
                || view instanceof RecyclerView && !((RecyclerView) view).canScrollVertically(1) && ((RecyclerView) view).canScrollHorizontally(1)) {
            return;
        }
        // A clickable view counts as a control when it is text, an image, a switch, has a
        // description or holds children. An empty clickable container is not tested.
        if (view.isClickable() && (view instanceof TextView || view instanceof ImageView || view instanceof CompoundButton
                || view.getContentDescription() != null || view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) {
            assertTrue(name(view) + " is not reached by a touch", pressedByTouch(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkControls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Scrolls the view into sight; it must then have a size and lie within its window. */
    private static int[] onScreen(View view) {
        // With immediate set, scrolling parents jump at once. settle() then lets the new positions
        // take effect before the location is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        // For example, a 100 by 40 view at (20, 700) in a window 740 high passes, because 700 + 40
        // = 740. Its centre is (70, 720).
        assertTrue(name(view) + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** A finger put down on the view's centre, then the touch cancelled: true if it pressed the view. */
    private static boolean pressedByTouch(View view) {
        int[] centre = onScreen(view);
        long now = SystemClock.uptimeMillis();
        // The event goes to the root, so hit-testing decides which view gets it, as on a device.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        // Inside a scrolling container a view delays showing its pressed state for the tap
        // timeout, so the test waits 50 ms past that before looking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 50));
        // The press may land on a child of the control, so the whole subtree is searched.
        boolean pressed = pressed(view);
        // Cancelling instead of lifting the finger keeps the check from triggering the control's
        // action.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, centre[0], centre[1], 0));
        settle();
        return pressed;
    }

    private static boolean pressed(View view) {
        if (view.isPressed()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pressed(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void tap(View screen, String idName) throws Exception {
        View control = screen.findViewById(id(screen, idName));
        // A missing id fails with its own name as the message.
        assertNotNull(idName, control);
        tap(control);
    }

    private static void tap(View control) {
        int[] centre = onScreen(control);
        long now = SystemClock.uptimeMillis();
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        // The lift comes 50 ms of event time after the down, at the same point, so it makes a
        // click without the looper advancing in between.
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, centre[0], centre[1], 0));
        settle();
    }

    /** The first view under root that shows the text or has it as its description. */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The text match ignores case and accepts text that merely contains the string. A tab
        // named "Workshop" would also match "Work", and the first match in traversal order wins.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue("no view shows " + text, !found.isEmpty());
        return found.get(0);
    }

    /** Lets time pass and draws each window, so that touches, sheets and the drawer settle. */
    private static void settle() {
        try {
            // 30 rounds of 50 ms give 1.5 s of looper time, with every window drawn after each
            // round.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                for (View window : windows()) {
                    // Windows not yet laid out are skipped, because a bitmap cannot have zero
                    // width or height.
                    if (window.getWidth() > 0 && window.getHeight() > 0) {
                        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors, so callers need not declare them.
            throw new AssertionError(e);
        }
    }

    /** The root views of the open windows, oldest first. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // The list is copied, so windows that open or close during a loop over it cannot change
        // it.
        return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
    }

    private static int id(View view, String name) {
        // Returns 0 when the package has no id of that name.
        return view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException noName) {
            // A view with no id, or an id outside the resources, is named by its class and number.
            return view.getClass().getSimpleName() + " " + view.getId();
        }
    }
}
