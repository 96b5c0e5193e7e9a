package xyz.fenvaria.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.shared.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithDrawerAfterFirstStartDefaults() throws Exception {
        Activity activity = Launcher.start();

        assertTrue(activity instanceof MessengerActivity);
        MessengerActivity messenger = (MessengerActivity) activity;
        assertEquals(activity.getString(R.string.app_name), messenger.binding.toolbar.getTitle().toString());
        assertTrue(messenger.binding.navigationView.getMenu().findItem(R.id.drawer_conversation).isChecked());
        assertEquals(1, messenger.binding.navigationView.getHeaderCount());
        assertSame(messenger.getNavController().getDrawerHeader().getRoot(), messenger.binding.navigationView.getHeaderView(0));
        assertNotNull(messenger.getNavController().getDrawerHeader().drawerHeaderTrumpetIcon.binding);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("day_night", prefs.getString(activity.getString(R.string.pref_base_theme), null));
        assertFalse(prefs.getBoolean(activity.getString(R.string.pref_conversation_categories), true));
        assertEquals(1, prefs.getInt("launch_count", 0));
    }
}
