/*
 * Checks two shared settings pieces in Robolectric. First, AbstractSettingsActivity's toolbar and
 * its system-bar inset handling on the main container. Second, RedirectToMyAccount, which forwards
 * to MessengerActivity with one of two boolean extras and then finishes. The redirect tests read
 * the forwarded intent from the shadow of the redirect activity.
 */
package xyz.fenvaria.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.activity.AbstractSettingsActivity;
import xyz.fenvaria.messenger.shared.databinding.ActivitySettingsBinding;
import xyz.fenvaria.messenger.shared.util.RedirectToMyAccount;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Test
    public void settingsScreenUsesItsToolbarAndKeepsItsContentClearOfTheSystemBars() {
        AbstractSettingsActivity activity =
                Robolectric.buildActivity(AbstractSettingsActivity.class).setup().get();
        View root = activity.findViewById(R.id.main_container);
        // Binding to the root that is already on screen gives a binding over the same views, so
        // assertSame proves getToolbar returns that exact toolbar.
        ActivitySettingsBinding binding = ActivitySettingsBinding.bind(root);
        assertSame(binding.toolbar, activity.getToolbar());
        assertSame(binding.toolbar, activity.findViewById(R.id.toolbar));

        // The top inset is 60 and the bottom inset 40, with nothing at the sides, so each padding
        // can be traced to one side.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 60, 0, 40)).build();
        WindowInsetsCompat left = ViewCompat.dispatchApplyWindowInsets(root, insets);

        assertEquals(60, root.getPaddingTop());
        assertEquals(40, root.getPaddingBottom());
        // The main container turns the insets into its own padding and reports them as consumed,
        // so its children do not add the same space again.
        assertTrue(left.isConsumed());
    }

    @Test
    public void redirectOpensTheAccountPageOfTheMainScreenAndCloses() {
        // Started with no extras, the redirect defaults to the account page.
        Activity redirect = Robolectric.buildActivity(RedirectToMyAccount.class).setup().get();
        Intent started = shadowOf(redirect).getNextStartedActivity();

        // The target is compared as a class-name string.
        assertEquals("xyz.fenvaria.messenger.activity.MessengerActivity", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("start_my_account", false));
        assertTrue(redirect.isFinishing());
    }

    @Test
    public void backupUpgradeRedirectAsksForTheUpgradeInstead() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host activity only supplies a Context for the factory that builds the redirect
        // intent.
        Intent intent = RedirectToMyAccount.Companion.newInstanceStartMessagesBackupUpgrade(host);
        Activity redirect = Robolectric.buildActivity(RedirectToMyAccount.class, intent).setup().get();
        Intent started = shadowOf(redirect).getNextStartedActivity();

        assertTrue(started.getBooleanExtra("start_messages_backup_upgrade", false));
        // With the backup-upgrade extra set, the redirect forwards only that flag and not
        // start_my_account.
        assertFalse(started.hasExtra("start_my_account"));
    }
}
