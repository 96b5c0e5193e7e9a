/*
 * Routes clicks from many screens, list rows, dialogs and ad views through one
 * View.OnClickListener, picking the handler by the integer kind fixed at construction. The target
 * is stored untyped and is cast only when a click arrives, so each creator must pair a kind with a
 * target of the matching type; a mismatch throws ClassCastException at click time. Most branches
 * pass the target and the clicked view to a static handler, while a few act inline. Any kind
 * outside 0 to 28 reaches the MessengerActivity overflow handler.
 */
package unnamed

import android.view.View

import com.android.billingclient.api.ProductDetails
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.Ao
import com.inmobi.media.Bo
import com.smaato.sdk.ng.mraid.MRAIDView

import io.torverel.marketing.promo.ui.MarketingModalDialogFragment
import io.torverel.marketing.promo.ui.MarketingPromoDialogFragment

import xyz.fenvaria.messenger.activity.ImageViewerActivity
import xyz.fenvaria.messenger.activity.MessengerActivity
import xyz.fenvaria.messenger.activity.compose.ComposeSendHelper
import xyz.fenvaria.messenger.activity.passcode.AccountPasswordPage
import xyz.fenvaria.messenger.adapter.AttachImageListAdapter
import xyz.fenvaria.messenger.adapter.blocked_message.BlockedMessageViewHolder
import xyz.fenvaria.messenger.adapter.conversation.ConversationSectionHeaderBinder
import xyz.fenvaria.messenger.adapter.draft.DraftViewHolder
import xyz.fenvaria.messenger.adapter.message.MessageListAdapter
import xyz.fenvaria.messenger.adapter.view_holder.FolderTabsHolder
import xyz.fenvaria.messenger.adapter.view_holder.MessageViewHolder
import xyz.fenvaria.messenger.fragment.BlacklistFragment
import xyz.fenvaria.messenger.fragment.bottom_sheet.CopyMessageTextFragment
import xyz.fenvaria.messenger.fragment.bottom_sheet.CustomSnoozeFragment
import xyz.fenvaria.messenger.fragment.conversation.ConversationSwipeHelper
import xyz.fenvaria.messenger.fragment.folders.FolderManagementFragment
import xyz.fenvaria.messenger.shared.data.model.Folder
import xyz.fenvaria.messenger.shared.util.DrawerItemHelper
import xyz.fenvaria.messenger.view.AttachLocationView
import xyz.fenvaria.messenger.view.preference.CleanupOldMessagesPreference

/**
 * Shared click listener that forwards a click to the handler selected by [kind].
 */
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The clicked view v is passed to every static handler, while the inline branches for kinds 7,
     * 15, 19, 20 and 25 ignore it.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> AccountPasswordPage.onSubmitClick(target as AccountPasswordPage, v)
            1 -> Ao.a(target as Bo, v)
            2 -> AttachImageListAdapter.onAttachClick(target as AttachImageListAdapter, v)
            3 -> AttachLocationView.onLocationClick(target as AttachLocationView, v)
            4 -> BlacklistFragment.onAddClick(target as BlacklistFragment, v)
            5 -> BlockedMessageViewHolder.onMessageClicked(target as BlockedMessageViewHolder, v)
            6 -> CleanupOldMessagesPreference.onCleanupClick(target as CleanupOldMessagesPreference, v)
            7 -> {
                val controller = target as SearchBoxController
                val field = controller.searchField
                // When the controller has no search field, the click does nothing: the text is not
                // cleared and clearSearch is not called.
                if (field != null) {
                    // The text is emptied before clearSearch runs, so the controller sees an empty
                    // field when it resets. If text is null, clearSearch still runs.
                    field.text?.clear()
                    controller.clearSearch()
                }
            }
            8 -> ComposeSendHelper.onSendClick(target as ComposeSendHelper, v)
            9 -> ConversationSectionHeaderBinder.onHeaderClick(target as ConversationSectionHeaderBinder, v)
            10 -> ConversationSwipeHelper.onSwipeAction(target as ConversationSwipeHelper, v)
            11 -> CopyMessageTextFragment.onCopyClick(target as CopyMessageTextFragment, v)
            12 -> CustomSnoozeFragment.onSnoozeClick(target as CustomSnoozeFragment, v)
            13 -> DraftViewHolder.onDraftClick(target as DraftViewHolder, v)
            // Here the target is the Folder data item for the row, not a UI object, so the helper
            // receives the folder that was tapped.
            14 -> DrawerItemHelper.onFolderClick(target as Folder, v)
            15 -> (target as ListRefresher).refresh()
            16 -> FolderManagementFragment.runCreateFolderClick(target as FolderManagementFragment, v)
            17 -> FolderTabsHolder.onTabClick(target as FolderTabsHolder, v)
            18 -> ImageViewerActivity.onBackClick(target as ImageViewerActivity, v)
            19 -> {
                val details = target as ProductDetails
                // Only the product id is passed on. If no purchase listener is registered, no
                // purchase starts, but the analytics event below is still tracked.
                ItcDiscountState.purchaseListener?.onPurchaseClicked(details.productId)
                // The event is sent with null as its parameters.
                ItcDiscountState.analyticsWrapper.tracker.trackEvent("ITC_discount_purchase_pressed", null)
            }
            // If the holder has no dialog, the click is a no-op.
            20 -> (target as DialogHolder).dialog?.dismiss()
            21 -> MRAIDView.c(target as MRAIDView, v)
            // The name is fully qualified because kind 21 uses a different class with the same
            // simple name MRAIDView.
            22 -> net.pubnative.lite.sdk.mraid.MRAIDView.p(target as net.pubnative.lite.sdk.mraid.MRAIDView, v)
            23 -> MarketingModalDialogFragment.onCloseButtonClick(target as MarketingModalDialogFragment, v)
            24 -> MarketingPromoDialogFragment.onRestoreClick(target as MarketingPromoDialogFragment, v)
            25 -> (target as com.google.android.material.datepicker.g).g()
            // The target is cast to MaxNativeAd, not to MaxNativeAdView, whose static method
            // receives it.
            26 -> MaxNativeAdView.b(target as MaxNativeAd, v)
            27 -> MessageListAdapter.onMessageClick(target as MessageListAdapter, v)
            28 -> MessageViewHolder.onMessageTap(target as MessageViewHolder, v)
            else -> MessengerActivity.onOverflowClick(v, target as MessengerActivity)
        }
    }
}
