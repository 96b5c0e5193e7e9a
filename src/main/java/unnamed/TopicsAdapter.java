/*
 * Adapts the platform Topics API to TopicsBridge, where the mode chooses how the TopicsManager is
 * obtained and which request and response converters are used.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.content.Context;

public final class TopicsAdapter extends TopicsBridge {
    public final int mode;

    public TopicsAdapter(Context context, int mode) {
        // The manager is built by a static helper because fields cannot be set before super runs;
        // the helper therefore takes mode as an argument.
        super(createTopicsManager(context, mode));
        this.mode = mode;
    }

    private static TopicsManager createTopicsManager(Context context, int mode) {
        switch (mode) {
            // Modes 2 to 4 look the service up by class; every other mode uses TopicsManager.get.
            case 2:
            case 3:
            case 4:
                Object systemService = context.getSystemService(TopicsManagerHelper.topicsManagerClass());
                return TopicsManagerHelper.asTopicsManager(systemService);
            default:
                TopicsManager manager = TopicsManager.get(context);
                return manager;
        }
    }

    @Override
    public GetTopicsRequest toRequest(TopicsRequest request) {
        // Only mode 3 and modes outside 0 to 4 fall back to the superclass conversion.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 4:
                return RequestConverter.convert(request);
            default:
                return super.toRequest(request);
        }
    }

    @Override
    public TopicsResult fromResponse(GetTopicsResponse response) {
        // Response conversion is narrower than request conversion: only modes 0 and 2 use
        // ResponseConverter.
        switch (this.mode) {
            case 0:
            case 2:
                return ResponseConverter.convert(response);
            default:
                return super.fromResponse(response);
        }
    }

}
