package com.torverel.ivorysdk.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Ivory SDK's Java entry point, only as far as the marketing promos use it: events, the
 * user's subscription status and the in-app message queue. Owned by the ads job, whose fuller
 * Ivory_Java has the same members; this one keeps their names and signatures.
 */
public final class Ivory_Java {

    public static final Ivory_Java Instance = new Ivory_Java();

    public final EventsBinding Events = new EventsBinding();
    public final UserProfileBinding UserProfile = new UserProfileBinding();
    public final InAppMessagesBinding InAppMessages = new InAppMessagesBinding();

    private Ivory_Java() {
    }

    public static final class SystemEvents {
        public static final String IN_APP_MESSAGES_ShowCustomMessage = "sys_in_app_messages_show_custom_message";

        private SystemEvents() {
        }
    }

    public enum SubscriptionStatus { Unknown, NonSubscriber, Subscriber }

    /** Called by every emit of its event. */
    public interface EventListener {
        void invoke(String eventName, String eventData);
    }

    public interface CompletionListener {
        void invoke(String result);
    }

    public interface ActionListener {
        void invoke_2(String placementId, String eventName);
    }

    public static final class EventsBinding {
        private final Map<String, List<EventListener>> _listeners = new HashMap<>();

        public synchronized void AddSystemEventListener(String eventName, EventListener listener) {
            List<EventListener> list = _listeners.get(eventName);
            if (list == null) {
                list = new ArrayList<>();
                _listeners.put(eventName, list);
            }
            list.add(listener);
        }

        public void Emit(String eventName) {
            Emit(eventName, "");
        }

        /** Calls the event's listeners in the order they were added. */
        public void Emit(String eventName, String eventData) {
            List<EventListener> calling;
            synchronized (this) {
                List<EventListener> list = _listeners.get(eventName);
                if (list == null) {
                    return;
                }
                calling = new ArrayList<>(list);
            }
            for (EventListener listener : calling) {
                listener.invoke(eventName, eventData);
            }
        }
    }

    public static final class UserProfileBinding {
        private SubscriptionStatus _subscriptionStatus = SubscriptionStatus.Unknown;

        public synchronized void SetAppSubscriptionStatus(SubscriptionStatus status) {
            _subscriptionStatus = status;
        }

        public synchronized SubscriptionStatus GetAppSubscriptionStatus() {
            return _subscriptionStatus;
        }
    }

    /**
     * In-app message placements come from the native core's message queue; without it the queue
     * is empty, so starting it completes at once.
     */
    public static final class InAppMessagesBinding {
        private boolean _started;

        public void StartModuleProcess(SubscriptionStatus status, String userSegments,
                                       CompletionListener onQueueCompleted, ActionListener onShowPlacement,
                                       String extraParameters) {
            synchronized (this) {
                if (_started) {
                    return;
                }
                _started = true;
            }
            Instance.UserProfile.SetAppSubscriptionStatus(status);
            if (onQueueCompleted != null) {
                onQueueCompleted.invoke("");
            }
        }
    }
}
