/*
 * A random-access list of doubles; each subclass must supply addDouble.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleList extends AbstractListBase implements RandomAccess, MutabilityAwareList {
    public abstract void addDouble(double d);
}
