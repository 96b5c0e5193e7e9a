/*
 * Combines several unrelated roles in one class. The constructor sets kind, method and target, and
 * each method then casts those two untyped slots to the types its role needs, so calling a method
 * on an instance built for another role fails with ClassCastException. Kind 6 keeps typed values
 * in a private SharedPreferences file, and kind 10 reads, writes and deletes "rce_" files in the
 * app cache directory under one Mutex. forCurve builds a kind 9 instance that derives an
 * HPKE-style KEM shared secret over a NIST curve. The callbacks zza(Throwable) and zzb branch on
 * kind to handle failure and success.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.ads.internal.util.zzba
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.cloudmessaging.UnregisterRequest
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.zzbew
import com.google.android.gms.internal.ads.zzcbe
import com.google.android.gms.internal.ads.zzcbn
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzdkx
import com.google.android.gms.internal.ads.zzdtl
import com.google.android.gms.internal.ads.zzdzs
import com.google.android.gms.internal.ads.zzejg
import com.google.android.gms.internal.ads.zzepl
import com.google.android.gms.internal.ads.zzeqc
import com.google.android.gms.internal.ads.zzfix
import com.google.android.gms.internal.ads.zzfki
import com.google.android.gms.internal.ads.zzfkr
import com.google.android.gms.internal.ads.zzfku
import com.google.android.gms.internal.ads.zzfkv
import com.google.android.gms.internal.ads.zzfkx
import com.google.android.gms.internal.ads.zzflb
import com.google.android.gms.internal.ads.zzfld
import com.google.android.gms.internal.ads.zzfof
import com.google.android.gms.internal.ads.zzfoh
import com.google.android.gms.internal.ads.zzhcv
import com.google.android.gms.internal.ads.zzinv
import com.google.android.gms.internal.ads.zzinx
import com.google.android.gms.internal.cloudmessaging.zzd
import com.google.android.gms.internal.cloudmessaging.zze
import com.google.android.gms.internal.cloudmessaging.zzm
import com.google.android.gms.internal.firebase_auth_api.zzmi
import com.google.android.gms.internal.firebase_auth_api.zzmk
import com.google.android.gms.internal.firebase_auth_api.zzms
import com.google.android.gms.internal.firebase_auth_api.zznu
import com.google.android.gms.internal.firebase_auth_api.zzqu
import com.google.android.gms.internal.firebase_auth_api.zzzi
import com.google.android.gms.internal.firebase_auth_api.zzzn
import com.google.android.gms.internal.firebase_auth_api.zzzp
import com.google.android.gms.internal.firebase_auth_api.zzzq
import com.google.android.gms.internal.firebase_auth_api.zzzr
import com.google.android.gms.internal.measurement.zzo
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPrivateKeySpec
import java.security.spec.ECPublicKeySpec
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import javax.crypto.Mac
import kotlinx.coroutines.sync.Mutex

/**
 * Implements seven interfaces. Which of their methods mean anything for an instance depends on
 * what the chosen constructor put into method and target.
 */
class StorageBridge : zzfkx, zzdjm<Any?>, zzhcv<Any?>, zzo, RemoteCall<Api.AnyClient, Any?>, zzmi, CacheStore {

    companion object {
        @JvmField
        var instance: StorageBridge? = null

        /**
         * Pairs each supported NIST curve with an HMAC digest: P-256 with HmacSha256, P-384 with
         * HmacSha384 and P-521 with HmacSha512. The four-argument constructor puts the
         * KeyTemplateType in target, the curve in method and kind 9. Any other curve throws
         * GeneralSecurityException before an instance exists.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun forCurve(curve: zzzq): StorageBridge {
            return when (curve) {
                zzzq.NIST_P256 -> StorageBridge(KeyTemplateType("HmacSha256", 23, false), zzzq.NIST_P256, false, 9)
                zzzq.NIST_P384 -> StorageBridge(KeyTemplateType("HmacSha384", 23, false), zzzq.NIST_P384, false, 9)
                zzzq.NIST_P521 -> StorageBridge(KeyTemplateType("HmacSha512", 23, false), zzzq.NIST_P521, false, 9)
                else -> throw GeneralSecurityException("invalid curve type: $curve")
            }
        }
    }

    // Selects which of the shared callback behaviours this instance runs.
    @JvmField
    val kind: Int

    /**
     * First untyped slot. By role it holds a package name, an Application, a curve, a signals
     * object, a messaging object, a request or a provider.
     */
    @JvmField
    var method: Any? = null

    /**
     * Second untyped slot. By role it holds SharedPreferences, a Mutex, a KeyTemplateType, a
     * client, a request or the object whose lock the callbacks take.
     */
    @JvmField
    var target: Any? = null

    constructor() {
        kind = 12
    }

    constructor(kind: Int, method: Any?, target: Any?) {
        this.kind = kind
        this.method = method
        this.target = target
    }

    /**
     * Cache-file role. The Application supplies cacheDir, and the one Mutex is held by read, write
     * and deleteCachedFile, so file operations on the same instance run one at a time.
     */
    constructor(context: Application) {
        kind = 10
        method = context
        target = Mutex()
    }

    /**
     * Preferences role. The package name is used only in log and report text, and storeValue and
     * removeValue edit the private "paid_storage_sp" file.
     */
    constructor(context: Context) {
        kind = 6
        method = context.packageName
        target = context.getSharedPreferences("paid_storage_sp", Context.MODE_PRIVATE)
    }

    /**
     * Builds the kind 0 provider graph from the module's executor, clock, context, version,
     * settings, component and storage providers. The same header, default and params provider
     * objects are passed to both the method provider and the target provider.
     */
    constructor(paymentClientModule: PaymentClientModule, context: Context, s: String) {
        kind = 0
        val contextFactory = zzinx.a(context)
        val executorProvider = paymentClientModule.executorProvider
        val clockProvider = paymentClientModule.clockProvider
        val configFactory = zzfix(executorProvider, clockProvider, contextFactory)
        val headerProvider = zzinv.a(zzfki(executorProvider))
        val defaultProvider = zzinv.a(SharedFactories.defaultFactory)
        val paramsProvider = zzinv.a(
            zzfkr(
                contextFactory, paymentClientModule.contextProvider,
                paymentClientModule.versionInfo, configFactory, headerProvider, defaultProvider
            )
        )
        this.method = zzinv.a(zzflb(paramsProvider, headerProvider, defaultProvider))
        // The string s reaches only the target graph, which getProvider later reads.
        val idFactory = zzinx.b(s)
        this.target = zzinv.a(
            zzfkv(
                idFactory,
                paramsProvider,
                contextFactory,
                headerProvider,
                defaultProvider,
                paymentClientModule.componentModule,
                paymentClientModule.settingsProvider,
                paymentClientModule.storageProvider
            )
        )
    }

    /**
     * parent is not stored; only the client and signals are used by the kind 3 branches of the
     * callbacks.
     */
    constructor(parent: zzejg, client: zzcbn, signals: zzcbe) {
        kind = 3
        this.target = client
        this.method = signals
    }

    /**
     * flag is not stored. target comes first here, the reverse of the three-argument constructor,
     * and forCurve relies on this order.
     */
    constructor(target: Any?, method: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.method = method
        this.target = target
    }

    /**
     * Each map is copied into a new HashMap before wrapping, so later edits to the caller's maps
     * don't show through. The wrapped copy of the first map is not kept.
     */
    constructor(map: HashMap<*, *>, map1: HashMap<*, *>, map2: HashMap<*, *>) {
        kind = 13
        Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
        method = Collections.unmodifiableMap(HashMap<Any?, Any?>(map1))
        target = Collections.unmodifiableMap(HashMap<Any?, Any?>(map2))
    }

    /**
     * Valid only when target holds a zzinv, as the kind 0 constructor arranges. It casts the
     * result of zzb to zzfku.
     */
    fun getProvider() = (target as zzinv).zzb() as zzfku

    /**
     * Writes obj under key str with commit(), so the call blocks until the write finishes and the
     * returned boolean decides success. Only String, Long, Boolean and Int are accepted; any other
     * type is logged and treated as a failure. Any failure, including commit returning false, goes
     * to ErrorThrowers.report.
     */
    fun storeValue(obj: Any, str: String) {
        val str2 = method as String?
        val sharedPreferences = target as SharedPreferences
        if (if (obj is String) {
                sharedPreferences.edit().putString(str, obj).commit()
            } else if (obj is Long) {
                sharedPreferences.edit().putLong(str, obj).commit()
            } else if (obj is Boolean) {
                sharedPreferences.edit().putBoolean(str, obj).commit()
            } else if (obj is Int) {
                sharedPreferences.edit().putInt(str, obj).commit()
            } else {
                // The capacity 33 is the fixed text: 24 characters for "Unexpected object class "
                // plus 9 for " for app ". A null package name counts as "null", 4 characters, the
                // same text append writes.
                val tagName = obj.javaClass.toString()
                val tagLength = tagName.length
                val packageLength = str2.toString().length
                val tag = StringBuilder(tagLength + 33 + packageLength).apply {
                    append("Unexpected object class ")
                    append(tagName)
                    append(" for app ")
                    append(str2)
                }.toString()
                Log.e("GpidLifecycleSPHandler", tag)
                false
            }
        ) {
            // Successful write; no report is needed.
            return
        }
        // 25 is the length of "Failed to store " (16) plus " for app " (9). The value only
        // presizes the builder.
        val keyLength = str.length
        val packageLength2 = str2.toString().length
        ErrorThrowers.report(StringBuilder(keyLength + 25 + packageLength2).apply {
            append("Failed to store ")
            append(str)
            append(" for app ")
            append(str2)
        }.toString())
    }

    /**
     * Returns the UTF-8 contents of cacheDir/"rce_" + z, or null when that file is absent; for
     * example, z = "cfg" reads rce_cfg. The 4 is the length of "rce_". Holding the mutex keeps the
     * read from overlapping a write or delete on the same instance.
     */
    override suspend fun read(z: String): String? {
        val v = target as Mutex
        v.lock()
        return try {
            val cacheDir = (method as Application).cacheDir
            val str = 4 + z.length
            val tag = StringBuilder(str).append("rce_").append(z).toString()
            val file = File(cacheDir, tag)
            if (file.exists()) {
                val bytes = file.readBytes()
                val charset = StandardCharsets.UTF_8
                String(bytes, charset)
            } else {
                null
            }
        } finally {
            // Unlocking in finally means a read error still frees the mutex, so later calls don't
            // block forever.
            v.unlock()
        }
    }

    // Writes the value to a temporary file first and then renames it into place.
    override suspend fun write(z: String, str: String) {
        val v = target as Mutex
        v.lock()
        try {
            // 'A'..'z' covers 58 characters, including the six punctuation marks between 'Z' and
            // 'a'. The first 8 elements of the list kotlin.collections.a.d returns for it are
            // joined into the temporary-name suffix.
            val destination = ('A'..'z').map { it }
            val joinToString = (kotlin.collections.a.d(destination) as ArrayList<*>).subList(0, 8).joinToString("")
            val abs2 = z.length + joinToString.length
            // For example, z = "cfg" with suffix "kQzRbaTe" writes cacheDir/rce_cfgkQzRbaTe first.
            val key = StringBuilder(abs2).append(z).append(joinToString).toString()
            val context = method as Application
            val cacheDir = context.cacheDir
            val str2 = 4 + key.length
            val tag = StringBuilder(str2).append("rce_").append(key).toString()
            val file = File(cacheDir, tag)
            val bytes: ByteArray = str.toByteArray(StandardCharsets.UTF_8)
            // A leftover file with the same temporary name is removed first. If that delete fails,
            // the IOException stops the write before any bytes are written, and finally still
            // releases the mutex.
            if (file.exists() && !file.delete()) {
                throw IOException("Unable to delete existing encrypted file")
            }
            // use closes the stream even when write throws, so the rename that follows runs only
            // after a complete, closed write.
            FileOutputStream(file).use {
                it.write(bytes)
            }
            val str3 = 4 + z.length
            // Moves the finished temporary file to the "rce_" + z name that read and
            // deleteCachedFile look up. The final name therefore appears only after all bytes are
            // written.
            file.renameTo(File(context.cacheDir, StringBuilder(str3).append("rce_").append(z).toString()))
        } finally {
            v.unlock()
        }
    }

    /**
     * Rebuilds the recipient's EC private key from recipientKey.a and the sender's point from bArr
     * on the curve in method, then combines them with zzzn.f. Two HMAC steps with the digest in
     * target follow: computeHmac with no salt over the "eae_prk"-labelled input, then hkdfExpand
     * to macLength bytes with the "shared_secret"-labelled info. P-256 therefore yields 32 bytes,
     * P-384 48 and P-521 64.
     */
    @Throws(GeneralSecurityException::class)
    override fun a(bArr: ByteArray, recipientKey: zzmk): ByteArray {
        val objArr = arrayOfNulls<ByteArray>(4)
        val curve = this.method as zzzq
        val a = recipientKey.a.b()
        val d = zzzn.d(curve)
        val D = ECPrivateKeySpec(zznu.a(a), d)
        val KPB: zzzr = zzzr.f
        val privateKey = (KPB.a.zza("EC") as KeyFactory).generatePrivate(D) as ECPrivateKey
        val d2 = zzzn.d(curve)
        // bArr must be an uncompressed point on the same curve. The same bytes are reused with
        // recipientKey.b to build d3 for the expand step.
        val e = zzzn.e(d2.curve, zzzp.UNCOMPRESSED, bArr)
        val D2 = ECPublicKeySpec(e, d2)
        val publicKey = (KPB.a.zza("EC") as KeyFactory).generatePublic(D2) as ECPublicKey
        val f = zzzn.f(privateKey, publicKey)
        val d3 = zzzi.d(bArr, recipientKey.b.b())
        // The KEM id comes from zza(), so the id and the curve always come from the same method
        // slot.
        val kemId = this.zza()
        val d4 = zzzi.d(zzms.m, kemId)
        val kdf = this.target as KeyTemplateType
        // The digest's MAC length, for example 32 for HmacSha256. It is passed to zzms.b and also
        // sets the output length.
        val macLength = Mac.getInstance(kdf.tag).macLength
        objArr[0] = zzms.o
        val suiteId = objArr[0]
        objArr[1] = d4
        val charset: Charset = zzqu.a
        objArr[2] = "eae_prk".toByteArray(charset)
        objArr[3] = f
        val input: ByteArray = zzzi.d(*objArr)
        val computeHmac: ByteArray = kdf.computeHmac(input, null)
        val a4 = "shared_secret".toByteArray(charset)
        val info = zzzi.d(zzms.b(2, macLength), suiteId, d4, a4, d3)
        return kdf.hkdfExpand(macLength, computeHmac, info)
    }

    /**
     * Maps the curve in method to its KEM id constant. Any other curve goes to
     * ErrorThrowers.raise, and null is returned only if that call returns normally.
     */
    override fun zza(): ByteArray? {
        val curve = this.method as zzzq
        when (curve) {
            zzzq.NIST_P256 -> {
                return zzms.c
            }

            zzzq.NIST_P384 -> {
                return zzms.d
            }

            zzzq.NIST_P521 -> {
                return zzms.e
            }

            else -> {
                ErrorThrowers.raise("Could not determine HPKE KEM ID")
                return null
            }
        }
    }

    /**
     * Commits the removal synchronously. On failure the report builder is presized to 26, the
     * length of "Failed to remove " (17) plus " for app " (9).
     */
    fun removeValue(str: String) {
        if ((this.target as SharedPreferences).edit().remove(str).commit()) {
            return
        }
        val str2 = this.method as String?
        val keyLength = str.length
        val packageLength = str2.toString().length
        ErrorThrowers.report(StringBuilder(keyLength + 26 + packageLength).apply {
            append("Failed to remove ")
            append(str)
            append(" for app ")
            append(str2)
        }.toString())
    }

    /**
     * Returns true only when cacheDir/"rce_" + z existed and was deleted. A missing file gives
     * false without a delete attempt. Any exception, including a failed cast of method, also gives
     * false instead of propagating, and the mutex makes this wait for running reads and writes.
     */
    suspend fun deleteCachedFile(z: String): Boolean {
        val v = target as Mutex
        v.lock()
        return try {
            try {
                val cacheDir = (method as Application).cacheDir
                val str = 4 + z.length
                val tag = StringBuilder(str).append("rce_").append(z).toString()
                val file = File(cacheDir, tag)
                file.exists() && file.delete()
            } catch (e: Exception) {
                false
            }
        } finally {
            v.unlock()
        }
    }

    /**
     * Sends transaction 2 through service.D with a parcel in this order: interface token, callback
     * binder that completes source, the UnregisterRequest from target, then the ApiMetadata. Each
     * int 1 marks the next parcelable as present, as AIDL-style parcels expect, so this write
     * order must not change.
     */
    override fun k(client: Api.AnyClient, source: TaskCompletionSource<Any?>) {
        val messaging = method as zzm
        val client1 = client as zzd
        val callback = UnregisterCallback(messaging, source)
        val service = client1.service as zze
        client1.context
        val options = ComplianceOptions(-1, -1, 0, true)
        val builder = ApiMetadata.Builder()
        builder.b = false
        builder.a = options
        val metadata = builder.a()
        val request = target as UnregisterRequest
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService")
        parcel.writeStrongBinder(callback)
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeInt(1)
        metadata.writeToParcel(parcel, 0)
        service.D(2, parcel)
    }

    /**
     * Passes both slots to the zzdkx as strings, method first and target second.
     */
    override fun zza(obj: Any?) {
        (obj as zzdkx).f(method as String?, target as String?)
    }

    /**
     * Failure callback. Kind 2 ignores the error, kind 3 reports it to the remote client, kind 4
     * advances the request queue, and every other kind clears d.d under the lock.
     */
    override fun zza(e: Throwable) {
        when (kind) {
            2 -> {
            }

            3 -> {
                try {
                    val client = target as zzcbn
                    val error = zzba.zza(e)
                    val parcel = client.D()
                    // The failure goes out as transaction 2, while zzb sends success as
                    // transaction 1.
                    zzbew.c(parcel, error)
                    client.z1(2, parcel)
                } catch (e1: RemoteException) {
                    // RemoteException is logged and not rethrown, so a client that has gone away
                    // doesn't break the callback.
                    com.google.android.gms.ads.internal.util.zze.zzb("Service can't call client", e1)
                }
            }

            4 -> {
                val d = target as zzepl
                // Locks the same zzepl that the kind 4 path in zzb locks, so the queue update and
                // dispatch never interleave between success and failure.
                synchronized(d) {
                    val j = d.j
                    val request = method as zzfld
                    j.c(request)
                    var next = d.j.a()
                    // When request.v0 is set, every item d.j.a yields is passed to d.a until it
                    // returns null; otherwise at most one item is dispatched.
                    if (request.v0) {
                        while (next != null) {
                            d.a(next)
                            next = d.j.a()
                        }
                    } else if (next != null) {
                        d.a(next)
                    }
                }
            }

            else -> {
                val d = target as zzfoh
                synchronized(d) {
                    d.d = null
                }
            }
        }
    }

    override fun zzb(obj: Any?) {
        when (kind) {
            2 -> {
                // Records the current time from zzt.zzk() against field b of the zzdzs in method.
                val key = (method as zzdzs).b
                val currentTimeMillis = zzt.zzk().currentTimeMillis()
                (target as zzdtl).d.c(currentTimeMillis, key)
            }

            3 -> {
                val s = obj as String?
                try {
                    val client = target as zzcbn
                    val signals = method as zzcbe
                    val parcel = client.D()
                    // The result string is written before the signals, and the client is called
                    // with transaction 1.
                    parcel.writeString(s)
                    zzbew.c(parcel, signals)
                    client.z1(1, parcel)
                } catch (e: RemoteException) {
                    com.google.android.gms.ads.internal.util.zze.zzb("Service can't call client", e)
                }
            }

            4 -> {
                val d = target as zzepl
                val result = obj as zzeqc
                synchronized(d) {
                    // Stores the result against the request in method, then dispatches at most one
                    // next item.
                    d.j.b(result, method as zzfld)
                    val next = d.j.a()
                    if (next != null) {
                        d.a(next)
                    }
                }
            }

            else -> {
                val d = target as zzfoh
                synchronized(d) {
                    d.d = null
                    // Puts the zzfof from method back at the head of d.c, and calls d.a() only
                    // when d.e equals 1. The lock keeps this in step with the failure path, which
                    // also clears d.d.
                    d.c.addFirst(method as zzfof)
                    if (d.e == 1) {
                        d.a()
                    }
                }
            }
        }
    }
}
