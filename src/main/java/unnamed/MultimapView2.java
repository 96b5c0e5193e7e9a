/*
 * Every method switches on type. hashCode, copyTo and toString test for 1 and otherwise defer to
 * the superclass, while the other methods test for 0 and treat any other value as the
 * single-element case. In mode 0, answers come from a KeyedMultimap's asMap and totalSize;
 * otherwise backing itself is the lone element. Both modes report isPartialView as false.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// Type 0 views the entries of a multimap; type 1 holds a single element.
public final class MultimapView2 extends ImmutableSetBase {
    public final transient Object backing;
    public final int type;

    public MultimapView2(Object obj, int i) {
        this.type = i;
        this.backing = obj;
    }

    @Override
    public final ByteIterator createIterator() {
        switch (this.type) {
            case 0:
                return new EntryIterator((KeyedMultimap) this.backing);
            default:
                return new ValueIterator2(this.backing);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.type) {
            case 0:
                // An entry counts as present only when its key has a collection in asMap and that
                // collection holds its value. Non-entries and unknown keys give false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    MultimapBackingMap multimap = (KeyedMultimap) this.backing;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Collection collection = (Collection) multimap.asMap().get(key);
                    if (collection != null && collection.contains(value)) {
                        return true;
                    }
                }
                return false;
            default:
                return this.backing.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.type) {
            case 1:
                // The hash of a one-element set is that element's hash, which is what the Set
                // contract (sum of element hashes) needs for equality with other sets.
                return this.backing.hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isPartialView() {
        switch (this.type) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final int size() {
        switch (this.type) {
            case 0:
                // The size is read from the multimap's totalSize field instead of counting
                // entries.
                return ((KeyedMultimap) this.backing).totalSize;
            default:
                return 1;
        }
    }

    @Override
    public int copyTo(Object[] objArr) {
        switch (this.type) {
            case 1:
                // Writes the single element into slot 0 and returns 1.
                objArr[0] = this.backing;
                return 1;
            default:
                return super.copyTo(objArr);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                return new EntryIterator((KeyedMultimap) this.backing);
            default:
                return new ValueIterator2(this.backing);
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                String obj = this.backing.toString();
                // Builds "[" + element + "]" with room for the text plus two brackets; an element
                // printing as abc gives "[abc]".
                return StringHelper.concat("[", obj, new StringBuilder(String.valueOf(obj).length() + 2), "]");
            default:
                return super.toString();
        }
    }
}
