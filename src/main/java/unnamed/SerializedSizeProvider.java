/*
 * Single-method contract that reports an int serialized size for an object.
 */
package unnamed;

public interface SerializedSizeProvider {
    int getSerializedSize(Object object);
}
