/*
 * Walks the keys of a HashMapBuilder's trie through a per-level path of buffer positions, throwing
 * ConcurrentModificationException if the builder's modCount moves behind it. remove deletes the
 * last returned key through the builder, then rebuilds the path from the builder's current root to
 * the key that was next. expectedModCount is then resynced so the iterator's own removal is not
 * seen as a concurrent change.
 */
package unnamed

/**
 * A keys iterator for a [HashMapBuilder].
 */
open class HashMapKeyIterator<K>(
    val builder: HashMapBuilder<K, *>,
    path: Array<TrieNodeIterator<K, *>>
) : TrieMapIterator<K, TrieNodeIterator<K, *>>(builder.node, path) {

    var lastKey: K? = null
    var canRemove = false

    var expectedModCount = builder.modCount

    override fun next(): K {
        if (builder.modCount != expectedModCount) throw ConcurrentModificationException()
        if (!hasNext) throw NoSuchElementException()

        val node = path[pathLastIndex]
        // Read before super.next advances, so lastKey is the key this call returns.
        lastKey = node.buffer[node.index] as K
        canRemove = true
        return super.next()
    }

    override fun remove() {
        // Needs a prior next; canRemove is cleared below, so two removes in a row throw.
        if (!canRemove) throw IllegalStateException()

        if (hasNext) {
            val node = path[pathLastIndex]
            // Captured before removal, since removal can replace the builder's node and leave the
            // old path stale.
            val currentKey = node.buffer[node.index]
            builder.remove(lastKey)
            moveToEntry(currentKey?.hashCode() ?: 0, builder.node, currentKey, 0)
        } else {
            builder.remove(lastKey)
        }
        lastKey = null
        canRemove = false
        expectedModCount = builder.modCount
    }

    // Rebuilds the path from the given node down to the entry holding the key.
    fun moveToEntry(hashCode: Int, node: TrieNode<*, *>, key: Any?, level: Int) {
        // Five hash bits per level: level 6 has shift 30, level 7 has shift 35 and goes to the key
        // scan.
        val shift = level * 5
        // Past the deepest hash level, nodes are searched key by key.
        if (shift > 30) {
            moveToEntryFullTraversal(node, key, level)
            return
        }
        val entryMask = 1 shl TrieIndex.indexSegment(hashCode, shift)
        if (node.hasEntryAt(entryMask)) {
            val entryIndex = node.entryKeyIndex(entryMask)
            val iterator = path[level]
            iterator.buffer = node.buffer
            // Keys and values share the buffer in pairs, so three set bits in dataMap give a
            // dataSize of 6.
            iterator.dataSize = Integer.bitCount(node.dataMap) * 2
            iterator.index = entryIndex
            pathLastIndex = level
            return
        }
        val nodeIndex = node.nodeIndex(entryMask)
        val childNode = node.nodeAtIndex(nodeIndex)
        val iterator = path[level]
        iterator.buffer = node.buffer
        iterator.dataSize = Integer.bitCount(node.dataMap) * 2
        iterator.index = nodeIndex
        moveToEntry(hashCode, childNode, key, level + 1)
    }

    private fun moveToEntryFullTraversal(node: TrieNode<*, *>, key: Any?, level: Int) {
        val iterator = path[level]
        iterator.buffer = node.buffer
        iterator.dataSize = node.buffer.size
        iterator.index = 0
        // Steps two slots at a time and stops only on an equal key, so the key must be in this
        // node's buffer.
        while (path[level].buffer[path[level].index] != key) path[level].index += 2
        pathLastIndex = level
    }
}
