/*
 * A mutable set that holds at most maxSize elements in ascending natural order and keeps the
 * largest ones. Once the set is full, a new element replaces the smallest only when it is greater.
 * All storage and iteration go through the wrapped TreeSet, which is the caller's own object when
 * one is passed in.
 */
package com.naver.zentemex.utils

import java.util.TreeSet

class SortedLimitedSet<E : Comparable<E>>(val maxSize: Int, val tree: TreeSet<E> = TreeSet()) :
    MutableSet<E> {
    init {
        require(maxSize > 0) { "'maxSize' must be positive. $maxSize" }
        require(tree.size <= maxSize) { "Size of 'tree' must be less than or equal to 'maxSize'. size=${tree.size}, max=$maxSize." }
    }

    override val size get() = count()

    /**
     * When all elements fit, they go straight into the tree. Otherwise each one goes through add,
     * so the size bound still holds.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        if (elements.isEmpty()) {
            return false
        }
        if (elements.size + tree.size <= maxSize) {
            return tree.addAll(elements)
        }
        var result = false
        elements.forEach { element ->
            if (add(element)) {
                result = true
            }
        }
        return result
    }

    override fun clear() = tree.clear()

    override fun contains(element: E): Boolean {
        return ((element as? Comparable<*>)
            ?.let { containsComparable(it as E) }
            ?: false)
    }

    override fun containsAll(elements: Collection<E>) = tree.containsAll(elements)
    override fun isEmpty() = tree.isEmpty()
    override fun iterator() = tree.iterator()

    /**
     * Example with maxSize 3 holding 1, 4, 7: adding 5 evicts 1 and leaves 4, 5, 7, while adding 2
     * returns false and changes nothing.
     */
    override fun add(element: E): Boolean {
        if (tree.contains(element)) {
            return false
        }
        // 가득 찬 경우 가장 작은 원소보다 클 때만 교체
        return when {
            tree.isEmpty() || tree.size < maxSize -> tree.add(element)
            element > tree.first() -> {
                tree.pollFirst()
                tree.add(element)
            }
            else -> false
        }
    }

    fun containsComparable(element: E) = tree.contains(element)

    fun count() = tree.size

    override fun remove(element: E) = (element as? Comparable<*>)
        ?.let { removeElement(it as E) }
        ?: false

    override fun removeAll(elements: Collection<E>) = tree.removeAll(elements)


    fun removeElement(element: E) = tree.remove(element)
    override fun retainAll(elements: Collection<E>) = tree.retainAll(elements)
}
