// Stands in for the consent SDK's UI event sender (Internal.Event.a): the consent screens hand
// their UI events to it; it passes them to the app's listener when one is set, else logs them.
package com.lansano.otpublishers.headless.Internal.Event;

import android.util.Log;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import unnamed.UiEvent;

public class a implements UiEventHandler {
    public UiEventHandler listener;

    @Override
    public void post(UiEvent event) {
        if (listener != null) {
            listener.post(event);
            return;
        }
        OTLogger.c("OTCMP", Log.DEBUG, "UI event " + event.type + (event.description == null ? "" : ": " + event.description));
    }
}
