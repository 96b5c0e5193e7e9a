/*
 * Provider contract that also exposes a root node as its container.
 */
package unnamed;

public interface ContainerProvider extends BaseProvider {

    public RootNode getContainer();
}
