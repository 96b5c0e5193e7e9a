/*
 * Bundles several unrelated helper roles into one class, and the constructor picks the role: each
 * constructor sets kind and fills the two untyped slots primary and secondary, and the methods
 * cast those slots back to the types their own constructor stored. The roles are a stream cipher
 * with a 12-byte nonce, a one-shot registry builder, broadcast receiver and network callback
 * registration, request tracking, MMS status updates, ad error reporting, a work-queue completion
 * callback and a fragment callback for a data fetch. The boolean registered is reused by each role
 * as a registration flag, a once-only guard or an option.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzdey;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzemu;
import com.google.android.gms.internal.ads.zzers;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.ads.zzfrg;
import com.google.android.gms.internal.ads.zzhcv;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class TrackerHolder implements ValueSupplier, OTCallback, zzdey, zzhcv {

    /**
     * Lazily created by getInstance; it is volatile so the double-checked locking there never
     * hands out a partly built object.
     */
    public static volatile TrackerHolder instance;
    /**
     * Holds the first object of the role chosen by the constructor, such as a key, a Context, a
     * queue, a set or a network monitor; its type depends on kind.
     */
    public final Object primary;
    /**
     * Holds the second object of the role, such as the nonce seed, a receiver adapter, a Handler
     * or a listener set; its type depends on kind.
     */
    public final Object secondary;
    /**
     * Its meaning depends on the role: whether a receiver or network callback is currently
     * registered, whether an error or registry build has already happened, whether auto-download
     * is on, or a plain option passed to the constructor.
     */
    public boolean registered;
    /**
     * Selects the role: only toString reads it, but the constructor that ran decides which casts
     * in the other methods succeed.
     */
    public final int kind;
    /**
     * Set only by initShared; getSharedInstance fails until then.
     */
    public static TrackerHolder sharedInstance;

    /**
     * Draws 12 random bytes as the nonce seed; encryptWithChaCha later uses a prefix of them.
     * readOnly is stored in registered, and when it is true each block has the starting state
     * added back after the rounds.
     */
    public TrackerHolder(KeyMaterial key, boolean readOnly) {
        this.kind = 11;
        this.primary = key;
        this.registered = readOnly;
        int initFlag = ChaChaCore.initFlag;
        byte[] seed = new byte[12];
        new SecureRandom().nextBytes(seed);
        this.secondary = seed;
    }

    /**
     * Keeps the builder and factory list for get(); appDepsModule is not stored.
     */
    public TrackerHolder(com.bumptech.glide.a builder, ArrayList registryFactories, RegistryModule appDepsModule) {
        this.kind = 5;
        this.primary = builder;
        this.secondary = registryFactories;
    }

    /**
     * Uses the application context so the holder does not keep an Activity alive; the adapter
     * calls back through this holder.
     */
    public TrackerHolder(Context context, Handler handler, ReceiverCallback callback) {
        this.kind = 2;
        this.primary = context.getApplicationContext();
        this.secondary = new ReceiverAdapter(this, handler, callback, 1);
    }

    /**
     * notifyFirst ends up in registered and decides whether zza and zzb call queue.h() after
     * handing the callback back.
     */
    public TrackerHolder(zzfrg queue, zzfqw callback, boolean notifyFirst) {
        this.kind = 10;
        this.primary = queue;
        this.secondary = callback;
        this.registered = notifyFirst;
    }

    /**
     * Same as the kind-2 constructor, but it takes a different callback type and passes 0 instead
     * of 1 to the adapter.
     */
    public TrackerHolder(Context context, Handler handler, ReceiverListener callback) {
        this.kind = 1;
        this.primary = context.getApplicationContext();
        this.secondary = new ReceiverAdapter(this, handler, callback, 0);
    }

    /**
     * registered starts false so that reportError posts only its first error.
     */
    public TrackerHolder(zzers configurator, zzemt registry, zzcgo flags) {
        this.kind = 9;
        this.primary = registry;
        this.secondary = flags;
        this.registered = false;
    }

    public TrackerHolder(LinkedHashMap handlers, SizeSource flags) {
        this.kind = 4;
        this.primary = handlers;
        this.secondary = flags;
    }

    /**
     * The getClass calls throw NullPointerException at once on a null context or controller.
     */
    public TrackerHolder(Context context, boolean enabled, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t mraidController) {
        this.kind = 7;
        context.getClass();
        mraidController.getClass();
        this.primary = context;
        this.registered = enabled;
        this.secondary = mraidController;
    }

    public TrackerHolder(com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e callback, boolean readOnly, FragmentActivity sourceId) {
        this.kind = 8;
        this.primary = callback;
        this.registered = readOnly;
        this.secondary = sourceId;
    }

    /**
     * Requests in primary are held weakly, so entries can vanish once the request is no longer
     * referenced elsewhere; secondary holds requests strongly.
     */
    public TrackerHolder() {
        this.kind = 6;
        this.primary = Collections.newSetFromMap(new WeakHashMap());
        this.secondary = new HashSet();
    }

    /**
     * Mode 3 sets up MMS status handling. Any other mode, including the 0 used by getInstance,
     * builds a network monitor whose listener set starts empty.
     */
    public TrackerHolder(Context context, int mode) {
        this.kind = mode;
        switch (mode) {
            case 3: {
                this.primary = context;
                this.secondary = new Handler(Looper.getMainLooper());
                // Read before the reflection block so the preference lookup runs whatever the
                // property lookup does.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                String str = null;
                try {
                    ClassLoader classLoader = context.getClassLoader();
                    // The system property is read through reflection; an IllegalArgumentException
                    // is rethrown, and any other failure leaves str null.
                    Class propsClass = classLoader.loadClass("android.os.SystemProperties");
                    str = (String) propsClass.getMethod("get", String.class, String.class).invoke(propsClass, new Object[]{new String("gsm.operator.isroaming"), new String((String) null)});
                } catch (IllegalArgumentException e) {
                    throw e;
                } catch (Exception e2) {
                }
                "true".equals(str);
                // Defaults to true when the preference was never written, so auto-download counts
                // as on.
                this.registered = sharedPreferences.getBoolean("auto_download_mms", true);
                return;
            }
            default: {
                this.secondary = new HashSet();
                // The connectivity service lookup is wrapped in a memoizing supplier, so later
                // get() calls return the first result.
                SystemServiceSupplier serviceSupplier = new SystemServiceSupplier(context, 6);
                MemoizingSupplier memoizingSupplier = new MemoizingSupplier(serviceSupplier);
                ConnectivityChangeListener listener = new ConnectivityChangeListener(this);
                this.primary = new NetworkMonitor(memoizingSupplier, listener);
                return;
            }
        }
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from each building a monitor.
     */
    public static TrackerHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (TrackerHolder.class) {
                if (instance == null) {
                    instance = new TrackerHolder(context.getApplicationContext(), 0);
                }
            }
        }
        return instance;
    }

    /**
     * Reports "Uninitialized." through TypedDispatcher.throwState if initShared has not run.
     */
    public static TrackerHolder getSharedInstance() {
        TrackerHolder trackerHolder = sharedInstance;
        if (trackerHolder != null) {
            return trackerHolder;
        }
        TypedDispatcher.throwState("Uninitialized.");
        return null;
    }

    public static void initShared(Context context) {
        sharedInstance = new TrackerHolder(context, 3);
    }

    /**
     * Builds a 12-byte nonce, encrypts the payload with 64-byte keystream blocks and returns only
     * the cipher text. For gmsVersion 1000, toByteArray gives two bytes, so 10 seed bytes are
     * followed by those 2 bytes to make the nonce. The output has the same length as the payload.
     */
    public byte[] encryptWithChaCha(int gmsVersion, byte[] payload) {
        byte[] extractVersion = BigInteger.valueOf(gmsVersion).toByteArray();
        // The number of seed bytes to keep, so that seed prefix plus version bytes come to exactly
        // 12; an int needs at most 5 bytes, so at least 7 seed bytes are kept.
        int i = 12 - extractVersion.length;
        byte[] seed = (byte[]) this.secondary;
        byte[] nonce = ByteArrays.copyOfRange(seed, 0, i);
        nonce.getClass();
        int prefixLength = nonce.length;
        int suffixLength = extractVersion.length;
        byte[] fullNonce = Arrays.copyOf(nonce, prefixLength + suffixLength);
        System.arraycopy(extractVersion, 0, fullNonce, prefixLength, suffixLength);
        boolean z = this.registered;
        byte[] secretConfig = ((KeyMaterial) this.primary).getBytes();
        int initFlag = ChaChaCore.initFlag;
        // block constants, stored masked
        int[] constants = {511133343, 1277647508, 107287496, 338123662};
        byte[] message = payload;
        // Only a 32-byte key and a 12-byte nonce are accepted; every other length goes to
        // TypedDispatcher.fail.
        if (secretConfig.length == 32) {
            if (fullNonce.length == 12) {
                // State layout: words 0-3 constants, 4-11 key, 12 block counter, 13-15 nonce, all
                // read little-endian.
                int[] vector = new int[16];
                for (int i2 = 0; i2 < 4; i2++) {
                    vector[i2] = ChaChaCore.xor(constants[i2], 2131181306);
                }
                for (int i3 = 4; i3 < 12; i3++) {
                    vector[i3] = ChaChaCore.readIntLE((i3 - 4) * 4, secretConfig);
                }
                vector[12] = 1;
                for (int i4 = 13; i4 < 16; i4++) {
                    vector[i4] = ChaChaCore.readIntLE((i4 - 13) * 4, fullNonce);
                }
                // Snapshot of the starting state; each block restarts from it, so the rounds of
                // one block never leak into the next.
                int[] packetData = new int[16];
                System.arraycopy(vector, 0, packetData, 0, 16);
                int length = message.length;
                byte[] cipherText = new byte[length];
                // i5 is the block counter starting at 1, i6 the byte offset into the payload, and
                // i7 the bytes still left. A 130-byte payload runs counters 1, 2 and 3, and the
                // last block uses only 2 keystream bytes.
                int i5 = 1;
                int i6 = 0;
                int i7 = length;
                while (i7 > 0) {
                    System.arraycopy(packetData, 0, vector, 0, 16);
                    vector[12] = i5;
                    // Ten passes of four column quarter rounds then four diagonal quarter rounds,
                    // twenty rounds in all.
                    for (int round = 0; round < 10; round++) {
                        ChaChaCore.quarterRound(0, 4, 8, 12, vector);
                        ChaChaCore.quarterRound(1, 5, 9, 13, vector);
                        ChaChaCore.quarterRound(2, 6, 10, 14, vector);
                        ChaChaCore.quarterRound(3, 7, 11, 15, vector);
                        ChaChaCore.quarterRound(0, 5, 10, 15, vector);
                        ChaChaCore.quarterRound(1, 6, 11, 12, vector);
                        ChaChaCore.quarterRound(2, 7, 8, 13, vector);
                        ChaChaCore.quarterRound(3, 4, 9, 14, vector);
                    }
                    if (z) {
                        // The snapshot counter is updated first, so the added state matches the
                        // counter this block used.
                        packetData[12] = i5;
                        for (int i8 = 0; i8 < 16; i8++) {
                            vector[i8] += packetData[i8];
                        }
                    }
                    // Serializes the 16 state words little-endian into the 64 keystream bytes.
                    byte[] keyStream = new byte[64];
                    for (int i10 = 0; i10 < 16; i10++) {
                        int i11 = vector[i10];
                        int i12 = i10 * 4;
                        keyStream[i12] = (byte) (i11 & 255);
                        keyStream[i12 + 1] = (byte) ((i11 >> 8) & 255);
                        keyStream[i12 + 2] = (byte) ((i11 >> 16) & 255);
                        keyStream[i12 + 3] = (byte) ((i11 >> 24) & 255);
                    }
                    // The min keeps the last, partial block from reading past the end of the
                    // payload.
                    for (int i13 = 0; i13 < Math.min(64, i7); i13++) {
                        int i14 = i6 + i13;
                        cipherText[i14] = (byte) ChaChaCore.xor(keyStream[i13], message[i14]);
                    }
                    i5++;
                    i7 -= 64;
                    i6 += 64;
                }
                // combined is the nonce followed by the cipher text, but the tail step below keeps
                // only its last count bytes.
                int total = length + 12;
                byte[] combined = new byte[total];
                System.arraycopy(fullNonce, 0, combined, 0, 12);
                System.arraycopy(cipherText, 0, combined, 12, length);
                int count;
                // count is the payload length, which is never negative, so the error branch below
                // is not reached from this path.
                if (length < 0) {
                    count = 0;
                } else {
                    count = length;
                }
                if (count >= 0) {
                    // keeps the last count bytes
                    List tail;
                    // Since count equals length and total is length plus 12, a non-empty payload
                    // goes to the one-element or last-count-bytes branch. For a 100-byte payload,
                    // total is 112 and bytes 12 to 111, the cipher text, are kept.
                    if (count == 0) {
                        tail = EmptyLists.EMPTY;
                    } else if (count >= total) {
                        if (total != 0) {
                            if (total != 1) {
                                ArrayList list = new ArrayList<>(total);
                                for (int j = 0; j < total; j++) {
                                    list.add(Byte.valueOf(combined[j]));
                                }
                                tail = list;
                            } else {
                                tail = kotlin.collections.a.c(combined[0]);
                            }
                        } else {
                            tail = EmptyLists.EMPTY;
                        }
                    } else if (count == 1) {
                        tail = kotlin.collections.a.c(combined[length + 11]);
                    } else {
                        ArrayList list = new ArrayList<>(count);
                        for (int j = total - count; j < total; j++) {
                            list.add(Byte.valueOf(combined[j]));
                        }
                        tail = list;
                    }
                    // W turns the byte list into the returned array.
                    return CollectionsKt.W(tail);
                }
                Checks.throwIllegalArgument(TextFormat.join(count, "Requested element count ", " is less than zero."));
                return null;
            }
            TypedDispatcher.fail();
            return null;
        }
        TypedDispatcher.fail();
        return null;
    }

    /**
     * The event is sent at level 3 when flag F6 is on and at level 1 otherwise; synchronized
     * together with reportError and clearPending.
     */
    public synchronized void postEvent(zze event) {
        FlagKey overrideFlag = zzbjg.F6;
        int level = true == ((Boolean) zzba.zzc().a(overrideFlag)).booleanValue() ? 3 : 1;
        zzemu emittedEvent = new zzemu(level, event);
        ((zzcgo) this.secondary).zzd(emittedEvent);
    }

    /**
     * Reports only once: the first call sets registered, and every later call returns without
     * posting.
     */
    public synchronized void reportError(int state) {
        if (registered) {
            return;
        }
        registered = true;
        zzemt config = (zzemt) this.primary;
        // The message text comes from zzers.c using the state and the registry field a.
        String error = zzers.c(state, config.a);
        zze packet = new zze(state, error, "undefined", null, null);
        postEvent(packet);
    }

    /**
     * Passes null to zzc on the same target that postEvent sends events to.
     */
    public synchronized void clearPending() {
        ((zzcgo) this.secondary).zzc(null);
    }

    /**
     * Failure path: acts only if callback.zzb() is true, stores the throwable, marks the callback
     * as failed, returns it to the queue and, when registered is set, calls queue.h().
     */
    @Override
    public void zza(Throwable t) {
        zzfqw callback = (zzfqw) this.secondary;
        if (callback.zzb()) {
            zzfrg queue = (zzfrg) this.primary;
            callback.a(t);
            callback.zzd(false);
            queue.a(callback);
            if (registered) {
                queue.h();
            }
        }
    }

    /**
     * Success path: unlike zza it does not check zzb first. It marks success, returns the callback
     * to the queue and calls h() when registered is set.
     */
    @Override
    public void zzb(Object value) {
        ((zzfqw) this.secondary).zzd(true);
        zzfrg queue = (zzfrg) this.primary;
        queue.a((zzfqw) this.secondary);
        if (registered) {
            ((zzfrg) this.primary).h();
        }
    }

    @Override
    public String toString() {
        // Only the request-tracker role (kind 6) adds its request count and paused flag; every
        // other role uses the Object form.
        switch (this.kind) {
            case 6:
                StringBuilder sb2 = new StringBuilder();
                Set set = (Set) this.primary;
                sb2.append(super.toString());
                sb2.append("{numRequests=");
                sb2.append(set.size());
                sb2.append(", isPaused=");
                return BoolEncoder.finish("}", sb2, registered);
            default:
                return super.toString();
        }
    }

    /**
     * Both branches do the same thing. The flag check keeps an unregistered receiver from reaching
     * Context.unregisterReceiver, which throws IllegalArgumentException for it, and clearing the
     * flag makes a second call a no-op.
     */
    public void unregisterReceiver() {
        switch (this.kind) {
            case 1:
                ReceiverAdapter receiver = (ReceiverAdapter) this.secondary;
                Context registryState = (Context) this.primary;
                if (registered) {
                    registryState.unregisterReceiver(receiver);
                    registered = false;
                }
                return;
            default:
                ReceiverAdapter adapter = (ReceiverAdapter) this.secondary;
                Context componentName = (Context) this.primary;
                if (registered) {
                    componentName.unregisterReceiver(adapter);
                    registered = false;
                }
        }
    }

    /**
     * Writes a new value to the message's "st" column, unless the stored message has expired. An
     * MmsException while loading ends the call without writing anything.
     */
    public void updateStatus(int state, Uri uri) {
        Handler adapter = (Handler) this.secondary;
        Context applicationContext = (Context) this.primary;
        try {
            if (false) {
                throw (MmsException) null;
            }
            PduHeaders headers = (PduHeaders) ((PduMessage) PduStore.getInstance(applicationContext).load(uri)).headers;
            // Header 136 is compared with the current time in seconds. When it is already past and
            // state is 129 or 136, a runnable is posted to the main thread and the row is deleted,
            // so the update below is skipped.
            if (headers.getLongValue(136) < System.currentTimeMillis() / 1000 && (state == 129 || state == 136)) {
                adapter.post(new ScrollRunnable(this, 12));
                SqliteWrapper.delete(applicationContext, applicationContext.getContentResolver(), uri);
                return;
            }
        } catch (MmsException e) {
            e.getMessage();
            return;
        }
        // State 135 posts a runnable and is stored as it is. Any other state gets bit 4 set while
        // auto-download is off, so 128 would be stored as 132.
        if (state == 135) {
            adapter.post(new UriRunnable(this, uri, false, 5));
        } else if (true != this.registered) {
            state |= 4;
        }
        ContentValues packet = new ContentValues(1);
        packet.put("st", Integer.valueOf(state));
        SqliteWrapper.update(applicationContext, applicationContext.getContentResolver(), uri, packet, null);
    }

    /**
     * Registers only once and only when at least one listener is in the set. It records whether a
     * default network exists before registering, so isConnected has a value before the first
     * callback.
     */
    public void registerNetworkCallback() {
        if ((registered) || ((HashSet) this.secondary).isEmpty()) {
            return;
        }
        NetworkMonitor adapter = (NetworkMonitor) this.primary;
        MemoizingSupplier supplier = (MemoizingSupplier) adapter.connectivityManagerSupplier;
        Network activeNetwork = ((ConnectivityManager) supplier.get()).getActiveNetwork();
        adapter.isConnected = activeNetwork != null;
        boolean successFlag = false;
        // If registration throws a RuntimeException, the error is logged at WARN level when that
        // is loggable and registered stays false, so a later call tries again.
        try {
            ((ConnectivityManager) supplier.get()).registerDefaultNetworkCallback((DefaultNetworkCallback) adapter.networkCallback);
            successFlag = true;
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
        }
        registered = successFlag;
    }

    /**
     * A null request counts as cleared. Both removals always run, so a request held in both sets
     * leaves both. clear() is called only if the request was in one of them, and false is returned
     * otherwise.
     */
    public boolean clearRequest(TrackedRequest request) {
        boolean success = true;
        if (request == null) {
            return true;
        }
        boolean removedMain = ((Set) this.primary).remove(request);
        if (!((HashSet) this.secondary).remove(request) && !removedMain) {
            success = false;
        }
        if (success) {
            request.clear();
        }
        return success;
    }

    /**
     * On a failed fetch, falls back to cached data when there is some; otherwise it only logs. Any
     * exception, including JSONException from a malformed cached value, is rethrown unchanged
     * through sneakyThrow.
     */
    @Override
    public void onFailure(OTResponse response) {
        try {
            response.getClass();
            com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e callback = (com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e) this.primary;
            // Does nothing once the fragment is detached, since its activity and views would be
            // unusable.
            if (!callback.isAdded()) {
                OTLogger.c("OTCMP", 3, "OTCMPTVParentContainerFragment: Fragment not attached, skipping error handling");
                return;
            }
            Activity activity = callback.getActivity();
            if (activity != null && !activity.isFinishing()) {
                com.lansano.otpublishers.headless.cmp.ui.tv.fragments.h0 fragment = callback.k;
                if (fragment != null) {
                    fragment.i();
                }
                FragmentActivity activity2 = (FragmentActivity) this.secondary;
                activity2.getClass();
                new JSONObject();
                new JSONObject();
                Initializer.execute(new ContextTask(activity2, 1));
                SharedPreferences migratedPrefs = activity2.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
                PreferencesStore storeHelper = com.moloco.sdk.internal.publisher.i0.a_4
                        ? new PreferencesStore(activity2, ".OT_CMP_DEFAULT_USER", 0)
                        : new PreferencesStore(activity2, "OTT_DEFAULT_USER", 0);
                SharedPreferences storeInstance = storeHelper.getPreferences();
                boolean multiProfileEnabled = com.appsflyer.internal.h.n(Boolean.FALSE, storeInstance, "OT_ENABLE_MULTI_PROFILE");
                com.lansano.otpublishers.headless.Internal.Preferences.a adapter = null;
                // Chooses the preference source: a profile-scoped wrapper in mode 0 or 1 when
                // multi-profile is on, or the plain shared preferences when it is off.
                if (com.moloco.sdk.internal.publisher.i0.a_4 && multiProfileEnabled) {
                    String activeId = migratedPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                    OTLogger.c("OTCMP", 3, "activeprofileId = " + activeId);
                    adapter = new com.lansano.otpublishers.headless.Internal.Preferences.a(activity2, migratedPrefs, activeId, 0);
                    migratedPrefs = adapter;
                } else if (multiProfileEnabled) {
                    String activeId2 = migratedPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                    migratedPrefs = new com.lansano.otpublishers.headless.Internal.Preferences.a(activity2, migratedPrefs, activeId2, 1);
                }
                String cachedPayload = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.r(migratedPrefs, migratedPrefs);
                String liMapJson = migratedPrefs.getString("OT_CMP_LI_STATUS_MAP", null);
                // These parses keep no result; they only throw if the stored text is not valid
                // JSON.
                if (cachedPayload != null && cachedPayload.length() != 0) {
                    new JSONObject(cachedPayload);
                }
                if (liMapJson != null && liMapJson.length() != 0) {
                    new JSONObject(liMapJson);
                }
                String cachedJson = migratedPrefs.getString("OT_CMP_PC_DATA", "");
                JSONObject pcData;
                if (cachedJson == null || cachedJson.length() == 0) {
                    pcData = new JSONObject();
                } else {
                    pcData = new JSONObject(cachedJson);
                }
                String vendorData = migratedPrefs.getString("OT_CMP_VENDOR_DATA", "");
                String vendorData2;
                if (vendorData != null) {
                    vendorData2 = vendorData;
                } else {
                    vendorData2 = "";
                }
                // Falls back only if i0.N rejects the cached PC data and some vendor data is
                // stored; registered then picks between callback.a() and callback.i(null, false,
                // false).
                if (!com.moloco.sdk.internal.publisher.i0.N(pcData) && vendorData2.length() != 0) {
                    OTLogger.c("OTCMP", 4, "OTCMPTVParentContainerFragment: Network fetch failed. Falling back to cached/offline PC data.");
                    if (registered) {
                        callback.a();
                        return;
                    } else {
                        callback.i(null, false, false);
                        return;
                    }
                }
                OTLogger.g("OTCMP", "Failed to fetch PC Data and no cached data available: " + response);
                return;
            }
            OTLogger.c("OTCMP", 3, "OTCMPTVParentContainerFragment: Fragment not attached, skipping error handling");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * After a successful fetch it clears the fetch-required flag in the chosen preference source,
     * hides fragment k, then dispatches on registered the same way as the fallback in onFailure.
     */
    @Override
    public void onSuccess(OTResponse response) {
        response.getClass();
        com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e callback = (com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e) this.primary;
        if (!callback.isAdded()) {
            OTLogger.c("OTCMP", 3, "OTCMPTVParentContainerFragment: Fragment not attached, skipping UI update");
            return;
        }
        Activity activity = callback.getActivity();
        if (activity != null && !activity.isFinishing()) {
            Context context = callback.e;
            // If the callback has no context, the flag is not cleared, but the UI is still
            // updated.
            if (context != null) {
                SharedPreferences storagePrefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
                PreferencesStore storeHelper = com.moloco.sdk.internal.publisher.i0.a_4
                        ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                        : new PreferencesStore(context, "OTT_DEFAULT_USER", 0);
                SharedPreferences storeInstance = storeHelper.getPreferences();
                boolean multiProfileEnabled = com.appsflyer.internal.h.n(Boolean.FALSE, storeInstance, "OT_ENABLE_MULTI_PROFILE");
                com.lansano.otpublishers.headless.Internal.Preferences.a adapter = null;
                if (com.moloco.sdk.internal.publisher.i0.a_4 && multiProfileEnabled) {
                    String activeId = storagePrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                    OTLogger.c("OTCMP", 3, "activeprofileId = " + activeId);
                    adapter = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, storagePrefs, activeId, 0);
                    storagePrefs = adapter;
                } else if (multiProfileEnabled) {
                    String activeId2 = storagePrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                    storagePrefs = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, storagePrefs, activeId2, 1);
                }
                SharedPreferences filePrefs = storagePrefs;
                filePrefs.getClass();
                SharedPreferences.Editor writer = filePrefs.edit();
                writer.getClass();
                writer.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false);
                // apply() writes to disk in the background, so the UI update below does not wait
                // for it.
                writer.apply();
            }
            com.lansano.otpublishers.headless.cmp.ui.tv.fragments.h0 fragment = callback.k;
            if (fragment != null) {
                fragment.i();
            }
            if (registered) {
                callback.a();
                return;
            } else {
                callback.i(null, false, false);
                return;
            }
        }
        OTLogger.c("OTCMP", 3, "OTCMPTVParentContainerFragment: Fragment not attached, skipping UI update");
    }

    /**
     * Scans the items in order and returns the enabled flag of the first one with a matching id;
     * if no id matches, or the list is empty, it returns false.
     */
    public boolean hasItem(long id) {
        Object item = ((SizeSource) this.secondary).items;
        ArrayList sourceList = (ArrayList) item;
        int size = sourceList.size();
        SizeItem block = null;
        for (int i = 0; i < size; i++) {
            SizeItem current = (SizeItem) sourceList.get(i);
            if (current.id == id) {
                block = current;
                break;
            }
        }
        if (block != null) {
            return block.enabled;
        }
        return false;
    }

    /**
     * Once only: the first call builds the registry from the builder and factory list inside a
     * trace section. Any later call, including a re-entrant one made while the build is running,
     * reports a state error.
     */
    @Override
    public Object get() {
        if (!registered) {
            registered = true;
            Trace.beginSection(TraceUtil.sectionName("Glide registry"));
            try {
                return UiHelper.buildRegistry((com.bumptech.glide.a) this.primary, (ArrayList) this.secondary);
            } finally {
                // Runs in finally so the trace section is closed even if the build throws.
                Trace.endSection();
            }
        }
        TypedDispatcher.throwState("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        return null;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
