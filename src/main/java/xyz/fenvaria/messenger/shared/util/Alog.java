/*
 * Writes a debug log line that begins by saying whether the calling thread is the main thread,
 * followed by the given message under the given tag.
 */
package xyz.fenvaria.messenger.shared.util;

import android.os.Build;
import android.os.Looper;
import android.util.Log;

public final class Alog {
   public static final Alog INSTANCE = new Alog();

   private Alog() {
   }

   public final void logIsMainThread(String tag, String message) {
      boolean isMainThread;
      // Looper.isCurrentThread exists only from API level 23; older devices compare the current
      // thread with the main looper's thread instead.
      if (Build.VERSION.SDK_INT >= 23) {
         Looper mainLooper = Looper.getMainLooper();
         isMainThread = mainLooper.isCurrentThread();
      } else {
         Thread currentThread = Thread.currentThread();
         Looper mainLooper = Looper.getMainLooper();
         isMainThread = currentThread == mainLooper.getThread();
      }

      String logMessage = "mainThread? " + isMainThread + ' ' + message;
      Log.d(tag, logMessage);
   }
}
