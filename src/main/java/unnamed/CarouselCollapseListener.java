/*
 * Two callbacks, one for each way the carousel's list can change its visibility.
 */
package unnamed;

/** Told when a collapsible Trumpet carousel folds its list away or opens it. */
public interface CarouselCollapseListener {
    void onCollapsed();

    void onExpanded();
}
