/*
 * Wraps a selector and two arguments into a no-argument function, so that a call to one of many
 * routines can be built now and run later. Inside invoke, the selector fixed at construction picks
 * how the two stored arguments are cast and which routine gets them. Most branches pass the
 * arguments on to another class. A few do the work inline, such as building a name-to-index map
 * from a serial descriptor, cutting the path out of a URL, or gathering lists from nested groups.
 * The selector and both arguments are read-only properties, so an instance runs the same branch
 * every time it is invoked.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.StartError
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Gp
import com.inmobi.media.Hp
import com.inmobi.media.Nq
import com.inmobi.media.Oq
import com.inmobi.media.T5
import com.renlarix.sdk.RenlaRixOmniAd
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.LoadResult
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.di.UnityAdsModule

import kotlinx.serialization.descriptors.SerialDescriptor

import xyz.fenvaria.messenger.adapter.view_holder.FolderTabsHolder
import xyz.fenvaria.messenger.adapter.view_holder.Tab

/**
 * Deferred call bound to two arguments; [selector] picks which call runs.
 */
class ArgBoundFunction(val selector: Int, val firstArg: Any?, val secondArg: Any?) : () -> Any? {
    /**
     * Fixes the selector at 14 and stores the arguments in swapped order, so branch 14 reads the
     * Context from secondArg and the String from firstArg.
     */
    constructor(secondArg: Context, firstArg: String) :
            this(14, firstArg, secondArg)

    /**
     * Each branch casts firstArg and secondArg to the types it expects, so an instance built with
     * a selector that does not match its arguments fails with ClassCastException when invoked.
     * Branches that only cause side effects return Unit.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> return AndroidAttribution.a(firstArg as AndroidAttribution, secondArg as Context)
            1 -> return CommonInitAwaitingGetHeaderBiddingToken.a(firstArg as CommonInitAwaitingGetHeaderBiddingToken, secondArg as String)
            2 -> return StringResolver.resolve(firstArg as StringResolver, secondArg as String)
            3 -> return FolderTabsHolder.handleFolderTab(firstArg as FolderTabsHolder, secondArg as Tab.FolderTab)
            4 -> return Hp.a(firstArg as View, secondArg as Gp)
            5 -> return InMobiBanner.a(firstArg as InMobiBanner, secondArg as ByteArray)
            6 -> {
                val descriptor = firstArg as SerialDescriptor
                val format = secondArg as DecodingFormat
                // Maps each alternative name to the index of the element that declares it, and
                // LinkedHashMap keeps the names in the order they were added.
                val nameIndices = LinkedHashMap<String?, Int?>()
                val configuration = format.configuration
                DescriptorNaming.check(format, descriptor)
                val elementsCount = descriptor.elementsCount
                for (index in 0 until elementsCount) {
                    val elementAnnotations = descriptor.getElementAnnotations(index)
                    val list = ArrayList<Any?>()
                    for (annotation in elementAnnotations) {
                        if (annotation is AlternativeNames) {
                            list.add(annotation)
                        }
                    }
                    // An element counts only when exactly one AlternativeNames annotation was
                    // found; with none, or with several, the element adds no names.
                    val namesAnnotation = (if (list.size == 1) list[0] else null) as AlternativeNames?
                    if (namesAnnotation != null) {
                        val suggestedNames = namesAnnotation.names()
                        if (suggestedNames != null) {
                            for (s in suggestedNames) {
                                // The wording of the error depends on whether the descriptor's
                                // kind is the enum kind or anything else.
                                val entity : String = if (descriptor.kind == EnumSerialKind.INSTANCE) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name already seen, on this element or an earlier one, is an
                                // error. For example, element 0 suggesting a and b and element 1
                                // suggesting b throws; the message names element 1 and, through
                                // the stored index, element 0.
                                if (nameIndices.containsKey(s)) {
                                    throw DuplicateNameException(
                                        "The suggested name '" + s + "' for " + entity + " " + descriptor.getElementName(
                                            index
                                        ) + " is already one of the names for " + entity + " " + descriptor.getElementName(
                                            (MapLookup.getValue(
                                                s,
                                                nameIndices
                                            ) as Number).toInt()
                                        ) + " in " + descriptor
                                    )
                                }
                                nameIndices[s] = index
                            }
                        }
                    }
                }
                // When no element has alternative names, a shared empty map is returned instead of
                // the new one.
                if (nameIndices.isEmpty()) {
                    return EmptyMapHolder.EMPTY
                }
                return nameIndices
            }
            7 -> return LegacyLoadUseCase.b(firstArg as LegacyLoadUseCase, secondArg as AdObject)
            8 -> return LegacyLoadUseCase.a(firstArg as LegacyLoadUseCase, secondArg as LoadResult.Failure)
            9 -> return MaxAdRevenueListener.b(
                firstArg as MaxAdRevenueListener,
                secondArg as Bundle
            )
            10-> return RenlaRixOmniAd.a(firstArg as RenlaRixOmniAd, secondArg as String)
            11 -> return StringHandler.handle(firstArg as String, secondArg as StringHandler)
            12 -> return Oq.a(firstArg as View, secondArg as Nq)
            13 -> {
                val regex = firstArg as Regex
                val s = secondArg as String
                // Searches from index 0 and returns the first match, or null when the pattern does
                // not occur.
                return regex.find(s, 0)
            }
            14 -> return UnityAdsModule.c(secondArg as Context, firstArg as String)
            15 -> {
                val list = firstArg as ArrayList<*>
                val parsedUrl = secondArg as ParsedUrl
                val url = parsedUrl.url
                // An empty list returns the empty string without looking at the URL.
                if (!list.isEmpty()) {
                    val pathStart = url.indexOf('/', parsedUrl.scheme.name.length + 3)
                    if (pathStart != -1) {
                        val pathEnd = url.indexOfAny(charArrayOf('?', '#'), pathStart)
                        // The path stops before any query or fragment; in the example the '?' is
                        // at 14, which gives /p. Without either marker, the rest of the URL is
                        // returned.
                        return if (pathEnd == -1) url.substring(pathStart) else url.substring(pathStart, pathEnd)
                    }
                }
                // Also reached when no slash follows the host, so a URL without a path gives the
                // empty string.
                return ""
            }
            16 -> return com.inmobi.media.c.a(firstArg as com.inmobi.media.c, secondArg as T5)
            17 -> return com.chartboost.sdk.impl.c1.a(
                firstArg as com.chartboost.sdk.impl.v7,
                secondArg as com.chartboost.sdk.impl.c1
            )
            18 -> {
                val layout = firstArg as FrameLayout
                val handler = secondArg as com.moloco.sdk.internal.c
                val viewMap = ViewUtils.weakViewMap
                // An attached layout is passed to the handler at once. Otherwise a listener built
                // from the layout and the handler is registered, so the work can happen once the
                // layout is attached.
                if (layout.isAttachedToWindow) {
                    handler.a(layout)
                } else {
                    layout.addOnAttachStateChangeListener(com.moloco.sdk.internal.b(layout, handler, layout))
                }
                return Unit
            }
            19 -> {
                (firstArg as MolocoInitializationListener).onMolocoInitializationStatus(secondArg as MolocoInitStatus)
                return Unit
            }
            20 -> {
                (firstArg as View).removeOnAttachStateChangeListener(
                    secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u
                )
                return Unit
            }
            21 -> {
                (firstArg as FragmentPresenter).present(secondArg as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.k0)
                return Unit
            }
            22 -> {
                val s = firstArg as String
                val ad = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.a(s, ad.c, ad.e)
            }
            23 -> {
                val owner = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.v
                val source = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e?
                val primaryItems = ArrayList<Any?>()
                val secondaryFirst = ArrayList<Any?>()
                val secondarySecond = ArrayList<Any?>()
                val primaryGroups = ArrayList<Any?>()
                val alternateGroups = ArrayList<Any?>()
                // A null source gives a result whose four lists are all empty.
                if (source != null) {
                    // Each entry of source.c is one group, and each group gets its own primary and
                    // alternate list. When the branch completes, primaryGroups and alternateGroups
                    // therefore hold one list per source group, in source order.
                    for (iterable in source.c) {
                        val primaryGroup = ArrayList<Any?>()
                        val alternateGroup = ArrayList<Any?>()
                        val eligible = ArrayList<Any?>()
                        // Entries whose marker is set and not blank are skipped
                        for (item in iterable) {
                            val marker = (item as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j).d
                            if (marker != null && !marker.isBlank()) {
                                continue
                            }
                            eligible.add(item)
                        }
                        // Content of type l adds to the flat primaryItems list, to the two
                        // secondary lists shared by all groups, and to the group's own primary
                        // list. Content of type k adds only to the group's alternate list.
                        for (item in eligible) {
                            val content = (item as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j).e
                            if (content is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l) {
                                val details = content.a
                                CollectionUtils.addAllTo(details.d, primaryItems)
                                val extras = details.e
                                if (extras != null) {
                                    CollectionUtils.addAllTo(extras.b, secondaryFirst)
                                    CollectionUtils.addAllTo(extras.c, secondarySecond)
                                }
                                CollectionUtils.addAllTo(details.f, primaryGroup)
                            } else if (content is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.k) {
                                CollectionUtils.addAllTo(content.a, alternateGroup)
                            } else {
                                // Any other content type ends the whole branch with null instead
                                // of a partial result.
                                WhenChecks.unexpectedBranch()
                                return null
                            }
                        }
                        primaryGroups.add(primaryGroup)
                        alternateGroups.add(alternateGroup)
                    }
                }
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.f(
                    primaryItems,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a(null, secondaryFirst, secondarySecond),
                    primaryGroups,
                    alternateGroups
                )
            }
            24 -> {
                val view = firstArg as View?
                val group = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.z
                if (view != null) {
                    // A null view, or a view whose parent is a different group, is left untouched.
                    if (view.parent == group) {
                        group.removeView(view)
                    }
                }
                return Unit
            }
            25 -> {
                val view = firstArg as View
                val listener = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y0
                // ViewTreeObserver throws when it is used after it is no longer alive, so the
                // removal is skipped in that case.
                if (view.viewTreeObserver.isAlive) {
                    view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
                return Unit
            }
            26 -> {
                val skipAvailable = firstArg as ObservableValue
                val function = secondArg as () -> Any?
                MolocoLogger.info(
                    "AdWebViewRenderer",
                    "Countdown finished - skip button is now available"
                )
                // The flag is set before the callback runs, so the callback already sees the skip
                // as available.
                skipAvailable.value = true
                function()
                return Unit
            }
            27 -> return com.chartboost.sdk.impl.fg.a(firstArg as RewardedCallback, secondArg as Rewarded)
            28 -> return com.chartboost.sdk.impl.i.a(
                firstArg as com.chartboost.sdk.impl.i,
                secondArg as com.chartboost.sdk.impl.c0
            )
        }
        // Any selector outside 0 to 28 ends up here.
        return com.chartboost.sdk.impl.ng.a(firstArg as StartCallback, secondArg as StartError)
    }
}
