/*
 * Declares a single no-argument callback, onTutorialFinished.
 */
package unnamed;

public interface TutorialListener {
    void onTutorialFinished();
}
