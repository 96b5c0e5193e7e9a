/*
 * Runs one of many posted actions against a single target, with the action picked by an integer
 * kind fixed at construction. run() casts target to whatever type its case expects, so whoever
 * creates the instance must pair kind and target correctly. Cases 0, 4, 13 and 16 repost this same
 * instance, so their action repeats until its own condition stops it. queryInvalidatedTableIds
 * serves case 27, which calls it inside a write transaction while holding the database read lock
 * and then passes the collected ids to every registered observer after the lock is released.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.DatePicker;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.android.floating_tutorial.FloatingTutorialActivity;
import xyz.fenvaria.giphy.GiphyActivity;

/**
 * Runnable shared by many posted actions; {@link #kind} selects which action runs on {@link #target}.
 */
public final class ScrollRunnable implements Runnable {
    /**
     * Values 0 to 28 each have their own case in run(). Any other value falls to the default,
     * which treats target as an ObservableValue.
     */
    public final int kind;

    /**
     * Its runtime type must match the cast used by the case for kind, or run() throws
     * ClassCastException.
     */
    public final Object target;

    public ScrollRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Reads the ids of invalidated tables and clears their flags when any were found. */
    public IdSet queryInvalidatedTableIds() {
        final TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
        final IdSet ids = new IdSet();
        // The first column of each matching row is read as an int and added to ids.
        final Cursor cursor = tracker.database.query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 14, false));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(cursor, e);
            }
        }
        // On the normal path the cursor is closed here, once the loop has read every row.
        cursor.close();
        final IdSet result = IdSets.freeze(ids);
        if (!result.backing.isEmpty()) {
            // If cleanupStatement is null, checkFailed is called with "Required value was null."
            // and the statement is not run. An empty result skips this whole block and is returned
            // unchanged.
            if (tracker.cleanupStatement != null) {
                final CleanupStatement statement = tracker.cleanupStatement;
                if (statement != null) {
                    statement.execute();
                    return result;
                }
                RequireErrors.requireFailed("Required value was null.");
                return null;
            }
            CheckErrors.checkFailed("Required value was null.");
            return null;
        }
        return result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Drag auto-scroll tick. It only acts while an item is selected and
                // scrollIfNecessary reports a scroll. In that case it moves the selected item if
                // one is still set and reposts itself for the next animation frame. When either
                // check fails, no repost happens and the loop ends.
                final ItemDragHelper dragScrollProcessor = (ItemDragHelper) this.target;
                if (dragScrollProcessor.mSelected != null) {
                    if (dragScrollProcessor.scrollIfNecessary()) {
                        if (dragScrollProcessor.mSelected != null) {
                            dragScrollProcessor.moveIfNecessary(dragScrollProcessor.mSelected);
                        }
                        final View recyclerView = dragScrollProcessor.mRecyclerView;
                        // Any queued mScrollRunnable is removed before this runnable is posted, so
                        // the two do not both run on the next frame.
                        recyclerView.removeCallbacks(dragScrollProcessor.mScrollRunnable);
                        final View mRecyclerView = dragScrollProcessor.mRecyclerView;
                        final WeakHashMap viewMap = ViewUtils.viewMap;
                        mRecyclerView.postOnAnimation(this);
                    }
                }
                break;
            }
            case 1:
                ((ListPane) this.target).mList.focusableViewAvailable(((ListPane) this.target).mList);
                break;
            case 2:
                ResultCallbackArgs resultCallbackArgs = (ResultCallbackArgs) this.target;
                // This case blocks on the reference queue and hands each cleared reference to
                // onReferenceCleared. An interrupt restores the thread's interrupt flag and
                // returns.
                while (true) {
                    try {
                        // ReferenceQueue.remove() blocks until a reference is enqueued, so the
                        // calling thread stays in this loop until it is interrupted. An exception
                        // thrown by onReferenceCleared also ends the loop.
                        resultCallbackArgs.onReferenceCleared((QueuedReference) ((ReferenceQueue) resultCallbackArgs.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 3: {
                // Replays the last stored pointer event. The runnable first unposts any queued
                // copy of itself. It then does nothing if no event is stored, or if the stream has
                // already ended: ACTION_UP for any tool, and also ACTION_HOVER_EXIT for a mouse.
                final HostView hoverExitHelper = (HostView) this.target;
                hoverExitHelper.removeCallbacks(this);
                final MotionEvent lastEvent = hoverExitHelper.lastMotionEvent;
                if (lastEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE, the only tool for which hover
                    // exit also stops the replay.
                    final int toolType = lastEvent.getToolType(0);
                    final boolean isMouse = toolType == 3;
                    final int actionMasked = lastEvent.getActionMasked();
                    if (isMouse) {
                        if (actionMasked == 10 || actionMasked == 1) {
                            break;
                        }
                    } else if (actionMasked == 1) {
                        break;
                    }
                    // Hover move (7) and hover enter (9) are resent as action 7, and anything else
                    // as action 2, stamped with the stored lastEventTime. For example, a stored
                    // hover enter is replayed as a hover move.
                    hoverExitHelper.sendMotionEvent(lastEvent, actionMasked == 7 || actionMasked == 9 ? 7 : 2, hoverExitHelper.lastEventTime, false);
                    break;
                }
                break;
            }
            case 4: {
                // Auto-scroll frame for a list dragged near its edge. It acts only while
                // edgeScrolling is set. It restarts the ramp on the first frame after animating
                // was set, and keeps reposting itself until the ramp-down has ended or the list
                // cannot scroll further.
                final AutoScrollTouchListener autoScrollTouchListener = (AutoScrollTouchListener) this.target;
                final ListViewLike view = autoScrollTouchListener.target;
                final ScrollerState scroller = autoScrollTouchListener.scroller;
                if (autoScrollTouchListener.edgeScrolling) {
                    if (autoScrollTouchListener.animating) {
                        autoScrollTouchListener.animating = false;
                        // Restarting sets the start time to now and marks the ramp as not stopped
                        // (-1). Setting deltaTime to the start time makes the first scroll delta
                        // count from the ramp start.
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = scroller.startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // A stopTime of 0 or less means the ramp has not been stopped. Once stopped,
                    // frames continue for rampDownDuration more ms. For example, stopTime 1000
                    // with rampDownDuration 500 keeps scrolling until time 1500.
                    if ((scroller.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) && autoScrollTouchListener.canScrollInDirection()) {
                        // The first scrolling frame sends a cancel event (action 3) at the view's
                        // origin, so the view ends its own handling of the current touch gesture.
                        if (autoScrollTouchListener.touchDown) {
                            autoScrollTouchListener.touchDown = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A deltaTime of 0 means the ramp start was never recorded. That path
                        // calls failState and does not scroll.
                        if (scroller.deltaTime != 0L) {
                            final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            final float value = scroller.valueAt(currentAnimationTimeMillis);
                            final long elapsed = currentAnimationTimeMillis - scroller.deltaTime;
                            scroller.deltaTime = currentAnimationTimeMillis;
                            // The scroll amount is elapsed ms × (4v − 4v²) × targetVelocity, where
                            // v = valueAt(now). The middle factor is 1 at v = 0.5 and 0 at v = 0
                            // or v = 1. For example, 16 ms at v = 0.5 with velocity 2 scrolls by
                            // 32, truncated to int.
                            autoScrollTouchListener.listView.scrollListBy((int) (elapsed * (4.0f * value - value * value * 4.0f) * scroller.targetVelocity));
                            final WeakHashMap viewMap = ViewUtils.viewMap;
                            view.postOnAnimation(this);
                            break;
                        }
                        BindingChecks.failState("Cannot compute scroll delta before calling start()");
                        break;
                    } else {
                        // Once the ramp-down is over or the list cannot scroll, edgeScrolling is
                        // cleared and no further frame is posted.
                        autoScrollTouchListener.edgeScrolling = false;
                        break;
                    }
                }
                break;
            }
            case 5: {
                // Settle step for the bottom sheet, which clears posted before doing anything
                // else. While the drag helper still reports movement, it continues settling toward
                // targetState. Otherwise it calls P with targetState, but only when the behavior's
                // O field equals 2.
                final CharSplitter charSplitter = (CharSplitter) this.target;
                charSplitter.posted = false;
                final BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) charSplitter.behavior;
                final DragHelper dragHelper = bottomSheetBehavior.P;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    charSplitter.continueSettlingTo(charSplitter.targetState);
                    break;
                }
                if (bottomSheetBehavior.O == 2) {
                    bottomSheetBehavior.P(charSplitter.targetState);
                    break;
                }
                break;
            }
            // Cases 6 and 7 only re-enable the target's button.
            case 6:
                ((ButtonCooldown)this.target).button.setEnabled(true);
                break;
            case 7:
                ((ClickThrottle)this.target).button.setEnabled(true);
                break;
            case 8:
                // Calls ComponentActivity.access$001 on the activity and ignores two failures,
                // each matched by its exact message text: the IllegalStateException raised after
                // onSaveInstanceState, and the NullPointerException about a null
                // FragmentHostCallback handler. Any other exception of those types is rethrown,
                // including one whose message is null.
                try {
                    ComponentActivity.access$001((ComponentActivity)this.target);
                }
                catch (IllegalStateException ex) {
                    if (TextUtils.equals(ex.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        break;
                    }
                    throw ex;
                }
                catch (NullPointerException ex2) {
                    if (!TextUtils.equals(ex2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw ex2;
                    }
                }
                break;
            // Starts the realtime HTTP stream on the config client.
            case 9:
                ((ConfigRealtimeHttpClient)this.target).beginRealtimeHttpStream();
                break;
            case 10: {
                // Each picker column gets new bounds. Columns whose index is negative are skipped
                // entirely and leave atMin and atMax untouched.
                final int[] columnIndices = new int[] { ((DatePicker)this.target).v, ((DatePicker)this.target).u, ((DatePicker)this.target).w };
                int atMin = 1;
                int atMax = 1;
                for (int i = 2; i >= 0; --i) {
                    final int columnIndex = columnIndices[i];
                    if (columnIndex >= 0) {
                        boolean minChanged = false;
                        boolean maxChanged = false;
                        final int field = DatePicker.D[i];
                        PickerColumnState column;
                        if (((DatePicker)this.target).d == null) {
                            column = null;
                        }
                        else {
                            column = (PickerColumnState) ((DatePicker)this.target).d.get(columnIndex);
                        }
                        // atMin stays 1 only while the current date B equals the minimum date z in
                        // every field handled so far, which runs from index 2 down to 0. While it
                        // holds, the column's minimum comes from z. Otherwise it is B's actual
                        // minimum for that field. For example, if B matches z in the first field
                        // handled, the next column is still bounded by z. atMax does the same
                        // against the maximum date A.
                        if (atMin != 0) {
                            final int value = ((DatePicker)this.target).z.get(field);
                            if (value != column.minValue) {
                                column.minValue = value;
                                minChanged = true;
                            }
                        }
                        else {
                            final int actualMinimum = ((DatePicker)this.target).B.getActualMinimum(field);
                            if (actualMinimum != column.minValue) {
                                column.minValue = actualMinimum;
                                minChanged = true;
                            }
                        }
                        if (atMax != 0) {
                            final int value2 = ((DatePicker)this.target).A.get(field);
                            if (value2 != column.maxValue) {
                                column.maxValue = value2;
                                maxChanged = true;
                            }
                        }
                        else {
                            final int actualMaximum = ((DatePicker)this.target).B.getActualMaximum(field);
                            if (actualMaximum != column.maxValue) {
                                column.maxValue = actualMaximum;
                                maxChanged = true;
                            }
                        }
                        final boolean changed = minChanged | maxChanged;
                        // The narrowed flags are computed after this column's bounds are set, so
                        // they only affect the columns handled later.
                        int stillAtMin = atMin & ((((DatePicker)this.target).B.get(field) == ((DatePicker)this.target).z.get(field)) ? 1 : 0);
                        atMax &= ((((DatePicker)this.target).B.get(field) == ((DatePicker)this.target).A.get(field)) ? 1 : 0);
                        // a() is called only when the minimum or the maximum actually changed.
                        if (changed) {
                            ((DatePicker)this.target).a(columnIndices[i], column);
                        }
                        final int index = columnIndices[i];
                        final int current = ((DatePicker)this.target).B.get(field);
                        final PickerColumnState currentColumn = (PickerColumnState) ((DatePicker)this.target).d.get(index);
                        // The grid selection is an offset from minValue. For example, a current
                        // value of 15 with minValue 1 selects position 14.
                        if (currentColumn.currentValue != current) {
                            currentColumn.currentValue = current;
                            final SelectableGridView gridView = (VerticalGridView) ((DatePicker)this.target).c.get(index);
                            if (gridView != null) {
                                gridView.setSelectedPosition(current - ((PickerColumnState) ((DatePicker)this.target).d.get(index)).minValue);
                            }
                        }
                        atMin = stillAtMin;
                        continue;
                    }
                }
                break;
            }
            // Passes the fragment's dialog to its dismiss listener.
            case 11:
                ((androidx.fragment.app.g)this.target).mOnDismissListener.onDismiss(((androidx.fragment.app.g)this.target).mDialog);
                break;
            case 12:
                // Shows a long toast (length 1) with a fixed string resource, using the holder's
                // primary field as the Context.
                Toast.makeText((Context) ((TrackerHolder)this.target).primary, 2132018730, 1).show();
                break;
            case 13:
                // Drag-select edge scroll, active only while r is non-null. If p is set it scrolls
                // up by o, otherwise if q is set it scrolls down by o, and either way it reposts
                // itself after 25 ms. p is checked first, so it wins when both flags are set. With
                // neither flag set, the loop stops.
                if (((DragSelectRecyclerView)this.target).r != null) {
                    if (((DragSelectRecyclerView)this.target).p) {
                        ((DragSelectRecyclerView)this.target).scrollBy(0, -((DragSelectRecyclerView)this.target).o);
                        ((DragSelectRecyclerView)this.target).r.postDelayed(this, 25L);
                        break;
                    }
                    if (((DragSelectRecyclerView)this.target).q) {
                        ((DragSelectRecyclerView)this.target).scrollBy(0, ((DragSelectRecyclerView)this.target).o);
                        ((DragSelectRecyclerView)this.target).r.postDelayed(this, 25L);
                        break;
                    }
                    break;
                }
                break;
            case 14: {
                // Drawer peek for an edge drag. It finds the drawer on the dragged side (gravity 3
                // is left, otherwise right). If that drawer is not already at its peek position
                // and its lock mode is 0, it is slid so that edgeSize pixels show and marked
                // peeking. The opposite drawer is then closed and child touches are cancelled.
                final DrawerDragCallback callback = (DrawerDragCallback)this.target;
                final DrawerContainer drawerLayout = callback.drawerLayout;
                final int edgeSize = callback.dragHelper.edgeSize;
                final int gravity = callback.gravity;
                final boolean leftEdge = gravity == 3;
                View drawerWithGravity;
                int width;
                if (leftEdge) {
                    drawerWithGravity = drawerLayout.findDrawerWithGravity(3);
                    // The left drawer's target left is edgeSize minus its width. For example,
                    // width 300 and edgeSize 20 give −280, so 20 pixels show. A missing drawer
                    // counts as width 0.
                    width = -((drawerWithGravity != null) ? drawerWithGravity.getWidth() : 0) + edgeSize;
                }
                else {
                    drawerWithGravity = drawerLayout.findDrawerWithGravity(5);
                    // The right drawer's target left is the parent width minus edgeSize. For
                    // example, 1080 − 20 gives 1060.
                    width = drawerLayout.getWidth() - edgeSize;
                }
                if (drawerWithGravity != null) {
                    // Stops when the drawer is already at or past the peek position: for the left
                    // edge, getLeft() at or above the target; for the right edge, at or below it.
                    if ((!leftEdge || drawerWithGravity.getLeft() >= width) && (leftEdge || drawerWithGravity.getLeft() <= width)) {
                        break;
                    }
                    if (drawerLayout.getDrawerLockMode(drawerWithGravity) == 0) {
                        final DrawerLayoutParams layoutParams = (DrawerLayoutParams)drawerWithGravity.getLayoutParams();
                        callback.dragHelper.smoothSlideViewTo(drawerWithGravity, width, drawerWithGravity.getTop());
                        layoutParams.peeking = true;
                        drawerLayout.invalidate();
                        View drawerWithGravity2;
                        if (gravity == 3) {
                            drawerWithGravity2 = drawerLayout.findDrawerWithGravity(5);
                        }
                        else {
                            drawerWithGravity2 = drawerLayout.findDrawerWithGravity(3);
                        }
                        if (drawerWithGravity2 != null) {
                            drawerLayout.closeDrawer(drawerWithGravity2);
                        }
                        drawerLayout.cancelChildViewTouch();
                        break;
                    }
                    break;
                }
                break;
            }
            // Drops the stored pressed-state runnable reference before refreshing the drawable
            // state.
            case 15:
                ((ListViewLike)this.target).pressedStateRunnable = null;
                ((ListViewLike)this.target).drawableStateChanged();
                break;
            case 16: {
                if (((EasyVideoPlayer)this.target).v != null && ((EasyVideoPlayer)this.target).r && ((EasyVideoPlayer)this.target).g != null && ((EasyVideoPlayer)this.target).p != null) {
                    // Progress tick, which runs only while v, r, g and p are all set. The position
                    // is capped at the duration, so the remaining-time label never goes negative.
                    // For example, a 90 s duration at 30 s shows 30 s elapsed and 60 s remaining,
                    // and the seek bar gets progress 30 s with max 90 s. The tick reposts every
                    // 100 ms while v exists.
                    int currentPosition = ((EasyVideoPlayer)this.target).p.getCurrentPosition();
                    final int duration = ((EasyVideoPlayer)this.target).p.getDuration();
                    if (currentPosition > duration) {
                        currentPosition = duration;
                    }
                    ((EasyVideoPlayer)this.target).h.setText(PlayerUtils.formatTime(currentPosition, false));
                    ((EasyVideoPlayer)this.target).i.setText(PlayerUtils.formatTime(duration - currentPosition, true));
                    ((EasyVideoPlayer)this.target).g.setProgress(currentPosition);
                    ((EasyVideoPlayer)this.target).g.setMax(duration);
                    if (((EasyVideoPlayer)this.target).v != null) {
                        ((EasyVideoPlayer)this.target).v.postDelayed(this, 100L);
                        break;
                    }
                    break;
                }
                break;
            }
            case 17:
                ((DeferredAction)this.target).perform();
                break;
            // Runs the Kotlin function given as the target.
            case 18:
                ((Function0)this.target).invoke();
                break;
            case 19: {
                // Starts a fade to 0 based on the state in A. State 1 cancels the running animator
                // first, state 2 reuses it as it is, and any other state leaves everything
                // untouched. A is then set to 3 and the animator runs for 500 ms.
                final androidx.recyclerview.widget.d d2 = (androidx.recyclerview.widget.d)this.target;
                final ValueAnimator z = d2.z;
                final int animationState = d2.A;
                if (animationState != 1) {
                    if (animationState != 2) {
                        break;
                    }
                } else {
                    z.cancel();
                }
                d2.A = 3;
                // The fade starts from the animator's current value, not a fixed one, so an
                // interrupted animation continues without a jump.
                z.setFloatValues(new float[] { (float)z.getAnimatedValue(), 0.0f });
                z.setDuration(500L);
                z.start();
                break;
            }
            case 20: {
                final FingerprintDialog fragment = (FingerprintDialog)this.target;
                // Resets the fingerprint dialog to state 1 and a fixed help string. Without a
                // Context it only logs a warning and changes nothing.
                final Context context = fragment.getContext();
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    break;
                }
                fragment.viewModel.setDialogState(1);
                final BiometricState state = fragment.viewModel;
                final String message = context.getString(2132017704);
                LiveValue helpMessage = state.helpMessage;
                // helpMessage is created on first use, so updateValue always receives a holder.
                if (helpMessage == null) {
                    helpMessage = new LiveValue();
                    state.helpMessage = helpMessage;
                }
                BiometricState.updateValue(helpMessage, message);
                break;
            }
            case 21: {
                // Makes the tutorial page visible (0 is View.VISIBLE) and reveals it with a circle
                // growing from the center to the corner distance. For example, a 400×300 view uses
                // center (200,150) and radius 250.
                final TutorialPageHolder page = ((FloatingTutorialActivity)this.target).h().b;
                final View pageView = page.getPageView();
                pageView.setVisibility(0);
                final int centerX = pageView.getWidth() / 2;
                final int centerY = pageView.getHeight() / 2;
                final float radius = (float)Math.hypot(centerX, centerY);
                try {
                    ViewAnimationUtils.createCircularReveal(pageView, centerX, centerY, 0.0f, radius).start();
                }
                catch (IllegalStateException e) {
                    pageView.setAlpha(0.0f);
                    pageView.animate().alpha(1.0f).start();
                }
                // onShown(true) is called on both the reveal path and the fade path.
                page.getPageView().onShown(true);
                break;
            }
            case 22:
                ((androidx.fragment.app.f)this.target).d();
                break;
            case 23:
                ((androidx.fragment.app.s)this.target).x(true);
                break;
            case 24: {
                final int ignored = GiphyActivity.p;
                ((GiphyActivity)this.target).n.setVisibility(0);
                // Shows view n, then starts a GifSearchTask built from the client's settings.
                // Results go to a GifResultCallback bound to this activity.
                final GiphyClient k = ((GiphyActivity)this.target).k;
                final GifResultCallback callback = new GifResultCallback((GiphyActivity)this.target);
                // getClass() throws NullPointerException when k is null, before any task is built.
                k.getClass();
                new GifSearchTask(k.apiKey, -1, k.previewSize, k.maxSize, null, callback, k.useStickers).execute(new Void[0]);
                break;
            }
            case 25:
                ((GridLayoutManager)this.target).requestLayout();
                break;
            case 26:
                ((ValueStateHolder)this.target).state.update(null);
                break;
            case 27: {
                // Refreshes the invalidated tables. The database read lock is held while the
                // refresh is checked, the ids are read and their flags are cleared. Observers are
                // notified only after the lock has been released in the finally block.
                final Lock lock = ((TableInvalidationTracker)this.target).database.readWriteLock.readLock();
                lock.lock();
                Set invalidatedIds;
                collect: {
                    try {
                        // pendingRefresh is switched from true to false atomically, so only one
                        // concurrent run proceeds for each pending request. If initialization
                        // fails or no refresh is pending, the run unlocks and returns without
                        // notifying anyone.
                        if (((TableInvalidationTracker)this.target).ensureInitialized() && ((TableInvalidationTracker)this.target).pendingRefresh.compareAndSet(true, false)) {
                            // If a transaction is already open on the writable database, nothing
                            // is read and no observer is notified.
                            if (!((TableInvalidationTracker)this.target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                                final SqlDatabase writable = ((TableInvalidationTracker)this.target).database.getOpenHelper().getWritableDatabase();
                                // The query and the flag cleanup share one transaction.
                                // setTransactionSuccessful is reached only if
                                // queryInvalidatedTableIds returns normally, so a failure rolls
                                // both back when endTransaction runs.
                                writable.beginTransaction();
                                try {
                                    invalidatedIds = this.queryInvalidatedTableIds();
                                    writable.setTransactionSuccessful();
                                }
                                finally {
                                    writable.endTransaction();
                                }
                                break collect;
                            }
                        }
                    }
                    catch (IllegalStateException ex) {
                        // An IllegalStateException or SQLiteException is logged and treated as an
                        // empty set, so no observer is notified.
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex);
                        invalidatedIds = EmptyIdSet.INSTANCE;
                        break collect;
                    }
                    catch (SQLiteException ex2) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex2);
                        invalidatedIds = EmptyIdSet.INSTANCE;
                        break collect;
                    }
                    finally {
                        lock.unlock();
                    }
                    return;
                }
                if (!invalidatedIds.isEmpty()) {
                    final TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
                    // Observers are iterated while holding the observers monitor, so code that
                    // also synchronizes on it cannot change the collection during notification.
                    synchronized (tracker.observers) {
                        final Iterator iterator = tracker.observers.iterator();
                        while (iterator.hasNext()) {
                            ((TableObserverEntry) ((Map.Entry) iterator.next()).getValue()).notifyTables(invalidatedIds);
                        }
                    }
                    break;
                }
                return;
            }
            case 28: {
                // Promotes pending to current, clears pending, and dispatches an open-connection
                // step tagged "fireOpenConnection".
                final DownloadTask2 downloadTask2 = (DownloadTask2) this.target;
                downloadTask2.current = downloadTask2.pending;
                downloadTask2.pending = null;
                downloadTask2.dispatch(new TaskRunnable2(downloadTask2, new OpenConnectionRunnable(downloadTask2, 1), 2), "fireOpenConnection");
                break;
            }
            default:
                // Takes pendingData under dataLock and resets it to NOT_SET in the same block, so
                // a value posted at the same time is either taken here or left for a later run.
                // setValue is called after the lock is released.
                Object newValue = null;
                synchronized (((ObservableValue) this.target).dataLock) {
                    newValue = ((ObservableValue) this.target).pendingData;
                    ((ObservableValue) this.target).pendingData = ObservableValue.NOT_SET;
                }
                ((ObservableValue) this.target).setValue(newValue);
        }
    }
}
