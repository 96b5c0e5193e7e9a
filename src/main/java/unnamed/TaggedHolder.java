/*
 * One class serves many unrelated roles: type, fixed at construction, says what the single value
 * field holds, and each method casts value to the class it needs, so a method only works on a
 * holder built for that role and otherwise fails with ClassCastException. Roles shown include an
 * Android keystore for AES key checks, key creation and a cipher self-test (type 11), audio
 * attributes (14 and 15), a protobuf stream writer (24), combined message-info factories (the int
 * constructor), forwarding for an ad frame layout, browser and menu callbacks, coordinator-layout
 * inset dispatch, and nine constant floats tagged 0.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.os.BaseBundle;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.google.android.gms.internal.consent_sdk.zzqs;
import com.google.android.gms.internal.play_billing.zzfo;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.protobuf.Internal;
import com.smaato.sdk.ng.utils.browser.BrowserModel$Callback;
import com.smaato.sdk.ng.utils.browser.BrowserPresenter;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

/**
 * Multi-purpose holder: the meaning of {@code value} depends on {@code type}.
 */
public class TaggedHolder implements hr3, AdComponentViewParentApi, jj, dv3, em, m01, BrowserModel$Callback, po0, d74, SuccessContinuation {

    /**
     * Type code 0, the one toString names "Bradford"; SRGB_TRANSFORM is built with it.
     */
    public static final int TYPE_BRADFORD;

    public static final TaggedHolder SRGB_TRANSFORM;

    public static final wd2 FALLBACK_FACTORY;

    /**
     * Built by the two-argument constructor, so value starts null; logDebug and logWarning cast
     * value to their logger and drop messages while it is null.
     */
    public static final TaggedHolder EMPTY_HOLDER;

    public static final g27 ACTIVITY_FACTORY;

    public static final MultiKindDispatcher LIST_FACTORY;

    public static final MultiModeCallback CONFIG_FACTORY;

    /**
     * Selects the role; read here only by toString.
     */
    public final int type;
    /**
     * Role-specific payload; mutable, and containsKey replaces it with a reloaded keystore.
     */
    public Object value;

    static {
        float[] arr;
        TYPE_BRADFORD = 0;
        // The nine floats are stored unchanged in a type-0 holder.
        arr = new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};
        SRGB_TRANSFORM = new TaggedHolder(arr, 0);
        // These factories must be assigned before any TaggedHolder(int) call, since cases 3, 4, 5
        // and the default read them; the two holders built in this block use constructors that
        // don't.
        FALLBACK_FACTORY = new wd2(1);
        EMPTY_HOLDER = new TaggedHolder(2, false);
        ACTIVITY_FACTORY = new g27(23);
        LIST_FACTORY = new MultiKindDispatcher(16);
        CONFIG_FACTORY = new MultiModeCallback(18);
    }

    /**
     * Types 3, 4 and 5 each pair a fixed factory with one of the static factories in a combined
     * object; 11 loads the keystore; 15 starts an empty AudioAttributes.Builder and 16 an empty
     * CopyOnWriteArrayList; every other value, including 0 and 14, takes the default branch.
     */
    public TaggedHolder(int i) {
        this.type = i;
        switch (i) {
            case 3: {
                int ignored = qd7.a;
                jg7[] factories = {z25.u, ACTIVITY_FACTORY};
                pl6 combined = new pl6(factories, 8);
                this.value = combined;
                return;
            }
            case 4: {
                rh8 defaults = rh8.c_3;
                vf8[] factories = {q49.H, LIST_FACTORY};
                c58 combined = new c58(factories, 22);
                Charset charset = zzfo.a;
                this.value = combined;
                return;
            }
            case 5: {
                int ignored = a09.a;
                o29[] factories = {wv8.j, CONFIG_FACTORY};
                ni8 combined = new ni8(factories, 19);
                Charset charset2 = zzqs.a;
                this.value = combined;
                return;
            }
            case 11:
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // load(null) initializes the platform keystore, which must happen before
                    // aliases can be queried.
                    keyStore.load(null);
                    this.value = keyStore;
                    return;
                } catch (IOException | GeneralSecurityException e) {
                    // After uz6.i receives the failure, throw null raises a NullPointerException,
                    // so a failed load never yields a holder.
                    uz6.i(e);
                    throw null;
                }
            case 15:
                this.value = new AudioAttributes.Builder();
                return;
            case 16:
                this.value = new CopyOnWriteArrayList();
                return;
            default: {
                es3 descriptorFactory;
                try {
                    // Any exception from the reflective lookup, such as a missing class, falls
                    // back to FALLBACK_FACTORY.
                    descriptorFactory = (es3) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorFactory = FALLBACK_FACTORY;
                }
                // wd2.b comes first in the array and the looked-up factory second, and that order
                // is kept in combined.a.
                es3[] factories = {wd2.b, descriptorFactory};
                uh3 combined = new uh3();
                combined.a = factories;
                this.value = (es3) Internal.checkNotNull(combined, "messageInfoFactory");
                return;
            }
        }
    }

    /**
     * Sets only type; value stays null and the boolean is ignored.
     */
    public TaggedHolder(int i, boolean z) {
        this.type = i;
    }

    /**
     * Always type 14. MediaUtil.a is compared with 29 and 32 to decide whether spec.e and spec.f
     * are applied through wo.a and yo.a; the built AudioAttributes become value.
     */
    public TaggedHolder(ap spec) {
        this.type = 14;
        AudioAttributes.Builder attributes = new AudioAttributes.Builder()
                .setContentType(spec.b)
                .setFlags(spec.c)
                .setUsage(spec.d);
        int i = MediaUtil.a;
        if (i >= 29) {
            wo.a(attributes, spec.e);
        }
        if (i >= 32) {
            yo.a(attributes, spec.f);
        }
        this.value = attributes.build();
    }

    /**
     * Always type 24. Setting stream.a to this holder means writeField later passes this holder to
     * the schema.
     */
    public TaggedHolder(cl0 stream) {
        this.type = 24;
        Charset charset = ax2.a;
        this.value = stream;
        stream.a = this;
    }

    public TaggedHolder(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    public static void logDebug(String message, Object... args) {
        com.fyber.inneractive.sdk.ignite.k logger = (com.fyber.inneractive.sdk.ignite.k) EMPTY_HOLDER.value;
        if (logger != null) {
            logger.d(message, args);
        }
    }

    public static void logWarning(String message, Object... args) {
        com.fyber.inneractive.sdk.ignite.k logger = (com.fyber.inneractive.sdk.ignite.k) EMPTY_HOLDER.value;
        if (logger != null) {
            logger.w(message, args);
        }
    }

    /**
     * Each call builds a fresh type-11 holder, so the keystore is loaded anew. A missing alias
     * gets a 256-bit AES key in the Android keystore, GCM with no padding, purposes 3 (encrypt
     * plus decrypt bits); an existing one is left alone and a message goes to ReportHelper.u
     * instead.
     */
    public static void generateKeyIfAbsent(String keyName) throws GeneralSecurityException {
        if (!new TaggedHolder(11).containsKey(keyName)) {
            String alias = mi6.a(keyName);
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder(alias, 3)
                    .setKeySize(256)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .build());
            keyGenerator.generateKey();
            return;
        }
        ReportHelper.u(JsonFormatter.j("cannot generate a new key ", keyName, " because it already exists; please delete it with deleteKey() and try again"));
    }

    /**
     * Pairs the AssetManager held in value with this holder in a new fm.
     */
    @Override
    public cv3 A(gj0 options) {
        return new fm(0, (AssetManager) this.value, this);
    }

    @Override
    public void a(int i) {
    }

    /**
     * Each AdComponentViewParentApi override forwards its arguments unchanged to the matching
     * static access helper on the AdComponentFrameLayout held in value.
     */
    @Override
    public void addView(View view) {
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) this.value, view);
    }

    @Override
    public void addView(View view, int i) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) this.value, view, i);
    }

    @Override
    public void addView(View view, int i, int i2) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) this.value, view, i, i2);
    }

    @Override
    public void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) this.value, view, i, layoutParams);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) this.value, view, layoutParams);
    }

    @Override
    public void b(int i, float f) {
    }

    @Override
    public void bringChildToFront(View view) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) this.value, view);
    }

    @Override
    public void c(int i) {
    }

    @Override
    public r21 d(AssetManager manager, String path) {
        return new o02(manager, path, 1);
    }

    @Override
    public void f(nq3 menu, boolean closeAll) {
        // The yq5 step runs before forwarding; the owner's callback f is skipped when null.
        if (menu instanceof yq5) {
            ((yq5) menu).A.k().c(false);
        }
        hr3 callback = ((androidx.appcompat.widget.b) this.value).f;
        if (callback != null) {
            callback.f(menu, closeAll);
        }
    }

    public AudioAttributesImpl createAudioAttributesImpl() {
        // Builds a fresh AudioAttributes from the type-15 builder on each call, so later builder
        // changes affect only later results.
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) this.value).build(), 0);
    }

    /**
     * Self-test before handing out the wrapper: 10 random bytes with an empty aad go through l and
     * back through j and must come back equal, else KeyStoreException. A GeneralSecurityException
     * or ProviderException from the first l call causes one retry after sleeping
     * (int)(Math.random()*100), 0 to 99 ms; a second failure propagates. Synchronized on this
     * holder.
     */
    public synchronized AnalyticsWrapper2 createVerifiedCipher(String alias) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        byte[] ciphertext;
        AnalyticsWrapper2 analyticsWrapper2 = new AnalyticsWrapper2(mi6.a(alias), (KeyStore) this.value);
        byte[] plaintext = new byte[10];
        ((SecureRandom) gq4.a.get()).nextBytes(plaintext);
        byte[] aad = new byte[0];
        try {
            ciphertext = analyticsWrapper2.l(plaintext, aad);
        } catch (GeneralSecurityException | ProviderException e) {
            Log.w("ar6", "encountered a potentially transient KeyStore error, will wait and retry", e);
            int random = (int) (Math.random() * 100.0d);
            try {
                // An interrupted sleep is ignored and the retry still runs.
                Thread.sleep(random);
            } catch (InterruptedException unused) {
            }
            ciphertext = analyticsWrapper2.l(plaintext, aad);
        }
        if (!Arrays.equals(plaintext, analyticsWrapper2.j(ciphertext, aad))) {
            throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
        }
        return analyticsWrapper2;
    }

    /**
     * A NullPointerException from containsAlias is taken as a transient keystore state: wait 20
     * ms, store a fresh keystore in value, load it and ask once more. An IOException from load is
     * rethrown wrapped in GeneralSecurityException.
     */
    public synchronized boolean containsKey(String keyName) throws GeneralSecurityException {
        String alias;
        alias = mi6.a(keyName);
        try {
            return ((KeyStore) this.value).containsAlias(alias);
        } catch (NullPointerException unused) {
            Log.w("n7", "Keystore is temporarily unavailable, wait 20ms, reinitialize Keystore and try again.");
            try {
                // If this sleep is interrupted, the reload is skipped and the retry uses the old
                // keystore.
                Thread.sleep(20L);
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.value = keyStore;
                keyStore.load(null);
            } catch (IOException e) {
                throw new GeneralSecurityException(e);
            } catch (InterruptedException unused2) {
            }
            return ((KeyStore) this.value).containsAlias(alias);
        }
    }

    /**
     * Shrinks the size by the four insets and shifts the transform by (left, top). With d and b
     * components 100 and 50 and insets left 10, top 5, right 20, bottom 5, the new size has 70 and
     * 40 and n().g gets (10, 5). If either result would be negative, nothing changes and the
     * message goes to ReportHelper.u.
     */
    public void setBounds(float left, float top, float right, float bottom) {
        SizeSource sizeSource = (SizeSource) this.value;
        kd0 transform = sizeSource.n();
        long size = gh8.d(SettingsHolder.d(sizeSource.r()) - (right + left), SettingsHolder.b(sizeSource.r()) - (bottom + top));
        if (SettingsHolder.d(size) >= 0.0f && SettingsHolder.b(size) >= 0.0f) {
            sizeSource.A(size);
            transform.g(left, top);
        } else {
            ReportHelper.u("Width and height must be greater than or equal to zero");
        }
    }

    @Override
    public boolean m(nq3 menu) {
        androidx.appcompat.widget.b owner = (androidx.appcompat.widget.b) this.value;
        // The owner's own menu d is ignored with false; for any other menu, B.b is stored in
        // owner.z before the callback f, if set, decides the result.
        if (menu == owner.d) {
            return false;
        }
        owner.z = ((yq5) menu).B.b;
        hr3 callback = owner.f;
        if (callback != null) {
            return callback.m(menu);
        }
        return false;
    }

    /**
     * Hides (View.GONE, 8) only views that have a parent; a(0) runs on value either way.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((my) this.value).a(0);
    }

    /**
     * value must be a Class naming a service; its manifest metadata is read with flag 128
     * (GET_META_DATA). A missing PackageManager, service info or application yields an empty list
     * after a log line.
     */
    public List discoverComponentRegistrars(Object obj) {
        BaseBundle bundle;
        List listEmptyList;
        Context context = (Context) obj;
        Class serviceClass = (Class) this.value;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
                bundle = null;
            } else {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) serviceClass), 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", serviceClass + " has no service info.");
                    bundle = null;
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
            Log.w("ComponentDiscovery", "Application info not found.");
            bundle = null;
        }
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            listEmptyList = Collections.emptyList();
        } else {
            ArrayList arrayList = new ArrayList();
            for (String str : bundle.keySet()) {
                // Keeps keys whose value is exactly the registrar class name and which carry the
                // 31-character prefix, then cuts the prefix off: a key
                // "com.google.firebase.components:a.b.FooRegistrar" gives "a.b.FooRegistrar".
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(str)) && str.startsWith("com.google.firebase.components:")) {
                    arrayList.add(str.substring(31));
                }
            }
            listEmptyList = arrayList;
        }
        return listEmptyList;
    }

    @Override
    public void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) this.value);
    }

    @Override
    public void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) this.value);
    }

    @Override // com.smaato.sdk.ng.utils.browser.BrowserModel$Callback
    public void onGeneralError(int errorCode, String description, String url) {
    }

    @Override
    public void onHttpError(WebResourceRequest request, WebResourceResponse response) {
    }

    @Override
    public void onMeasure(int i, int i2) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) this.value, i, i2);
    }

    @Override // com.smaato.sdk.ng.utils.browser.BrowserModel$Callback
    public void onPageNavigationStackChanged(boolean z, boolean z2) {
        // Navigation-stack and URL-start events pass straight to BrowserPresenter.a.
        BrowserPresenter.a((BrowserPresenter) this.value, z, z2);
    }

    @Override // com.smaato.sdk.ng.utils.browser.BrowserModel$Callback
    public void onProgressChanged(int progress) {
        BrowserPresenter browserPresenter = (BrowserPresenter) this.value;
        // Does nothing without a view from BrowserPresenter.a or for progress outside 0..100; 100
        // hides the indicator, e.g. 42 updates it and 101 is dropped.
        if (BrowserPresenter.a(browserPresenter) != null && progress >= 0 && progress <= 100) {
            if (progress == 100) {
                BrowserPresenter.a(browserPresenter).hideProgressIndicator();
                return;
            }
            BrowserPresenter.a(browserPresenter).updateProgressIndicator(progress);
            BrowserPresenter.a(browserPresenter);
        }
    }

    @Override // com.smaato.sdk.ng.utils.browser.BrowserModel$Callback
    public void onRenderProcessGone() {
        BrowserPresenter browserPresenter = (BrowserPresenter) this.value;
        // Closes the browser only when the presenter has a view.
        if (BrowserPresenter.a(browserPresenter) != null) {
            BrowserPresenter.a(browserPresenter).closeBrowser();
        }
    }

    @Override // com.smaato.sdk.ng.utils.browser.BrowserModel$Callback
    public void onUrlLoadingStarted(String str) {
        BrowserPresenter.a((BrowserPresenter) this.value, str);
    }

    @Override
    public void onVisibilityChanged(View view, int i) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) this.value, view, i);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) this.value, z);
    }

    /**
     * Moves the transform without changing the size, unlike setBounds.
     */
    public void translate(float f, float f2) {
        ((SizeSource) this.value).n().g(f, f2);
    }

    /**
     * Field i is written with 3 before and 4 after the schema writes the message to stream.a,
     * which the type-24 constructor set to this holder; the three calls must stay in this order.
     */
    public void writeField(int i, Object obj, t45 schema) throws IOException {
        cl0 stream = (cl0) this.value;
        ProtoMessage3 message = (ProtoMessage3) obj;
        stream.B(i, 3);
        schema.e(message, stream.a);
        stream.B(i, 4);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) this.value, layoutParams);
    }

    @Override
    public void setMeasuredDimension(int i, int i2) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) this.value, i, i2);
    }

    @Override // com.smaato.sdk.ng.utils.browser.BrowserModel$Callback
    public boolean shouldOverrideUrlLoading(String str) {
        BrowserPresenter browserPresenter = (BrowserPresenter) this.value;
        // Returns true for every URL.
        return true;
    }

    /**
     * Runs only when the insets differ from the stored ones; then they are stored, p records
     * whether insets.d() is positive, and drawing is disabled only when p is false and there is no
     * background.
     */
    @Override
    public du6 t(View view, du6 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        if (!Objects.equals(coordinatorLayout.o, insets)) {
            coordinatorLayout.o = insets;
            boolean hasInsets = insets.d() > 0;
            coordinatorLayout.p = hasInsets;
            boolean draws = true;
            if (!hasInsets && coordinatorLayout.getBackground() == null) {
                draws = false;
            }
            coordinatorLayout.setWillNotDraw(!draws);
            // While insets.a.n() is false, each child that fits system windows and has a behavior
            // may replace the insets; the loop stops once n() turns true, and the final insets are
            // returned.
            if (!insets.a.n()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = vm6.a;
                    if (childAt.getFitsSystemWindows()) {
                        nw0 behavior = ((qw0) childAt.getLayoutParams()).a;
                        if (behavior != null) {
                            insets = behavior.g(insets);
                            if (insets.a.n()) {
                                break;
                            }
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        Settings settings = (Settings) obj;
        SizeSource sizeSource = (SizeSource) this.value;
        // A null settings value only logs a warning; either way the returned task is already
        // complete with null.
        if (settings == null) {
            Logger.getLogger().w("Received null app settings at app startup. Cannot send cached reports");
            return Tasks.forResult(null);
        }
        com.google.firebase.crashlytics.internal.common.b controller = (com.google.firebase.crashlytics.internal.common.b) sizeSource.d;
        zx0 defaultFilter = com.google.firebase.crashlytics.internal.common.b.t;
        // j() runs before cached reports are sent, and r is completed only after sending.
        controller.j();
        controller.m.sendReports(controller.e.common);
        controller.r.trySetResult(null);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        // Only type 0 has its own name; every other type uses Object.toString.
        switch (this.type) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
