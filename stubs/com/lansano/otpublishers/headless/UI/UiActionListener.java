// Stands in for the consent SDK's listener that a consent screen tells about its action
// (1 dismiss, 2 preference centre closed, 3 vendor list closed): the screen action listener
// (UI.a) under the name the banner implements.
package com.lansano.otpublishers.headless.UI;

public interface UiActionListener extends a {
    void handleAction(int action);

    @Override
    default void a(int action) {
        handleAction(action);
    }
}
