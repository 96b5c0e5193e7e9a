/*
 * Handler callback whose type picks one of three jobs. Type 0 applies worker messages to a
 * DownloadCoordinator, updating its list and counters and notifying its listeners. Types 1 and
 * above flush the pending events or flags of each ListenerSet entry to its dispatcher. Everything
 * runs on the handler's thread, so coordinator fields and listener entries are changed only there.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventHandler implements Handler.Callback {
  public final int type;
  public final Object target;

  public EventHandler(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    boolean isHandledFlag = true;
    // Type 0 treats the target as a DownloadCoordinator; any other type treats it as a
    // ListenerSet, in its event form for 1 and its flag form otherwise.
    switch (this.type) {
      case 0:
        DownloadCoordinator manager = (DownloadCoordinator) this.target;

        CopyOnWriteArraySet<DownloadListener> listeners = manager.listeners;
        switch (msg.what) {
          case 0:
            List<DownloadItem> downloads = (List<DownloadItem>) msg.obj;
            // initialized and the unmodifiable list are set before any listener runs, so
            // onInitialized callbacks see the loaded downloads.
            manager.initialized = true;
            manager.downloads = Collections.unmodifiableList(downloads);
            boolean isInitialized = manager.updateWaitingState();
            for (DownloadListener listener : listeners) {
              listener.onInitialized(manager);
            }
            // notifyWaitingStateChanged runs only when updateWaitingState returned true, and only
            // after every onInitialized callback.
            if (isInitialized) {
              manager.notifyWaitingStateChanged();
            }
            break;
          case 1:
            int finishedDelta = msg.arg1;
            int minNotMetReasons = msg.arg2;
            // arg1 is subtracted from pendingTasks and arg2 replaces notMetRequirements; for
            // example, pendingTasks 3 with arg1 3 and arg2 0 leaves both at zero, so onIdle fires.
            manager.pendingTasks -= finishedDelta;
            manager.notMetRequirements = minNotMetReasons;
            if (manager.notMetRequirements == 0 && manager.pendingTasks == 0) {
              for (DownloadListener listener : listeners) {
                listener.onIdle(manager);
              }
            }
            break;
          case 2:
            DownloadUpdate finishedInfo = (DownloadUpdate) msg.obj;
            // The list is replaced with the snapshot carried by the update before listeners run,
            // so each callback sees the list as it stands after the change.
            manager.downloads = Collections.unmodifiableList(finishedInfo.downloads);
            DownloadItem finishedDownload = finishedInfo.download;
            boolean isManagerIdle = manager.updateWaitingState();
            // A removal reaches only onDownloadRemoved and any other update only
            // onDownloadChanged, with its cause; each listener gets exactly one of the two.
            if (finishedInfo.isRemoved) {
              for (DownloadListener listener : listeners) {
                listener.onDownloadRemoved(manager, finishedDownload);
              }
            } else {
              for (DownloadListener listener : listeners) {
                listener.onDownloadChanged(manager, finishedDownload, finishedInfo.cause);
              }
            }
            if (isManagerIdle) {
              manager.notifyWaitingStateChanged();
            }
            break;
          default:
            // An unknown message code reports false as the return value, with Checks.unexpected()
            // called before the return.
            isHandledFlag = false;
            Checks.unexpected();
        }
        return isHandledFlag;

      case 1:
        final ListenerSet listenerSetOnPost = (ListenerSet) this.target;
        
        Iterator<EventListenerEntry> iterator1 = listenerSetOnPost.listeners.iterator();
        while (iterator1.hasNext()) {
          final EventListenerEntry callback1 = iterator1.next();
          final EventDispatcher callObj1 = (EventDispatcher) listenerSetOnPost.callback;
          // Released entries and entries with nothing pending are skipped. The builder is replaced
          // before dispatch, so events added during the callback collect in a fresh builder for a
          // later flush.
          if (!callback1.released && callback1.hasPendingEvents) {
            EventSet result1 = callback1.flagsBuilder.buildEventSet();
            callback1.flagsBuilder = new FlagSetBuilder(1);
            callback1.hasPendingEvents = false;
            callObj1.dispatch(callback1.listener, result1);
          }
          // The loop stops as soon as another message with code 1 is queued on the wrapped
          // handler, leaving the remaining entries unvisited in this pass.
          if (((EventLoopHandle) listenerSetOnPost.handlerWrapper).handler.hasMessages(1)) {
            break;
          }
        }
        return true;

      default:
        // Mirrors case 1 for flag listeners, using FlagSet results, a FlagSetBuilder of 0 and
        // message code 0 as the early-stop check.
        final ListenerSet listenerSetOnPre = (ListenerSet) this.target;

        Iterator<FlagListenerEntry> iterator2 = listenerSetOnPre.listeners.iterator();
        while (iterator2.hasNext()) {
          final FlagListenerEntry callback2 = iterator2.next();
          final FlagDispatcher callObj2 = (FlagDispatcher) listenerSetOnPre.callback;
          if (!callback2.released && callback2.hasPendingEvents) {
            FlagSet result2 = callback2.flagsBuilder.buildFlagSet();
            callback2.flagsBuilder = new FlagSetBuilder(0);
            callback2.hasPendingEvents = false;
            callObj2.dispatch(callback2.listener, result2);
          }
          if (((FlagLoopHandle) listenerSetOnPre.handlerWrapper).handler.hasMessages(0)) {
            break;
          }
        }
        return true;
    }
  }
}
