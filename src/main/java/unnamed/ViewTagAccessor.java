/*
 * Adapts four accessibility properties of a View to a generic property accessor, with variant
 * choosing the property: 0 is screen-reader focusable, 1 pane title, 2 state description, and any
 * other value heading. readValue and writeValue route to the matching helper. hasChanged compares
 * two values of that property's type.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewTagAccessor extends ViewPropertyAccessor {
	public final int variant;
	public ViewTagAccessor(int tagKey, Class valueType, int minSdk, int changeType, int variant) {
		// Passes 0 to the parent, then fills the inherited tagKey, valueType, minSdk and
		// changeType fields from the arguments.
		super(0);
		this.variant = variant ;
		this.tagKey = tagKey ;
		this.valueType = valueType;
		this.minSdk = minSdk;
		this.changeType = changeType;
	}

	@Override
	public final boolean hasChanged(Object value, Object other) {
		switch (variant) {
			case 0: {
				final Boolean first = (Boolean) value;
				final Boolean second = (Boolean) other;
				// Null counts as false, so null against FALSE is no change, while null against
				// TRUE is a change.
				if ((first == null || !first.booleanValue()) != (second == null || !second.booleanValue())) {
					return true;
				}
				return false;
			}
			case 1: {
				final CharSequence first = (CharSequence) value;
				final CharSequence second = (CharSequence) other;
				// TextUtils.equals compares content and accepts nulls, so two null titles are
				// unchanged, while null against an empty string is a change.
				final boolean equal = TextUtils.equals(first, second);
				if (!equal) {
					return true;
				}
				return false;
			}
			case 2: {
				final CharSequence first = (CharSequence) value;
				final CharSequence second = (CharSequence) other;
				final boolean equal = TextUtils.equals(first, second);
				if (!equal) {
					return true;
				}
				return false;
			}
			default: {
				final Boolean first = (Boolean) value;
				final Boolean second = (Boolean) other;
				if ((first == null || !first.booleanValue()) != (second == null || !second.booleanValue())) {
					return true;
				}
				return false;
			}
		}
	}
	@Override
	public final Object readValue(View view) {
		switch (variant) {
			case 0: {
				return AccessibilityViewHelper.isScreenReaderFocusable(view);
			}

			case 1: {
				return AccessibilityViewHelper.getAccessibilityPaneTitle(view);
			}

			case 2: {
				return StateDescriptionHelper.getStateDescription(view);
			}

			default: {
				return AccessibilityViewHelper.isAccessibilityHeading(view);
			}

		}
	}
	@Override
	public final void writeValue(View view, Object value) {
		switch (variant) {
			case 0: {
				// Each write casts the value to its variant's type, so writing a CharSequence
				// through a Boolean variant throws ClassCastException.
				AccessibilityViewHelper.setScreenReaderFocusable(view, (Boolean) value);
				return;
			}
			case 1: {
				AccessibilityViewHelper.setAccessibilityPaneTitle(view, (CharSequence) value);
				return;
			}
			case 2: {
				StateDescriptionHelper.setStateDescription(view, (CharSequence) value);
				return;
			}
			default: {
				AccessibilityViewHelper.setAccessibilityHeading(view, (Boolean) value);
				return;
			}

		}	
	}
}
