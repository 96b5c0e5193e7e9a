// Stands in for the consent SDK's purpose details adapter, as its row listeners see it: the SDK
// to update, the event channel, the switch colours.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Event.UiEventHandler;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public class DetailsAdapter {
    public final Context context;
    public final OTPublishersHeadlessSDK sdk;
    public final UiEventHandler eventBus;
    public String groupName;
    public String checkedColor;
    public String uncheckedColor;

    public DetailsAdapter(Context context, OTPublishersHeadlessSDK sdk, UiEventHandler eventBus) {
        this.context = context;
        this.sdk = sdk;
        this.eventBus = eventBus;
    }
}
