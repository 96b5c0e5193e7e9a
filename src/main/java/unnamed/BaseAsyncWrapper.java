/*
 * A ProxyBase subclass that adds nothing and only hands its ProtoMessage to the superclass.
 */
package unnamed;

public final class BaseAsyncWrapper extends ProxyBase {
    public BaseAsyncWrapper(ProtoMessage pb) {
        super(pb);
    }
}
