// Stands in for the consent SDK's UI event dispatcher as the TV preference centre holds it: the
// app's listener for consent UI events.
package com.lansano.otpublishers.headless.Internal.Event;

public interface ConsentEventHandler extends UiEventHandler {
}
