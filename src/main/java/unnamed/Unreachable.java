/*
 * Groups static helpers that throw exceptions, cast values or return framework accessibility
 * actions with a small class that implements four callback interfaces. The callback class picks
 * its behavior by the kind fixed at construction. fromBundle rebuilds either a PlaybackRef or a
 * UriGroup from a Bundle, and createParsers returns a one-element parser array. onPreferenceClick
 * routes to one of two AboutFragment handlers. onApplyWindowInsets forwards to
 * AbstractSettingsActivity whatever the kind.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillValue;

import androidx.preference.Preference;

import java.util.ArrayList;

import xyz.fenvaria.messenger.fragment.settings.AboutFragment;
import xyz.fenvaria.messenger.shared.activity.AbstractSettingsActivity;

public final class Unreachable implements PreferenceClickHandler, WindowInsetsListener, StreamParserFactory, BundleValueCreator {

    /**
     * Selects the branch in fromBundle, createParsers and onPreferenceClick: 25 picks PlaybackRef,
     * 10 and 11 pick the primary and secondary stream parsers, 7 picks the secondary preference
     * handler, and any other value takes each method's default branch.
     */
    public final int kind;

    /**
     * These shared instances use kinds 0 through 4, none of which is matched by a case, so they
     * always take the default branches.
     */
    public static final Unreachable VARIANT_0 = new Unreachable(0);
    public static final Unreachable VARIANT_1 = new Unreachable(1);
    public static final Unreachable VARIANT_2 = new Unreachable(2);
    public static final Unreachable VARIANT_3 = new Unreachable(3);
    public static final Unreachable VARIANT_4 = new Unreachable(4);

    public Unreachable(int i) {
        this.kind = i;
    }

    public void checkKind() {
        int kind = this.kind;
    }

    /**
     * This and the other AccessibilityAction getters below each return one fixed framework
     * constant.
     */
    public static AccessibilityNodeInfo.AccessibilityAction pageUpAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
    }

    public static AutofillValue toAutofillValue(Object obj) {
        // Unchecked cast; an object that is not an AutofillValue throws ClassCastException.
        return (AutofillValue) obj;
    }

    public static void fail() {
        // Always throws, so callers that need a value follow it with a return that is never
        // reached.
        throw new NoMatchingBranchException(0);
    }

    public static void throwWithChar(int i, String str) {
        // The int is cast to char and appended to the message, so 65 with "bad: " gives "bad: A";
        // values above 0xFFFF keep only their low 16 bits.
        throw new IllegalArgumentException(new StringBuilder(str).append((char) i).toString());
    }

    public static void throwUnresolved(Intent intent) throws ResolveException {
        // Throws the checked ResolveException with the intent's string form; a null intent throws
        // NullPointerException from toString instead.
        throw new ResolveException("unable to resolve intent: " + intent.toString(), 0);
    }

    public static AccessibilityNodeInfo.AccessibilityAction pressAndHoldAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static AccessibilityNodeInfo.AccessibilityAction moveWindowAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
    }

    public static AccessibilityNodeInfo.AccessibilityAction showTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction hideTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction imeEnterAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragStartAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragDropAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragCancelAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
    }

    public static AccessibilityNodeInfo.AccessibilityAction showTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageDownAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageRightAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }

    private final void noOp() {
    }

    private final void emptyHook() {
    }

    @Override
    public BundleValue fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 25: {
                // A missing group list yields an empty array; otherwise each element is cast to
                // Bundle and rebuilt through UriGroup.CREATOR, keeping list order.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(PlaybackRef.KEY_GROUPS);
                UriGroup[] groups;
                if (parcelableArrayList == null) {
                    groups = new UriGroup[0];
                } else {
                    groups = new UriGroup[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        groups[i] = (UriGroup) UriGroup.CREATOR.fromBundle((Bundle) parcelableArrayList.get(i));
                    }
                }
                // Absent position and removed-count keys default to 0, and an absent duration to
                // the fixed value given here.
                long position = bundle.getLong(PlaybackRef.KEY_POSITION, 0L);
                long duration = bundle.getLong(PlaybackRef.KEY_DURATION, -9223372036854775807L);
                int removedCount = bundle.getInt(PlaybackRef.KEY_REMOVED_COUNT, 0);
                return new PlaybackRef(groups, position, duration, removedCount);
            }
            default: {
                // Bundle getters return 0 or false for absent keys, so only the list and array
                // fields need null checks below.
                long time = bundle.getLong(UriGroup.KEY_TIME);
                int count = bundle.getInt(UriGroup.KEY_COUNT);
                int originalCount = bundle.getInt(UriGroup.KEY_ORIGINAL_COUNT);
                ArrayList uriList = bundle.getParcelableArrayList(UriGroup.KEY_URIS);
                int[] intArray = bundle.getIntArray(UriGroup.KEY_STATES);
                long[] longArray = bundle.getLongArray(UriGroup.KEY_DURATIONS);
                long offset = bundle.getLong(UriGroup.KEY_OFFSET);
                boolean flag = bundle.getBoolean(UriGroup.KEY_FLAG);
                // Missing arrays become empty ones, so UriGroup is not handed null for states,
                // URIs or durations.
                int[] states = intArray == null ? new int[0] : intArray;
                Uri[] uris = uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]);
                long[] durations = longArray == null ? new long[0] : longArray;
                return new UriGroup(time, count, originalCount, states, uris, durations, offset, flag);
            }
        }
    }

    @Override
    public StreamParser[] createParsers() {
        // Each call builds a new single-element array holding a new parser instance.
        switch (this.kind) {
            default:
                return new StreamParser[]{new DefaultStreamParser()};
            case 11:
                return new StreamParser[]{new SecondaryStreamParser()};
            case 10:
                return new StreamParser[]{new PrimaryStreamParser()};
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Kind 7 uses the secondary AboutFragment handler, and the returned boolean comes straight
        // from whichever handler runs.
        switch (this.kind) {
            default:
                return AboutFragment.onPreferenceClicked(preference);
            case 7:
                return AboutFragment.onSecondaryPreferenceClicked(preference);
        }
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        // Ignores kind, so every instance forwards to the same settings-activity handler.
        return AbstractSettingsActivity.applyWindowInsets(view, insets);
    }
}
