/*
 * Lets one class stand in for many single-argument callbacks. The constructor stores a receiver
 * and an integer kind, and invoke switches on the kind. Each branch casts the receiver and
 * argument to the types it expects, then either calls a static helper or runs a short action
 * inline. Branches run only for their side effects return Unit.INSTANCE. A receiver or argument of
 * the wrong type for its kind shows up only when invoke runs, as a ClassCastException. Kinds 0
 * through 28 each have their own branch, and any other kind falls to the default.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.chartboost.sdk.internal.interruption.InterruptionController;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDataSerializer;
import com.inmobi.media.Ej;
import com.inmobi.media.Kb;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource;
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;
import com.unity3d.ads.core.domain.events.AdRevenueObserver;
import com.unity3d.ads.core.domain.events.LifecycleEventObserver;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xyz.fenvaria.messenger.activity.ImageViewerActivity;
import xyz.fenvaria.messenger.adapter.blocked_message.BlockedMessageLinkApplier;
import xyz.fenvaria.messenger.adapter.blocked_message.BlockedMessageViewHolder;
import xyz.fenvaria.messenger.adapter.draft.DraftLinkApplier;
import xyz.fenvaria.messenger.adapter.draft.DraftShareFragment;
import xyz.fenvaria.messenger.adapter.draft.DraftViewHolder;
import xyz.fenvaria.messenger.fragment.conversation.ConversationListFragment;
import xyz.fenvaria.messenger.fragment.folders.FolderManagementFragment;
import xyz.fenvaria.messenger.fragment.message.EdgeToEdgeKeyboardWorkaround;
import xyz.fenvaria.messenger.fragment.settings.AutoReplySettingsFragment;
import xyz.fenvaria.messenger.shared.data.model.AutoReply;
import xyz.fenvaria.messenger.shared.data.model.Draft;
import xyz.fenvaria.messenger.shared.data.model.Folder;

// Dispatches to one of several single-argument functions, chosen by kind.
public final class DispatchingFunction implements Function1 {
    public final int kind;
    public final Object receiver;

    /**
     * The receiver comes first and the kind second, the reverse of the field order.
     */
    public DispatchingFunction(Object receiver, int index) {
        this.kind = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        int kindCopy = this.kind;
        Object receiverCopy = this.receiver;
        switch (kindCopy) {
            case 16:
                return FirebaseSessionsComponent.MainModule.Companion.d((SessionDataSerializer)receiverCopy, (ChainContext)value);
            case 20:
                BaseJob request = (CompletableTask)receiverCopy;
                Throwable throwable = (Throwable)value;
                // A non-null throwable means the engine job failed, so the request is cancelled
                // with that cause. Null means the job ended normally, so the request is simply
                // completed.
                if (throwable != null) {
                    Logger3 logger = EngineLogging.LOGGER;
                    logger.log("Cancelling request because engine Job failed with error: " + throwable);
                    JobUtils.cancel(request, "Engine failed", throwable);
                } else {
                    Logger3 logger = EngineLogging.LOGGER;
                    logger.log("Cancelling request because engine Job completed");
                    request.complete();
                }

                return Unit.INSTANCE;
            case 6:
                return BlockedMessageLinkApplier.handleLink((BlockedMessageViewHolder)receiverCopy, (String)value);
            case 12:
                return DraftLinkApplier.handleLink((DraftViewHolder)receiverCopy, (String)value);
            case 1:
                BaseMap map = (BaseMap)receiverCopy;
                Map.Entry entry = (Map.Entry)value;
                BaseMapCompanion companion = BaseMap.Companion;
                Object key;
                // Both key and value are checked against the map's own identity. An entry that
                // refers back to the map therefore prints as, for example, k=(this Map) instead of
                // formatting the map inside itself.
                StringBuilder entryBuilder = new StringBuilder((key = entry.getKey()) == map ? "(this Map)"
                        : String.valueOf(key)).append('=');
                Object entryValue = entry.getValue();
                return entryBuilder.append(entryValue != map ? String.valueOf(entryValue) : "(this Map)").toString();
            case 19:
                ClosableResource target = (ClosableResourceImpl)receiverCopy;
                Throwable cause = (Throwable)value;
                // The close happens for whatever throwable is passed, including null.
                target.close();
                return Unit.INSTANCE;
            case 21:
                Releasable closable = (Releasable)receiverCopy;
                Throwable closeThrowable = (Throwable)value;
                closable.release();
                return Unit.INSTANCE;
            case 23:
                return ImageViewerActivity.updateToolbar((Toolbar)receiverCopy, (Integer)value);
            case 17:
                return FolderManagementFragment.runFolderEditedRefresh((FolderManagementFragment)receiverCopy, (Folder)value);
            case 3:
                return AndroidAppSetIdDataSource.b((AndroidAppSetIdDataSource)receiverCopy, (AppSetIdInfo)value);
            case 5:
                return AutoReplySettingsFragment.handleAutoReply((AutoReplySettingsFragment)receiverCopy, (AutoReply)value);
            case 18:
                Plugin element = (Plugin)receiverCopy;
                Client context = (Client)value;
                // computeIfAbsent creates the installed-plugins map only on first use, through a
                // DispatchingSupplier of kind 6, and reuses it after that.
                AttributeMap attributes = (AttributeMap)context.attributes.computeIfAbsent(PluginKeys.INSTALLED_PLUGINS, new DispatchingSupplier(6));
                Object pluginConfig = context.config.configurations.get(element.getKey());
                // getClass() throws NullPointerException when configurations.get returns null for
                // the plugin's key, which stops the branch before prepare or install.
                pluginConfig.getClass();
                // The configuration is used as a Function1 and passed to prepare. Its result is
                // installed into the client and then stored under the plugin key.
                Object prepared = element.prepare((Function1)pluginConfig);
                element.install(prepared, context);
                // The entry is recorded only after install returns, so a plugin whose install
                // throws is not listed as installed.
                attributes.put(element.getKey(), prepared);
                return Unit.INSTANCE;
            case 22:
                RequestOptions options = (RequestOptions)receiverCopy;
                Throwable error = (Throwable)value;
                // The deferred comes from the options' job field, so this branch completes
                // whatever job those options carry.
                CompletableTask completableDeferred = options.job;
                // Null means normal completion; any other error completes the job exceptionally,
                // wrapped in an ExceptionalResult.
                if (error == null) {
                    completableDeferred.complete();
                } else {
                    completableDeferred.completeWith(new ExceptionalResult(error, false));
                }

                return Unit.INSTANCE;
            case 28:
                return ((IndexedSource)receiverCopy).valueAt((Integer)value);
            case 15:
                // booleanValue() unboxes, so a null argument throws NullPointerException before
                // Ej.a runs.
                return Ej.a((Ej)receiverCopy, ((Boolean)value).booleanValue());
            case 25:
                // This is the same helper as kind 24; the receiver's cast type selects which
                // overload runs.
                return InterruptionController.a((com.chartboost.sdk.impl.x6)receiverCopy, (WeakReference)value);
            case 26:
                return Kb.a((Kb)receiverCopy, (com.inmobi.media.f3)value);
            case 4:
                return AndroidFullscreenWebViewAdPlayer.b((AndroidFullscreenWebViewAdPlayer)receiverCopy, (Throwable)value);
            case 0:
                BaseCollection abstractCollection = (BaseCollection)receiverCopy;
                // Same self-reference guard as kind 1: the collection itself renders as (this
                // Collection).
                return value == abstractCollection ? "(this Collection)" : String.valueOf(value);
            case 9:
                return ConversationListFragment.handleFolder((ConversationListFragment)receiverCopy, (Folder)value);
            case 8:
                // Space becomes %20, allowed bytes are kept, all others are percent-encoded
                StringBuilder sbLambda = (StringBuilder)receiverCopy;
                // Each call appends one byte's encoding to the shared builder, so the output
                // follows the order of the calls.
                Byte currentByte = (Byte)value;
                byte byteValue = currentByte.byteValue();
                if (byteValue == 32) {
                    sbLambda.append("%20");
                } else if (UrlEncoding.ALLOWED_CHARS.contains(currentByte) || UrlEncoding.EXTRA_ALLOWED_CHARS.contains(currentByte)) {
                    sbLambda.append((char)byteValue);
                } else {
                    sbLambda.append(UrlEncoding.percentEncode(byteValue));
                }

                return Unit.INSTANCE;
            case 11:
                BaseJob job = (BaseJob)receiverCopy;
                Throwable cause2 = (Throwable)value;
                // The job is completed for any throwable, null or not.
                job.complete();
                return Unit.INSTANCE;
            case 24:
                return InterruptionController.a((com.chartboost.sdk.impl.xa)receiverCopy, (WeakReference)value);
            case 14:
                return EdgeToEdgeKeyboardWorkaround.handleInset((EdgeToEdgeKeyboardWorkaround)receiverCopy, (Integer)value);
            case 27:
                return LifecycleEventObserver.a((LifecycleEventObserver)receiverCopy, (Throwable)value);
            case 10:
                com.moloco.sdk.internal.http.a interceptor = (com.moloco.sdk.internal.http.a)receiverCopy;
                RequestContext requestContext = (RequestContext)value;
                // The interceptor runs only for its effect; this branch returns Unit.
                interceptor.invoke(requestContext);
                return Unit.INSTANCE;
            case 13:
                return DraftShareFragment.handleDraft((DraftShareFragment)receiverCopy, (Draft)value);
            case 2:
                return AdRevenueObserver.a((AdRevenueObserver)receiverCopy, (Throwable)value);
            case 7:
                return CachedFIdDataSource.a((CachedFIdDataSource)receiverCopy, (Throwable)value);
            // Any unmatched kind expects a Bundle receiver and a String argument.
            default:
                return MaxAdRevenueListener.a((Bundle)receiverCopy, (String)value);
        }
    }
}
