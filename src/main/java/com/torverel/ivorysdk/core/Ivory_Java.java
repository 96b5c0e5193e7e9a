package com.torverel.ivorysdk.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Ivory SDK's Java entry point, as far as the marketing promos use it (owned by the ads job):
 * events and system events, the user's subscription status and the in-app message queue, whose
 * messages each name a placement to show and the event to emit when nothing is shown there.
 */
public final class Ivory_Java {

    public static final Ivory_Java Instance = new Ivory_Java();

    public enum SubscriptionStatus { NonSubscriber, Subscriber }

    public enum SystemEvents { IN_APP_MESSAGES_ShowCustomMessage }

    public interface SystemEventListener {
        void invoke(String eventName, String eventData);
    }

    public interface QueueCompletedListener {
        void invoke(String result);
    }

    public interface ShowMessageListener {
        void invoke(String placementId, String eventName);
    }

    public final EventsModule Events = new EventsModule();
    public final UserProfileModule UserProfile = new UserProfileModule();
    public final InAppMessagesModule InAppMessages = new InAppMessagesModule();

    private Ivory_Java() {
    }

    public static final class EventsModule {
        private final List<Object[]> systemListeners = new CopyOnWriteArrayList<>();
        private final List<String> emitted = new CopyOnWriteArrayList<>();

        public void AddSystemEventListener(SystemEvents event, SystemEventListener listener) {
            systemListeners.add(new Object[]{event, listener});
        }

        /** Hands [eventData] to every listener of the system event. */
        public void SystemEmit(SystemEvents event, String eventData) {
            for (Object[] entry : systemListeners) {
                if (entry[0] == event) {
                    ((SystemEventListener) entry[1]).invoke(event.name(), eventData);
                }
            }
        }

        public void Emit(String eventName) {
            emitted.add(eventName);
        }

        /** The events emitted so far, oldest first. */
        public List<String> GetEmittedEvents() {
            return new ArrayList<>(emitted);
        }
    }

    public static final class UserProfileModule {
        private SubscriptionStatus subscriptionStatus = SubscriptionStatus.NonSubscriber;

        public void SetAppSubscriptionStatus(SubscriptionStatus status) {
            subscriptionStatus = status;
        }

        public SubscriptionStatus GetAppSubscriptionStatus() {
            return subscriptionStatus;
        }
    }

    public static final class InAppMessagesModule {
        /** Queued messages: placement id, event name and whether subscribers get it too. */
        private final List<Object[]> queue = new CopyOnWriteArrayList<>();

        /** Queues a message for [placementId]; [forSubscribers] false keeps it from subscribers. */
        public void AddMessage(String placementId, String eventName, boolean forSubscribers) {
            queue.add(new Object[]{placementId, eventName, forSubscribers});
        }

        /**
         * Sets the user's status, then runs the queue: each message meant for that status goes to
         * [onShow] and leaves the queue; [onCompleted] follows the last one.
         */
        public void StartModuleProcess(SubscriptionStatus status, Object segments,
                                       QueueCompletedListener onCompleted,
                                       ShowMessageListener onShow, String options) {
            Instance.UserProfile.SetAppSubscriptionStatus(status);
            for (Object[] message : queue) {
                if (status == SubscriptionStatus.NonSubscriber || (Boolean) message[2]) {
                    queue.remove(message);
                    onShow.invoke((String) message[0], (String) message[1]);
                }
            }
            onCompleted.invoke("");
        }
    }
}
