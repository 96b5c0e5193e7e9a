/*
 * Puts many unrelated callback interfaces into one class, with a single int kind, fixed at
 * construction, choosing which branch each callback takes. The player listener events, billing
 * updates, Context-based version extraction, component factories and both task continuations
 * switch on kind. Each of these recognises its own few values and sends any other value to its
 * default branch. Upload, activity-result and bundle-decoding callbacks ignore kind. The bundle
 * decoder rebuilds a ChatProfile field by field and falls back to ChatProfile.DEFAULT wherever a
 * key is absent.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.inmobi.media.Fi;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.util.ArrayList;
import java.util.List;

import xyz.fenvaria.messenger.api.implementation.firebase.FirebaseUploadCallback;
import xyz.fenvaria.messenger.shared.service.FirebaseHandlerService;

public final class VariantCallback implements ListenerEvent, ListenerNotification, Continuation, PurchasesUpdatedListener,
        LibraryVersionComponent.VersionExtractor, FirebaseUploadCallback, SuccessContinuation, ComponentFactory,
        BundleCreator, ActivityResultListener {
    /**
     * Every switching method reads this value, and a value matched by one method's cases falls
     * into the default branch of the others. For example, kind 12 reaches Fi.b in
     * onPurchasesUpdated but takes the default branch of invoke, extract, createComponents and
     * both then methods.
     */
    public final int kind;

    public VariantCallback(int input) {
        this.kind = input ;
    }
    /**
     * Sends a player event to the listener passed as input. Kinds 3, 5 and 8 cast it to
     * PlayerListener, while kind 4 and every other kind cast it to PlayerEventListener, so passing
     * the other listener type throws ClassCastException.
     */
    @Override
    public void invoke(Object input) {
        final int kind = this.kind;
        switch (kind) {
            case 3: {
            	final PlayerListener listener = (PlayerListener) input;
            	// Reports a release timeout as a PlayerError built with the same fixed numbers
            	// that kind 4 uses, so both listener types receive matching failures.
            	final PlayerReleaseTimeoutException error = new PlayerReleaseTimeoutException("Player release timed out.");
            	listener.onPlayerError(
            	    new PlayerError(
            	        2,
            	        error,
            	        1003));
            	break;
            }
            case 4: {
                final PlayerEventListener listener = (PlayerEventListener) input;
                final int initValue = PlayerHost.INIT_VALUE;
                // Same timeout report as kind 3, but wrapped in PlaybackFailure because this
                // listener type expects it.
                final PlayerReleaseTimeoutException error = new PlayerReleaseTimeoutException("Player release timed out.");
                listener.onPlayerError(
                    new PlaybackFailure(
                        2,
                        error,
                        1003));
                break;
            }
            case 5: {
            	final PlayerListener listener = (PlayerListener) input;
            	listener.onSeekProcessed();
            	break;
            }
            case 8: {
                final PlayerListener listener = (PlayerListener) input;
            	listener.onRenderedFirstFrame();
            	break;
            }
            // Any kind not listed above, including kinds meant for the other callbacks, signals
            // the first rendered frame to a PlayerEventListener.
            default: {
            	final PlayerEventListener listener = (PlayerEventListener) input;
            	listener.onRenderedFirstFrame();
            	break;
            }
        }
    }
    /**
     * Unchecked cast: any input that is not an ApplicationExitInfo throws ClassCastException.
     */
    public static ApplicationExitInfo castApplicationExitInfo(Object input) {
        return (ApplicationExitInfo) input;
    }
    /**
     * Returns the platform constant for the empty log session.
     */
    public static LogSessionId getNoneLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE ;
    }
    /**
     * Unchecked cast, like the one above.
     */
    public static MediaMetricsManager castMediaMetricsManager(Object input) {
        return (MediaMetricsManager) input;
    }
    /**
     * Always throws and never returns. The message is the prefix followed by the number, so (7,
     * "index ") gives "index 7".
     */
    public static void throwIllegalArgument(int input, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(input).toString()) ;
    }
    /**
     * Always throws. The five parts are joined with no separator, each object through its string
     * form, so ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static void throwIllegalState(String input, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(input).append(first).append(second).append(third).append(fourth).toString()) ;
    }
    /**
     * Always throws. The message comes from String.format, so the format "size %d" with the
     * arguments {3} gives "size 3".
     */
    public static void throwFormattedIllegalArgument(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args)) ;
    }
    /**
     * Ignores kind and passes the finished-upload signal to the handler service's companion.
     */
    @Override
    public void onUploadFinished() {
    	FirebaseHandlerService.Companion.handleUploadFinished();
    }
    /**
     * Ignores kind. It casts the input to ActivityResult, so any other type throws
     * ClassCastException, then passes it to FullScreenWebViewDisplay.i.
     */
    @Override
    public void onActivityResult(Object input) {
        FullScreenWebViewDisplay.i((ActivityResult) input);
    }
    /**
     * Kind 12 passes the billing result and purchase list to Fi.b, and every other kind passes
     * them to Fi.a. Both receive the arguments unchanged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult input, List purchases) {
        final int kind = this.kind;
        switch (kind) {
            case 12: {
            	Fi.b(input, purchases);
            	break;
            }
            default: {
            	Fi.a(input, purchases);
            	break;
            }
        }
    }
    /**
     * Kinds 15, 16 and 17 and the default branch each cast the input to Context and return the
     * string from a different static member of FirebaseCommonRegistrar. A non-Context input throws
     * ClassCastException.
     */
    @Override
    public String extract(Object input) {
        final int kind = this.kind;
        switch (kind) {
            case 15: {
            	final Context context = (Context) input;
                return FirebaseCommonRegistrar.c(context);
            }
            case 16: {
            	final Context context = (Context) input;
                return FirebaseCommonRegistrar.b(context);
            }
            case 17: {
            	final Context context = (Context) input;
                return FirebaseCommonRegistrar.d(context);
            }
            default: {
            	final Context context = (Context) input;
                return FirebaseCommonRegistrar.a(context);
            }
        }
    }
    /**
     * Kind 24 returns a one-element array holding a new GmsLibraryDetector, and every other kind
     * returns one holding a new LicenseChecker. A new array and a new component are built on each
     * call.
     */
    @Override
    public Component[] createComponents() {
        final int kind = this.kind;
        switch (kind) {
            case 24: {
            	final Component component = new GmsLibraryDetector();
                return new Component[]{component};
            }
            default: {
            	final Component component = new LicenseChecker();
                return new Component[]{component};
            }
        }
    }
    /**
     * Ignores kind and rebuilds a ChatProfile from a bundle. String, int, long and float fields
     * take the matching ChatProfile.DEFAULT value when their key is absent, so a bundle holding
     * only the id key yields the defaults with that id. Initialization data, DRM data, projection
     * data and color info follow their own rules below.
     */
    @Override
    public BundleValue fromBundle(Bundle input) {
        final ChatProfile defaults = ChatProfile.DEFAULT;
        final ChatProfileBuilder builder = new ChatProfileBuilder();
        if (input != null) {
            // The class loader must be set before any parcelable is read, so that the Metadata and
            // DrmInitData reads below resolve their classes through the loader of ImmutableList2.
            final ClassLoader classLoader = ImmutableList2.class.getClassLoader();
            final int sdkInt = PlatformInfo.sdkInt;
            input.setClassLoader(classLoader);
        }
        // A string field uses its default only when the lookup gives null, so an empty string
        // stored in the bundle is kept as given.
        final String id = input.getString(ChatProfile.FIELD_ID);
        String idValue;
        if (id == null) {
            idValue = defaults.id;
        } else {
            idValue = id;
        }
        builder.id = idValue;
        final String label = input.getString(ChatProfile.FIELD_LABEL);
        String labelValue;
        if (label == null) {
            labelValue = defaults.label;
        } else {
            labelValue = label;
        }
        builder.label = labelValue;
        final String language = input.getString(ChatProfile.FIELD_LANGUAGE);
        String languageValue;
        if (language == null) {
            languageValue = defaults.language;
        } else {
            languageValue = language;
        }
        builder.language = languageValue;
        // getInt with a default returns that default when the key is absent, so numeric fields
        // need no null check.
        final int selectionFlags = input.getInt(ChatProfile.FIELD_SELECTION_FLAGS, defaults.selectionFlags);
        builder.selectionFlags = selectionFlags;
        final int roleFlags = input.getInt(ChatProfile.FIELD_ROLE_FLAGS, defaults.roleFlags);
        builder.roleFlags = roleFlags;
        final int averageBitrate = input.getInt(ChatProfile.FIELD_AVERAGE_BITRATE, defaults.averageBitrate);
        builder.averageBitrate = averageBitrate;
        final int peakBitrate = input.getInt(ChatProfile.FIELD_PEAK_BITRATE, defaults.peakBitrate);
        builder.peakBitrate = peakBitrate;
        final String codecs = input.getString(ChatProfile.FIELD_CODECS);
        String codecsValue;
        if (codecs == null) {
            codecsValue = defaults.codecs;
        } else {
            codecsValue = codecs;
        }
        builder.codecs = codecsValue;
        // Metadata is a parcelable and follows the same null-to-default rule as the strings.
        final Metadata metadata = (Metadata) input.getParcelable(ChatProfile.FIELD_METADATA);
        Metadata metadataValue;
        if (metadata == null) {
            metadataValue = defaults.metadata;
        } else {
            metadataValue = metadata;
        }
        builder.metadata = metadataValue;
        final String containerMimeType = input.getString(ChatProfile.FIELD_CONTAINER_MIME_TYPE);
        String containerMimeTypeValue;
        if (containerMimeType == null) {
            containerMimeTypeValue = defaults.containerMimeType;
        } else {
            containerMimeTypeValue = containerMimeType;
        }
        builder.containerMimeType = containerMimeTypeValue;
        final String sampleMimeType = input.getString(ChatProfile.FIELD_SAMPLE_MIME_TYPE);
        String sampleMimeTypeValue;
        if (sampleMimeType == null) {
            sampleMimeTypeValue = defaults.sampleMimeType;
        } else {
            sampleMimeTypeValue = sampleMimeType;
        }
        builder.sampleMimeType = sampleMimeTypeValue;
        final int maxInputSize = input.getInt(ChatProfile.FIELD_MAX_INPUT_SIZE, defaults.maxInputSize);
        builder.maxInputSize = maxInputSize;
        // A new list is built on each call. It stays empty when the first key, with suffix "0", is
        // missing.
        final ArrayList initializationData = new ArrayList();
        int index = 0;
        // entries are stored under the base key, "_" and a base-36 index, until one is missing
        while (true) {
            final String baseKey = ChatProfile.FIELD_INITIALIZATION_DATA;
            final String separator = "_";
            // Base-36 suffix: index 9 gives "9", 10 gives "a", 35 gives "z" and 36 gives "10".
            final String suffix = Integer.toString(index, 36);
            final StringBuilder keyBuilder = new StringBuilder(baseKey);
            keyBuilder.append(separator).append(suffix);
            final byte[] entry = input.getByteArray(keyBuilder.toString());
            // The first missing key ends the scan, so with _0 and _2 present and _1 absent, only
            // the _0 entry is read.
            if (entry == null) {
                break ;
            }
            index++;
            initializationData.add(entry);
        }
        builder.initializationData = initializationData;
        // No default is applied here, unlike the fields above: the builder receives whatever
        // getParcelable returns, null when the key is absent.
        builder.drmInitData = (DrmInitData) input.getParcelable(ChatProfile.FIELD_DRM_INIT_DATA);
        final long subsampleOffsetUs = input.getLong(ChatProfile.FIELD_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
        builder.subsampleOffsetUs = subsampleOffsetUs;
        final int width = input.getInt(ChatProfile.FIELD_WIDTH, defaults.width);
        builder.width = width;
        final int height = input.getInt(ChatProfile.FIELD_HEIGHT, defaults.height);
        builder.height = height;
        final float frameRate = input.getFloat(ChatProfile.FIELD_FRAME_RATE, defaults.frameRate);
        builder.frameRate = frameRate;
        final int rotationDegrees = input.getInt(ChatProfile.FIELD_ROTATION_DEGREES, defaults.rotationDegrees);
        builder.rotationDegrees = rotationDegrees;
        final float pixelWidthHeightRatio = input.getFloat(ChatProfile.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
        builder.pixelWidthHeightRatio = pixelWidthHeightRatio;
        // Projection data also has no default and is null when the key is absent.
        final byte[] projectionData = input.getByteArray(ChatProfile.FIELD_PROJECTION_DATA);
        builder.projectionData = projectionData;
        final int stereoMode = input.getInt(ChatProfile.FIELD_STEREO_MODE, defaults.stereoMode);
        builder.stereoMode = stereoMode;
        final Bundle colorBundle = input.getBundle(ChatProfile.FIELD_COLOR_INFO);
        // Color info is decoded through ColorSpec's own creator only when its nested bundle
        // exists. Otherwise the builder's colorInfo keeps the value it was created with.
        if (colorBundle != null) {
            builder.colorInfo = (ColorSpec) ColorSpec.BUNDLE_CREATOR.fromBundle(colorBundle);
        }
        final int channelCount = input.getInt(ChatProfile.FIELD_CHANNEL_COUNT, defaults.channelCount);
        builder.channelCount = channelCount;
        final int sampleRate = input.getInt(ChatProfile.FIELD_SAMPLE_RATE, defaults.sampleRate);
        builder.sampleRate = sampleRate;
        final int pcmEncoding = input.getInt(ChatProfile.FIELD_PCM_ENCODING, defaults.pcmEncoding);
        builder.pcmEncoding = pcmEncoding;
        final int encoderDelay = input.getInt(ChatProfile.FIELD_ENCODER_DELAY, defaults.encoderDelay);
        builder.encoderDelay = encoderDelay;
        final int encoderPadding = input.getInt(ChatProfile.FIELD_ENCODER_PADDING, defaults.encoderPadding);
        builder.encoderPadding = encoderPadding;
        final int accessibilityChannel = input.getInt(ChatProfile.FIELD_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
        builder.accessibilityChannel = accessibilityChannel;
        final int tileCountHorizontal = input.getInt(ChatProfile.FIELD_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
        builder.tileCountHorizontal = tileCountHorizontal;
        final int tileCountVertical = input.getInt(ChatProfile.FIELD_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
        builder.tileCountVertical = tileCountVertical;
        final int cryptoType = input.getInt(ChatProfile.FIELD_CRYPTO_TYPE, defaults.cryptoType);
        builder.cryptoType = cryptoType;
        return new ChatProfile(builder);
    }
    /**
     * Kind 20 casts the input to FetchResponse and returns the task from member g. Kind 21 casts
     * it to ConfigContainer for member d, and every other kind casts it to FetchResponse for
     * member f. An input of the wrong type throws ClassCastException.
     */
    @Override
    public Task then(Object input) {
        final int kind = this.kind;
        switch (kind) {
            case 20: {
                return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) input);
            }
            case 21: {
                return FirebaseRemoteConfig.d((ConfigContainer) input);
            }
            default: {
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) input);
            }
        }
    }
    /**
     * Kind 10 passes the finished task to FcmBroadcastProcessor.d, and every other kind passes it
     * to member c. The returned object becomes the continuation's result.
     */
    @Override
    public Object then(Task task) {
        final int kind = this.kind;
        switch (kind) {
            case 10: {
                return FcmBroadcastProcessor.d(task);
            }
            default: {
                return FcmBroadcastProcessor.c(task);
            }
        }
    }
}
