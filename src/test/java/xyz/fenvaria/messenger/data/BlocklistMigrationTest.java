/*
 * Checks that BlocklistTypeMigration.run turns a blocklist entry stored as a number into a phrase
 * entry when its text cannot be a phone number, trimming the text, and leaves real numbers as they
 * are.
 */
package xyz.fenvaria.messenger.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import xyz.fenvaria.messenger.shared.data.DataSource;
import xyz.fenvaria.messenger.shared.data.model.Blacklist;
import xyz.fenvaria.messenger.shared.util.BlocklistTypeMigration;

@RunWith(RobolectricTestRunner.class)
public class BlocklistMigrationTest {

    @Test
    public void numberEntriesThatCanOnlyBePhrasesBecomeTrimmedPhrases() {
        Context context = RuntimeEnvironment.getApplication();
        // The first value is a formatted phone number and must come through unchanged; the second
        // holds letters and padding, so it is expected to lose its number and become the phrase
        // "Free Prize".
        for (String number : new String[]{"+1 (555) 000-1234", "  Free Prize "}) {
            Blacklist entry = new Blacklist();
            entry.setPhoneNumber(number);
            DataSource.INSTANCE.insertBlacklist(context, entry);
        }

        BlocklistTypeMigration.INSTANCE.run(context);

        List<Blacklist> entries = DataSource.INSTANCE.getBlacklistsAsList(context);
        assertEquals(2, entries.size());
        // The checks rely on getBlacklistsAsList returning entries in the order they were
        // inserted.
        assertEquals("+1 (555) 000-1234", entries.get(0).getPhoneNumber());
        assertEquals(null, entries.get(1).getPhoneNumber());
        assertEquals("Free Prize", entries.get(1).getPhrase());
    }
}
