/*
 * Which constructor runs decides how the untyped fields owner, store, queue and productsConfig are
 * cast, so a method of one role called on an instance of the other throws ClassCastException. In
 * the layout role, markAsDirty and markForUpdate put nodes on the queue. runPendingActionsAndClear
 * then drains that queue through processNode with resolving set, and flushPending dispatches the
 * nodes collected during placement. In the offer role, recordAction appends to the action history
 * and calculateUpgradePlan reads it. calculateUpgradePlan caches its result in cachedPlan until a
 * session boundary clears it.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.torverel.subscriptionsengine.SubscriptionEngineConfiguration
import java.util.Calendar

/**
 * Shared state holder. Built from a [Context] it tracks the subscriptions engine state, built
 * from a [PlanNode] it drives the measure and layout passes of that node tree.
 */
class SubscriptionPlanResolver {
    /**
     * True only while runPendingActionsAndClear drains the queue; processTree requires it, and
     * markAsDirty and markForUpdate return false while it is set. calculateUpgradePlan computes or
     * reuses a plan only when it is true and otherwise returns the standard offer.
     */
    @JvmField
    var resolving = false

    /**
     * In the layout role it is read as the root's constraints, a Timestamp that must be non-null
     * for a pass to run. In the offer role it is the last computed ProductOffer, cleared by
     * recordAction.
     */
    @JvmField
    var cachedPlan: Any? = null

    /**
     * The Context or root PlanNode given to the constructor; each method casts it to the type its
     * role needs.
     */
    @JvmField
    val owner: Any

    /**
     * An ActionHistory in the offer role. A NodeArray in the layout role, whose nodes get
     * placement callbacks and which is cleared at the end of runPendingActionsAndClear.
     */
    @JvmField
    val store: Any

    /** Nodes that asked for a remeasure while they could not be handled yet. */
    @JvmField
    val deferred: ArrayList<PlanNode>

    /**
     * In the layout role, the TaggedWrapper of nodes waiting for processNode. In the offer role,
     * it is read as the engine configuration.
     */
    @JvmField
    var queue: Any? = null

    /**
     * In the layout role, the NodeMeasureState that collects nodes placed by processNode. In the
     * offer role, the product catalog; while it is null, getDefaultProduct returns the invalid id.
     */
    @JvmField
    var productsConfig: Any? = null

    /**
     * The history keeps two lists: value holds the recorded actions, and kind holds actions added
     * while recording is paused. queue and productsConfig stay null here.
     */
    constructor(context: Context) {
        owner = context
        val history = ActionHistory()
        history.kind = ArrayList<UserAction>()
        history.value = ArrayList<UserAction>()
        store = history
        deferred = ArrayList()
    }

    /**
     * Sets up the pending-node queue, the collector of placed nodes and an empty NodeArray with
     * room for 16 nodes for placement callbacks.
     */
    constructor(rootNode: PlanNode) {
        owner = rootNode
        queue = TaggedWrapper(11)
        productsConfig = NodeMeasureState(1)
        val nodes = NodeArray()
        nodes.items = arrayOfNulls<PlanNode>(16)
        nodes.size = 0
        store = nodes
        deferred = ArrayList()
    }

    /**
     * Under the history lock, an action goes into the main list when recording is enabled and the
     * history is not resolving, and a snapshot is then handed to a background task. Otherwise the
     * action waits in the temporary kind list. toList copies the list, so the task can read it
     * while later calls keep appending.
     */
    fun recordAction(action: UserAction) {
        val history = store as ActionHistory
        val context = owner as Context
        synchronized(history) {
            if (!history.resolving && history.enabled) {
                Log.d(
                    "UserActionsHistory",
                    "Subscriptions engine add action: " + action.name,
                )
                (history.value as ArrayList<UserAction>).add(action)

                // Hand a snapshot of the history to the background task.
                val eventsCopy = (history.value as ArrayList<UserAction>).toList()

                // The task gets the Context and the snapshot and runs on the shared background
                // executor, not on the calling thread.
                BackgroundExecutor.executor.execute(ActionsTask(0, context, eventsCopy))
            } else {
                Log.d(
                    "UserActionsHistory",
                    "Subscriptions engine addEvent to temp",
                )
                (history.kind as ArrayList<UserAction>).add(action)
            }
        }

        // Session boundaries clear the cached plan so that the next calculateUpgradePlan computes
        // it again. This runs outside the lock and after either branch.
        if (action.name == "appActive" || action.name == "appInactive") {
            cachedPlan = null
        }
    }

    /** Returns the discount products of the configuration. */
    fun getProducts(): ArrayList<ProductOffer> {
        // Each catalog id becomes a discount offer of type 2, in catalog order. An empty catalog
        // gives an empty list, and a missing catalog throws.
        val productsList = ArrayList<ProductOffer>()
        val productIds = productCatalog()
        for (mutableListProductId in productIds.productIds) {
            val productOffer = ProductOffer(mutableListProductId, 2)
            productsList.add(productOffer)
        }
        return productsList
    }

    /** Returns the standard product followed by the discount products. */
    fun getAllProducts(): ArrayList<ProductOffer> {
        // Index 0 always holds the standard offer of type 1, so each discount sits one index
        // higher than in getProducts; for example, catalog [a, b] gives [standard, a, b]. Both
        // lists are rebuilt on every call.
        val productsList = arrayListOf(getDefaultProduct())
        val productIds = productCatalog()
        for (mutableListProductId in productIds.productIds) {
            val productOffer = ProductOffer(mutableListProductId, 2)
            productsList.add(productOffer)
        }
        return productsList
    }

    fun getDefaultProduct(): ProductOffer {
        // Without a catalog the standard offer carries the invalid id. Once a catalog is set, it
        // is always the one-year standard id.
        if (productsConfig == null) {
            return ProductOffer("invalid_product_id", 1)
        }
        return ProductOffer("subscription_one_year_up1", 1)
    }

    /**
     * Compares the name of the action built from each offer, with the standard offer checked
     * first. Returns null when no offer's action name matches.
     */
    fun findProductForAction(action: UserAction): ProductOffer? {
        val availablePlans: ArrayList<ProductOffer> = getAllProducts()
        for (i in availablePlans.indices) {
            val currentPlan = availablePlans[i]
            val upgradeUserAction = UpgradeActions.fromProductOffer(currentPlan)
            if (upgradeUserAction.name == action.name) {
                return currentPlan
            }
        }
        return null
    }

    /**
     * A depth-first pass that processes queued nodes inside each subtree before f itself. It
     * reports through raise and returns when no pass is running or when f is still pending. It
     * descends only into children that are no longer pending after their own processing.
     */
    fun processTree(f: PlanNode) {
        // Nothing to do while no node is queued.
        val nodeTrackingQueue = queue as TaggedWrapper
        if (!nodeTrackingQueue.nodes.isEmpty()) {
            if (!resolving) {
                IllegalStates.raise("Check failed.")
                return
            }
            if (f.measurePending) {
                IllegalArguments.raise("Failed requirement.")
                return
            }
            val children = f.children()
            val count = children.size
            if (count > 0) {
                val items = children.items
                var i = 0
                do {
                    val node = items[i] as PlanNode
                    // processNode runs only when remove reports success, so a pending node that is
                    // not on the queue is left alone here.
                    if (node.measurePending && nodeTrackingQueue.remove(node)) {
                        processNode(node)
                    }
                    // Only descend into children that are measured already.
                    if (!node.measurePending) {
                        processTree(node)
                    }
                } while (++i < count)
            }
            // f itself is handled last, after all its subtrees.
            if (f.measurePending && nodeTrackingQueue.remove(f)) {
                processNode(f)
            }
        }
    }

    /**
     * Flags a node for remeasure according to its state ordinal. State 0 is ignored, state 1 is
     * deferred until the end of the next processNode, state 2 is marked and may be queued, and any
     * other value goes to WhenBranches.unmatched. The result is !resolving only when a state-2
     * node gets marked, and false in every other case.
     */
    fun markAsDirty(node: PlanNode, affectsPulledSize: Boolean): Boolean {
        val state = EnumOrdinals.ordinal(node.state)
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    WhenBranches.unmatched()
                    return false
                }
                // A node that is already pending is marked again only when affectsPulledSize is
                // set; for example, a pending node with false returns false without touching the
                // queue.
                if (!node.measurePending || affectsPulledSize) {
                    node.measurePending = true
                    var enqueue = true
                    // An unplaced node that is not measured by its parent (usage other than 1) is
                    // queued only when its alignment still has an owner after recalculate.
                    if (!node.placed && node.measuredByParent != 1) {
                        val alignment = node.alignment
                        alignment.recalculate()
                        if (alignment.owner == null) {
                            enqueue = false
                        }
                    }
                    if (enqueue) {
                        val parent = node.parent()
                        // A node is queued only when it has no parent or its parent is not pending
                        // itself.
                        if (parent == null || !parent.measurePending) {
                            (queue as TaggedWrapper).add(node)
                        }
                    }
                    return !resolving
                }
            } else {
                deferred.add(node)
            }
        }
        return false
    }

    /**
     * Runs one layout pass. It requires an attached, placed root and no pass already running. It
     * drains the queue through processNode with resolving set and calls bb1 only if anything was
     * queued. It then fires the placement callbacks for the nodes in store and clears store.
     * Returns true when processNode reported true for the root.
     */
    fun runPendingActionsAndClear(bb1: LayoutCallback?): Boolean {
        val pending = queue as TaggedWrapper
        val taggedWrapper = pending.nodes
        val topNode = owner as PlanNode
        if (!topNode.isAttached()) {
            IllegalArguments.raise("Failed requirement.")
            return false
        }
        if (!topNode.placed) {
            IllegalArguments.raise("Failed requirement.")
            return false
        }
        if (resolving) {
            IllegalArguments.raise("Failed requirement.")
            return false
        }
        var runTest = false
        // Without root constraints nothing is measured, but the placement callbacks below still
        // run.
        if (cachedPlan != null) {
            this.resolving = true
            try {
                if (!taggedWrapper.isEmpty()) {
                    // Each node is removed before it is processed, so it is taken only once per
                    // round. processNode can queue more nodes by marking parents, and the loop
                    // runs until the queue is empty.
                    while (!taggedWrapper.isEmpty()) {
                        val node = taggedWrapper.first() as PlanNode
                        pending.remove(node)
                        val measured = processNode(node)
                        if (node === topNode && measured) {
                            runTest = true
                        }
                    }
                    bb1?.invoke()
                }
            } finally {
                // Reset in finally, so an exception during processing does not leave later passes
                // failing the resolving check.
                this.resolving = false
            }
        }

        // Notify the placement callbacks of every node placed in this pass.
        val array = store as NodeArray
        val size = array.size
        if (size > 0) {
            val nodes = array.items
            var i = 0
            do {
                val chain = (nodes[i] as PlanNode).nodeChain
                // Only the entries reachable from head slot 4 are walked, following next links.
                // Each entry must be a LayoutEntry with a PositionedCallback target, or the casts
                // throw.
                var entry: ChainEntry? = chain.heads[4]
                while (entry != null) {
                    ((entry as LayoutEntry).target as PositionedCallback).onPlaced(chain)
                    entry = entry.next as ChainEntry?
                }
            } while (++i < size)
        }
        // Emptied on every call, whether or not a pass ran.
        array.clear()

        return runTest
    }

    /**
     * Handles one node. It remeasures the node if it is pending and reports a change to the
     * parent. It places the node again if layout is pending and the node is placed, and records it
     * for flushPending. Finally it retries the deferred nodes. Returns true only when a remeasure
     * ran and returned true.
     */
    fun processNode(node: PlanNode): Boolean {
        val offsetWithContext = node.alignment
        val rootNode = owner as PlanNode
        val isPlaced = node.placed
        val measureDelegate = node.measureDelegate
        // An unplaced node goes on only if it is pending and measured by its parent (usage 1), or
        // if its alignment has an owner after recalculate. Otherwise the method returns false
        // without doing anything.
        if (!isPlaced) {
            var needsWork = false
            if (node.measurePending) {
                if (node.measuredByParent == 1) {
                    needsWork = true
                } else {
                    offsetWithContext.recalculate()
                    needsWork = offsetWithContext.owner != null
                }
            }
            if (!needsWork) {
                offsetWithContext.recalculate()
                if (offsetWithContext.owner == null) {
                    return false
                }
            }
        }
        val runLookaheadLambda: Boolean
        if (node.measurePending) {
            // The root uses the cached constraints, which must be non-null here because !! throws
            // otherwise. Other nodes reuse their delegate's last constraints, and with none they
            // count as not measured.
            val rootConstraints: Timestamp? =
                if (node === rootNode) cachedPlan!! as Timestamp else null
            var measured: Boolean
            if (rootConstraints != null) {
                if (node.intrinsicsUsage == 3) {
                    node.clearMeasureUsage()
                }
                measured = measureDelegate.remeasure(rootConstraints.value)
            } else {
                val delegate = node.measureDelegate
                val lastConstraints =
                    if (delegate.hasConstraints) Timestamp(delegate.lastConstraints) else null
                if (lastConstraints != null) {
                    if (node.intrinsicsUsage == 3) {
                        node.clearMeasureUsage()
                    }
                    measured = delegate.remeasure(lastConstraints.value)
                } else {
                    measured = false
                }
            }
            // A changed size has to be reported to the parent.
            val me = node.parent()
            // Usage 1 marks the parent for remeasure and usage 2 marks it for relayout; any other
            // usage reports nothing.
            if (measured && me != null) {
                val usage = node.measuredByParent
                if (usage == 1) {
                    markAsDirty(me, false)
                } else if (usage == 2) {
                    markForUpdate(me, false)
                }
            }
            runLookaheadLambda = measured
        } else {
            runLookaheadLambda = false
        }
        if (node.layoutPending && node.placed) {
            val usage = node.intrinsicsUsage
            // The root is placed at (0, 0). LayoutOffsets' shared parent width and direction are
            // set to the root's own values for that call and then restored to their earlier
            // values.
            if (node === rootNode) {
                if (usage == 3) {
                    node.clearPlacementUsage()
                }
                val width = measureDelegate.coordinator.measuredWidth()
                val direction = node.direction
                val previousWidth = LayoutOffsets.parentWidth
                val previousDirection = LayoutOffsets.parentDirection
                LayoutOffsets.parentWidth = width
                LayoutOffsets.parentDirection = direction
                LayoutOffsets.placeRelative(LayoutOffsets.scope, measureDelegate, 0, 0)
                LayoutOffsets.parentWidth = previousWidth
                LayoutOffsets.parentDirection = previousDirection
            } else {
                if (usage == 3) {
                    node.clearPlacementUsage()
                }
                // Other nodes are placed again at their last position, z-index and layer. A
                // delegate that was never placed throws, and relayoutInProgress is reset in
                // finally either way.
                try {
                    node.relayoutInProgress = true
                    if (!measureDelegate.placedOnce) {
                        throw IllegalStateException("Check failed.")
                    }
                    measureDelegate.replace(
                        measureDelegate.lastPosition,
                        measureDelegate.lastZIndex,
                        measureDelegate.lastLayer,
                    )
                } finally {
                    node.relayoutInProgress = false
                }
            }
            (productsConfig as NodeMeasureState).nodes.add(node)
            // Together with the add above, this flag makes flushPending dispatch the node.
            node.flag = true
        }

        if (deferred.isNotEmpty()) {
            // Retry the nodes that could not be marked while they were busy.
            for (i in 0 until deferred.size) {
                val pendingNode = deferred[i]
                // Detached nodes are skipped, and attached ones go through markAsDirty again.
                if (pendingNode.isAttached()) {
                    markAsDirty(pendingNode, false)
                }
            }
            deferred.clear()
        }
        return runLookaheadLambda
    }

    /**
     * Flags a node for relayout. States 0 and 1 are ignored, state 2 is marked, and any other
     * state calls unmatched. In state 2, a node already pending for measure or layout is marked
     * again only when affectsSize is set. Returns true only when a node is marked while no pass is
     * running.
     */
    fun markForUpdate(node: PlanNode, affectsSize: Boolean): Boolean {
        val state = EnumOrdinals.ordinal(node.state)
        if (state != 0 && state != 1) {
            if (state == 2) {
                if (!node.measurePending && !node.layoutPending || affectsSize) {
                    node.layoutPending = true
                    if (node.placed) {
                        val parent = node.parent()
                        // A parent that is pending already lays out this node as well.
                        if ((parent == null || !parent.layoutPending) &&
                            (parent == null || !parent.measurePending)
                        ) {
                            (queue as TaggedWrapper).add(node)
                        }
                    }
                    if (!resolving) {
                        return true
                    }
                }
            } else {
                WhenBranches.unmatched()
            }
        }
        return false
    }

    /**
     * Dispatches the flagged nodes collected during placement, walking the list from its end after
     * sorting it with NodeOrdering.byDepth, then empties the list. With forceRequestNode the list
     * is first replaced by the root alone, flagged.
     */
    fun flushPending(forceRequestNode: Boolean) {
        val nodes = (productsConfig as NodeMeasureState).nodes
        if (forceRequestNode) {
            val array = owner as PlanNode
            nodes.clear()
            nodes.add(array)
            array.flag = true
        }

        nodes.sort(NodeOrdering.byDepth)

        val pullSize = nodes.size
        if (pullSize > 0) {
            var i = pullSize - 1
            val items = nodes.items
            do {
                val plugin = items[i] as PlanNode
                // Only nodes whose flag is set are dispatched.
                if (plugin.flag) {
                    NodeMeasureState.dispatch(plugin)
                }
            } while (--i >= 0)
        }

        nodes.clear()
    }

    /** Calculates the upgrade plan to show to the user. */
    fun calculateUpgradePlan(): ProductOffer {
        // Returns the invalid offer while the configuration or catalog is missing. An id stored in
        // shared preferences wins next. Outside a resolving pass, or when the catalog has no
        // discounts, it returns the standard offer. Otherwise it returns the cached plan, or
        // computes a plan from the action history and caches it.
        val config = queue as SubscriptionEngineConfiguration?
        var meetsUsageConditionsForDiscount = true
        if (config != null && productsConfig != null) {
            val context = owner as Context
            // A product enforced through the preferences wins over the waterfall.
            val enforcedProduct =
                context.getSharedPreferences(
                    "com.torverel.subscriptionsengine.prefs",
                    Context.MODE_PRIVATE,
                ).getString("com.torverel.subscriptionsengine.KEY_ENFORCE_PRODUCT_ID", null)

            // Any non-empty stored id is returned as is, even one the catalog lacks; the standard
            // id gets type 1 and any other id gets type 2.
            if (!enforcedProduct.isNullOrEmpty()) {
                val productType =
                    if (enforcedProduct != "subscription_one_year_up1") 2 else 1
                return ProductOffer(enforcedProduct, productType)
            }

            val pp = getAllProducts()
            // With an empty catalog there is no type 2 offer, so the standard offer is returned
            // and the cache is not touched.
            if (pp.any { it.type == 2 }) {
                if (resolving) {
                    var result = cachedPlan as ProductOffer?
                    if (result == null) {
                        val flow = store as ActionHistory
                        val lastAction = flow.lastActionOf(
                            listOf(ActionType.SAW_UPGRADE_STANDARD, ActionType.SAW_UPGRADE_DISCOUNT),
                        )

                        // No upgrade screen has been seen yet, so the standard offer comes first.
                        if (lastAction == null) {
                            result = getDefaultProduct()
                        } else {
                            val lastActionType = lastAction.type
                            val standardAction = UpgradeActions.fromProductOffer(getDefaultProduct())
                            // -1 stands for no value from activeDaysOf, and countSince receives it
                            // unchanged.
                            val standardPriceActiveDays =
                                flow.activeDaysOf(
                                    standardAction,
                                    listOf(ActionType.SAW_UPGRADE_STANDARD, ActionType.SAW_UPGRADE_DISCOUNT),
                                ) ?: -1
                            val sawStandardPriceUpgradeCount =
                                flow.countSince(standardAction, standardPriceActiveDays)
                            // waterfallMode means the most recent upgrade screen showed a
                            // discount. Only then are the discount's days and views measured;
                            // otherwise the views stay 0 and the days -1.
                            val waterfallMode = lastActionType == ActionType.SAW_UPGRADE_DISCOUNT
                            val discountActiveDays: Int
                            val sawDiscountedUpgradeCount: Int
                            if (waterfallMode) {
                                discountActiveDays =
                                    flow.activeDaysOf(
                                        lastAction,
                                        listOf(ActionType.SAW_UPGRADE_STANDARD, ActionType.SAW_UPGRADE_DISCOUNT),
                                    ) ?: -1
                                sawDiscountedUpgradeCount = flow.countSince(lastAction, discountActiveDays)
                            } else {
                                sawDiscountedUpgradeCount = 0
                                discountActiveDays = -1
                            }
                            val availableProducts = getAllProducts()

                            // The waterfall restarted when the last discount shown was the last one
                            // and the standard price was shown after it.
                            val lastDiscountAction =
                                flow.lastActionOf(listOf(ActionType.SAW_UPGRADE_DISCOUNT))
                            // A restart doubles the threshold of standard views below; for
                            // example, with a threshold of 3 the user must then see the standard
                            // offer 6 times.
                            var waterfallRestarted = false
                            if (lastDiscountAction != null) {
                                val lastDiscountProduct = findProductForAction(lastDiscountAction)
                                if (lastDiscountProduct != null) {
                                    val lastShownProduct = findProductForAction(lastAction)
                                    if (lastShownProduct != null && lastShownProduct.type == 1) {
                                        val allPlans = getProducts()
                                        if (allPlans.isNotEmpty()) {
                                            waterfallRestarted =
                                                lastDiscountProduct.productId == allPlans.last().productId
                                        }
                                    }
                                }
                            }

                            // Usage is checked only while no discount is active (days -1);
                            // otherwise meetsUsageConditionsForDiscount keeps its initial true.
                            if (discountActiveDays <= -1) {
                                val lookBackDays =
                                    configuration().howFarIntoHistoryToLookToDetectSessionsAndActionsInDays
                                val minimumSessionsAndActions =
                                    configuration().minimumSessionsAndActionsCombinedToStartShowingDiscounts
                                val actions = flow.value as ArrayList<UserAction>
                                val featureTypes = listOf(ActionType.USER_ACTION)
                                // Converts days to milliseconds; for example, 7 days is 604800000
                                // ms. Both counts use a window that ends at the current time.
                                val historyWindow = lookBackDays * 86400000L

                                val featureFrom = System.currentTimeMillis() - historyWindow
                                val featureTo = System.currentTimeMillis()
                                var featureEventsCount = 0
                                // Counts USER_ACTION entries inside the window. featureTypes holds
                                // one type, so each action counts at most once.
                                for (action in actions) {
                                    for (type in featureTypes) {
                                        val timestamp = action.timestamp
                                        if (featureFrom <= timestamp && timestamp <= featureTo &&
                                            action.type == type
                                        ) {
                                            featureEventsCount++
                                        }
                                    }
                                }

                                val sessionFrom = System.currentTimeMillis() - historyWindow
                                val sessionTo = System.currentTimeMillis()
                                val sessions = ArrayList<ValueHolder>()
                                var session = ValueHolder(13, false)
                                // Pairs each appInactive with the latest appActive before it; a
                                // repeated appActive replaces the start, and an appInactive with
                                // no start is ignored. For example, active at 0 ms and inactive at
                                // 3000 ms make one session, but inactive at 1500 ms does not. A
                                // session that is too short keeps its start.
                                for (action in actions) {
                                    val timestamp = action.timestamp
                                    val name = action.name
                                    if (sessionFrom <= timestamp && timestamp <= sessionTo) {
                                        if (name == "appActive") {
                                            session.value = action
                                        } else if (name == "appInactive") {
                                            val start = session.value as UserAction?
                                            if (start != null) {
                                                val startTime = start.timestamp
                                                val endTime = action.timestamp
                                                // Only sessions longer than two seconds count.
                                                if (startTime < endTime && endTime - startTime > 2000L) {
                                                    sessions.add(session)
                                                    session = ValueHolder(13, false)
                                                }
                                            }
                                        }
                                    }
                                }

                                val sessionsCount = sessions.size
                                val total = featureEventsCount + sessionsCount
                                // For example, 3 feature events and 2 sessions give 5, which meets
                                // a minimum of 5.
                                if (total >= minimumSessionsAndActions) {
                                    Log.d(
                                        "SubscriptionsEngine",
                                        "meetsUsageConditions, total: $total, featureEventsCount: " +
                                            "$featureEventsCount, sessionsCount: $sessionsCount",
                                    )
                                    // Discounts also need enough standard views, doubled after a
                                    // restart, and more active days of the standard offer than the
                                    // minimum; missing either gives false.
                                    meetsUsageConditionsForDiscount =
                                        if (sawStandardPriceUpgradeCount >=
                                            configuration().howManyTimesUserMustSeeStandardPriceToStartShowingDiscounts *
                                            (if (waterfallRestarted) 2 else 1)
                                        ) {
                                            standardPriceActiveDays >
                                                configuration().minimumVisibilityOfStandardPlanInDays
                                        } else {
                                            false
                                        }
                                } else {
                                    Log.d(
                                        "SubscriptionsEngine",
                                        "meetsUsageConditions false, " +
                                            "minimumSessionsAndActionsCombinedToStartShowingDiscounts : " +
                                            "$minimumSessionsAndActions , sessions: $sessionsCount, " +
                                            "featureEventsCount: $featureEventsCount",
                                    )
                                    meetsUsageConditionsForDiscount = false
                                }
                            }

                            Log.d(
                                "SubscriptionsEngine",
                                "upgradePlan, standardPriceActiveDays: $standardPriceActiveDays, " +
                                    "sawDiscountedUpgradeCount: $sawDiscountedUpgradeCount, " +
                                    "discountActiveDays: $discountActiveDays, " +
                                    "sawStandardPriceUpgradeCount: $sawStandardPriceUpgradeCount, " +
                                    "meetsUsageConditionsForDiscount: $meetsUsageConditionsForDiscount, " +
                                    "waterfallRestarted: $waterfallRestarted",
                            )

                            // Outside waterfall mode the timestamp is 0, so the same-day check
                            // compares against the calendar day of time 0.
                            if (meetsUsageConditionsForDiscount) {
                                val discountProductActionTimestamp =
                                    if (waterfallMode) lastAction.timestamp else 0L
                                val calendar = Calendar.getInstance()
                                val discountProductActionCalendar = Calendar.getInstance()
                                discountProductActionCalendar.timeInMillis =
                                    discountProductActionTimestamp
                                // Same calendar day in the default time zone, compared by day,
                                // month and year.
                                val discountProductActionIsToday =
                                    calendar.get(Calendar.DAY_OF_MONTH) ==
                                        discountProductActionCalendar.get(Calendar.DAY_OF_MONTH) &&
                                        calendar.get(Calendar.MONTH) ==
                                        discountProductActionCalendar.get(Calendar.MONTH) &&
                                        calendar.get(Calendar.YEAR) ==
                                        discountProductActionCalendar.get(Calendar.YEAR)

                                // Maps the last upgrade screen back to its offer; in waterfall
                                // mode that offer is the current discount.
                                val lastDiscountProduct = findProductForAction(lastAction)
                                // The current discount stays while its active days are within the
                                // minimum visibility. It also stays while it has been seen fewer
                                // times than required, or when it was shown today.
                                if (lastDiscountProduct != null && waterfallMode) {
                                    // Keep the current discount while it is still visible long enough.
                                    if (discountActiveDays <=
                                        configuration().minimumVisibilityOfDiscountPlanInDays
                                    ) {
                                        cachedPlan = lastDiscountProduct
                                        return lastDiscountProduct
                                    }
                                    if (sawDiscountedUpgradeCount <
                                        configuration().howManyTimesUserMustSeeDiscountPriceToGoToNextPrice ||
                                        discountProductActionIsToday
                                    ) {
                                        cachedPlan = lastDiscountProduct
                                        return lastDiscountProduct
                                    }
                                }
                                // lastActivePlanIndex indexes getAllProducts, where 0 is the
                                // standard offer. For example, with [standard, d1, d2] and last
                                // offer d1 at index 1, the next plan is d2 at index 2. At d2,
                                // index 2 equals size - 1, so the result stays the standard offer.
                                if (lastDiscountProduct != null) {
                                    val lastActivePlanIndex =
                                        availableProducts.indexOfFirst {
                                            it.productId == lastDiscountProduct.productId
                                        }

                                    result = getDefaultProduct()

                                    // Step up to the next price, if there is one.
                                    if (lastActivePlanIndex < availableProducts.size - 1) {
                                        // With standard screens in between, a discount screen is
                                        // followed by the standard offer. After a standard screen,
                                        // the next discount comes from getProducts, after the last
                                        // discount shown.
                                        if (configuration().showStandardBetweenDiscounts) {
                                            if (lastActionType == ActionType.SAW_UPGRADE_DISCOUNT) {
                                                result = getDefaultProduct()
                                            } else {
                                                val newPlans = getProducts()

                                                // Continue after the last discount that was shown.
                                                val lastShownDiscountAction =
                                                    flow.lastActionOf(listOf(ActionType.SAW_UPGRADE_DISCOUNT))
                                                // nextPlanIndex indexes getProducts. For example,
                                                // the last discount d2 at index 1 of [d1, d2]
                                                // becomes 2, which is past the end, so it wraps to
                                                // d1 at 0. With no discount seen it starts at -1 and
                                                // becomes 0.
                                                var nextPlanIndex =
                                                    if (lastShownDiscountAction != null) {
                                                        val lastShownDiscount =
                                                            findProductForAction(lastShownDiscountAction)
                                                        if (lastShownDiscount != null) {
                                                            val index = newPlans.indexOfFirst {
                                                                it.productId == lastShownDiscount.productId
                                                            }
                                                            if (index <= -1) lastActivePlanIndex else index
                                                        } else {
                                                            -1
                                                        }
                                                    } else {
                                                        -1
                                                    }
                                                nextPlanIndex++
                                                if (nextPlanIndex > newPlans.size - 1) {
                                                    nextPlanIndex = 0
                                                }
                                                result = newPlans[nextPlanIndex]
                                                Log.d(
                                                    "SubscriptionsEngine",
                                                    "calculateUpgradePlan: lastProductIndex: $lastActivePlanIndex, " +
                                                        "productIndex: $nextPlanIndex, " +
                                                        "nextPlan: ${result.productId}",
                                                )
                                            }
                                        } else {
                                            // Without standard screens in between, the offer after
                                            // the last one in getAllProducts is shown.
                                            result = availableProducts[lastActivePlanIndex + 1]
                                        }
                                    }
                                } else if (lastActionType == ActionType.SAW_UPGRADE_DISCOUNT) {
                                    val newPlans = getAllProducts()
                                    result = newPlans.firstOrNull { it.type == 2 } ?: getDefaultProduct()
                                } else {
                                    result = getDefaultProduct()
                                }
                            } else {
                                result = getDefaultProduct()
                            }
                        }
                    }

                    // Later calls return this cached plan until recordAction clears it at an
                    // appActive or appInactive action.
                    cachedPlan = result
                    return result
                }
            }
            return getDefaultProduct()
        }

        // The configuration or the catalog is not set.
        return ProductOffer("invalid_product_id", 1)
    }

    /**
     * Throws UninitializedPropertyAccessException while the catalog is null; getProducts and
     * getAllProducts depend on it.
     */
    private fun productCatalog(): ProductCatalog =
        productsConfig as ProductCatalog? ?: notInitialized("productsConfiguration")

    private fun configuration(): SubscriptionEngineConfiguration =
        queue as SubscriptionEngineConfiguration? ?: notInitialized("configuration")

    private fun notInitialized(property: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $property has not been initialized")

    /**
     * Holds a nullable shared instance slot and one IndexedTask created when the class loads.
     */
    companion object {
        @JvmField
        var instance: SubscriptionPlanResolver? = null

        @JvmField
        val defaultTask = IndexedTask(27)
    }
}
