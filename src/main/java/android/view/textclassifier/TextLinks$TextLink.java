package android.view.textclassifier;

import android.annotation.NonNull;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A link.
 */
public  final class TextLinks$TextLink implements Parcelable {
    // Stub only: loading this class always fails.
    static { if (true) throw new NoClassDefFoundError(); }

    /*package*/ TextLinks$TextLink() { throw new RuntimeException(); }

    /**
     * Returns the start index of this link in the original text.
     */
    public  int getStart() { throw new RuntimeException(); }

    /**
     * Returns the end index of this link in the original text.
     */
    public  int getEnd() { throw new RuntimeException(); }

    /**
     * Returns the number of entities found for this link.
     */
    public  int getEntityCount() { throw new RuntimeException(); }

    /**
     * Returns the entity type at the specified index.
     *
     * @see #getEntityCount() for the number of entities available.
     */
    @NonNull
    public  java.lang.String getEntity(int index) { throw new RuntimeException(); }

    /**
     * Parcelable contract methods; like every member of this stub they throw, and the static block
     * already makes class loading fail before either runs.
     */
    public  int describeContents() { throw new RuntimeException(); }

    /**
     * Writing to a parcel is never reached, since loading the class throws NoClassDefFoundError.
     */
    public  void writeToParcel(Parcel out, int flags) { throw new RuntimeException(); }
}
