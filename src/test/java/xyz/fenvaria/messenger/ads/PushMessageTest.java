/*
 * Sends intents to whichever service the manifest registers for Firebase's messaging event and
 * checks the JSON and tokens that reach the Ivory core. The shadow replaces the service's two
 * native entry points and records their arguments in static lists, which are cleared before each
 * test. The deliver helper resolves the service class from the package manager and starts it with
 * the given intent.
 */
package xyz.fenvaria.messenger.ads;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.torverel.ivorysdk.firebase.IvoryFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowService;

import java.util.ArrayList;
import java.util.List;

/**
 * Push messages reach the service the manifest names for Firebase's messaging events, which turns
 * them into JSON for the Ivory core. The core's native receivers are stood in for by a shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.torverel.ivorysdk", shadows = PushMessageTest.ShadowIvoryCore.class)
public class PushMessageTest {

    /** Stands in for the Ivory core's native side of the messaging service. */
    @Implements(value = IvoryFirebaseMessagingService.class, isInAndroidSdk = false)
    public static class ShadowIvoryCore extends ShadowService {
        static final List<String> messages = new ArrayList<>();
        static final List<String> tokens = new ArrayList<>();

        @Implementation
        protected void OnMessageReceived(String pushNotification) {
            messages.add(pushNotification);
        }

        @Implementation
        protected void OnNewTokenNative(String token) {
            tokens.add(token);
        }
    }

    @Before
    public void clear() {
        ShadowIvoryCore.messages.clear();
        ShadowIvoryCore.tokens.clear();
    }

    /**
     * Always resolves the service through the MESSAGING_EVENT action, whatever the intent carries,
     * and uses the first match. The service is created and then started with flags 0 and start id
     * 1.
     */
    private static void deliver(Intent intent) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        @SuppressWarnings("unchecked")
        Class<? extends Service> service = (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }

    @Test
    public void messageWithDataAndNotificationBecomesJsonForTheCore() throws Exception {
        // The "gcm.n." extras become the notification object with the prefix removed, and the
        // count arrives as the number 3. "from" is not copied into the data object; only
        // "conversation" is.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "sender")
                .putExtra("conversation", "42")
                .putExtra("gcm.n.title", "New message")
                .putExtra("gcm.n.body", "Hello")
                .putExtra("gcm.n.notification_count", "3"));

        assertEquals(1, ShadowIvoryCore.messages.size());
        assertEquals("{\"data\":{\"conversation\":\"42\"},"
                        + "\"notification\":{\"title\":\"New message\",\"body\":\"Hello\",\"notification_count\":3}}",
                ShadowIvoryCore.messages.get(0));
    }

    @Test
    public void emptyMessageIsStillForwardedAndNewTokenReachesTheCore() throws Exception {
        // A message with no payload besides "from" is still forwarded, as "{}".
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender"));
        // The NEW_TOKEN intent goes to the same resolved service, which passes the token to the
        // native token method.
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));

        assertEquals(List.of("{}"), ShadowIvoryCore.messages);
        assertEquals(List.of("token-1"), ShadowIvoryCore.tokens);
    }
}
