/*
 * Gathers many small strategies behind one int kind fixed at construction. They cover frame-id
 * matching, codec scoring, turning messaging event extensions into bytes, component creation and
 * decoding several media specs from Bundles. Codec scoring and bundle decoding switch on kind,
 * each with its own recognised values and a default branch for the rest. The frame matcher's two
 * branches run the same test, and the other instance methods ignore kind. The static members
 * return java.nio option constants, perform unchecked casts, or build a message and always throw.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.net.ProtocolException;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

import xyz.fenvaria.messenger.fragment.settings.MmsConfigurationFragment;

public final class VariantHelper implements FramePredicate, FrameFilter, BundleCreator, ValueTransformer, StringHandler,
        CodecScorer, CodecRanker, ComponentFactory {
    /**
     * Chooses the branch in score and fromBundle, where the sets of values differ. For example,
     * kind 5 decodes an ItemSpec but takes the default branch of score, which casts its input to
     * CodecDetails.
     */
    public final int kind;
    public VariantHelper(int input) {
        this.kind = input ;
    }
    /**
     * Unchecked cast: any other input type throws ClassCastException.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint castPerformancePoint(Object input) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) input;
    }
    /**
     * This getter and the similar ones below each return a standard java.nio constant or class
     * unchanged.
     */
    public static Class getBasicFileAttributesClass() {
        return BasicFileAttributes.class ;
    }
    public static LinkOption getNoFollowLinksOption() {
        return LinkOption.NOFOLLOW_LINKS ;
    }
    /**
     * Unchecked cast: a non-Path input throws ClassCastException.
     */
    public static Path castPath(Object input) {
        return (Path) input;
    }
    public static StandardCopyOption getAtomicMoveOption() {
        return StandardCopyOption.ATOMIC_MOVE ;
    }
    public static StandardOpenOption getAppendOption() {
        return StandardOpenOption.APPEND ;
    }
    /**
     * Ignores kind and passes the string to the settings fragment's static handleValue.
     */
    @Override
    public void handle(String input) {
        MmsConfigurationFragment.handleValue(input) ;
    }
    /**
     * Always throws. Index 2 with source "x" gives "Source subfield 2 is present but null: x".
     */
    public static void throwSourceSubfieldNull(int index, Object source) {
        throw new IllegalStateException(new StringBuilder("Source subfield ").append(index).append(" is present but null: ").append(source).toString()) ;
    }
    /**
     * Always throws the checked XmlPullParserException with the given message, so callers must
     * declare or catch it.
     */
    public static void throwXmlPullParser(String input) throws XmlPullParserException {
        throw new XmlPullParserException(input) ;
    }
    /**
     * Always throws. The message is input followed by value's string form, and cause is attached
     * to the new exception so the original failure stays in its stack trace.
     */
    public static void throwRuntimeWithCause(String input, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(input).append(value).toString(), cause) ;
    }
    public static StandardCopyOption getReplaceExistingOption() {
        return StandardCopyOption.REPLACE_EXISTING ;
    }
    public static StandardOpenOption getCreateOption() {
        return StandardOpenOption.CREATE ;
    }
    /**
     * Always throws the checked ProtocolException with the message as given.
     */
    public static void throwProtocol(String input) throws ProtocolException {
        throw new ProtocolException(input) ;
    }
    public static StandardOpenOption getReadOption() {
        return StandardOpenOption.READ ;
    }
    public static StandardOpenOption getWriteOption() {
        return StandardOpenOption.WRITE ;
    }
    public static StandardOpenOption getCreateNewOption() {
        return StandardOpenOption.CREATE_NEW ;
    }
    // Accepts the COMM and MLLT frame ids, or their three-letter forms under version 2.
    @Override
    public boolean matches(int version, int first, int second, int third, int fourth) {
        // Both branches evaluate the same expression, so kind has no effect here. With version 3,
        // the bytes 67, 79, 77, 77 match but 67, 79, 77, 0 do not. With version 2 the fourth byte
        // is ignored, so 67, 79, 77, 0 matches.
        switch (kind) {
            case 14:
                return first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2)
                        || first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2);
            default:
                return first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2)
                        || first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2);
        }
    }
    @Override
    public Object apply(Object input) {
        // Ignores kind. The input must be a MessagingClientEventExtension, and its toByteArray
        // result is returned as the transformed value.
        return ((MessagingClientEventExtension) input).toByteArray();
    }
    // Ranks software codecs first and the raw MTK audio decoder last below SDK 26.
    @Override
    public int score(Object input) {
        final int kind = this.kind;
        // The score starts at 1, so a name beginning with OMX.google or c2.android keeps 1 and
        // skips the inner checks.
        int score = 1;
        switch (kind) {
            case 1: {
                final String name = ((CodecInfo) input).name;
                if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    // Worked cases: OMX.MTK.AUDIO.DECODER.RAW scores -1 when sdkInt is 25 and 0
                    // when it is 26. Any other name without a preferred prefix scores 0, and
                    // c2.android.aac.decoder scores 1.
                    if (PlatformVersion.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        score = -1;
                    } else {
                        score = 0;
                    }
                }
                return score;
            }
            case 2: {
                // Same ranking as kind 1, except the input is cast to CodecDetails and the SDK
                // level comes from PlatformInfo instead of PlatformVersion.
                final String name = ((CodecDetails) input).name;
                if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    if (PlatformInfo.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        score = -1;
                    } else {
                        score = 0;
                    }
                }
                return score;
            }
            // Kind 3 and the default give 1 only for the OMX.google prefix, so c2.android names
            // score 0 here and no name scores -1.
            case 3:
                return ((CodecInfo) input).name.startsWith("OMX.google") ? 1 : 0;
            default:
                return ((CodecDetails) input).name.startsWith("OMX.google") ? 1 : 0;
        }
    }
    @Override
    public Component[] createComponents() {
        // Ignores kind. Each call returns a new one-element array holding a ConfiguredComponent
        // built from the default settings and the constant 16.
        return new Component[]{new ConfiguredComponent(ComponentSettings.DEFAULT_OPTIONS, 16)};
    }
    @Override
    public BundleValue fromBundle(Bundle input) {
        // Decodes one spec type per kind: 5 gives ItemSpec, 6 RangeProperties, 7 ClippingSpec, 8
        // RequestSpec, and any other value MetadataSpec. Nested parts are decoded through the
        // BUNDLE_CREATOR of their own type.
        final int kind = this.kind;
        switch (kind) {
            case 5: {
                // The id defaults to the empty string, so a bundle without an id still produces an
                // ItemSpec.
                final String mediaId = input.getString(ItemSpec.FIELD_ID, "");
                Objects.requireNonNull(mediaId);

                ClippingSpec clipping;
                final Bundle clippingBundle = input.getBundle(ItemSpec.FIELD_CLIPPING);
                // Each nested part falls back to its type's shared constant when its sub-bundle is
                // missing, so an empty bundle yields an ItemSpec built entirely from those
                // constants.
                if (clippingBundle == null) {
                    clipping = ClippingSpec.DEFAULT;
                } else {
                    clipping = (ClippingSpec) ClippingSpec.BUNDLE_CREATOR.fromBundle(clippingBundle);
                }

                MetadataSpec metadata;
                final Bundle metadataBundle = input.getBundle(ItemSpec.FIELD_METADATA);
                if (metadataBundle == null) {
                    metadata = MetadataSpec.DEFAULT;
                } else {
                    metadata = (MetadataSpec) MetadataSpec.BUNDLE_CREATOR.fromBundle(metadataBundle);
                }

                RangeProperties range;
                final Bundle rangeBundle = input.getBundle(ItemSpec.FIELD_RANGE);
                if (rangeBundle == null) {
                    range = RangeProperties.UNSET;
                } else {
                    range = (RangeProperties) RangeSpec.BUNDLE_CREATOR.fromBundle(rangeBundle);
                }

                RequestSpec request;
                final Bundle requestBundle = input.getBundle(ItemSpec.FIELD_REQUEST);
                if (requestBundle == null) {
                    request = RequestSpec.EMPTY;
                } else {
                    request = (RequestSpec) RequestSpec.BUNDLE_CREATOR.fromBundle(requestBundle);
                }
                // This path always passes null as the third constructor argument.
                return new ItemSpec(mediaId,  range,  null, clipping, metadata, request);
            }

            case 6: {
                final RangeSpecBuilder builder = new RangeSpecBuilder();
                final String startKey = RangeSpec.FIELD_START_POSITION;
                final RangeSpec defaults = RangeSpec.DEFAULT;
                final long start = input.getLong(startKey, defaults.startPositionMs);
                // The start check passes only for values of 0 or more, so a stored -1 fails it.
                Checks.checkArgument(start >= 0L);
                builder.startPositionMs = start;
                final long end = input.getLong(RangeSpec.FIELD_END_POSITION, defaults.endPositionMs);
                // The end check accepts Long.MIN_VALUE or any value of 0 or more, so -1 fails and
                // 0 passes. No check compares end with start.
                Checks.checkArgument(end == Long.MIN_VALUE || end >= 0L);
                builder.endPositionMs = end;
                // Each flag takes the DEFAULT spec's value when its key is absent.
                builder.relativeToLiveWindow = input.getBoolean(RangeSpec.FIELD_RELATIVE_TO_LIVE_WINDOW, defaults.relativeToLiveWindow);
                builder.relativeToDefaultPosition = input.getBoolean(RangeSpec.FIELD_RELATIVE_TO_DEFAULT_POSITION, defaults.relativeToDefaultPosition);
                builder.startsAtKeyFrame = input.getBoolean(RangeSpec.FIELD_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame);
                return new RangeProperties(builder);
            }
            case 7: {
                final float minus = -3.4028235E38f;
                // All three offsets share one long default and both speeds share the float default
                // above; each is used when its key is absent.
                return new ClippingSpec(
                    input.getLong(ClippingSpec.FIELD_TARGET_OFFSET, -9223372036854775807L),
                    input.getLong(ClippingSpec.FIELD_MIN_OFFSET, -9223372036854775807L),
                    input.getLong(ClippingSpec.FIELD_MAX_OFFSET, -9223372036854775807L),
                    input.getFloat(ClippingSpec.FIELD_MIN_SPEED, minus),
                    input.getFloat(ClippingSpec.FIELD_MAX_SPEED, minus)
                    );
            }

            case 8: {
                // RequestSpec fields get no defaults and stay null when their keys are absent.
                final VariantBuilder builder = new VariantBuilder(13);
                builder.uri = (Uri) input.getParcelable(RequestSpec.FIELD_URI);
                builder.query = input.getString(RequestSpec.FIELD_QUERY);
                builder.extras = input.getBundle(RequestSpec.FIELD_EXTRAS);
                return new RequestSpec(builder);
            }

            default: {
                // Text fields are copied as returned by getCharSequence, which is null for an
                // absent key.
                final MetadataSpecBuilder builder = new MetadataSpecBuilder();
                builder.title = input.getCharSequence(MetadataSpec.FIELD_TITLE);
                builder.artist = input.getCharSequence(MetadataSpec.FIELD_ARTIST);
                builder.albumTitle = input.getCharSequence(MetadataSpec.FIELD_ALBUM_TITLE);
                builder.albumArtist = input.getCharSequence(MetadataSpec.FIELD_ALBUM_ARTIST);
                builder.displayTitle = input.getCharSequence(MetadataSpec.FIELD_DISPLAY_TITLE);
                builder.subtitle = input.getCharSequence(MetadataSpec.FIELD_SUBTITLE);
                builder.description = input.getCharSequence(MetadataSpec.FIELD_DESCRIPTION);
                final byte[] artworkData = input.getByteArray(MetadataSpec.FIELD_ARTWORK_DATA);
                final String artworkDataTypeKey = MetadataSpec.FIELD_ARTWORK_DATA_TYPE;
                Integer artworkDataType;
                // containsKey separates an absent key from a stored 0, since getInt alone returns
                // 0 for both. An absent key leaves artworkDataType null.
                if (input.containsKey(artworkDataTypeKey)) {
                    artworkDataType = input.getInt(artworkDataTypeKey);
                } else {
                    artworkDataType = null;
                }
                byte[] artworkCopy;
                if (artworkData == null) {
                    artworkCopy = null;
                } else {
                    // The artwork is cloned so that later changes to the bundle's array do not
                    // reach the built spec.
                    artworkCopy = artworkData.clone();
                }
                builder.artworkData = artworkCopy;
                builder.artworkDataType = artworkDataType;
                builder.artworkUri = (Uri) input.getParcelable(MetadataSpec.FIELD_ARTWORK_URI);
                builder.writer = input.getCharSequence(MetadataSpec.FIELD_WRITER);
                builder.composer = input.getCharSequence(MetadataSpec.FIELD_COMPOSER);
                builder.conductor = input.getCharSequence(MetadataSpec.FIELD_CONDUCTOR);
                builder.genre = input.getCharSequence(MetadataSpec.FIELD_GENRE);
                builder.compilation = input.getCharSequence(MetadataSpec.FIELD_COMPILATION);
                builder.station = input.getCharSequence(MetadataSpec.FIELD_STATION);
                builder.extras = input.getBundle(MetadataSpec.FIELD_EXTRAS);
                final String userRatingKey = MetadataSpec.FIELD_USER_RATING;
                // A rating is decoded only when its key exists and holds a non-null bundle.
                // Otherwise the builder's rating stays unset.
                if (input.containsKey(userRatingKey)) {
                    final Bundle ratingBundle = input.getBundle(userRatingKey);
                    if (ratingBundle != null) {
                        builder.userRating = (RatingSpec) RatingSpec.BUNDLE_CREATOR.fromBundle(ratingBundle);
                    }
                }
                final String overallRatingKey = MetadataSpec.FIELD_OVERALL_RATING;
                if (input.containsKey(overallRatingKey)) {
                    final Bundle ratingBundle = input.getBundle(overallRatingKey);
                    if (ratingBundle != null) {
                        builder.overallRating = (RatingSpec) RatingSpec.BUNDLE_CREATOR.fromBundle(ratingBundle);
                    }
                }
                final String trackNumberKey = MetadataSpec.FIELD_TRACK_NUMBER;
                // Each optional number or flag from here on is written only when its key is
                // present, so an absent key keeps the builder's own value instead of 0 or false.
                if (input.containsKey(trackNumberKey)) {
                    builder.trackNumber = input.getInt(trackNumberKey);
                }
                final String totalTrackCountKey = MetadataSpec.FIELD_TOTAL_TRACK_COUNT;
                if (input.containsKey(totalTrackCountKey)) {
                    builder.totalTrackCount = input.getInt(totalTrackCountKey);
                }
                final String folderTypeKey = MetadataSpec.FIELD_FOLDER_TYPE;
                if (input.containsKey(folderTypeKey)) {
                    builder.folderType = input.getInt(folderTypeKey);
                }
                final String browsableKey = MetadataSpec.FIELD_IS_BROWSABLE;
                if (input.containsKey(browsableKey)) {
                    builder.isBrowsable = input.getBoolean(browsableKey);
                }
                final String playableKey = MetadataSpec.FIELD_IS_PLAYABLE;
                if (input.containsKey(playableKey)) {
                    builder.isPlayable = input.getBoolean(playableKey);
                }
                final String recordingYearKey = MetadataSpec.FIELD_RECORDING_YEAR;
                if (input.containsKey(recordingYearKey)) {
                    builder.recordingYear = input.getInt(recordingYearKey);
                }
                final String recordingMonthKey = MetadataSpec.FIELD_RECORDING_MONTH;
                if (input.containsKey(recordingMonthKey)) {
                    builder.recordingMonth = input.getInt(recordingMonthKey);
                }
                final String recordingDayKey = MetadataSpec.FIELD_RECORDING_DAY;
                if (input.containsKey(recordingDayKey)) {
                    builder.recordingDay = input.getInt(recordingDayKey);
                }
                final String releaseYearKey = MetadataSpec.FIELD_RELEASE_YEAR;
                if (input.containsKey(releaseYearKey)) {
                    builder.releaseYear = input.getInt(releaseYearKey);
                }
                final String releaseMonthKey = MetadataSpec.FIELD_RELEASE_MONTH;
                if (input.containsKey(releaseMonthKey)) {
                    builder.releaseMonth = input.getInt(releaseMonthKey);
                }
                final String releaseDayKey = MetadataSpec.FIELD_RELEASE_DAY;
                if (input.containsKey(releaseDayKey)) {
                    builder.releaseDay = input.getInt(releaseDayKey);
                }
                final String discNumberKey = MetadataSpec.FIELD_DISC_NUMBER;
                if (input.containsKey(discNumberKey)) {
                    builder.discNumber = input.getInt(discNumberKey);
                }
                final String totalDiscCountKey = MetadataSpec.FIELD_TOTAL_DISC_COUNT;
                if (input.containsKey(totalDiscCountKey)) {
                    builder.totalDiscCount = input.getInt(totalDiscCountKey);
                }
                final String mediaTypeKey = MetadataSpec.FIELD_MEDIA_TYPE;
                if (input.containsKey(mediaTypeKey)) {
                    builder.mediaType = input.getInt(mediaTypeKey);
                }
                // The builder now holds every field read above, and the spec is built from it.
                return new MetadataSpec(builder);
            }
        }
    }
}
