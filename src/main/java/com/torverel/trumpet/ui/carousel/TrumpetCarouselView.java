/*
 * A vertical LinearLayout that inflates a carousel made of a collapse button, an icon, a
 * horizontal RecyclerView, a title and a title container. It binds a CarouselAdapter to the list
 * and hooks the view to the shared instance from TrumpetManager.holder as a listener. The attach,
 * resume and detach paths drive impression tracking, a Timer-based auto-scroll and saving the
 * scroll position. Collapsed state and the last visible position are kept in the
 * "com.torverel.trumpet.prefs" shared preferences, so they outlive the view. onFinishInflate must
 * run first: until it does, binding is null and most methods quietly do nothing.
 */
package com.torverel.trumpet.ui.carousel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torverel.trumpet.model.App;
import com.torverel.trumpet.model.TitleConfig;
import com.torverel.trumpet.ui.icon.TrumpetIconView;

import java.util.Collection;
import java.util.List;
import java.util.Timer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AdCarouselItem;
import unnamed.AppExecutors;
import unnamed.CarouselAdapter;
import unnamed.CarouselAutoScroller;
import unnamed.CarouselClickListener;
import unnamed.CarouselCollapseListener;
import unnamed.CarouselItemAction;
import unnamed.CarouselItemTouchListener;
import unnamed.CarouselScrollCallback;
import unnamed.CarouselScrollRunnable;
import unnamed.CarouselState;
import unnamed.CarouselStateListener;
import unnamed.CarouselTimerTask;
import unnamed.CarouselViewBinding;
import unnamed.DeferredViewTask;
import unnamed.DisplayUtils;
import unnamed.Errors;
import unnamed.EventTracker;
import unnamed.HandlerInitializers;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MapBuilders;
import unnamed.NativeAdsRefresher;
import unnamed.PromoSurface;
import unnamed.RefreshRunnable;
import unnamed.TrumpetEvent;
import unnamed.TrumpetInstanceHolder;
import unnamed.TrumpetListener;
import unnamed.TrumpetManager;
import unnamed.TrumpetRepository;
import androidx.viewbinding.ViewBindings;


public final class TrumpetCarouselView extends LinearLayout implements TrumpetListener {

    public static final int INITIAL_VALUE = 0;

    public final LazyValue mainThreadHandler = LazyFactory.lazy(HandlerInitializers.MAIN_THREAD);
    public final CarouselStateListener stateListener = new CarouselStateListener(this);
    public CarouselCollapseListener collapseListener;
    public CarouselAdapter adapter;
    public CarouselViewBinding binding;
    public CarouselAutoScroller autoScroller;
    public Timer autoScrollTimer;
    public CarouselScrollRunnable autoScrollTask;
    public String placement = "";
    /**
     * Only resume() sets RESUMED here. trackImpression and startAutoScroll both do nothing until
     * the state is RESUMED.
     */
    public CarouselState state = CarouselState.NOT_INITIALIZED;
    /**
     * Once true, trackImpression records nothing more for this view. No shown code resets it.
     */
    public boolean impressionTracked;
    public boolean notificationBadgeEnabled = true;
    public boolean collapsable;
    /**
     * When true, startAutoScroll returns early and detaching only saves the position.
     */
    public boolean isHidden;
    /**
     * Prevents startAutoScroll from scheduling a second Timer. stopAutoRefresh clears it.
     */
    public boolean timerRunning;
    public boolean paused;
    public int lastVisiblePosition;

    /**
     * Mask 6 has the 2 bit set, so the superclass receives a null attribute set.
     */
    public TrumpetCarouselView(Context context) {
        this(context, null, 6);
    }

    /**
     * Mask 4 lacks the 2 bit, so the given attrs are passed through unchanged.
     */
    public TrumpetCarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // bit 2 of the mask means the attribute set falls back to null
    public TrumpetCarouselView(Context context, AttributeSet attrs, int mask) {
        // defStyleAttr is always 0 here.
        super(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    /**
     * Static accessor so other classes can reach the private lazy main-thread Handler.
     */
    public static final Handler mainThreadOf(TrumpetCarouselView view) {
        return view.getMainThread();
    }

    private Handler getMainThread() {
        return (Handler) this.mainThreadHandler.getValue();
    }

    /**
     * Does anything only if an auto-scroll task was ever created. It removes that task's pending
     * posts from the main handler and cancels the Timer. A cancelled Timer cannot be reused, so
     * startAutoScroll builds a new one. Finally it clears timerRunning so the next start can
     * reschedule.
     */
    public void stopAutoRefresh() {
        Handler mainThread = getMainThread();
        CarouselScrollRunnable autoScrollTask = this.autoScrollTask;
        if (autoScrollTask != null) {
            mainThread.removeCallbacks(autoScrollTask);
            Timer timer = this.autoScrollTimer;
            if (timer != null) {
                timer.cancel();
            }
            this.timerRunning = false;
            // The handler and runnable are static members of NativeAdsRefresher. Stopping them
            // here ends the shared refresh, not just this view's. Nulling the runnable makes a
            // second call skip this block.
            Handler refreshHandler = (Handler) NativeAdsRefresher.handler.getValue();
            RefreshRunnable refreshRunnable = NativeAdsRefresher.refreshRunnable;
            if (refreshRunnable != null) {
                refreshHandler.removeCallbacks(refreshRunnable);
                NativeAdsRefresher.refreshRunnable = null;
                NativeAdsRefresher.refreshStopped = true;
                Log.d("TrumpetNativeAds", "Stopping refresh");
            }
        }
    }

    /**
     * Fires once per view, and only when it is attached, has a non-empty placement, is RESUMED and
     * has not tracked yet. For placement "home" it sends "trumpet_impression_carousel" with
     * {placement: "home", source_app: <package name>}. It then records a CAROUSEL impression in
     * the repository.
     */
    public void trackImpression() {
        // placement defaults to "", so a view whose placement is never set tracks nothing.
        if (isAttachedToWindow() && this.placement.length() != 0 && this.state == CarouselState.RESUMED && !this.impressionTracked) {
            Pair[] pairs = new Pair[2];
            Context context = getContext();
            TrumpetRepository repo = TrumpetManager.holder.getInstance(context).getRepository();
            String placement = this.placement;
            EventTracker tracker = (EventTracker) repo.tracker;
            pairs[0] = new Pair<>("placement", placement);
            String packageName = ((App) repo.app).getPackageName();
            pairs[1] = new Pair<>("source_app", packageName);
            tracker.trackTrumpetEvent("trumpet_impression_carousel", MapBuilders.mapOf(pairs));
            repo.recordImpression(this.placement, PromoSurface.CAROUSEL);
            this.impressionTracked = true;
        }
    }

    /**
     * Hides the list and switches the button to its collapsed image and description. It notifies
     * the collapse listener, then saves the collapsed flag that configureCollapsable reads back
     * later. The pref is written with apply(), which returns before the write finishes.
     */
    public void collapse() {
        CarouselViewBinding viewBinding = this.binding;
        RecyclerView recyclerView = viewBinding != null ? (RecyclerView) viewBinding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        CarouselViewBinding buttonBinding = this.binding;
        if (buttonBinding != null) {
            ImageButton imageButton = (ImageButton) buttonBinding.collapseButton;
            imageButton.setImageResource(2131231919);
            imageButton.setContentDescription(imageButton.getResources().getString(2132018875));
        }
        CarouselCollapseListener collapseListener = this.collapseListener;
        if (collapseListener != null) {
            collapseListener.onCollapsed();
        }

        Context context = getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.torverel.trumpet.prefs", Context.MODE_PRIVATE);
        sharedPreferences.edit()
                .putBoolean("com.torverel.trumpet.KEY_CAROUSEL_IS_COLLAPSED", true)
                .apply();


        // The badge only appears while collapsed. expand() turns it off again.
        if (notificationBadgeEnabled) {
            CarouselViewBinding iconBinding = this.binding;
            TrumpetIconView icon = iconBinding != null ? (TrumpetIconView) iconBinding.icon : null;
            if (icon != null) icon.setNotificationBadgeEnabled(true);
        }
    }

    /**
     * Mirror of collapse(). It shows the list, sets the expanded image and description, calls
     * onExpanded and saves collapsed=false. If badges are enabled, it hides the icon badge and
     * marks the notification seen.
     */
    public void expand() {
        CarouselViewBinding viewBinding = this.binding;
        RecyclerView recyclerView = viewBinding != null ? (RecyclerView) viewBinding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        CarouselViewBinding buttonBinding = this.binding;
        if (buttonBinding != null) {
            ImageButton imageButton = (ImageButton) buttonBinding.collapseButton;
            imageButton.setImageResource(2131231920);
            imageButton.setContentDescription(imageButton.getResources().getString(2132018874));
        }
        CarouselCollapseListener collapseListener = this.collapseListener;
        if (collapseListener != null) {
            collapseListener.onExpanded();
        }

        Context context = getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.torverel.trumpet.prefs", Context.MODE_PRIVATE);
        sharedPreferences.edit()
                .putBoolean("com.torverel.trumpet.KEY_CAROUSEL_IS_COLLAPSED", false)
                .apply();

        if (notificationBadgeEnabled) {
            CarouselViewBinding iconBinding = this.binding;
            TrumpetIconView icon = iconBinding != null ? (TrumpetIconView) iconBinding.icon : null;
            if (icon != null) icon.setNotificationBadgeEnabled(false);

            Context context2 = getContext();
            TrumpetManager.holder.getInstance(context2).markNotificationSeen();
        }

        Context context2 = getContext();
        sharedPreferences = context2.getSharedPreferences("com.torverel.trumpet.prefs", Context.MODE_PRIVATE);

        // restoreScrollPosition re-checks this same condition, so from here it always takes its
        // reset-to-zero branch.
        if (sharedPreferences.getBoolean("com.torverel.trumpet.KEY_HAS_NEW_CONTENT", false)
                || sharedPreferences.getBoolean("com.torverel.trumpet.KEY_FORCE_SHOW_NOTIFICATION_BADGE", false)) {
            restoreScrollPosition();
        }
    }

    /**
     * False while binding is null, so before inflation the view counts as collapsed.
     */
    public boolean isExpanded() {
        CarouselViewBinding viewBinding = this.binding;
        return viewBinding != null && ((RecyclerView) viewBinding.recyclerView).getVisibility() == View.VISIBLE;
    }

    /**
     * A collapsable carousel that is currently collapsed stays in its old state. The state must be
     * set to RESUMED before trackImpression and startAutoScroll, since both check it.
     */
    public void resume() {
        if (this.collapsable && !isExpanded()) return;
        this.state = CarouselState.RESUMED;
        trackImpression();
        if (this.notificationBadgeEnabled && isExpanded()) {
            Context context = getContext();
            TrumpetManager.holder.getInstance(context).markNotificationSeen();
        }
        // startAutoScroll returns before its own restore when isHidden is true. This call is
        // therefore the only restore in that case.
        if (this.isHidden) {
            restoreScrollPosition();
        }
        startAutoScroll();
    }

    /**
     * Has two paths. If new content is flagged, or the badge is forced, the saved position and the
     * new-content flag are reset to 0/false and the list jumps to item 0. The force flag is not
     * cleared, so while it stays true every call resets to 0. Otherwise a saved position above 0
     * is restored.
     */
    public void restoreScrollPosition() {
        Context context = getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.torverel.trumpet.prefs", Context.MODE_PRIVATE);

        if (sharedPreferences.getBoolean("com.torverel.trumpet.KEY_HAS_NEW_CONTENT", false)
                || sharedPreferences.getBoolean("com.torverel.trumpet.KEY_FORCE_SHOW_NOTIFICATION_BADGE", false)) {
            Context context2 = getContext();
            context2.getSharedPreferences("com.torverel.trumpet.prefs", Context.MODE_PRIVATE).edit()
                    .putInt("com.torverel.trumpet.KEY_CAROUSEL_LAST_VISIBLE_POSITION", 0)
                    .apply();
            Context context3 = getContext();
            context3.getSharedPreferences("com.torverel.trumpet.prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("com.torverel.trumpet.KEY_HAS_NEW_CONTENT", false)
                    .apply();
            this.lastVisiblePosition = 0;
            CarouselViewBinding viewBinding = this.binding;
            if (viewBinding != null) ((RecyclerView) viewBinding.recyclerView).scrollToPosition(0);
            return;
        }

        Context context2 = getContext();
        int savedPosition = context2.getSharedPreferences("com.torverel.trumpet.prefs", Context.MODE_PRIVATE)
                .getInt("com.torverel.trumpet.KEY_CAROUSEL_LAST_VISIBLE_POSITION", 0);
        if (savedPosition <= 0) return;

        this.lastVisiblePosition = savedPosition;
        CarouselViewBinding viewBinding = this.binding;
        if (viewBinding == null) return;

        RecyclerView recyclerView = (RecyclerView) viewBinding.recyclerView;
        // The offset is the negated larger of left and start padding. For example, 16 px of
        // padding gives -16, which shifts the restored item 16 px toward the start edge.
        int offset = Math.max(recyclerView.getPaddingLeft(), recyclerView.getPaddingStart());
        LinearLayoutManager layoutManager = recyclerView.getLayoutManager() instanceof LinearLayoutManager ? (LinearLayoutManager) recyclerView.getLayoutManager() : null;
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(this.lastVisiblePosition, -offset);
        }
    }

    /**
     * Runs only when attached, RESUMED and not hidden. The first successful call creates a Timer
     * whose task first runs after 5000 ms and then every 5000 ms. java.util.Timer runs that task
     * on its own background thread. Every call that gets past the checks also restores the scroll
     * position, even if the timer is already running.
     */
    public void startAutoScroll() {
        if (!isAttachedToWindow()) return;
        if (this.state != CarouselState.RESUMED || this.isHidden) return;
        this.paused = false;
        if (!this.isHidden && !this.timerRunning) {
            Context context = getContext();
            int deviceWidth = DisplayUtils.dpToPx(context, 256.0F);
            this.autoScrollTask = new CarouselScrollRunnable(deviceWidth, 13, this);
            this.autoScrollTimer = new Timer();
            Timer timer = this.autoScrollTimer;
            if (timer != null) {
                timer.schedule(new CarouselTimerTask(this, 0), 5000L, 5000L);
            }
            this.timerRunning = true;
        }
        restoreScrollPosition();
    }

    /**
     * Finds the position to save by trying, in order, the last completely visible item, the first
     * visible item, and an estimate from the scroll offset. For example, an offset of 1000 px with
     * a first child 300 px wide plus 10 px margins on each side gives 1000/320 = 3. If all three
     * give -1, or the width is 0, nothing is saved.
     */
    public void updateLastVisiblePosition() {
        CarouselViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            RecyclerView recyclerView = (RecyclerView) viewBinding.recyclerView;
            int index = -1;
            LinearLayoutManager layoutManager = recyclerView.getLayoutManager() instanceof LinearLayoutManager ? (LinearLayoutManager) recyclerView.getLayoutManager() : null;
            if (layoutManager != null) {
                index = layoutManager.findLastCompletelyVisibleItemPosition();
            }
            if ((-1) == index) {
                if (layoutManager != null) {
                    index = layoutManager.findFirstVisibleItemPosition();
                }
                if ((-1) == index) {
                    // estimate the position from the scroll offset and the first item's width
                    int scrollOffset = recyclerView.computeHorizontalScrollOffset();
                    View firstChild = recyclerView.getChildAt(0);
                    int itemWidthWithMargins = firstChild == null ? 0 : firstChild.getMeasuredWidth() + (firstChild.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)firstChild.getLayoutParams()).getMarginStart() : 0)
                                    + (firstChild.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)firstChild.getLayoutParams()).getMarginEnd() : 0);

                    index = itemWidthWithMargins > 0 ? scrollOffset / itemWidthWithMargins : index;
                }
            }
            if (index > -1) {
                saveLastVisiblePosition(index);
            }
        }
    }

    /**
     * Saves the position minus the number of AdCarouselItem entries at indices 0 through
     * min(position, size-1). For example, with items [promo, ad, promo, ad, promo] and position 3,
     * the ads at 1 and 3 are counted and 1 is saved. With no adapter or an empty list, the
     * position is saved unchanged.
     */
    public void saveLastVisiblePosition(int position) {
        Context context = getContext();
        CarouselAdapter adapter = this.adapter;

        if (adapter != null) {
            Collection<?> items = (List<?>) adapter.items;
            if (items != null && !items.isEmpty()) {
                CarouselAdapter currentAdapter = this.adapter;
                List<?> localData = currentAdapter != null ? (List<?>) currentAdapter.items : null;
                if (localData != null) {
                    int adjustedPosition = Math.min(position, localData.size() - 1);
                    int counter = 0;

                    // ads up to the position are not part of the saved position
                    while (adjustedPosition >= 0) {
                        if (localData.get(adjustedPosition) instanceof AdCarouselItem) {
                            counter++;
                        }

                        adjustedPosition--;
                    }

                    position -= counter;
                } else {
                    position = 0;
                }
            }
        }

        context.getSharedPreferences("com.torverel.trumpet.prefs", Context.MODE_PRIVATE).edit()
                .putInt("com.torverel.trumpet.KEY_CAROUSEL_LAST_VISIBLE_POSITION", position)
                .apply();
    }

    /**
     * The listener is stored before collapse() or expand() runs, so they report to the new
     * listener. Enabling restores the saved collapsed state, or expands the list if it is hidden
     * and was not saved as collapsed. Disabling only hides the button and leaves the list's
     * visibility as it is.
     */
    public void configureCollapsable(boolean value, CarouselCollapseListener callbacks) {
        this.collapsable = value;
        this.collapseListener = callbacks;
        CarouselViewBinding currentBinding = this.binding;

        if (value) {
            ImageButton view = currentBinding != null ? (ImageButton) currentBinding.collapseButton : null;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            CarouselViewBinding viewBinding = this.binding;
            if (viewBinding != null) {
                ((ImageButton) viewBinding.collapseButton).setOnClickListener(new CarouselClickListener(this, 0));
            }
            Context context = getContext();
            // Mode 0 is Context.MODE_PRIVATE, the same mode the other preference reads use.
            if (context.getSharedPreferences("com.torverel.trumpet.prefs", 0).getBoolean("com.torverel.trumpet.KEY_CAROUSEL_IS_COLLAPSED", false)) {
                collapse();
            } else if (!isExpanded()) {
                expand();
            }
        } else {
            ImageButton view = currentBinding != null ? (ImageButton) currentBinding.collapseButton : null;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registers as a listener and announces CAROUSEL_ATTACHED. It then tries to track an
     * impression and start auto-scroll unless the carousel is collapsed. Both of those do nothing
     * until resume() has set RESUMED.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Context context = getContext();

        TrumpetInstanceHolder holder = TrumpetManager.holder;
        holder.getInstance(context).addListener(this);
        TrumpetEvent event = TrumpetEvent.CAROUSEL_ATTACHED;
        Context context2 = getContext();
        holder.getInstance(context2).notifyEvent(event);

        if (!collapsable || isExpanded()) {
            trackImpression();
            startAutoScroll();
        }
    }

    @Override
    public void onCarouselDisplayed() {

    }

    @Override
    public void onCarouselEmptyState() {

    }

    /**
     * Both branches save the scroll position. Only a visible carousel also pauses and stops its
     * timer and the shared refresh. The auto-scroller's pending runnable is then removed, and the
     * listener added in onAttachedToWindow is removed as well.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (this.isHidden) {
            updateLastVisiblePosition();
        } else if (!this.isHidden) {
            this.paused = true;
            stopAutoRefresh();
            updateLastVisiblePosition();
        }

        CarouselAutoScroller scroller = this.autoScroller;
        if (scroller != null) {
            scroller.handler.removeCallbacks(scroller.scrollRunnable);
        }
        Context context = getContext();
        TrumpetManager.holder.getInstance(context).removeListener(this);
    }

    @Override
    public void onExpandedScreenDismissed() {

    }

    @Override
    public void onExpandedScreenDisplayed() {

    }

    /**
     * Inflates the layout into this view and looks up its five required children in a fixed order.
     * Before each lookup, viewId is set to that child's id, so the error names the first one that
     * is missing. On success it builds the binding and sets the title text from the config. It
     * then attaches a horizontal, non-reversed LinearLayoutManager, the adapter, a touch listener
     * and the auto-scroller as a scroll listener.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
        LayoutInflater.from(getContext()).inflate(2131624546, this);
        int viewId = 2131427703;
        ImageButton btn = (ImageButton) ViewBindings.findChildViewById(this, 2131427703);
        if (btn != null) {
            viewId = 2131428344;
            TrumpetIconView badge = (TrumpetIconView) ViewBindings.findChildViewById(this, 2131428344);
            if (badge != null) {
                viewId = 2131429083;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(this, 2131429083);
                if (recyclerView != null) {
                    viewId = 2131429472;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(this, 2131429472);
                    if (subtitle != null) {
                        viewId = 2131429473;
                        LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(this, 2131429473);
                        if (titleContainer != null) {
                            this.binding = new CarouselViewBinding(this, btn, badge, recyclerView, subtitle, titleContainer);
                            Context context2 = getContext();
                            TrumpetInstanceHolder holder = TrumpetManager.holder;
                            TitleConfig config = holder.getInstance(context2).config.getCarouselTitle();
                            CarouselViewBinding titleBinding = this.binding;
                            TextView textView = titleBinding != null ? titleBinding.title : null;
                            if (textView != null) {
                                Context context = getContext();
                                holder.getInstance(context);
                                textView.setText(config.getText());
                            }
                            CarouselViewBinding containerBinding = this.binding;
                            if (containerBinding != null) {
                                LinearLayout titleContainer2 = (LinearLayout) containerBinding.titleContainer;
                                titleContainer2.setOnClickListener(new CarouselClickListener(this, 1));
                            }
                            CarouselViewBinding listBinding = this.binding;
                            RecyclerView carouselList = listBinding != null ? (RecyclerView) listBinding.recyclerView : null;
                            if (carouselList != null) {
                                carouselList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                            }
                            String str = this.placement;
                            // The adapter receives the placement value current at inflation, which
                            // is "" unless it was set before this point.
                            CarouselItemAction action = new CarouselItemAction(this, 24);
                            this.adapter = new CarouselAdapter(str, action);
                            CarouselViewBinding viewBinding = this.binding;
                            RecyclerView recyclerView6 = viewBinding != null ? (RecyclerView) viewBinding.recyclerView : null;
                            if (recyclerView6 != null) {
                                recyclerView6.setAdapter(adapter);
                            }
                            CarouselViewBinding viewBinding2 = this.binding;
                            if (viewBinding2 != null) {
                                ((RecyclerView) viewBinding2.recyclerView).addOnItemTouchListener(new CarouselItemTouchListener(this, 1));
                            }
                            CarouselViewBinding viewBinding3 = this.binding;
                            if (viewBinding3 != null) {
                                RecyclerView viewMode = (RecyclerView) viewBinding3.recyclerView;
                                CarouselScrollCallback callback = new CarouselScrollCallback(this, 0);
                                this.autoScroller = new CarouselAutoScroller(viewMode, callback);
                                CarouselViewBinding viewBinding4 = this.binding;
                                if (viewBinding4 != null) {
                                    ((RecyclerView) viewBinding4.recyclerView).addOnScrollListener(this.autoScroller);
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null.
        Errors.raise("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
    }

    @Override
    public void onNewsfeedDismissed() {

    }

    @Override
    public void onNewsfeedDisplayed() {

    }

    @Override
    public void onNewsfeedEmptyState() {

    }

    @Override
    public void onNotificationBadgeDismissed() {

    }

    @Override
    public void onNotificationBadgeDisplayed() {

    }

    @Override
    public void onPromosFailedToLoad() {

    }

    /**
     * The work is handed to AppExecutors.mainThread instead of being run inside the callback.
     */
    @Override
    public void onPromosLoaded() {
        AppExecutors.mainThread.execute(new DeferredViewTask(this, 12));
    }

    /**
     * Like the other style setters, it applies the block to one bound child and does nothing
     * before inflation.
     */
    public void setCarouselStyle(Function1<? super RecyclerView, Unit> block) {
        CarouselViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            block.invoke((RecyclerView) viewBinding.recyclerView);
        }
    }

    public void setCollapsable(boolean value) {
        configureCollapsable(value, null);
    }

    public void setCollapseExpandButtonStyle(Function1<? super ImageButton, Unit> block) {
        CarouselViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            block.invoke((ImageButton) viewBinding.collapseButton);
        }
    }

    public void setIconStyle(Function1<? super TrumpetIconView, Unit> block) {
        CarouselViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            block.invoke((TrumpetIconView) viewBinding.icon);
        }
    }

    /**
     * While the carousel is collapsed, the icon badge follows the value. When it is expanded, or
     * the icon is missing, the badge is forced off. The stored flag still governs later collapse,
     * expand and resume calls.
     */
    public void setNotificationBadgeEnabled(boolean value) {
        this.notificationBadgeEnabled = value;
        if (!isExpanded()) {
            CarouselViewBinding viewBinding = this.binding;
            TrumpetIconView icon = viewBinding != null ? (TrumpetIconView) viewBinding.icon : null;
            if (icon != null) {
                icon.setNotificationBadgeEnabled(value);
                return;
            }
        }

        CarouselViewBinding viewBinding2 = this.binding;
        TrumpetIconView icon2 = viewBinding2 != null ? (TrumpetIconView) viewBinding2.icon : null;
        if (icon2 != null) {
            icon2.setNotificationBadgeEnabled(false);
        }
    }

    public void setTitleContainerStyle(Function1<? super LinearLayout, Unit> block) {
        CarouselViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            block.invoke((LinearLayout) viewBinding.titleContainer);
        }
    }

    public void setTitleStyle(Function1<? super TextView, Unit> block) {
        CarouselViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            block.invoke(viewBinding.title);
        }
    }
}
