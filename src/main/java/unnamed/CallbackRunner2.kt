/*
 * Runs one deferred callback, picking the work by an integer kind set at construction and casting
 * the stored target and argument to the types that kind expects. Most kinds hand the pair straight
 * to a static or instance method on an SDK class. A few do the work inline: resizing a video
 * layout, reporting a failed ad show, hiding a view, applying a vendor-disclosure HTTP response,
 * restoring list focus, and opening or refreshing a vendor details fragment. Nothing is checked
 * when the object is built. A kind whose target or argument has the wrong type fails only when
 * run() executes.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.hardware.SensorEventListener
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.sdk.AppLovinAd
import com.inmobi.media.Xk
import com.ironsource.Y2
import com.ironsource.Zd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.g0
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.q0
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.u
import com.pubmatic.sdk.common.cache.POBCacheManager
import com.pubmatic.sdk.common.view.cta.POBCTAOverlayDragAnimator
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics
import com.smaato.sdk.ng.models.IntegrationType
import com.smaato.sdk.ng.vpaid.PlayerInfo
import com.smaato.sdk.ng.vpaid.VideoAd
import com.smaato.sdk.ng.vpaid.vast.ViewControllerVast
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.ironsourceads.rewarded.RewardedAd
import com.unity3d.mediation.LevelPlayAdError
import kotlin.jvm.functions.Function0
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no state beyond the three constructor values. The meaning of target and argument depends
 * entirely on kind, so the creator must pair them to match the branch in run().
 */
class CallbackRunner2(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        // Kinds 0 to 28 each have their own branch. Every other value, including negatives, falls
        // to the else branch, which casts target to hb and argument to LevelPlayAdError.
        when (kind) {
            0 -> Xk.a(target as com.inmobi.media.ol, argument as Bitmap)

            1 -> Y2.b(target as Y2, argument as IronSourceError)

            2 -> Zd.c(target as Zd, argument as IronSourceError)

            // For kinds 3, 8, 9 and 24, the object whose class owns the called helper arrives as
            // argument, not as target. The helper's parameter order is kept as it is.
            3 -> Zd.b(target as RewardedAd, argument as Zd)

            4 -> (target as VideoAd).r(argument as IntegrationType)

            5 -> com.applovin.impl.adview.a.a(
                target as com.applovin.impl.adview.a,
                argument as MotionEvent
            )

            6 -> com.applovin.impl.adview.a.s(
                target as com.applovin.impl.adview.a,
                argument as WebView
            )

            7 -> com.applovin.impl.adview.a.o(
                target as com.applovin.impl.adview.a,
                argument as AppLovinAd
            )

            8 -> com.ironsource.a3.c(target as BannerAdView, argument as com.ironsource.a3)

            9 -> com.ironsource.a3.b(target as IronSourceError, argument as com.ironsource.a3)

            10 -> com.ironsource.ag.c(target as com.ironsource.ag, argument as String)

            11 -> com.applovin.impl.sdk.nativeAd.b.e(
                target as com.applovin.impl.sdk.nativeAd.b,
                argument as AppLovinNativeAdImpl
            )

            12 -> com.applovin.impl.mediation.b.a(
                target as com.applovin.impl.mediation.b,
                argument as com.applovin.impl.g3
            )

            13 -> (target as com.smaato.sdk.ng.vpaid.c).e(argument as PlayerInfo)

            14 -> com.applovin.impl.mediation.c.a(
                target as com.applovin.impl.mediation.c,
                argument as com.applovin.impl.g3
            )

            15 -> {
                val videoController = target as com.smaato.sdk.ng.vpaid.d
                val player = argument as MediaPlayer
                // The controller's current mute state is passed to k together with false before
                // the layout is resized. A 1280×720 video, for example, passes 1280 and 720 to
                // adjustLayoutParams.
                val viewController: ViewControllerVast = videoController.a
                videoController.k(viewController.isMute(), false)
                viewController.adjustLayoutParams(player.getVideoWidth(), player.getVideoHeight())
            }

            // Here argument is the ad unit id string, and the failure message is always the fixed
            // not-loaded text.
            16 -> (target as MolocoUnityShowCallback).onAdShowFailed(
                argument as String,
                "Ad cannot be shown as it was not loaded"
            )

            17 -> {
                val callback = target as MolocoUnityShowCallback
                val e = argument as MolocoAdError
                // The failure is reported with the error's own ad unit id, and the error's
                // toString() is used as the message.
                callback.onAdShowFailed(e.adUnitId, e.toString())
            }

            18 -> {
                val view = target as View
                val function = argument as Function0<*>?
                view.setVisibility(8)
                function?.invoke()
            }

            19 -> {
                val response = target as Response<*>
                val detailsFragment = argument as u
                // Any exception from casting or parsing the body is caught and logged below, so
                // the runnable never throws from this branch. When that happens, G is left
                // unchanged.
                try {
                    var objGet: JSONObject? = null

                    // A null body skips everything, so G stays at its previous value. A non-null
                    // body that parses without error sets G to 1 even when f returns null.
                    if (response.body() != null) {
                        val body = response.body() as String?
                        val jsonObject: JSONObject? =
                            if ((body != null)) JSONObject(body) else null
                        if (jsonObject != null) {
                            // f receives J and the parsed object. The result becomes the adapter's
                            // k, and p is then recomputed through a(), after k has been replaced.
                            objGet = detailsFragment.f(detailsFragment.J, jsonObject)
                        }
                        if (objGet != null) {
                            val adapter = detailsFragment.B
                            if (adapter != null) {
                                adapter.k = objGet
                                adapter.p = adapter.a()
                            }
                        }
                        detailsFragment.G = 1
                    }
                } catch (e: Exception) {
                    // The exception message may be null. The call passes it along with the fixed
                    // prefix and the "TV Vendor" label.
                    com.appsflyer.internal.h.o(
                        "Error while fetching IAB Vendor Disclosure details:  ",
                        e.message,
                        "TV Vendor"
                    )
                }
            }

            20 -> {
                val layoutManager = target as LinearLayoutManager?
                val listFragment = argument as g0
                // Nothing happens if the layout manager is null or position M is not currently
                // laid out, because findViewByPosition then returns null.
                if (layoutManager != null) {
                    val focusedChild = layoutManager.findViewByPosition(listFragment.M)
                    if (focusedChild != null) {
                        focusedChild.requestFocus()
                        // 8 and 32768 are AccessibilityEvent.TYPE_VIEW_FOCUSED and
                        // TYPE_VIEW_ACCESSIBILITY_FOCUSED. Sending both announces the newly
                        // focused row to accessibility services.
                        focusedChild.sendAccessibilityEvent(8);
                        focusedChild.sendAccessibilityEvent(32768);
                    }
                }
            }

            21 -> {
                val listFragment = target as g0
                val vendorId = argument as String
                // The branch does nothing unless the list fragment is attached and h rejects
                // nothing for this vendor id.
                if (listFragment.isAdded() && !listFragment.isDetached() &&
                    !com.lansano.otpublishers.headless.Internal.a.h(vendorId)
                ) {
                    var i = -1
                    // D picks the IAB or Google flow, ignoring case. Any other value of D leaves
                    // the branch without doing anything.
                    if ("iab".equals(listFragment.D, ignoreCase = true)) {
                        // A missing vendor triggers reInitVendorArray, but the flow continues
                        // either way. If c is null, the branch ends at the sdk check.
                        if (listFragment.c?.getVendorDetails("iab", vendorId) == null) {
                            listFragment.c?.reInitVendorArray()
                        }
                        val sdk: OTPublishersHeadlessSDK? = listFragment.c
                        if (sdk != null) {
                            if (listFragment.H.getVisibility() == 0) {
                                i = listFragment.H.getId()
                            } else if (listFragment.I.getVisibility() == 0) {
                                i = listFragment.I.getId()
                            }

                            val fragment: Fragment? =
                                listFragment.childFragmentManager.findFragmentByTag("OT_VENDOR_DETAILS")

                            // Reuse the details fragment that is already shown
                            if (fragment is u && fragment.isAdded()) {
                                listFragment.r = fragment
                                val otSdk = fragment.x
                                // The IAB lookup needs a numeric id. A vendor id that is not an
                                // integer makes toInt() throw NumberFormatException here.
                                val otSDKParsedData = otSdk?.getVendorDetails(vendorId.toInt())
                                fragment.y = otSDKParsedData

                                // A is cleared and G reset to 0 so the reused fragment forgets the
                                // previous vendor's disclosure data. Kind 19 sets G back to 1 once
                                // a response arrives.
                                fragment.A = JSONObject()
                                fragment.G = 0
                                // When l is null, the new vendor details are stored but the view
                                // is neither refreshed nor scrolled.
                                if (fragment.l != null) {
                                    fragment.i()
                                    val scrollView: ScrollView = fragment.u
                                    scrollView.scrollTo(0, 0)
                                    return
                                }
                                return
                            }
                            val eventSender = listFragment.e
                            val isBottomLayout = listFragment.Q
                            // A new details fragment is built only when no attached one is found
                            // under the OT_VENDOR_DETAILS tag. That tag is also written into its
                            // arguments bundle.
                            val detailsFragment = u()
                            val bundle = Bundle()
                            bundle.putString("FRAGMENT_TAG", "OT_VENDOR_DETAILS")
                            detailsFragment.setArguments(bundle)
                            detailsFragment.z = listFragment
                            detailsFragment.x = sdk
                            detailsFragment.y = sdk.getVendorDetails(vendorId.toInt())
                            detailsFragment.C = eventSender
                            detailsFragment.K = isBottomLayout
                            detailsFragment.L = i
                            listFragment.r = detailsFragment
                            val colorProperty = listFragment.b0
                            if (colorProperty != null) {
                                // M is assigned on the class, not on the new instance, so the
                                // color is shared. When b0 is null, whatever value M already had
                                // is kept.
                                u.M = colorProperty
                            }
                            // h takes over showing the new fragment. listFragment.r already points
                            // to it.
                            listFragment.h(detailsFragment)
                            return
                        }
                        return
                    }
                    // This mirrors the IAB flow with q0 fragments. The vendor id stays a string,
                    // so no integer parsing happens.
                    if ("google".equals(listFragment.D, ignoreCase = true)) {
                        if (listFragment.c?.getVendorDetails("google", vendorId) == null) {
                            listFragment.c?.reInitVendorArray()
                        }
                        val sdk: OTPublishersHeadlessSDK? = listFragment.c
                        if (sdk != null) {
                            if (listFragment.H.getVisibility() == 0) {
                                i = listFragment.H.getId()
                            } else if (listFragment.I.getVisibility() == 0) {
                                i = listFragment.I.getId()
                            }
                            val fragment: Fragment? =
                                listFragment.childFragmentManager.findFragmentByTag("OT_VENDOR_DETAILS")

                            // Reuse the details fragment that is already shown
                            if (fragment is q0 && fragment.isAdded()) {
                                listFragment.s = fragment
                                val otSdk = fragment.j
                                // Unlike the IAB reuse path, only k is replaced. No other
                                // per-vendor state is reset before the refresh.
                                fragment.k = otSdk?.getVendorDetails("google", vendorId)

                                if (fragment.e != null) {
                                    fragment.a()
                                    val scrollView: ScrollView = fragment.h
                                    scrollView.scrollTo(0, 0)
                                    return
                                }
                                return
                            }
                            val eventSender2 = listFragment.e
                            val isBottomLayout2 = listFragment.Q
                            val googleFragment = q0()
                            val bundle2 = Bundle()
                            bundle2.putString(
                                "FRAGMENT_TAG",
                                "OT_VENDOR_DETAILS"
                            )
                            googleFragment.arguments = bundle2
                            googleFragment.l = listFragment
                            googleFragment.j = sdk
                            googleFragment.k = sdk.getVendorDetails("google", vendorId)
                            googleFragment.m = eventSender2
                            googleFragment.s = isBottomLayout2
                            googleFragment.t = i
                            listFragment.s = googleFragment
                            val colorProperty2 = listFragment.b0
                            if (colorProperty2 != null) {
                                q0.u = colorProperty2
                            }
                            listFragment.h(googleFragment)
                            return
                        }
                        return
                    }
                }
            }

            // Kinds 22 to 28 and the else branch only forward the cast pair to helpers on the
            // target's or argument's class.
            22 -> POBCacheManager.c(
                target as POBCacheManager,
                argument as POBCacheManager.UserAgentListener
            )

            23 -> POBCTAOverlayDragAnimator.b(
                target as POBCTAOverlayDragAnimator,
                argument as View
            )

            24 -> POBCrashAnalytics.a(target as Context, argument as POBCrashAnalytics)

            25 -> com.applovin.impl.mediation.h.f(
                target as com.applovin.impl.mediation.h,
                argument as Runnable
            )

            26 -> com.applovin.impl.h0.b(target as com.applovin.impl.h0, argument as SensorEventListener)

            27 -> com.ironsource.hb.j((target as com.ironsource.hb), argument as String)

            28 -> com.ironsource.hb.k((target as com.ironsource.hb), argument as com.ironsource.jb)

            else -> com.ironsource.hb.l(target as com.ironsource.hb, argument as LevelPlayAdError)
        }
    }
}
