/*
 * An abstract subclass of BaseContent that adds no members of its own.
 */
package unnamed;

public abstract class BaseContentHolder extends BaseContent {
}
