/*
 * Thin forwarders to the ViewStructure and AutofillValue autofill methods, reached through one
 * shared instance. Each method returns or applies the platform value unchanged.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class AutofillCompat {

    /**
     * The class holds no state, so this one instance serves every caller.
     */
    public static final AutofillCompat INSTANCE = new AutofillCompat();

    public final AutofillId getAutofillId(ViewStructure structure) {
        return structure.getAutofillId();
    }

    public final boolean isDateValue(AutofillValue value) {
        return value.isDate();
    }

    public final boolean isList(AutofillValue value) {
        return value.isList();
    }

    public final boolean isTextValue(AutofillValue value) {
        return value.isText();
    }

    public final boolean isToggleValue(AutofillValue value) {
        return value.isToggle();
    }

    public final void setAutofillHints(ViewStructure structure, String[] autofillHintArray) {
        structure.setAutofillHints(autofillHintArray);
    }

    /**
     * n goes in as the virtual child id under the given parent AutofillId.
     */
    public final void setAutofillId(ViewStructure structure, AutofillId autofillId, int n) {
        structure.setAutofillId(autofillId, n);
    }

    /**
     * n must be one of the autofill type constants that ViewStructure.setAutofillType accepts.
     */
    public final void setAutofillType(ViewStructure structure, int n) {
        structure.setAutofillType(n);
    }

    /**
     * This is only valid when isTextValue is true for the same value.
     */
    public final CharSequence getTextValue(AutofillValue autofillValue) {
        CharSequence charSequence = autofillValue.getTextValue();
        return charSequence;
    }
}
