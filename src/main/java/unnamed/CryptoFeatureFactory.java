/*
 * Gathers many small, unrelated callback implementations into one final class, and the integer
 * kind of each instance picks what most interface methods do. Shared static instances are built
 * with fixed kinds, and each switch below maps some kinds to a branch, with its default branch
 * covering every kind it does not list. Several methods ignore kind entirely: they return a
 * constant, pass a value through, or build fresh objects. The only instance state is the final
 * kind, so one preset instance can serve any number of callers without coordination.
 */
package unnamed;

import android.app.Application;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.ads.internal.util.zzbc;
import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.ads.zzagn;
import com.google.android.gms.internal.ads.zzakt;
import com.google.android.gms.internal.ads.zzamd;
import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.ads.zzanx;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbfb;
import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzbuu;
import com.google.android.gms.internal.ads.zzcku;
import com.google.android.gms.internal.ads.zzcyl;
import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahb;
import com.google.android.gms.internal.measurement.zzahc;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzahf;
import com.google.android.gms.internal.measurement.zzahq;
import com.google.android.gms.internal.measurement.zzahr;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzbu;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

import org.json.JSONObject;

public final class CryptoFeatureFactory
        implements EngineFactory,
        JsonMapper,
        KeyParserFunction,
        KeySerializerFunction,
        zzanx,
        zzq,
        KeyFormatHandler,
        zzbu,
        zzbuu,
        zzbc,
        zzbz,
        zzci,
        zzagn,
        zzhcv {
    /**
     * Each preset fixes a kind, but its behavior comes only from the switch cases below, whatever
     * its name says. For example, kind 0 takes the generic proto branch in parseKey and the
     * default branch everywhere else, and no preset uses kind 5.
     */
    public static final CryptoFeatureFactory macFactory = new CryptoFeatureFactory(0);
    public static final CryptoFeatureFactory hmacFactory = new CryptoFeatureFactory(1);
    public static final CryptoFeatureFactory rsaSsaFactory = new CryptoFeatureFactory(2);
    public static final CryptoFeatureFactory ecdsaFactory = new CryptoFeatureFactory(3);
    public static final CryptoFeatureFactory aesFactory = new CryptoFeatureFactory(4);
    public static final CryptoFeatureFactory hkdfFactory = new CryptoFeatureFactory(7);
    public static final CryptoFeatureFactory agreementFactory = new CryptoFeatureFactory(10);
    public static final CryptoFeatureFactory signatureFactory = new CryptoFeatureFactory(11);
    public static final CryptoFeatureFactory keyAgreementFactory = new CryptoFeatureFactory(12);
    public static final CryptoFeatureFactory derivationFactory = new CryptoFeatureFactory(13);
    public static final CryptoFeatureFactory flagFactory = new CryptoFeatureFactory(15);
    public static final CryptoFeatureFactory measurementFactory = new CryptoFeatureFactory(18);
    public static final CryptoFeatureFactory parserFactory = new CryptoFeatureFactory(20);
    public static final CryptoFeatureFactory configFactory = new CryptoFeatureFactory(21);
    public static final CryptoFeatureFactory clearcutFactory = new CryptoFeatureFactory(22);
    public static final CryptoFeatureFactory logFactory = new CryptoFeatureFactory(24);
    public static final CryptoFeatureFactory sessionFactory = new CryptoFeatureFactory(25);
    public static final CryptoFeatureFactory storageFactory = new CryptoFeatureFactory(26);
    public static final CryptoFeatureFactory cacheFactory = new CryptoFeatureFactory(27);
    public static final CryptoFeatureFactory telemetryFactory = new CryptoFeatureFactory(28);
    // Selects which of the shared implementations this instance performs.
    public final int kind;

    /**
     * Any int is accepted; a value that matches no case gets each method's default branch.
     */
    public CryptoFeatureFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Resolves a JCA engine by algorithm name: kind 5 yields a KeyAgreement and every other kind
     * yields a Mac. A null provider lets the platform's provider order choose the implementation;
     * otherwise the given provider must supply it. Either path throws NoSuchAlgorithmException
     * when the algorithm is unavailable, for example when a Mac-kind instance is asked for an
     * agreement algorithm such as ECDH.
     */
    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        Object obj;
        switch (kind) {
            case 5:
                if (provider == null) {
                    obj = KeyAgreement.getInstance(str);
                } else {
                    obj = KeyAgreement.getInstance(str, provider);
                }
                return obj;
            default:
                if (provider == null) {
                    obj = Mac.getInstance(str);
                } else {
                    obj = Mac.getInstance(str, provider);
                }
                return obj;
        }
    }

    /**
     * Identity mapping: the same JSONObject reference comes back. Paired with zzb_2 below, which
     * casts an Object back to JSONObject, JSON passes through unchanged in both directions.
     */
    @Override
    public Object fromJson(JSONObject jSONObject) {
        return jSONObject;
    }

    /**
     * Kind 0 delegates to the generic proto key parser, and every other kind parses the
     * serialization as an RSA SSA PKCS1 key. Any GeneralSecurityException either parser raises
     * propagates to the caller unchanged.
     */
    @Override
    public CryptoKey parseKey(ProtoKeySerialization serialization, KeyAccessToken access)
            throws GeneralSecurityException {
        switch (kind) {
            case 0:
                return KeyProtoParser.parse(serialization, access);
            default:
                return RsaSsaPkcs1ProtoSerialization.parse(serialization, access);
        }
    }

    /**
     * Together d, e and f make a factory that accepts no format: d answers false for every input
     * and e returns 1 whatever it is given. f always throws IllegalStateException, so it must not
     * be reached once d has said no.
     */
    @Override
    public boolean d(zzv zzvVar) {
        return false;
    }

    @Override
    public int e(zzv zzvVar) {
        return 1;
    }

    @Override
    public zzanz f(zzv zzvVar) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * Kind 1 uses the generic key serializer and the default uses the private-key serializer. Both
     * cast the key first, so a key of the wrong class throws ClassCastException before anything is
     * written. Kind 2 builds the record inline from five parts: the type URL, the public key's
     * proto bytes, a fixed key material group, the output prefix derived from the parameters'
     * variant, and the key's id requirement.
     */
    @Override
    public ProtoKeySerialization serializeKey(CryptoKey key, KeyAccessToken access)
            throws GeneralSecurityException {
        switch (kind) {
            case 1:
                return KeyProtoSerializer.serialize((SerializableKey) key, access);
            case 2:
                RsaSsaPkcs1PublicKey publicKey = (RsaSsaPkcs1PublicKey) key;
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey",
                        RsaSsaPkcs1ProtoSerialization.toProtoPublicKey(publicKey).toByteString(),
                        ChooserListenerHolder.ASYMMETRIC_PUBLIC_GROUP_3,
                        RsaSsaPkcs1ProtoSerialization.toOutputPrefixType(publicKey.parameters.variant),
                        publicKey.idRequirement);
            default:
                return PrivateKeyProtoSerializer.serialize((SerializablePrivateKey) key, access);
        }
    }

    @Override
    public Task zza(Application application, String str) {
        JobHandle job = ItcState.launchDeferred(((DispatcherProvider) AppComponent.from(application).dispatchers).io(),
                null,
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f(application, str,
                        null, 16),
                3);
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>(cancellationTokenSource.getToken());
        job.invokeOnCompletion(new TaskResultForwarder(3, taskCompletionSource, job));
        return taskCompletionSource.getTask();
    }

    /**
     * Reads one configuration value, chosen by kind, from static holders. Kinds 11 and 12 box a
     * boolean, and kind 18 narrows its read to int. Every kind not listed, including the presets
     * with kinds 24 and 28, reaches the zzB read in the default branch.
     */
    @Override
    public Object zza_5() {
        switch (kind) {
            case 11:
                return new Boolean(((zzahc) zzahb.c.b.b).zza());
            case 12:
                return new Boolean(((zzahr) zzahq.c.b.b).zza());
            case 13:
                List list = zzfy.a;
                return zzags.c.get().zze();
            case 15:
                List list2 = zzfy.a;
                return ((zzahf) zzahe.c.b.b).zzc();
            case 18:
                List list3 = zzfy.a;
                return (int) zzags.c.get().D();
            case 20:
                List list4 = zzfy.a;
                return zzags.c.get().q();
            case 21:
                List list5 = zzfy.a;
                return zzags.c.get().a();
            case 22:
                List list6 = zzfy.a;
                return zzags.c.get().zzL();
            case 25:
                List list7 = zzfy.a;
                return zzags.c.get().zzT();
            case 26:
                List list8 = zzfy.a;
                return zzags.c.get().zzf();
            case 27:
                List list9 = zzfy.a;
                return zzags.c.get().E();
            default:
                List list10 = zzfy.a;
                return zzags.c.get().zzB();
        }
    }

    /**
     * Turns a raw binder into a client interface. Null yields null; a binder in the same process
     * returns its local implementation directly; any other binder is wrapped in a proxy that
     * carries the interface descriptor string. The descriptor given to queryLocalInterface and the
     * one given to the proxy must be identical, or a local implementation would be missed.
     */
    @Override
    public Object zza_4(Object obj) {
        IBinder iBinder = (IBinder) obj;
        int ignored = zzbfb.b;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        if (queryLocalInterface instanceof zzbfc) {
            return (zzbfc) queryLocalInterface;
        }
        return new zzbfa(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public String zza(String str, String str2) {
        return null;
    }

    @Override
    public void zza(Throwable th) {
    }

    /**
     * Builds a new three-element array on every call, so callers may keep or modify it without
     * affecting later calls. The third element is built from the shared unsupported-format
     * factory, the constant 32 and a shared default value.
     */
    @Override
    public zzagh[] zza() {
        int ignoredFlag = zzcku.x;
        zzamp zzampVar = new zzamp();
        zzakt zzaktVar = new zzakt();
        Object obj = zzamd.N;
        ListConstant listConstant = zzgxm.c;
        com.google.android.gms.internal.ads.s defaultValue = com.google.android.gms.internal.ads.s.f;
        CryptoFeatureFactory unsupportedFactory = zzanx.o9;
        return new zzagh[]{zzampVar, zzaktVar,
                new zzamd(unsupportedFactory, 32, defaultValue)};
    }

    @Override
    public JSONObject zzb_2(Object obj) {
        return (JSONObject) obj;
    }

    /**
     * The argument must be a zzcyl, or the cast throws ClassCastException before zzm runs.
     */
    @Override
    public void zzb(Object obj) {
        ((zzcyl) obj).zzm();
    }
}
