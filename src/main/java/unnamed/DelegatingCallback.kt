/*
 * Implements several callback interfaces in one class that holds two untyped slots, primary and
 * secondary. What the slots mean depends on which method is called and, for the zza and zzb
 * callbacks, on the kind code. Most methods cast the slots to the types they need, so the
 * constructor values must match the path the object will later take. The RegistryHost constructor
 * sets up listener tracking: primary maps each listener to a list of keys, secondary holds the
 * last state, and updateListeners compares filtered views of the old and new states. Other paths
 * forward ad load results, post a request message, map enums through two maps, and relay success
 * or failure events.
 */
package unnamed

import android.content.Context
import android.os.BaseBundle
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.zzbjg
import com.google.android.gms.internal.ads.zzbqh
import com.google.android.gms.internal.ads.zzbwa
import com.google.android.gms.internal.ads.zzbxb
import com.google.android.gms.internal.ads.zzbxn
import com.google.android.gms.internal.ads.zzcbm
import com.google.android.gms.internal.ads.zzcbv
import com.google.android.gms.internal.ads.zzclm
import com.google.android.gms.internal.ads.zzcun
import com.google.android.gms.internal.ads.zzdec
import com.google.android.gms.internal.ads.zzdol
import com.google.android.gms.internal.ads.zzdom
import com.google.android.gms.internal.ads.zzdqm
import com.google.android.gms.internal.ads.zzdu
import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zzeml
import com.google.android.gms.internal.ads.zzemt
import com.google.android.gms.internal.ads.zzfld
import com.google.android.gms.internal.ads.zzfmd
import com.google.android.gms.internal.ads.zzfmu
import com.google.android.gms.internal.ads.zzfpp
import com.google.android.gms.internal.ads.zzfpz
import com.google.android.gms.internal.ads.zzhcv
import com.google.android.gms.internal.ads.zzhfb
import com.google.android.gms.internal.ads.zzhoo
import com.google.android.gms.internal.ads.zzhop
import com.google.android.gms.internal.ads.zzhoq
import com.google.android.gms.internal.ads.zzjb
import com.google.android.gms.internal.ads.zzjc
import com.google.android.gms.internal.ads.zzjd
import com.google.android.gms.internal.ads.zznr
import com.google.android.gms.internal.ads.zznt
import com.google.android.gms.internal.ads.zzxk
import com.google.android.gms.internal.ads.zzxy
import com.google.android.gms.internal.ads.zzxz
import java.security.GeneralSecurityException
import java.util.HashMap
import java.util.HashSet

class DelegatingCallback : MediationAdLoadCallback<Any?, Any?>, zzhcv, zzdom, zzhop, zzeb, zzdu {
    /**
     * Picks the branch in zza and zzb. The no-argument constructor sets 7 and the RegistryHost
     * constructor sets 9, and both reach the else branches. The other constructors take kind from
     * the caller.
     */
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    constructor() { kind = 7}

    /**
     * Mind the argument order: the second value goes to primary and the first value goes to
     * secondary.
     */
    constructor(kind: Int, secondaryValue: Any?, primaryValue: Any?) {
        this.kind = kind
        this.primary = primaryValue
        this.secondary = secondaryValue
    }

    /**
     * Like the three-argument form, except that secondary is taken from extra.
     */
    constructor(kind: Int, secondaryValue: Any?, primaryValue: Any?, extra: Any?) {
        this.kind = kind
        this.primary = primaryValue
        this.secondary = extra
    }

    /**
     * Unlike the three-argument form, this one stores its first value in primary and its second in
     * secondary, and kind comes last.
     */
    constructor(secondaryValue: Any?, primaryValue: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.primary = secondaryValue
        this.secondary = primaryValue
    }
    /**
     * Starts with an empty listener map in primary and with zzjc.b as the baseline state that the
     * first updateListeners call compares against.
     */
    constructor(host: RegistryHost) {
        kind = 9
        val hashMap = HashMap<zzjd, List<*>>()
        primary = hashMap
        this.secondary = zzjc.b
    }
    companion object {
        // Copy of the state that keeps only the keys named in the list.
        fun filterKeys(zzjc1: zzjc, list: List<*>): zzjc {
            // Builds a zzjb from the input, then removes from its map a every key of the input's
            // map that the list does not name. For example, keys {x, y, z} with list [x, z] leave
            // only x and z. The list becomes a HashSet so that each lookup is constant time.
            val a = zzjc1.a
            val zzjb1 = zzjb(zzjc1)
            val set = HashSet(list)
            val objectBuilder = a.keys.iterator()
            while (objectBuilder.hasNext()) {
                val s = objectBuilder.next() as String
                if (!set.contains(s))
                    zzjb1.a.remove(s)

            }
            return zzjc(zzjb1.a)
        }
    }

    private fun handleError(e: Throwable) {}
    override fun a(zzhfb1: zzhfb): Any? {
        val c = primary as zzhoo
        val d = secondary as zzhoq
        return c.a(zzhfb1.a(), d.zzb())
    }

    /**
     * Serializes the message, posts it using the string held in fifth of the MultiRoleHelper in
     * primary, and decodes the reply against the ResponseMessage default instance. Any other
     * Exception, including a failed cast, is rethrown as a NetworkException tagged FETCH_FAILED
     * and GENERIC_ERROR that carries the original message.
     */
    suspend fun sendRequest(sr: RequestMessage): Any? {
        try {

            val d = secondary as CronetFetcher
            val g = (primary as MultiRoleHelper).fifth as String
            val bs: ByteArray = sr.toBytes()
            val v = d.postProtobuf(g, bs)
            val r = v as ProtoResponse
            return r.decode(ResponseMessage.defaultInstance())
        } catch (pn1: NetworkException) {
            throw pn1
        } catch (e: Exception) {
            throw NetworkException(TaggedValue.FETCH_FAILED, TaggedValue.GENERIC_ERROR, e.message, null)
        }
    }

    /**
     * Iterates over a copy of the listener map. For each listener, the new and old states are both
     * filtered to that listener's keys, and zza() is called only when the two views differ. For
     * example, keys [a] with old {a:1, b:2} and new {a:1, b:3} make no call. The new state
     * replaces the old one only after every listener has been checked.
     */
    fun updateListeners(d: zzjc) {
        val hashMap = HashMap(primary as HashMap<*, *>)
        for (entry in hashMap.entries) {
            val key = entry.key as zzjd
            val value = entry.value as List<*>
            if (filterKeys(d, value) != filterKeys(secondary as zzjc, value)) {
                key.zza()
            }
        }
        this.secondary = d
    }

    @Throws(zzdol::class)
    override fun f(enabled: Boolean, context: Context, config: zzdec) {
        // Sets the flag on the zzfmu held in b of primary, then passes the context, wrapped in an
        // ObjectWrapper, to i2. Any Throwable from i2 becomes a zzfmd, and the outer catch turns
        // that into a zzdol built from its cause.
        try {
            val zzemt1 = primary as zzemt
            val zzfmu1 = zzemt1.b as zzfmu
            zzfmu1.b(enabled)
            try {
                zzfmu1.a.i2(ObjectWrapper(context))
            } catch (e: Throwable) {
                throw zzfmd(e)
            }
        } catch (e: zzfmd) {
            throw zzdol(e.cause)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun toEnum(o: Any?): Enum<*> {
        val e = (secondary as Map<*, *>)[o] as Enum<*>? ?: throw GeneralSecurityException("Unable to convert object enum: $o")
        return e
    }
    @Throws(GeneralSecurityException::class)
    fun toProtoEnum(e: Enum<*>): Any {
        val o = (primary as Map<*, *>)[e] ?: throw GeneralSecurityException("Unable to convert proto enum: $e")
        return o
    }

    /**
     * Reports the error's zza() value to the zzbxn in primary. A RemoteException from that call is
     * logged and not rethrown.
     */
    override fun onFailure(e: AdError) {
        try {
            (primary as zzbxn).a(e.zza())
        } catch (e1: RemoteException) {
            zzo.zzg("", e1)
        }
    }

    /**
     * A null mapper is logged and reported through zzf, and null is returned either way. A
     * non-null mapper is wrapped in zzbxb for K1, and the result is an AdEventForwarder around the
     * zzbwa in secondary. RemoteExceptions are only logged.
     */
    override fun onSuccess(o: Any?): Any? {
        val c = primary as zzbxn
        val mapper = o as UnifiedNativeAdMapper?

        if (mapper == null) {
            zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
            try {
                c.zzf("Adapter returned null.")
                return null
            } catch (e: RemoteException) {
                zzo.zzg("", e)
            }
            return null
        } else {
            try {
                c.K1(zzbxb(mapper))
            } catch (e: RemoteException) {
                zzo.zzg("", e)
            }
            val d = secondary as zzbwa
            return AdEventForwarder(d)
        }
    }

    override fun zza(o: Any?) {
        // Only kind 11 takes the zznt path. Every other kind, including the defaults 7 and 9,
        // passes 0, the a of the zzxy in primary, and secondary to a zzxz.
        when(kind) {
            11 -> {
                (o as zznt).n(primary as zznr, secondary as zzxk)
            }
            else -> {
                val a = (primary as zzxy).a
                (o as zzxz).a(0, a, secondary as zzxk)
            }
        }
    }

    override fun zza(e: Throwable) {
        // Kind 3 ignores the error. Kind 1 builds a list from secondary's fields with null where
        // zzb passes its string. Kind 2 records the error only when flag y6 reads true. Kind 4
        // sends the converted error through T1. Any other kind posts a FailureEvent for primary.
        when (kind) {
            1 -> {
                val d = secondary as zzcun
                val list = d.h.b(d.f, d.g, false, primary as String, null, d.f(),
                    d.p, d.t)
                d.i.a(list, null)
            }
            2 -> {
                val y6 = zzbjg.y6
                val aBoolean = zzba.zzc().a(y6) as Boolean
                if (aBoolean) {
                    zzt.zzh().e("omid native display exp", e)
                }
            }
            3 -> {}
            4 -> {
                try {
                    (secondary as zzcbm).T1(com.google.android.gms.ads.internal.util.zzba.zza(e))
                } catch (e1: RemoteException) {
                    zze.zzb("Service can't call client", e1)
                }
            }
            else -> {
                val d = secondary as zzfpz
                val c = d.f.c
                val c1 = primary as zzfpp
                c.p0(FailureEvent(c1, e, false, 10))
            }
        }
    }

    /**
     * Returns secondary cast to zzfld, so any other type stored there fails with
     * ClassCastException.
     */
    override fun zzb_2(): zzfld{
        return secondary as zzfld
    }

    override fun zzb(o: Any?) {
        // Success counterpart of zza(Throwable), using the same kind codes. Kind 2 acts only when
        // d.p.c() holds and the received value, d.m.j() and the View in primary are all non-null.
        // Kind 4 stamps binder-call-start only when flags S2 and T2 are both true and then calls
        // f2; when S2 is false it calls I2 with the descriptor alone. Other kinds post a
        // SuccessEvent for primary.
        when (kind) {
            1 -> {
                val c = primary as String
                val s = o as String
                val d = secondary as zzcun
                val list = d.f()
                val p = d.p
                val t = d.t
                val list1 = d.h.b(d.f, d.g, false, c, s, list, p, t)
                val o1 = d.o
                d.i.a(list1, o1)
            }
            2 -> {
                val d = secondary as zzdqm
                val c = primary as View?
                val zzeml1 = o as zzeml?
                val zzclm1 = d.m.j()
                if (d.p.c() && zzeml1 != null && zzclm1 != null && c != null) {
                    zzt.zzu().c(zzeml1.a, c)
                }
            }
            3 -> {
                (o as zzclm).R(primary as String, secondary as zzbqh)
            }
            4 -> {
                val d = secondary as zzcbm
                val c = primary as zzcbv
                val descriptor = o as ParcelFileDescriptor
                try {
                    val ew = zzbjg.S2
                    val aBoolean = zzba.zzc().a(ew) as Boolean
                    if (aBoolean) {
                        val ew1 = zzbjg.T2
                        val aBoolean2 = zzba.zzc().a(ew1) as Boolean
                        if (aBoolean2) {
                            val n: BaseBundle? = c.n
                            if (n != null) {
                                n.putLong("binder-call-start", zzt.zzk().currentTimeMillis())
                            }
                        }
                        d.f2(descriptor, c)
                    } else {
                        d.I2(descriptor)
                    }
                } catch (e: RemoteException) {
                    zze.zzb("Service can't call client", e)
                }
            }
            else -> {
                val d = secondary as zzfpz
                val c = d.f.c
                val c1 = primary as zzfpp
                c.p0(SuccessEvent(c1, 19))
            }
        }
    }
}
