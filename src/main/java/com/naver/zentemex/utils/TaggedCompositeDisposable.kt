/*
 * Holds disposables in a CompositeDisposable and indexes some of them by a tag key, so a caller
 * can replace or release one by its tag. add and addAllDisposables register untagged disposables.
 * remove and delete drop every tag that points at the removed disposable.
 */
package com.naver.zentemex.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import java.util.HashMap

private typealias Tags = HashMap<Any, Disposable>

class TaggedCompositeDisposable : Disposable, DisposableContainer {

    private val composite = CompositeDisposable()
    private val tagged = Tags()

    // Reusing a tag first removes the old disposable from the composite, which disposes it, before
    // the new one takes the tag.
    fun addWithTag(tag: Any, disposable: Disposable): Boolean {
        if (tagged[tag] != null) {
            removeByTag(tag)
        }
        tagged[tag] = disposable
        return addToComposite(disposable)
    }

    override fun add(disposable: Disposable?): Boolean = disposable
        ?.let { addToComposite(it) }
        ?: false

    // Returns true if at least one disposable was added.
    fun addAllDisposables(vararg disposables: Disposable): Boolean {
        return disposables.fold(false) { result, disposable ->
            if (add(disposable)) {
                true
            } else {
                result
            }
        }
    }

    fun addToComposite(disposable: Disposable) = composite.add(disposable)

    // Disposes everything currently held but leaves the container usable for later adds.
    fun clearAll() {
        tagged.clear()
        composite.clear()
    }

    override fun delete(disposable: Disposable?): Boolean {
        if (disposable != null && deleteDisposable(disposable)) {
            removeEntriesFor(disposable)
            return true
        }
        return false
    }

    // Unlike clearAll, this disposes the composite itself, so disposables added later are disposed
    // at once and rejected.
    override fun dispose() {
        tagged.clear()
        composite.dispose()
    }

    // Takes the tagged disposable out of the composite without disposing it. The tag entry stays
    // in the map.
    fun deleteByTag(tag: Any): Boolean {
        return tagged[tag]?.let { disposable ->
            deleteDisposable(disposable)
        } ?: false
    }

    fun deleteDisposable(disposable: Disposable) = composite.delete(disposable)

    // Like deleteByTag, except that the composite disposes what it removes. The tag entry stays in
    // the map.
    fun removeByTag(tag: Any): Boolean {
        return tagged[tag]?.let { disposable ->
            removeFromComposite(disposable)
        } ?: false
    }

    fun removeEntriesFor(disposable: Disposable) {
        tagged.filterValues { it == disposable }
            .forEach { (key, _) ->
                tagged.remove(key)
            }
    }

    fun removeFromComposite(disposable: Disposable) = composite.remove(disposable)

    override fun isDisposed(): Boolean = composite.isDisposed

    fun compositeSize(): Int = composite.size()

    override fun remove(disposable: Disposable?): Boolean {
        if (disposable != null && removeFromComposite(disposable)) {
            removeEntriesFor(disposable)
            return true
        }
        return false
    }
}
