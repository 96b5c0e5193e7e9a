/*
 * Single Function0 class that stands for many parameterless callbacks. Each instance stores a kind
 * number and one target object, and invoke() switches on the kind to call the matching static
 * helper, mostly lazyValue, on the target's class. The kind selects both the helper and the cast
 * applied to target, so the two must be chosen together. A mismatched target fails with
 * ClassCastException when invoke runs, not at construction.
 */
package unnamed;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.inmobi.media.Ee;
import com.inmobi.media.H1;
import com.inmobi.media.Id;
import com.inmobi.media.J3;
import com.renlarix.sdk.RenlaRixOmniAd;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.activity.ImageViewerActivity;
import xyz.fenvaria.messenger.activity.MediaGridActivity;
import xyz.fenvaria.messenger.activity.main.MainNavigationConversationListActionDelegate;
import xyz.fenvaria.messenger.activity.main.MainSearchHelper;
import xyz.fenvaria.messenger.adapter.draft.DraftLinkApplier;
import xyz.fenvaria.messenger.adapter.draft.DraftListAdapter;
import xyz.fenvaria.messenger.adapter.draft.DraftMultiSelectDelegate;
import xyz.fenvaria.messenger.adapter.draft.DraftShareFragment;
import xyz.fenvaria.messenger.adapter.draft.DraftViewHolder;
import xyz.fenvaria.messenger.adapter.message.MessageLinkApplier;
import xyz.fenvaria.messenger.adapter.message.MessageListAdapter;
import xyz.fenvaria.messenger.adapter.message.MessageListDataProvider;
import xyz.fenvaria.messenger.adapter.view_holder.FolderTabsHolder;
import xyz.fenvaria.messenger.adapter.view_holder.MessageViewHolder;
import xyz.fenvaria.messenger.fragment.FolderConversationListFragment;
import xyz.fenvaria.messenger.fragment.bottom_sheet.MessageShareFragment;
import xyz.fenvaria.messenger.fragment.conversation.MessageListManager;
import xyz.fenvaria.messenger.fragment.message.MessageListNotificationManager;
import xyz.fenvaria.messenger.fragment.message.MessageSearchHelper;
import xyz.fenvaria.messenger.fragment.message.attach.MessageVideoEncoder;
import xyz.fenvaria.messenger.fragment.settings.GlobalSettingsFragment;
import xyz.fenvaria.messenger.fragment.settings.HelpAndFeedbackFragment;
import xyz.fenvaria.messenger.utils.multi_select.MessageMultiSelectDelegate;

public final class DispatchFunction implements Function0 {
  public final int kind;
  public final Object target;

  /**
   * The argument order is target first and kind second, the reverse of the field order. The
   * parameter name does not limit the type: any object that the chosen case casts to works.
   */
  public DispatchFunction(Object network, int i) {
    this.kind = i;
    this.target = network;
  }

  @Override
  public final Object invoke() {
	int kind = this.kind;
    Object target = this.target;

    // Kinds 0 to 28 have their own cases. Every other value, including negatives, reaches the
    // default branch, so an out-of-range kind calls the RenlaRixOmniAd helper instead of raising
    // an error.
    switch (kind) {
      case 0:
        // Each case returns whatever its helper computes, typed as Object, so callers cast the
        // result back to the type they expect.
        return DraftLinkApplier.lazyValue((DraftLinkApplier) target);
      case 1:
        return DraftListAdapter.lazyValue((DraftListAdapter) target);
      case 2:
        return DraftMultiSelectDelegate.lazyValue((DraftMultiSelectDelegate) target);
      case 3:
        return DraftShareFragment.lazyValue((DraftShareFragment) target);
      case 4:
        return DraftViewHolder.lazyValue((DraftViewHolder) target);
      case 5:
        return Ee.a((Ee) target);
      case 6:
        // Here the cast type, SessionDependency, is not the class whose helper runs.
        return FirebaseSessionsDependencies.a((SessionDependency) target);
      case 7:
        return FolderConversationListFragment.lazyValue((FolderConversationListFragment) target);
      case 8:
        return FolderTabsHolder.lazyValue((FolderTabsHolder) target);
      case 9:
        return GlobalSettingsFragment.lazyValue((GlobalSettingsFragment) target);
      case 10:
        return H1.a((H1) target);
      case 11:
        // As in case 6, the cast type, PromoDialog, differs from the class whose helper is called.
        return HelpAndFeedbackFragment.lazyValue((PromoDialog) target);
      case 12:
        return Id.a((Id) target);
      case 13:
        return ImageViewerActivity.lazyValue((ImageViewerActivity) target);
      case 14:
        return J3.b((com.inmobi.media.s3) target);
      case 15:
        // This is the only branch that reads a field instead of passing the target to a static
        // helper. It unwraps the holder's callable and returns its findJavaDeclaration result.
        return ((CallableHolder) target).callable.findJavaDeclaration();
      case 16:
        return MainNavigationConversationListActionDelegate.lazyValue((MainNavigationConversationListActionDelegate) target);
      case 17:
        return MainSearchHelper.lazyValue((MainSearchHelper) target);
      case 18:
        return MediaGridActivity.lazyValue((MediaGridActivity) target);
      case 19:
        return MessageLinkApplier.lazyValue((MessageLinkApplier) target);
      case 20:
        return MessageListAdapter.lazyValue((MessageListAdapter) target);
      case 21:
        return MessageListDataProvider.lazyValue((MessageListDataProvider) target);
      case 22:
        return MessageListManager.lazyValue((MessageListManager) target);
      case 23:
        return MessageListNotificationManager.lazyValue((MessageListNotificationManager) target);
      case 24:
        return MessageMultiSelectDelegate.lazyValue((MessageMultiSelectDelegate) target);
      case 25:
        return MessageSearchHelper.lazyValue((MessageSearchHelper) target);
      case 26:
        return MessageShareFragment.lazyValue((MessageShareFragment) target);
      case 27:
        return MessageVideoEncoder.lazyValue((MessageVideoEncoder) target);
      case 28:
        return MessageViewHolder.lazyValue((MessageViewHolder) target);
      default:
        return RenlaRixOmniAd.f((RenlaRixOmniAd) target);
    }
  }
}
