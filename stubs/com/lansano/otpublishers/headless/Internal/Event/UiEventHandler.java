// Stands in for the consent SDK's UI event channel: the app's listener for consent UI events.
package com.lansano.otpublishers.headless.Internal.Event;

import unnamed.UiEvent;

public interface UiEventHandler {
    void post(UiEvent event);
}
