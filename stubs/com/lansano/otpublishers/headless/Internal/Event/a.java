// Stands in for the consent SDK's UI event dispatcher under its shrunk name (Internal.Event.a), as
// the TV vendor details hold it.
package com.lansano.otpublishers.headless.Internal.Event;

public interface a extends UiEventHandler {
}
