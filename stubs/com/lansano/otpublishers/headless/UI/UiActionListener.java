// Stands in for the consent SDK's listener that a consent screen tells about its action
// (1 dismiss, 2 preference centre closed, 3 vendor list closed).
package com.lansano.otpublishers.headless.UI;

public interface UiActionListener {
    void handleAction(int action);
}
