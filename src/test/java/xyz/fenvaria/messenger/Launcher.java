/*
 * Test helper that starts the app's launcher activity as the system would, by resolving it from
 * the manifest through the package manager instead of naming a class. start first makes sure a
 * consent choice is stored, so the consent banner does not hold up the launch, and then delegates
 * to firstStart. firstStart builds the resolved activity and runs it through the full Robolectric
 * setup.
 */
package xyz.fenvaria.messenger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.util.List;

/** Starts the app as Android does: the launcher activity that the manifest names. */
public final class Launcher {
    private Launcher() {
    }

    /**
     * Starts the app for a user who has already answered the consent banner, so the consent flow
     * that the start runs completes at once, as it does on every start after the first.
     */
    public static Activity start() throws ClassNotFoundException {
        OTPublishersHeadlessSDK consent = new OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication());
        // Saves only when the SDK reports the banner as due, so a consent choice already stored is
        // not overwritten.
        if (consent.shouldShowBanner()) {
            consent.saveConsent("Banner - Allow All");
        }
        return firstStart();
    }

    /** The first start: no consent choice yet, so the consent banner waits for one. */
    public static Activity firstStart() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Needs at least one launcher activity in this package; an empty result makes get(0) throw
        // IndexOutOfBoundsException.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        // setup runs create, start, post-create, resume and visible, so the returned activity is
        // fully started.
        return Robolectric.buildActivity(launcher, main).setup().get();
    }
}
