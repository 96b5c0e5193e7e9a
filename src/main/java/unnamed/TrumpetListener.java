/*
 * TrumpetManager calls these on the thread that raised the event, so onPromosLoaded and
 * onPromosFailedToLoad can arrive on the SDK's background thread, and views have to switch threads
 * before touching UI.
 */
package unnamed;

/**
 * Events of the Trumpet SDK (com.torverel.trumpet): its views register while attached and
 * refresh on the events that concern them.
 */
public interface TrumpetListener {
    void onCarouselDisplayed();

    void onCarouselEmptyState();

    void onExpandedScreenDismissed();

    void onExpandedScreenDisplayed();

    void onNewsfeedDismissed();

    void onNewsfeedDisplayed();

    void onNewsfeedEmptyState();

    void onNotificationBadgeDismissed();

    void onNotificationBadgeDisplayed();

    void onPromosFailedToLoad();

    void onPromosLoaded();
}
