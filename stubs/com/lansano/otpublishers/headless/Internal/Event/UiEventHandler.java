// Stands in for the consent SDK's UI event channel: the app's listener for consent UI events,
// under the names its callers use (post, a, send).
package com.lansano.otpublishers.headless.Internal.Event;

import unnamed.UiEvent;

public interface UiEventHandler {
    void post(UiEvent event);

    default void a(UiEvent event) {
        post(event);
    }

    default void send(UiEvent event) {
        post(event);
    }
}
