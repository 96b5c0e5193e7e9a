/*
 * Splits a collection into consecutive pages of at most pageSize items; each page is a subList
 * view over a private ArrayList copy, so later changes to the source collection don't reach the
 * pages.
 */
package xyz.fenvaria.messenger.shared.util

object PaginationUtils {

    fun <T : Any> getPages(collection: Collection<T>, pageSize: Int): List<List<T>> {
        val list = ArrayList(collection)
        var pagingModifier = pageSize
        
        if (pagingModifier > list.size) {
            pagingModifier = list.size
        }
        
        // For example, 10 items with size 3 give ceil(3.33) = 4 pages, and the last page holds one
        // item.
        val pages = Math.ceil(list.size.toDouble() / pagingModifier).toInt()
        val pagedList = ArrayList<MutableList<T>>(pages)
        
        for (i in 0 until pages) {
            val start = i * pagingModifier
            val end = Math.min((i + 1) * pagingModifier, list.size)
            val page = list.subList(start, end)
            @Suppress("UNCHECKED_CAST")
            pagedList.add(page as MutableList<T>)
        }
        
        return pagedList
    }
}
