/*
 * Gathers many unrelated interface implementations in one class whose int kind picks the behaviour
 * of the methods that several kinds share: c_4 branches on 22 and 23, g on 24, and zza_5 on 1 to
 * 13, while the other methods ignore kind. Shared instances for the used kinds sit in static
 * fields, so a caller picks a behaviour by picking an instance. Much of the code converts Tink key
 * and parameter objects to and from serialized protobuf form, checked by type URL and output
 * prefix type. Other parts merge maps, verify a signed message against a Base64 keyset, convert a
 * binder, read flag values and build a JSON record of an ad request and its response.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Base64;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbut;
import com.google.android.gms.internal.ads.zzcbx;
import com.google.android.gms.internal.ads.zzcyj;
import com.google.android.gms.internal.ads.zzejd;
import com.google.android.gms.internal.ads.zzejj;
import com.google.android.gms.internal.ads.zzguz;
import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zzhep;
import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhfd;
import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhfl;
import com.google.android.gms.internal.ads.zzhfm;
import com.google.android.gms.internal.ads.zzhga;
import com.google.android.gms.internal.ads.zzhge;
import com.google.android.gms.internal.ads.zzhgm;
import com.google.android.gms.internal.ads.zzhgo;
import com.google.android.gms.internal.ads.zzhgs;
import com.google.android.gms.internal.ads.zzhhn;
import com.google.android.gms.internal.ads.zzhhq;
import com.google.android.gms.internal.ads.zzhib;
import com.google.android.gms.internal.ads.zzhic;
import com.google.android.gms.internal.ads.zzhii;
import com.google.android.gms.internal.ads.zzhir;
import com.google.android.gms.internal.ads.zzhjc;
import com.google.android.gms.internal.ads.zzhjh;
import com.google.android.gms.internal.ads.zzhjt;
import com.google.android.gms.internal.ads.zzhjy;
import com.google.android.gms.internal.ads.zzhkn;
import com.google.android.gms.internal.ads.zzhlf;
import com.google.android.gms.internal.ads.zzhmw;
import com.google.android.gms.internal.ads.zzhmz;
import com.google.android.gms.internal.ads.zzhnt;
import com.google.android.gms.internal.ads.zzhnz;
import com.google.android.gms.internal.ads.zzhoc;
import com.google.android.gms.internal.ads.zzhoj;
import com.google.android.gms.internal.ads.zzhoo;
import com.google.android.gms.internal.ads.zzhoq;
import com.google.android.gms.internal.ads.zzhos;
import com.google.android.gms.internal.ads.zzhot;
import com.google.android.gms.internal.ads.zzhru;
import com.google.android.gms.internal.ads.zzhry;
import com.google.android.gms.internal.ads.zzhsc;
import com.google.android.gms.internal.ads.zzhsg;
import com.google.android.gms.internal.ads.zzhtn;
import com.google.android.gms.internal.ads.zzhtr;
import com.google.android.gms.internal.ads.zzhtw;
import com.google.android.gms.internal.ads.zzhuk;
import com.google.android.gms.internal.ads.zzhum;
import com.google.android.gms.internal.ads.zzhuo;
import com.google.android.gms.internal.ads.zziao;
import com.google.android.gms.internal.ads.zziau;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.ads.zzige;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahk;
import com.google.android.gms.internal.measurement.zzahl;
import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzaho;
import com.google.android.gms.internal.measurement.zzahz;
import com.google.android.gms.internal.measurement.zzaia;
import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.internal.measurement.zzail;
import com.google.android.gms.internal.measurement.zzaim;
import com.google.android.gms.internal.measurement.zzaix;
import com.google.android.gms.internal.measurement.zzaiy;
import com.google.android.gms.internal.measurement.zzajd;
import com.google.android.gms.internal.measurement.zzaje;
import com.google.android.gms.internal.play_billing.zzgf;
import com.google.android.gms.measurement.internal.zzfy;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every listed interface is implemented by the same object, so one instance can be handed out
 * under any of them; kind is its only instance state.
 */
public final class MultiKindDispatcher
        implements zzbut,
        ValueProvider,
        zzcyj,
        BinderInterfaceFactory,
        CallbackTarget,
        zzgvc,
        MessageInfoFactory,
        zzhep,
        zzhoj,
        zzhnz,
        zzhoc,
        zzhmw,
        zzhmz {
    /**
     * One shared instance per kind, with none for 14 to 21. A kind that a method's switch does not
     * name takes that method's default branch, so kind1 used through g parses AES-EAX templates
     * and kind22 used through zza_5 returns -1.
     */
    public static final MultiKindDispatcher kind1 = new MultiKindDispatcher(1);
    public static final MultiKindDispatcher kind2 = new MultiKindDispatcher(2);
    public static final MultiKindDispatcher kind3 = new MultiKindDispatcher(3);
    public static final MultiKindDispatcher kind4 = new MultiKindDispatcher(4);
    public static final MultiKindDispatcher kind5 = new MultiKindDispatcher(5);
    public static final MultiKindDispatcher kind6 = new MultiKindDispatcher(6);
    public static final MultiKindDispatcher kind7 = new MultiKindDispatcher(7);
    public static final MultiKindDispatcher kind8 = new MultiKindDispatcher(8);
    public static final MultiKindDispatcher kind9 = new MultiKindDispatcher(9);
    public static final MultiKindDispatcher kind10 = new MultiKindDispatcher(10);
    public static final MultiKindDispatcher kind11 = new MultiKindDispatcher(11);
    public static final MultiKindDispatcher kind12 = new MultiKindDispatcher(12);
    public static final MultiKindDispatcher kind13 = new MultiKindDispatcher(13);
    public static final MultiKindDispatcher kind22 = new MultiKindDispatcher(22);
    public static final MultiKindDispatcher kind23 = new MultiKindDispatcher(23);
    public static final MultiKindDispatcher kind24 = new MultiKindDispatcher(24);
    public static final MultiKindDispatcher kind25 = new MultiKindDispatcher(25);
    public static final MultiKindDispatcher kind26 = new MultiKindDispatcher(26);
    public static final MultiKindDispatcher kind27 = new MultiKindDispatcher(27);
    public static final MultiKindDispatcher kind28 = new MultiKindDispatcher(28);
    public static final MultiKindDispatcher kind29 = new MultiKindDispatcher(29);

    // Selects which behaviour the shared interface methods use.
    public final int kind;

    /**
     * Any int is accepted without a check; an unknown kind is not rejected here and only changes
     * which default branch a switching method takes.
     */
    public MultiKindDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Returns target as is when source is empty. Otherwise, if target's b flag is false, an empty
     * target is replaced by new zzgf() and a non-empty one by new zzgf(target) with b set to true,
     * so the caller's original object is not the one written to; a target whose b is already true
     * is written directly. The result then has b() called and receives every source entry through
     * putAll.
     */
    public static final zzgf mergeMaps(Object target, Object source) {
        zzgf merged = (zzgf) target;
        AbstractMap additions = (zzgf) source;
        if (!additions.isEmpty()) {
            if (!merged.b) {
                if (merged.isEmpty()) {
                    merged = new zzgf();
                } else {
                    merged = new zzgf(merged);
                    merged.b = true;
                }
            }
            merged.b();
            if (!additions.isEmpty()) {
                merged.putAll(additions);
            }
        }
        return merged;
    }

    /**
     * Decodes and parses the keyset, rejects disallowed key material and empty keysets, builds a
     * handle, then requires every entry to parse and be supported and at most one enabled key to
     * be primary before wrapping the handle as a SignatureVerifier and checking the message's
     * signature over its data. Success returns Unit.INSTANCE.
     */
    public static Unit verifyWithKeyset(SignedMessage message, String encodedKeyset)
            throws GeneralSecurityException, VerificationException {
        // Declared outside the loops because the primary-key scan below starts from it; it starts
        // at 0, so that scan covers every entry.
        int index = 0;
        // Flag 0 is Base64.DEFAULT. This call is outside the try, so malformed Base64 does not
        // become the "invalid keyset" failure below.
        byte[] keysetBytes = Base64.decode(encodedKeyset, 0);
        List entries;
        KeysetHandle handle;
        try {
            ProtoExtensionRegistry extensionRegistry = ProtoExtensionRegistry.DEFAULT;
            int protoMarker = KeysetProtoSupport.marker;
            Keyset keyset = Keyset.parseFrom(keysetBytes, ProtoExtensionRegistry.DEFAULT);
            // Secret key material is rejected; only the remaining material types may be used.
            for (KeysetKey key : (Iterable<KeysetKey>) keyset.getKeyList()) {
                // With the mapping below, the rejected indices 2, 3 and 4 name
                // UNKNOWN_KEYMATERIAL, SYMMETRIC and ASYMMETRIC_PRIVATE; a key whose index is 5 or
                // 6 passes this loop.
                if (key.getKeyData().getKeyMaterialTypeIndex() == 2
                        || key.getKeyData().getKeyMaterialTypeIndex() == 3
                        || key.getKeyData().getKeyMaterialTypeIndex() == 4) {
                    int materialType = key.getKeyData().getKeyMaterialTypeIndex();
                    // The final branch pairs with the first test: 2 gives UNKNOWN_KEYMATERIAL, 3
                    // SYMMETRIC, 4 ASYMMETRIC_PRIVATE, 5 ASYMMETRIC_PUBLIC, 6 REMOTE and any other
                    // value UNRECOGNIZED.
                    String materialName = materialType != 2
                            ? materialType != 3
                            ? materialType != 4
                            ? materialType != 5
                            ? materialType != 6 ? "UNRECOGNIZED" : "REMOTE"
                            : "ASYMMETRIC_PUBLIC"
                            : "ASYMMETRIC_PRIVATE"
                            : "SYMMETRIC"
                            : "UNKNOWN_KEYMATERIAL";
                    throw new GeneralSecurityException("keyset contains key material of type " + materialName
                            + " for type url " + key.getKeyData().getTypeUrl());
                }
            }
            // The material loop passes trivially on zero keys, so an empty keyset is caught here
            // instead.
            if (keyset.getKeyCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
            entries = KeysetHandle.entriesOf(keyset);
            // The ID and primary checks run only when this expression is null. Since the two Class
            // objects compared first are different classes, that happens when the registry's
            // locked flag is set; while it is clear, a new ValidationConfig(0) is produced and the
            // checks are skipped.
            if ((ValidationConfig.class.equals(ParsingConfig.class)
                    ? ValidationConfig.class.cast(ConfigDefaults.parsingConfig)
                    : ValidationConfig.class.equals(ValidationConfig.class)
                            && !((AtomicBoolean) ConfigRegistry.INSTANCE.locked).get()
                            ? ValidationConfig.class.cast(new ValidationConfig(0))
                            : null) == null) {
                // Rejects a repeated key ID, for example two entries both with id 7, and requires
                // at least one entry flagged primary, whatever its status.
                HashSet seenIds = new HashSet<>();
                Iterator iterator = entries.iterator();
                boolean hasPrimary = false;
                while (iterator.hasNext()) {
                    KeysetEntry entry = (KeysetEntry) iterator.next();
                    int id = entry.id;
                    if (seenIds.contains(id)) {
                        throw new GeneralSecurityException("KeyID " + id
                                + " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.");
                    }
                    seenIds.add(id);
                    hasPrimary |= entry.isPrimary;
                }
                if (!hasPrimary) {
                    throw new GeneralSecurityException("Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.");
                }
            }
            HashMap annotations = new HashMap<>();
            handle = new KeysetHandle(entries, annotations, false, 16);
        } catch (InvalidProtoException invalid) {
            ErrorThrowers.fail("invalid keyset");
            return null;
        }
        PrimitiveRegistry registry = PrimitiveRegistries.global;
        // The outer loop only searches for the first ENABLED entry. Everything inside its if runs
        // once for that entry and always leaves the method, so the other entries matter only
        // through the inner scans over the whole list.
        for (int i = 0; i < entries.size(); i++) {
            KeyStatus status = ((KeysetEntry) entries.get(i)).status;
            KeyStatus enabled = KeyStatus.ENABLED;
            if (status == enabled) {
                int checked = 0;
                // Every entry, enabled or not, is checked, not just the one found above.
                while (checked < entries.size()) {
                    KeysetEntry checkedEntry = (KeysetEntry) entries.get(checked);
                    // An entry passes when it did not fail to parse and KeysetHandle.isSupported
                    // accepts its source key; the first that fails stops verification with its
                    // index and type URL, taken from a legacy proto key's serialization or
                    // "(unknown)" for any other key type.
                    if (!checkedEntry.parseFailed && KeysetHandle.isSupported(checkedEntry.sourceKey)) {
                        checked++;
                        continue;
                    }
                    ParsedKey parsedKey = checkedEntry.key;
                    String typeUrl;
                    if (parsedKey instanceof LegacyProtoKey) {
                        LegacyProtoKey legacyKey = (LegacyProtoKey) parsedKey;
                        SecretAccess token = SecretAccess.TOKEN;
                        ProtoKeySerialization serialization = legacyKey.serialization;
                        LegacyProtoKey.checkAccess(serialization, token);
                        typeUrl = (String) serialization.typeUrl;
                    } else {
                        typeUrl = "(unknown)";
                    }
                    StringBuilder builder = new StringBuilder();
                    StringBuilders.appendIndexed(checked, "Key parsing of key with index ", " and type_url ", typeUrl, builder);
                    throw new GeneralSecurityException(builder.append(" failed, unable to get primitive").toString());
                }
                int primitivesMarker = KeysetPrimitives.marker;
                boolean foundPrimary = false;
                // Counts entries that are both ENABLED and primary across the handle; meeting a
                // second one stops with "keyset contains multiple primary keys".
                for (; index < entries.size(); index++) {
                    KeysetEntry entry = handle.getEntry(index);
                    if (entry.status == enabled && entry.isPrimary) {
                        if (foundPrimary) {
                            ErrorThrowers.fail("keyset contains multiple primary keys");
                            return null;
                        }
                        foundPrimary = true;
                    }
                }
                // The wrapper is looked up by the SignatureVerifier class in the global registry;
                // no registration throws with that class's name.
                PrimitiveWrapperEntry wrapperEntry =
                        (PrimitiveWrapperEntry) ((Map) registry.wrappers).get(SignatureVerifier.class);
                if (wrapperEntry == null) {
                    throw new GeneralSecurityException(
                            "No wrapper registered for primitive class: ".concat(SignatureVerifier.class.getName()));
                }
                RegistryWrapContext context = new RegistryWrapContext(registry, wrapperEntry);
                SignatureVerifier verifier = (SignatureVerifier) wrapperEntry.wrapper.wrap(handle, context);
                // Any GeneralSecurityException from verify becomes a VerificationException with
                // the verify category and failure codes; the caught exception is not passed on.
                try {
                    verifier.verify(message.getSignature().toByteArray(), message.getData().toByteArray());
                } catch (GeneralSecurityException e) {
                    throw new VerificationException(ErrorCodes.VERIFY_CATEGORY, ErrorCodes.VERIFY_FAILED, null, null);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only when no entry has status ENABLED.
        ErrorThrowers.fail("keyset must contain at least one ENABLED key");
        return null;
    }

    /**
     * Always throws; pairs with supportsClass, which returns false for every class.
     */
    @Override
    public MessageInfo rejectClass(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean supportsClass(Class cls) {
        return false;
    }

    /**
     * Serializes an AES-CTR-HMAC AEAD key into proto form: the AES-CTR parameters take key.a.c,
     * the AES key bytes come from key.b, the HMAC parameters are derived from key.a by zzhjt.d,
     * and the HMAC key bytes come from key.c. Inner messages are built first: parameters go into
     * the AES-CTR key, then that key and the HMAC key go into the outer key, which is serialized
     * last.
     */
    @Override
    public zzhos c(zzhes parameters) throws GeneralSecurityException {
        zzhge key = (zzhge) parameters;
        SerializationBundle serialization = zzhjt.a;
        zzifg keyBuilder = zzhru.H();
        zzifg aesCtrKeyBuilder = zzhry.G();
        zzifg aesCtrParamsBuilder = zzhsc.E();
        int ivSize = key.a.c;
        aesCtrParamsBuilder.l();
        ((zzhsc) aesCtrParamsBuilder.c).G(ivSize);
        zzhsc aesCtrParams = (zzhsc) aesCtrParamsBuilder.m();
        aesCtrKeyBuilder.l();
        ((zzhry) aesCtrKeyBuilder.c).I(aesCtrParams);
        byte[] aesKeyBytes = key.b.a.b();
        ByteArrayString aesKeyValue = zziei.A(aesKeyBytes, 0, aesKeyBytes.length);
        aesCtrKeyBuilder.l();
        ((zzhry) aesCtrKeyBuilder.c).J(aesKeyValue);
        zzhry aesCtrKey = (zzhry) aesCtrKeyBuilder.m();
        keyBuilder.l();
        ((zzhru) keyBuilder.c).J(aesCtrKey);
        zzifg hmacKeyBuilder = zzhtn.H();
        zzhgm keyParameters = key.a;
        zzhtr hmacParams = zzhjt.d(keyParameters);
        hmacKeyBuilder.l();
        ((zzhtn) hmacKeyBuilder.c).K(hmacParams);
        byte[] hmacKeyBytes = key.c.a.b();
        ByteArrayString hmacKeyValue = zziei.A(hmacKeyBytes, 0, hmacKeyBytes.length);
        hmacKeyBuilder.l();
        ((zzhtn) hmacKeyBuilder.c).L(hmacKeyValue);
        zzhtn hmacKey = (zzhtn) hmacKeyBuilder.m();
        keyBuilder.l();
        ((zzhru) keyBuilder.c).K(hmacKey);
        zziei serializedKey = ((zzhru) keyBuilder.m()).d();
        zzhfm outputPrefixType = zzhjt.a(keyParameters.e);
        Integer idRequirement = key.e;
        // Packs the fixed AesCtrHmacAeadKey type URL and the serialized bytes with zzhfl.c, the
        // output prefix mapped from key.a.e and the ID requirement key.e.
        return zzhos.a(
                "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
                serializedKey,
                zzhfl.c,
                outputPrefixType,
                idRequirement
        );
    }

    @Override
    public Object c_4(zzhes key) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Kinds 22 and 23 build their own primitive; every other kind takes the default, which
        // builds a zzhlf from the key bytes, typedKey.c and the parameters' b value.
        switch (kind) {
            case 22:
                return zziao.b((zzhgo) key);
            case 23: {
                zzhhn typedKey = (zzhhn) key;
                PrimitiveFactorySet factories = zzhhq.a;
                // zzhkn.b() is first called only as a probe: if it throws GeneralSecurityException
                // the zziau object is returned, otherwise it is called a second time and that
                // Cipher's provider is passed to zzhkn.
                try {
                    zzhkn.b();
                } catch (GeneralSecurityException e) {
                    // Fall back when the cipher is not available.
                    return new zziau(typedKey.b.a.b(), typedKey.c.b());
                }
                Cipher cipher = zzhkn.b();
                return new zzhkn(typedKey.b.a.b(), typedKey.c.b(), cipher.getProvider());
            }
            default: {
                zzhjc typedKey = (zzhjc) key;
                zzhjh keyParameters = typedKey.a;
                return new zzhlf(typedKey.b.a.b(), typedKey.c, typedKey.a.b);
            }
        }
    }

    /**
     * Takes the current registry from zzhnt.b.a, finds the wrapper registered for primitiveClass
     * and wraps the keyset data with an adapter over that registry and wrapper. An unregistered
     * class throws with the class's text, for example "No wrapper found for interface X".
     */
    @Override
    public Object d(zzhfd keysetData, Class primitiveClass) throws GeneralSecurityException {
        zzhoo registry = (zzhoo) zzhnt.b.a.get();
        HashMap wrappers = registry.b;
        if (wrappers.containsKey(primitiveClass)) {
            zzhoq wrapper = (zzhoq) wrappers.get(primitiveClass);
            return wrapper.a(keysetData, new PrimitiveWrapperAdapter(registry, wrapper, false, 8));
        }
        String message = "No wrapper found for ";
        String className = primitiveClass.toString();
        if (className.length() != 0) {
            message = message.concat(className);
        } else {
            message = new String(message);
        }
        throw new GeneralSecurityException(message);
    }

    /**
     * Builds the KmsAeadKey template: the format message holds only the key URI from
     * kmsParameters.a, and the output prefix type is mapped from kmsParameters.b.
     */
    @Override
    public zzhot e(zzhfj parameters) throws GeneralSecurityException {
        zzhic kmsParameters = (zzhic) parameters;
        SerializationBundle serialization = KmsAeadProtoSerialization.serialization;
        zzhfm outputPrefixType = KmsAeadProtoSerialization.toOutputPrefixType(kmsParameters.b);
        zzifg formatBuilder = zzhuk.F();
        String keyUri = kmsParameters.a;
        formatBuilder.l();
        ((zzhuk) formatBuilder.c).H(keyUri);
        zzhuk format = (zzhuk) formatBuilder.m();
        return zzhot.a(
                "type.googleapis.com/google.crypto.tink.KmsAeadKey",
                outputPrefixType,
                (ByteArrayString) format.d()
        );
    }

    /**
     * A null binder gives null; a binder whose local interface in this process is already an
     * HpoaService is returned as that object; any other binder is wrapped in a SplitInstallBinder
     * with the same descriptor string, so calls go through the binder.
     */
    @Override
    public Object asHpoaService(IBinder binder) {
        int marker = HpoaServiceHolder.marker;
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHpoaService");
        if (localInterface instanceof HpoaService) {
            return (HpoaService) localInterface;
        }
        return new SplitInstallBinder(binder, "com.google.android.play.core.hsdp.protocol.IHpoaService");
    }

    /**
     * Kind 24 parses KmsAeadKey templates and every other kind parses AesEaxKey templates. A
     * template whose type URL does not match is reported through ReportHelper and null is returned
     * if report returns.
     */
    @Override
    public zzhfj g(zzhot parametersProto) throws GeneralSecurityException {
        int kind = this.kind;
        zzhga parameters = null;
        switch (kind) {
            case 24: {
                SerializationBundle serialization = KmsAeadProtoSerialization.serialization;
                zzhtw keyTemplate = parametersProto.b;
                // Only this exact type URL is accepted; the comparison is case-sensitive string
                // equality.
                if (keyTemplate.D().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    zzhuk format;
                    try {
                        zziei value = keyTemplate.E();
                        zziew extensionRegistry = zziew.a;
                        int marker = ProtobufSupport.marker;
                        // A proto parse error arrives as zzige and goes to throwSecurityException
                        // with a prefix naming the format.
                        format = zzhuk.E(value, zziew.b);
                    } catch (zzige e) {
                        ErrorThrowers.throwSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                        return parameters;
                    }
                    String keyUri = format.D();
                    zzhfm outputPrefixType = parametersProto.c;
                    zzhib variant;
                    // Only two output prefix types are accepted: zzhfm.c maps to variant zzhib.b
                    // and zzhfm.e to zzhib.c; any other value throws with that value's a text.
                    if (outputPrefixType == zzhfm.c) {
                        variant = zzhib.b;
                    } else {
                        if (outputPrefixType != zzhfm.e) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(outputPrefixType.a));
                        }
                        variant = zzhib.c;
                    }
                    parameters = new zzhic(keyUri, variant);
                } else {
                    ReportHelper.report("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: "
                            .concat(String.valueOf(keyTemplate.D())));
                }
                return parameters;
            }
            default: {
                SerializationBundle serialization = zzhjy.a;
                zzhtw keyTemplate = parametersProto.b;
                if (keyTemplate.D().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    zzhsg format;
                    try {
                        zziei value = keyTemplate.E();
                        zziew extensionRegistry = zziew.a;
                        int marker = ProtobufSupport.marker;
                        format = zzhsg.F(value, zziew.b);
                    } catch (zzige e) {
                        ErrorThrowers.throwSecurityException("Parsing AesEaxParameters failed: ", e);
                        return parameters;
                    }
                    // The builder gets format.E(), then format.D().D(), then c(), and its d field
                    // is set from the template's output prefix type through zzhjy.b; the result of
                    // d() becomes the returned parameters.
                    zzhgs builder = new zzhgs();
                    builder.a(format.E());
                    builder.b(format.D().D());
                    builder.c();
                    builder.d = zzhjy.b(parametersProto.c);
                    parameters = builder.d();
                } else {
                    ReportHelper.report("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: "
                            .concat(String.valueOf(keyTemplate.D())));
                }
                return parameters;
            }
        }
    }

    /**
     * Parses a KmsEnvelopeAeadKey serialization: a wrong type URL is reported and yields null if
     * report returns, the key proto must have version 0, and only output prefix types zzhfm.c and
     * zzhfm.e are accepted.
     */
    @Override
    public zzhes h(zzhos keySerialization) throws GeneralSecurityException {
        SerializationBundle serialization = zzhir.a;
        String typeUrl = keySerialization.a;
        String expectedTypeUrl = "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
        boolean matches = typeUrl.equals(expectedTypeUrl);
        if (!matches) {
            ReportHelper.report("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
            return null;
        } else {
            zzhum keyProto;
            try {
                zziei value = keySerialization.c;
                zziew extensionRegistry = zziew.a;
                int marker = ProtobufSupport.marker;
                // Parsing, the version test and the prefix test all run inside one try, so only
                // the zzige catch below applies to them.
                keyProto = zzhum.F(value, zziew.b);
                int version = keyProto.D();
                if (version != 0) {
                    String prefix = "KmsEnvelopeAeadKeys are only accepted with version 0, got ";
                    String keyText = String.valueOf(keyProto);
                    int keyTextLength = keyText.length();
                    // The capacity is only a size hint; the message is the prefix followed by the
                    // key proto's text, so a version 1 key puts its whole string form in the
                    // error.
                    StringBuilder builder = new StringBuilder(keyTextLength + 58);

                    throw new GeneralSecurityException(
                            builder.append(prefix).append(keyText).toString()
                    );
                } else {
                    zzhuo keyParameters = keyProto.E();
                    zzhfm outputPrefixType = keySerialization.e;
                    // Whenever no exception is thrown, expectedPrefix ends equal to
                    // outputPrefixType: zzhfm.c keeps it at c, and zzhfm.e moves it to e, so the
                    // accepted prefix is what zzhir.b receives.
                    zzhfm expectedPrefix = zzhfm.c;
                    if (outputPrefixType != expectedPrefix) {
                        expectedPrefix = zzhfm.e;
                        if (outputPrefixType != expectedPrefix) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(outputPrefixType.a));
                        }
                    }

                    return zzhii.d(zzhir.b(keyParameters, expectedPrefix), keySerialization.f);
                }
            } catch (zzige e) {
                // A proto parse failure goes to throwSecurityException with a prefix naming the
                // key type; null is returned only if that call returns.
                ErrorThrowers.throwSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                return null;
            }
        }
    }

    /**
     * Each call creates a new SplitIterator for the given splitter and sequence.
     */
    @Override
    public Iterator i(zzguz splitter, CharSequence sequence) {
        return new SplitIterator(splitter, sequence);
    }

    /**
     * Always returns null.
     */
    @Override
    public zzea zza_8() {
        return null;
    }

    /**
     * kind selects which flag value is returned: kinds 1, 2 and 4 to 12 read a value through their
     * accessors, 13 returns a Boolean, and 3 or any other kind returns the int -1.
     */
    @Override
    public Object zza_5() {
        switch (kind) {
            case 1: {
                List flags = zzfy.a;
                // Kind 1 alone casts its result to int before boxing; the other cases return the
                // accessor's value boxed as it is.
                return (int) zzags.c.get().h();
            }
            case 2: {
                List flags = zzfy.a;
                return zzags.c.get().zzE();
            }
            case 4: {
                List flags = zzfy.a;
                return ((zzaho) zzahn.c.b.b).zzc();
            }
            case 5: {
                List flags = zzfy.a;
                return ((zzaho) zzahn.c.b.b).zzd();
            }
            case 6: {
                List flags = zzfy.a;
                return ((zzaje) zzajd.c.b.b).zza();
            }
            case 7: {
                List flags = zzfy.a;
                return ((zzahl) zzahk.c.b.b).zzc();
            }
            case 8: {
                List flags = zzfy.a;
                return ((zzaiy) zzaix.c.b.b).zza();
            }
            case 9: {
                List flags = zzfy.a;
                return zzaif.c.get().zzg();
            }
            case 10: {
                List flags = zzfy.a;
                return zzaif.c.get().zzd();
            }
            case 11: {
                List flags = zzfy.a;
                return ((zzaim) zzail.c.b.b).zzb();
            }
            case 12: {
                List flags = zzfy.a;
                return zzags.c.get().zza();
            }
            case 13: {
                // new Boolean gives a fresh object rather than Boolean.TRUE or Boolean.FALSE, so
                // callers must compare the result with equals, not ==.
                boolean enabled = ((zzaia) zzahz.c.b.b).zza();
                return new Boolean(enabled);
            }
            default:
                return -1;
        }
    }

    /**
     * Builds a JSON object holding request, response and flags from the exchange: the request
     * always gets base_url and signals, the response gets body, headers, response_code and
     * latency, and flags comes from the request info.
     */
    @Override
    public JSONObject zzb_2(Object source) throws JSONException {
        zzejd exchange = (zzejd) source;
        JSONObject result = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        FlagDescriptor includeRequestFlag = zzbjg.Oa;
        // The request URL and POST body are added only when flag zzbjg.Oa reads true through
        // zzba.zzc(); otherwise those two keys are never written.
        if ((Boolean) zzba.zzc().a(includeRequestFlag)) {
            zzcbx requestInfo = exchange.c;
            request.put("ad_request_url", requestInfo.f);
            request.put("ad_request_post_body", requestInfo.c);
        }

        zzcbx requestInfo = exchange.c;
        request.put("base_url", requestInfo.b);
        request.put("signals", exchange.b);
        zzejj responseInfo = exchange.a;
        response.put("body", responseInfo.c);
        // Headers are passed through zzay.zza().zzm before being stored rather than put directly.
        response.put("headers", zzay.zza().zzm(responseInfo.b));
        response.put("response_code", responseInfo.a);
        response.put("latency", responseInfo.d);
        result.put("request", request);
        result.put("response", response);
        // flags sits at the top level beside request and response, read from the same request info
        // as base_url.
        result.put("flags", requestInfo.h);
        return result;
    }
}
