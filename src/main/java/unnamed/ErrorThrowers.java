/*
 * Static helpers build a message and throw a specific exception, alongside instance callbacks for
 * several listener interfaces whose behaviour depends on the kind code. Several helpers throw
 * checked exceptions such as IOException and GeneralSecurityException through rethrow, so callers
 * need not declare them and the helper's normal return is never reached. The then continuation
 * turns a messaging registration reply Bundle into a token string or an IOException. The billing
 * acknowledgement callback routes results to one of four bridge handlers by kind.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.torverel.ivorysdk.core.GooglePlayStoreModuleBridgeHelper;
import com.torverel.ivorysdk.core.Ivory_Java;

import java.io.IOException;
import java.security.GeneralSecurityException;

import xyz.fenvaria.messenger.shared.ivory.IvoryInitializer;
import xyz.fenvaria.messenger.shared.marketingpromo.MarketingPromoHelper;

public final class ErrorThrowers implements Continuation, AcknowledgePurchaseResponseListener, Bundleable, FiveIntPredicate, FiveIntCondition, Ivory_Java.RemovableListener, Ivory_Java.CompletionListener, Ivory_Java.ActionListener {
    public final int kind;

    public ErrorThrowers(int i) {
        this.kind = i;
    }

    /**
     * The rpc argument is not kept; this form always yields kind 0.
     */
    public ErrorThrowers(MessagingRpc rpc) {
        this.kind = 0;
    }

    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    /**
     * The message is str, obj, " to ", then obj2; for example "Cannot move ", "a", "b" gives
     * "Cannot move a to b".
     */
    public static void throwIOExceptionWithTarget(Object obj, String str, Object obj2) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append((Object) " to ");
        sb.append(obj2);
        throw new IOException(sb.toString());
    }

    /**
     * Appends to the caller's builder, so any prefix the caller already wrote stays at the front
     * of the message.
     */
    public static void throwNegativeIndex(Object obj, StringBuilder sb) {
        sb.append(obj);
        sb.append((Object) " expects only non-negative indices");
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    public static void throwRuntimeWithCause(String str, Object obj, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new RuntimeException(sb.toString(), th);
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    /**
     * Concatenates str, obj and obj2 in that order with no separators.
     */
    public static void throwIllegalArgument(Object obj, String str, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithCause(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    @Override
    public final boolean matches(int i, int i2, int i3, int i4, int i5) {
        switch (this.kind) {
            case 12:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final BundledValue fromBundle(Bundle bundle) {
        // A missing type key defaults to -1 and so fails the same check as any nonzero type. If
        // the set flag is true the stored value is restored; otherwise the no-argument ToggleState
        // is returned.
        boolean z = bundle.getInt(BundleKeys.TYPE_KEY, -1) == 0;
        Assertions.checkArgument(z);
        String str = ToggleState.KEY_IS_SET;
        return bundle.getBoolean(str, false) ? new ToggleState(bundle.getBoolean(ToggleState.KEY_VALUE, false)) : new ToggleState();
    }

    @Override
    public final void invoke(String str) {
        MarketingPromoHelper.postQueueCompleted(str);
    }

    @Override
    public final void invoke_2(String str, String str2) {
        MarketingPromoHelper.postShowPromoOnMainThread(str, str2);
    }

    @Override
    public final boolean invoke(String str, String str2) {
        return IvoryInitializer.drawDebugMenu(str, str2);
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Kinds 1 to 3 map to h, i and k; every other kind, including 0, goes to l.
        switch (this.kind) {
            case 1:
                GooglePlayStoreModuleBridgeHelper.h(billingResult);
                return;
            case 2:
                GooglePlayStoreModuleBridgeHelper.i(billingResult);
                return;
            case 3:
                GooglePlayStoreModuleBridgeHelper.k(billingResult);
                return;
            default:
                GooglePlayStoreModuleBridgeHelper.l(billingResult);
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        Bundle bundle;
        try {
            // If the task failed with an IOException, getResult throws it, and rethrow passes it
            // on unwrapped.
            bundle = (Bundle) task.getResult(IOException.class);
        } catch (Throwable th) {
            throw rethrow(th);
        }
        if (bundle == null) {
            throwIOExceptionWithMessage("SERVICE_NOT_AVAILABLE");
            return null;
        }
        // Keys are tried in a fixed order: registration_id, then unregistered, then error. A
        // bundle holding both of the first two returns the registration id.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // An error of RST becomes INSTANCE_ID_RESET; any other error string becomes the exception
        // message verbatim.
        if ("RST".equals(string3)) {
            throwIOExceptionWithMessage("INSTANCE_ID_RESET");
            return null;
        }
        if (string3 != null) {
            throwIOExceptionWithMessage(string3);
            return null;
        }
        // A bundle with none of the three keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE, the same as a null bundle.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throwIOExceptionWithMessage("SERVICE_NOT_AVAILABLE");
        return null;
    }

    /**
     * String.valueOf prints null operands as "null" instead of failing.
     */
    public static void throwIOException(Object obj, Object obj2) throws IOException {
        throw new IOException(String.valueOf(obj) + String.valueOf(obj2));
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    /**
     * Only a closing double quote is added after obj; str supplies everything before it.
     */
    public static void throwIllegalArgumentQuoted(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append('\"');
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwSecurityException(String str, Throwable th) {
        try {
            throw new GeneralSecurityException(str, th);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public static void throwIOExceptionWithMessage(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwRuntime(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwIllegalArgumentDouble(String str, double d) {
        throw new IllegalArgumentException(str + d);
    }

    public static void throwIllegalArgumentFloat(String str, float f) {
        throw new IllegalArgumentException(str + f);
    }

    public static void throwSecurityExceptionWithMessage(String str) {
        try {
            throw new GeneralSecurityException(str);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is unchecked under erasure, so any Throwable leaves here unchanged, checked or
        // not. The declared RuntimeException return lets callers write throw rethrow(th), which
        // satisfies the compiler's reachability checks.
        throw (T) th;
    }
}
