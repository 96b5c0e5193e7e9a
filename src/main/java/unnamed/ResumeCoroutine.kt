/*
 * Returns a suspend block: kind 0 refreshes the primary store, and any other kind syncs the
 * secondary one.
 */
package unnamed

fun databaseTask(owner: StoreOwner, kind: Int): suspend TaskScope.() -> Unit {
    if (kind == 0) {
        return { owner.database.primaryStore.refresh() }
    }
    return { owner.database.secondaryStore.sync() }
}
