// Stands in for the consent SDK's screen action listener (UI.a): a child screen reports how it
// closed (1 saved, 2 closed, 3 back from the vendor list) to the screen that opened it.
package com.lansano.otpublishers.headless.UI;

public interface a {
    void a(int action);

    /** The vendor list's name for the same call. */
    default void notifyOnBackAction(int action) {
        a(action);
    }
}
