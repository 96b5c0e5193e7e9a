/*
 * Checks the three listener kinds on the Ivory event bus in one sequence of emits: a one-time
 * listener runs for the first emit only, a removable listener runs until it returns true, and a
 * system listener runs on every emit. The expected list also fixes the order within one emit as
 * registration order, and shows that a listener on another event name is never called.
 */
package xyz.fenvaria.messenger.ads;

import static org.junit.Assert.assertEquals;

import com.torverel.ivorysdk.core.Ivory_Java;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The Ivory core's event bus: each kind of listener is called as long as its rule says. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.torverel.ivorysdk")
public class IvoryEventsTest {

    @Test
    public void oneTimeListenerIsCalledOnceRemovableUntilItAsksAndSystemListenerEveryTime() {
        Ivory_Java.EventsBinding events = Ivory_Java.Instance.Events;
        List<String> calls = new ArrayList<>();
        events.AddOneTimeListener("test_event", (name, data) -> calls.add("once " + data));
        // This listener returns true on "2", so it is called for "1" and "2" and dropped before
        // "3".
        events.SystemAddRemovableListener("test_event", (name, data) -> {
            calls.add("removable " + data);
            return data.equals("2");
        });
        events.AddSystemEventListener("test_event", (name, data) -> calls.add("system " + data));
        // "other_event" is never emitted, so "other" must not appear in the calls.
        events.AddOneTimeListener("other_event", (name, data) -> calls.add("other " + data));

        events.Emit("test_event", "1");
        events.Emit("test_event", "2");
        events.Emit("test_event", "3");

        assertEquals(List.of("once 1", "removable 1", "system 1", "removable 2", "system 2", "system 3"), calls);
    }
}
