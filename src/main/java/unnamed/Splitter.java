/*
 * Declares one method that produces an Iterator from a zzt and an input character sequence.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzt;

import java.util.Iterator;

public interface Splitter {
    Iterator splitIterator(zzt splitter, CharSequence input);
}
