/*
 * Rebuilds media-track, timeline and rating objects from Bundle entries, with one shared class
 * standing in for several callback and factory interfaces. Each interface method switches on the
 * constant kind to choose its behaviour, so an instance acts only as the kind it was built with.
 * The static helpers cast plain objects to Topics or shortcut types and throw exceptions with
 * built messages. Nested bundles, such as a track group, are decoded through TrackGroup.CREATOR,
 * another instance of this class, before the outer object is built.
 */
package unnamed;

import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.content.pm.ShortcutManager;
import android.os.Bundle;

import com.google.firebase.messaging.TopicSubscriptionClient;
import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageTask;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public final class TypedDispatcher implements ActionHandler, Bundleable, Notifiable, Traceable, TopicSubscriptionClient.HttpConnectionFactory, ValueProvider {
    // Selects which behaviour each of the implemented interface methods performs.
    public final int kind;

    /**
     * The kind is fixed here and never reassigned, so a given instance always takes the same
     * branch in every method.
     */
    public TypedDispatcher(int n) {
        this.kind = n;
    }

    public static GetTopicsResponse asGetTopicsResponse(Object object) {
        return (GetTopicsResponse)object;
    }

    public static Topic asTopic(Object object) {
        return (Topic)object;
    }

    public static TopicsManager asTopicsManager(Object object) {
        return (TopicsManager)object;
    }

    public static ShortcutManager asShortcutManager(Object object) {
        return (ShortcutManager)object;
    }

    public static Class shortcutManagerClass() {
        return ShortcutManager.class;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The int passed to the StringBuilder constructor only sets its starting capacity and does not
     * appear in the message, so ("idx=", 3) yields "idx=3" whatever n is.
     */
    public static void throwFormattedState(int n, Object object, int n2) {
        String string = new StringBuilder(n).append(object).append(n2).toString();
        throw new IllegalStateException(string);
    }

    /**
     * The message is the prefix followed by the number, so ("size ", 4) throws "size 4".
     */
    public static void throwPrefixedState(int n, String string) {
        String string2 = new StringBuilder(string).append(n).toString();
        throw new IllegalStateException(string2.toString());
    }

    public static void throwState(String string) {
        throw new IllegalStateException(string);
    }

    /**
     * This mutates the caller's builder before throwing: a builder holding "bad " with 7 and 41
     * ends as "bad 7)", and that text becomes the message.
     */
    public static void appendAndThrow(StringBuilder stringBuilder, int n, int n2) {
        stringBuilder.append(n);
        stringBuilder.append((char)n2);
        String string = stringBuilder.toString();
        throw new IllegalArgumentException(string.toString());
    }

    public static Class topicsManagerClass() {
        return TopicsManager.class;
    }

    @Override
    public void notifyProvideError(Object object, Object object2) {
        // Kind 10 reports progress, and every other kind reports a pause; both cast the second
        // argument to StorageTask.ProvideError.
        switch (this.kind) {
            case 10: {
                ((OnProgressListener)object).onProgress((StorageTask.ProvideError)object2);
                return;
            }
            default: 
        }
        ((OnPausedListener)object).onPaused((StorageTask.ProvideError)object2);
    }

    @Override
    public void accept(Object object) {
        // A non-TaskHolder argument fails this cast with ClassCastException before anything is
        // refreshed.
        object = (TaskHolder)object;
        ((TaskHolder)object).owner.refresh();
    }

    @Override
    public void applyTo(RequestVisitor requestVisitor, RequestData requestData) {
        // Kind 26 falls out of the switch to onAdded, 27 calls onChanged and 28 calls onRemoved.
        // Any other kind calls onCleared, which is the only branch that does not pass the request
        // data.
        switch (this.kind) {
            default: {
                requestVisitor.onCleared();
                return;
            }
            case 28: {
                requestVisitor.onRemoved(requestData);
                return;
            }
            case 27: {
                requestVisitor.onChanged(requestData);
                return;
            }
            case 26: 
        }
        requestVisitor.onAdded(requestData);
    }

    @Override
    public HttpURLConnection createConnection(URL uRL) {
        // Only kind 16 uses factory a; all other kinds use b.
        switch (this.kind) {
            default: {
                return TopicSubscriptionClient.b(uRL);
            }
            case 16: 
        }
        return TopicSubscriptionClient.a(uRL);
    }

    @Override
    public Bundleable2 fromBundle(Bundle bundle) {
        int n = this.kind;
        // Kinds 9, 13, 14, 15, 22, 23 and 24 each decode their own type, and any other kind
        // decodes a SelectionOverride.
        switch (n) {
            default: {
                TypedDispatcher creator = TrackGroup.CREATOR;
                Bundle groupBundle = bundle.getBundle(SelectionOverride.GROUP_KEY);
                // Calling getClass() makes a missing group entry fail at once with
                // NullPointerException instead of passing null into the group decoder.
                groupBundle.getClass();
                TrackGroup trackGroup = (TrackGroup)creator.fromBundle(groupBundle);
                int[] nArray = bundle.getIntArray(SelectionOverride.SUPPORT_KEY);
                int length = trackGroup.length;
                // Missing support or selection arrays default to zero-filled arrays sized to the
                // group, so a three-track group gets {0,0,0} and {false,false,false}.
                if (nArray == null) {
                    nArray = new int[length];
                }
                boolean[] selected = bundle.getBooleanArray(SelectionOverride.SELECTED_KEY);
                if (selected == null) {
                    selected = new boolean[length];
                }
                boolean adaptive = bundle.getBoolean(SelectionOverride.ADAPTIVE_KEY, false);
                return new SelectionOverride(trackGroup, adaptive, nArray, selected);
            }
            case 24: {
                Bundle groupBundle = bundle.getBundle(TrackSelectionOverride.GROUP_KEY);
                groupBundle.getClass();
                TrackGroup trackGroup = (TrackGroup)TrackGroup.CREATOR.fromBundle(groupBundle);
                int[] tracks = bundle.getIntArray(TrackSelectionOverride.TRACKS_KEY);
                // Unlike the default branch, a missing tracks array is not given a default; it
                // throws here.
                tracks.getClass();
                return new TrackSelectionOverride(trackGroup, GeneralUtils.asIntList(tracks));
            }
            case 23: {
                ArrayList list = bundle.getParcelableArrayList(TrackGroupArray.GROUPS_KEY);
                // An absent groups list gives an empty TrackGroupArray, not an error.
                if (list == null) {
                    return new TrackGroupArray();
                }
                return new TrackGroupArray((TrackGroup[])ImmutableList2.fromBundleList(TrackGroup.CREATOR, list).toArray(new TrackGroup[0]));
            }
            case 22: {
                ArrayList list = bundle.getParcelableArrayList(TrackGroup.FORMATS_KEY);
                ListBuilder formats;
                // An absent formats list becomes an empty list, so the group is built with zero
                // formats.
                if (list == null) {
                    ListCursor cursor = ImmutableListBase.EMPTY_CURSOR;
                    formats = EmptyList2.EMPTY;
                } else {
                    formats = ImmutableList2.fromBundleList(TrackFormat.CREATOR, list);
                }
                // A missing id defaults to the empty string rather than null.
                String string = bundle.getString(TrackGroup.ID_KEY, "");
                return new TrackGroup(string, (TrackFormat[])formats.toArray(new TrackFormat[0]));
            }
            case 15: {
                Bundle itemBundle = bundle.getBundle(Window2.ITEM_KEY);
                // A missing item falls back to ItemSpec.EMPTY, while a missing clipping entry
                // below stays null.
                ItemSpec itemSpec = itemBundle != null ? (ItemSpec)ItemSpec.CREATOR.fromBundle(itemBundle) : ItemSpec.EMPTY;
                // Times and duration default to Long.MIN_VALUE + 1 when unset, whereas the default
                // position, period indices and offset below default to 0.
                long l = bundle.getLong(Window2.PRESENTATION_START_KEY, -9223372036854775807L);
                long l2 = bundle.getLong(Window2.WINDOW_START_KEY, -9223372036854775807L);
                long l3 = bundle.getLong(Window2.ELAPSED_REALTIME_KEY, -9223372036854775807L);
                boolean bl = bundle.getBoolean(Window2.SEEKABLE_KEY, false);
                boolean bl2 = bundle.getBoolean(Window2.DYNAMIC_KEY, false);
                Bundle clippingBundle = bundle.getBundle(Window2.CLIPPING_KEY);
                ClippingSpec clippingSpec = clippingBundle != null ? (ClippingSpec)ClippingSpec.CREATOR.fromBundle(clippingBundle) : null;
                boolean bl3 = bundle.getBoolean(Window2.PLACEHOLDER_KEY, false);
                long l4 = bundle.getLong(Window2.DEFAULT_POSITION_KEY, 0L);
                long l5 = bundle.getLong(Window2.DURATION_KEY, -9223372036854775807L);
                int n2 = bundle.getInt(Window2.FIRST_PERIOD_KEY, 0);
                int n3 = bundle.getInt(Window2.LAST_PERIOD_KEY, 0);
                long l6 = bundle.getLong(Window2.POSITION_OFFSET_KEY, 0L);
                Window2 window = new Window2();
                window.set(Window2.SINGLE_UID, itemSpec, l, l2, l3, bl, bl2, clippingSpec, l4, l5, n2, n3, l6);
                // The placeholder flag is not an argument of set(), so it has to be assigned
                // separately afterwards.
                window.isPlaceholder = bl3;
                return window;
            }
            case 14: {
                int n2 = bundle.getInt(Period2.WINDOW_INDEX_KEY, 0);
                long l = bundle.getLong(Period2.DURATION_KEY, -9223372036854775807L);
                long l2 = bundle.getLong(Period2.POSITION_KEY, 0L);
                boolean bl = bundle.getBoolean(Period2.PLACEHOLDER_KEY, false);
                Bundle playbackBundle = bundle.getBundle(Period2.PLAYBACK_KEY);
                // A missing playback entry becomes PlaybackRef.NONE. Both leading arguments to
                // set() are null because no ids are stored in the bundle.
                PlaybackRef playbackRef = playbackBundle != null ? (PlaybackRef)PlaybackRef.CREATOR.fromBundle(playbackBundle) : PlaybackRef.NONE;
                Period2 period = new Period2();
                period.set(null, null, n2, l, l2, playbackRef, bl);
                return period;
            }
            case 13: {
                // The stored type must be 3; if the key is absent it reads as -1 and the check
                // fails.
                Checks.checkArgument(bundle.getInt(RatingBase.TYPE_KEY, -1) == 3);
                boolean bl = bundle.getBoolean(ChoiceOptions.FIELD_KEY_ONE, false);
                // The second flag is read only when the first is true; otherwise the no-argument
                // constructor is used.
                if (bl) {
                    return new ChoiceOptions(bundle.getBoolean(ChoiceOptions.FIELD_KEY_TWO, false));
                }
                return new ChoiceOptions();
            }
            case 9: {
                Checks.checkArgument(bundle.getInt(RatingBase.TYPE_KEY, -1) == 2);
                // The maximum defaults to 5. A stored value of -1.0f, or no value at all, is
                // treated as unrated, so {max 10} gives PercentageRating(10) while {max 10, value
                // 7.5} gives PercentageRating(10, 7.5f).
                int n2 = bundle.getInt(PercentageRating.MAX_KEY, 5);
                float f = bundle.getFloat(PercentageRating.VALUE_KEY, -1.0f);
                if (f == -1.0f) {
                    return new PercentageRating(n2);
                }
                return new PercentageRating(n2, f);
            }
        }
    }
}
