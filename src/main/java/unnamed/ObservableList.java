/*
 * Base for list sources that broadcast range events to registered ListObservers. registerObserver
 * adds to a shared ObserverList. Each notify method walks that list in iteration order and
 * forwards its arguments to every observer. The removal and payload variants also pass this list
 * as the source. The non-final onItemRange hooks forward to the final notify methods, so a
 * subclass can intercept them.
 */
package unnamed;

import java.util.Iterator;

public abstract class ObservableList implements ListObservable {
	public final ObserverList	observers	= new ObserverList();

	/**
	 * Overridable hook; the default just broadcasts the change to all observers.
	 */
	public void onItemRangeChanged(int i, int i2) {
		notifyItemRangeChanged(i, i2);
	}

	@Override
	public final void registerObserver(ListObserver observer) {
		this.observers.addObserver(observer);
	}

	/**
	 * The loop stops only when the iterator reports no next element; with no observers registered
	 * the call does nothing.
	 */
	public final void notifyItemRangeInserted(int i, int i2) {
		Iterator it = this.observers.iterator();
		while (true) {
			// The iterator is cast to ObserverListIterator on each step; observers are assumed to
			// be ListObserver instances.
			ObserverListIterator observerIt = (ObserverListIterator) it;
			if (!observerIt.hasNext()) {
				break;
			}
			((ListObserver) observerIt.next()).onItemRangeInserted(i, i2);
		}
	}

	/**
	 * Unlike the plain change notification, this variant passes itself and the payload along.
	 */
	public final void notifyItemRangeChangedWithPayload(int i, int i2, Object obj) {
		Iterator it = this.observers.iterator();
		while (true) {
			ObserverListIterator observerIt = (ObserverListIterator) it;
			if (!observerIt.hasNext()) {
				break;
			}
			((ListObserver) observerIt.next()).onItemRangeChangedWithPayload(this, i, i2, obj);
		}
	}

	/**
	 * Overridable hook; the default broadcasts the insertion.
	 */
	public void onItemRangeInserted(int i, int i2) {
		notifyItemRangeInserted(i, i2);
	}

	/**
	 * Removal notifications include the source list, unlike insertions.
	 */
	public final void notifyItemRangeRemoved(int i, int i2) {
		Iterator it = this.observers.iterator();
		while (true) {
			ObserverListIterator observerIt = (ObserverListIterator) it;
			if (!observerIt.hasNext()) {
				break;
			}
			((ListObserver) observerIt.next()).onItemRangeRemoved(this, i, i2);
		}
	}

	public final void notifyItemRangeChanged(int i, int i2) {
		Iterator it = this.observers.iterator();
		while (true) {
			ObserverListIterator observerIt = (ObserverListIterator) it;
			if (!observerIt.hasNext()) {
				break;
			}
			((ListObserver) observerIt.next()).onItemRangeChanged(i, i2);
		}
	}
}
