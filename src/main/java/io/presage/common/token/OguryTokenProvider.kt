/*
 * Builds a bidder token by gathering app, device, SDK, privacy and ad-sync details into one
 * request body, serializing it to a string and returning it Base64-encoded. The public entry point
 * builds an i1 from the Context and the current k9_2.b response, then hands both to the internal
 * overload, which does all the assembly. When the flag checked first is false, nothing is gathered
 * and the result is null. The public path passes no campaign, creative or DSP values, so those
 * fields go out as empty strings.
 */
package io.presage.common.token

import android.content.Context
import android.util.Base64
import com.iab.omid.library.ogury.Omid
import com.ogury.core.internal.InternalCore
import com.ogury.ed.internal.a3_2
import com.ogury.ed.internal.aa
import com.ogury.ed.internal.ba_2
import com.ogury.ed.internal.ca_2
import com.ogury.ed.internal.da_2
import com.ogury.ed.internal.e2_2
import com.ogury.ed.internal.g7_2
import com.ogury.ed.internal.h9_2
import com.ogury.ed.internal.i1
import com.ogury.ed.internal.i2_2
import com.ogury.ed.internal.j9_2
import com.ogury.ed.internal.k0_2
import com.ogury.ed.internal.k9_2
import com.ogury.ed.internal.ka
import com.ogury.ed.internal.la_2
import com.ogury.ed.internal.m0_2
import com.ogury.ed.internal.m_2
import com.ogury.ed.internal.mb_2
import com.ogury.ed.internal.n8_2
import com.ogury.ed.internal.na_2
import com.ogury.ed.internal.nb_2
import com.ogury.ed.internal.o0_2
import com.ogury.ed.internal.o2_2
import com.ogury.ed.internal.p_2
import com.ogury.ed.internal.pb_2
import com.ogury.ed.internal.q9
import com.ogury.ed.internal.sa_2
import com.ogury.ed.internal.t9_2
import com.ogury.ed.internal.v9_2
import com.ogury.ed.internal.va_2
import com.ogury.ed.internal.x9_2
import com.ogury.ed.internal.xa_2
import com.ogury.ed.internal.y9_2
import com.ogury.ed.internal.z9_2

object OguryTokenProvider {
    @JvmStatic
    fun getBidderToken(context: Context): String? {
        val profigResponse = k9_2.b
        val sdkParts = e2_2(context)
        // The value derived from the Context goes only into m0_2. i1 bundles four parts: the SDK
        // part, that device part, and two further Context-bound parts.
        val deviceParts = j9_2.a_2.a(context).let {
            i1(
                sdkParts,
                m0_2(context, it),
                k0_2(context, pb_2()),
                na_2(context, n8_2.AD_SYNC)
            )
        }
        return getBidderToken(
            profigResponse = profigResponse,
            bidderTokenBodyBuilder = deviceParts
        )
    }

    internal fun getBidderToken(
        profigResponse: q9,
        bidderTokenBodyBuilder: i1,
        campaignId: String = "",
        creativeId: String = "",
        dspCreativeId: String = "",
        dspAwsRegion: String = ""
    ): String? {
        // This is the only gate: when it is false, no part is built and the method falls through
        // to return null.
        if (profigResponse.d.a) {
            with(bidderTokenBodyBuilder) {
                val appHeaderPart = with(b) {
                    o0_2(
                        b_3.b(),
                        "android",
                        a.packageName,
                        try {
                            // A failed package lookup or a null versionName both yield an empty
                            // string, so the app header still gets a version value.
                            a.packageManager.getPackageInfo(
                                a.packageName,
                                0
                            ).versionName ?: ""
                        } catch (e: Exception) {
                            ""
                        },
                        bidderTokenBodyBuilder.d.a(3, ca_2(bidderTokenBodyBuilder.d)) as String?
                    )
                }
                val sdkPlaceHolderPart = va_2("4.7.0")
                // Each a(index, ...) call on d returns an untyped value that is cast here; a null
                // result leaves that field null rather than throwing.
                val displayPart = with(d) {
                    sa_2(
                        null,
                        null,
                        null,
                        a(6, aa(this)) as String?,
                        a(7, da_2(this)) as String?,
                        a(8, la_2(this)) as String?
                    )
                }
                val systemPart = with(d) {
                    xa_2(
                        a(9, ka(this)) as String?,
                        null,
                        a(1, x9_2(this)) as String?,
                        null
                    )
                }
                val androidSystemPart = with(d) {
                    mb_2(
                        a(15, v9_2(this)) as String?,
                        a(16, ba_2(this)) as Boolean?
                    )
                }
                val devicePart = with(d) {
                    i2_2(
                        null,
                        null,
                        a(4, y9_2(this)) as String?,
                        a(4, z9_2(this)) as String?,
                        displayPart,
                        systemPart,
                        null,
                        null,
                        androidSystemPart
                    )
                }
                val appBody = nb_2(a3_2.a())
                val adRequestBody = o2_2(dspCreativeId, dspAwsRegion)
                val adHeader = m_2(
                    null,
                    campaignId,
                    creativeId,
                    null,
                    adRequestBody
                )
                val resourceAccessPart = g7_2(
                    if (k9_2.b.f.a) {
                        try {
                            // reading Omid throws when the OMID library cannot be used
                            Omid.a
                            true
                        } catch (e: Exception) {
                            false
                        }
                    } else {
                        false
                    },
                    3
                )
                val adSyncRequestBody = p_2.a_2()
                // Only c is set on the object from p_2.a_2(), to the ad header carrying the
                // campaign and creative IDs. Its a, b and d are copied as they are into the final
                // p_2, together with the resource-access part.
                val adSyncRequestBodyBuilder = adSyncRequestBody.let {
                    it.c = adHeader
                    it
                }
                val adSyncRequestBodyInstance = p_2(
                    adSyncRequestBodyBuilder.a,
                    adSyncRequestBodyBuilder.b,
                    adSyncRequestBodyBuilder.c,
                    adSyncRequestBodyBuilder.d,
                    resourceAccessPart
                )
                // The consent token is read through InternalCore using the Context held in a. The
                // two age-related flags are looked up by key.
                val privacyPart = a.run {
                    h9_2(
                        InternalCore.getToken(a, "consent_token"),
                        a3_2.a("IS_CHILD_UNDER_COPPA"),
                        a3_2.a("IS_UNDER_AGE_OF_GDPR_CONSENT")
                    )
                }
                val requestBodyInstance =
                    t9_2(
                        null,
                        null,
                        appHeaderPart,
                        sdkPlaceHolderPart,
                        devicePart,
                        privacyPart,
                        appBody,
                        adSyncRequestBodyInstance,
                        null
                    )
                // The body is turned into a serializable object by a() and then rendered to a
                // string. Kotlin's toByteArray encodes it as UTF-8, and NO_WRAP keeps the token on
                // a single line with no line breaks.
                val request = requestBodyInstance.a().toString()
                return Base64.encodeToString(request.toByteArray(), Base64.NO_WRAP)
            }
        }
        return null
    }
}
