/*
 * Routes clicks from many unrelated views through one listener class. The integer kind, fixed at
 * construction, selects a switch case, and that case casts the stored target and argument to the
 * types it expects. Most cases pass target, argument and the clicked view to a static handler on
 * another class. A few do the work inline: recording a recent emoji, resetting a stored preference
 * and syncing a radio group, running a listener before dismissing a dialog, or showing a details
 * fragment. Instances share no state; each holds only its three final values.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ironsource.D8;
import com.torverel.ivorysdk.core.AdModuleBridgeHelper;
import com.torverel.trumpet.model.Environment;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import xyz.fenvaria.messenger.activity.compose.ComposeSendHelper;
import xyz.fenvaria.messenger.activity.main.MainNavigationController;
import xyz.fenvaria.messenger.adapter.AttachContactAdapter;
import xyz.fenvaria.messenger.adapter.AttachImageListAdapter;
import xyz.fenvaria.messenger.adapter.BlacklistAdapter;
import xyz.fenvaria.messenger.adapter.MediaGridAdapter;
import xyz.fenvaria.messenger.adapter.blocked_message.BlockedMessageViewHolder;
import xyz.fenvaria.messenger.adapter.conversation.ConversationListAdapter;
import xyz.fenvaria.messenger.adapter.conversation.ConversationSectionHeaderBinder;
import xyz.fenvaria.messenger.adapter.draft.DraftViewHolder;
import xyz.fenvaria.messenger.adapter.view_holder.BlacklistViewHolder;
import xyz.fenvaria.messenger.adapter.view_holder.ConversationViewHolder;
import xyz.fenvaria.messenger.adapter.view_holder.ImageViewHolder;
import xyz.fenvaria.messenger.adapter.view_holder.MessageViewHolder;
import xyz.fenvaria.messenger.fragment.bottom_sheet.LinkLongClickFragment;
import xyz.fenvaria.messenger.fragment.conversation.ConversationSwipeHelper;
import xyz.fenvaria.messenger.fragment.folders.FoldersActionListener;
import xyz.fenvaria.messenger.fragment.folders.FoldersAdapter;
import xyz.fenvaria.messenger.fragment.message.attach.AttachmentManager;
import xyz.fenvaria.messenger.fragment.message.send.SendMessageManager;
import xyz.fenvaria.messenger.shared.crosspromo.PromoApp;
import xyz.fenvaria.messenger.shared.data.model.Conversation;
import xyz.fenvaria.messenger.view.ColorPreference;
import xyz.fenvaria.messenger.view.SelectedAttachmentView;
import xyz.fenvaria.messenger.view.preference.AutoReplyListPreference;
import xyz.fenvaria.messenger.view.preference.CleanupOldMessagesPreference;

/**
 * Nothing checks that kind matches the types of target and argument when the object is built, so a
 * wrong pairing fails only on click, as a ClassCastException from that case's cast.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Kinds 0 to 28 each have their own case; any other value, negative ones included, falls
     * through to the default case.
     */
    public final int kind;
    /**
     * First object the chosen case casts. Its required type depends on kind: for example
     * ColorPreference for kind 7, but a List for kind 8.
     */
    public final Object target;
    /**
     * Second object for the handler: kind 24 expects another View.OnClickListener here, kind 25 a
     * String and kind 26 a JSONObject.
     */
    public final Object argument;
    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in break or return, so one branch runs per click; each static handler
        // call receives the clicked view as its last argument.
        switch (kind) {
            case 0:
                AdModuleBridgeHelper.BannerAdInstance.a(
                        (AdModuleBridgeHelper.BannerAdInstance) target,
                        (AdModuleBridgeHelper) argument,
                        view);
                break;
            case 1:
                AttachContactAdapter
                        .onContactClicked((Conversation) target, (AttachContactAdapter) argument, view);
                break;
            case 2:
                AttachImageListAdapter
                        .onImageClicked((ImageViewHolder) target, (AttachImageListAdapter) argument, view);
                break;
            case 3:
                AutoReplyListPreference.Holder
                        .onHolderClicked((AutoReplyListPreference.Holder) target, (Function1) argument, view);
                break;
            case 4:
                BlacklistAdapter
                        .onItemClicked((BlacklistAdapter) target, (BlacklistViewHolder) argument, view);
                break;
            case 5:
                BlockedMessageViewHolder.onImageClicked(
                        (BlockedMessageViewHolder) target,
                        (View) argument,
                        view);
                break;
            case 6:
                CleanupOldMessagesPreference
                        .onOptionClicked((CleanupOldMessagesPreference) target, (CheckedTextView) argument, view);
                break;
            case 7:
                ColorPreference.onColorClicked((ColorPreference) target, (List) argument, view);
                break;
            case 8:
                // Here the List is the target and the helper instance the argument, the reverse of
                // cases such as 4 or 20 where the instance comes first; case 11 uses the same
                // order as this one.
                ComposeSendHelper.onSendClicked((List) target, (ComposeSendHelper) argument, view);
                break;
            case 9:
                ConversationSectionHeaderBinder.onHeaderClicked(
                        (ConversationSectionHeaderBinder) target,
                        (TextView) argument,
                        view);
                break;
            case 10:
                // Calls listener.itemClicked directly with the stored conversation; the clicked
                // view is not used.
                ConversationItemHolder holder = (ConversationItemHolder) target;
                Conversation conversation = (Conversation) this.argument;
                holder.listener.itemClicked(conversation);
                break;
            case 11:
                ConversationSwipeHelper
                        .onActionClicked((List) target, (ConversationSwipeHelper) argument, view);
                break;
            case 12:
                ConversationViewHolder
                        .onConversationClicked((ConversationViewHolder) target, (ConversationListAdapter) argument, view);
                break;
            case 13:
                D8.b((D8) target, (D8.b) argument, view);
                break;
            case 14:
                Activity activity = (Activity) target;
                PromoCellBinding binding = (PromoCellBinding) this.argument;
                // Removes the KEY_ENFORCE_ENVIRONMENT entry, since putString with a null value
                // acts as remove on Android; apply updates the in-memory preferences at once and
                // writes to disk in the background.
                activity
                        .getSharedPreferences("com.torverel.trumpet.prefs", 0)
                        .edit()
                        .putString("com.torverel.trumpet.KEY_ENFORCE_ENVIRONMENT", null)
                        .apply();
                RadioGroup radioGroup = (RadioGroup) binding.radioGroup;
                // The environment is read after that removal, and the matching radio button is
                // checked; for example STAGING checks R.id.staging.
                Environment environment =
                        EnvironmentSettings.Companion.getInstance(activity).getEnvironment();
                int i;
                switch (environment) {
                    case TEST:
                        i = R.id.test;
                        break;
                    case STAGING:
                        i = R.id.staging;
                        break;
                    case PRODUCTION:
                        i = R.id.production;
                        break;
                    default:
                        // If this helper call returns, the method exits before check, so the radio
                        // group keeps its current selection.
                        Unreachable.noWhenBranchMatched();
                        return;
                }
                radioGroup.check(i);
                break;
            case 15:
                DraftViewHolder
                        .onDraftClicked((DraftViewHolder) target, (View) argument, view);
                break;
            case 16:
                EmojiGridItem owner = (EmojiGridItem) target;
                EmojiEntry item = (EmojiEntry) argument;
                EmojiPickerState emojiState = owner.pickerState;
                Emoji emoji = item.emoji;
                // The picker's callback runs before the recent list is touched.
                emojiState.onEmojiSelected.invoke(emoji);
                RecentEmojis stateValue = (RecentEmojis) emojiState.recents.getValue();
                // These getClass calls act as null checks: a null recents value or a null store
                // throws NullPointerException here.
                stateValue.getClass();
                RecentEmojiStore store = stateValue.store;
                store.getClass();
                // load must return a mutable list, because the code below trims it and inserts
                // into it.
                List recentList = store.load();
                // Removing an existing copy keeps each emoji at most once, so a re-picked emoji
                // moves to the front instead of appearing twice.
                if (recentList.contains(emoji)) {
                    recentList.remove(emoji);
                }
                // Caps the list at 30. A list of 30 without this emoji is cut to indexes 0 to 28
                // and grows back to 30 after the insert; a list of 30 that held it drops to 29 on
                // removal and skips the trim.
                if (recentList.size() >= 30) {
                    recentList.subList(29, recentList.size()).clear();
                }
                // Index 0 holds the newest pick. The whole list is then serialized with Gson using
                // the store's list type and saved under key_recent_emojis.
                recentList.add(0, emoji);
                ((SharedPreferences) store.preferences).edit().putString(
                        "key_recent_emojis", new Gson().toJson(recentList, (Type) store.listType))
                        .apply();
                break;
            case 17:
                FoldersAdapter.Holder
                        .onItemClick((FoldersAdapter.Holder) target, (FoldersActionListener) argument, view);
                break;
            case 18:
                LinkLongClickFragment
                        .onOptionClicked((View) target, (LinkLongClickFragment) argument, view);
                break;
            case 19:
                MainNavigationController
                        .onPromoAppClicked((MainNavigationController) target, (PromoApp) argument, view);
                break;
            case 20:
                MediaGridAdapter
                        .onImageClicked((MediaGridAdapter) target, (ImageViewHolder) argument, view);
                break;
            case 21:
                MessageViewHolder
                        .onMessageClicked((MessageViewHolder) target, (View) argument, view);
                break;
            case 22:
                SelectedAttachmentView
                        .onAttachmentClicked((AttachmentManager) target, (Uri) argument, view);
                break;
            case 23:
                SendMessageManager
                        .onDialogClicked((AlertDialog) target, (FragmentActivity) argument, view);
                break;
            case 24:
                // The wrapped listener gets the same view and runs before dismiss(1) is called.
                ActionDialog owner5 = (ActionDialog) target;
                ((View.OnClickListener) this.argument).onClick(view);
                owner5.dismiss(1);
                break;
            case 25:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g bridge =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g) target;
                String text = (String) argument;
                // Passes the String argument to b.a on the target; the clicked view is not used.
                bridge.b.a(text);
                break;
            case 26:
                com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.h adapter =
                        (com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.h) target;
                JSONObject json = (JSONObject) argument;
                // Builds a fragment from the adapter's k and l values and the clicked item's JSON,
                // then assigns it the adapter's m. Calling getClass on m throws
                // NullPointerException if m is null.
                com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.t detailsFragment =
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.m(
                                adapter.k, json, adapter.l);
                OTPublishersHeadlessSDK sdk = adapter.m;
                sdk.getClass();
                detailsFragment.h_2 = sdk;
                // The fragment is shown only when it is not yet added and the adapter's context j
                // is a FragmentActivity; in every other case the click has no visible effect.
                if (!detailsFragment.isAdded()) {
                    Context host = adapter.j;
                    FragmentActivity fragmentActivity = (host instanceof FragmentActivity ? (FragmentActivity) host : null);
                    if (fragmentActivity != null) {
                        androidx.fragment.app.FragmentManager supportFragmentManager =
                                fragmentActivity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                        transaction.k(detailsFragment);
                        detailsFragment.show(transaction, "OT_IAB_ILLUSTRATION_DETAILS_TAG");
                    }
                }
                break;
            case 27:
                com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.u adapter15 =
                        (com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.u) target;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.m model =
                        (com.lansano.otpublishers.headless.cmp.ui.datamodels.m) argument;
                // Cases 27, 28 and default share one pattern: the adapter's stored function is
                // invoked with field a of the clicked model.
                adapter15.f.invoke(model.a);
                break;
            case 28:
                com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.x adapter16 =
                        (com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.x) target;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.m model2 =
                        (com.lansano.otpublishers.headless.cmp.ui.datamodels.m) argument;
                adapter16.g.invoke(model2.a);
                break;
            // Any kind outside 0 to 28 lands here too, so such a dispatcher needs a z adapter and
            // an m model.
            default:
                com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.z adapter17 =
                        (com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.z) target;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.m model3 =
                        (com.lansano.otpublishers.headless.cmp.ui.datamodels.m) argument;
                adapter17.f.invoke(model3.a);
                break;
        }
    }
}
