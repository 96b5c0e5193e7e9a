/*
 * Abstract base class that stores one immutable int tag for its subclasses.
 */
package unnamed;

public abstract class IntTagHolder {
	public final int tag;

	public IntTagHolder(int tag) {
		this.tag = tag;
	}
}
