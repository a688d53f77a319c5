/*
 * Presents the elements of a backing Set that pass an ElementPredicate as a live Set view. Reads
 * filter the source on every call, and writes go straight to the source. Writes may only touch
 * elements that pass the predicate, and adding one that fails it throws.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {

   public final Set source;

   public final ElementPredicate predicate;

   public FilteredSet(Set source, ElementPredicate predicate) {
      this.source = source;
      this.predicate = predicate;
   }

   @Override
   public final boolean add(Object e) {
      // An element failing the predicate is rejected with IllegalArgumentException before the
      // source sees it.
      if (!this.predicate.apply(e)) {
         throw new IllegalArgumentException();
      }
      return source.add(e);
   }

   @Override
   public final boolean addAll(Collection collection) {
      // All elements are checked before any is added, so one failing element leaves the source
      // unchanged.
      for (Object element : collection) {
         if (!this.predicate.apply(element)) {
            throw new IllegalArgumentException();
         }
      }

      return this.source.addAll(collection);
   }

   @Override
   public final void clear() {
      // Clearing the view removes only the elements that pass the predicate from the source and
      // keeps all others.
      Iterable elements = this.source;
      boolean randomAccess = elements instanceof RandomAccess;
      ElementPredicate predicate = this.predicate;

      if (randomAccess && elements instanceof List) {
         List list = (List) elements;
         // Compacts the kept elements to the front, then drops the tail.
         int kept = 0;
         for (int index = 0; index < list.size(); index++) {
            Object element = list.get(index);
            if (!predicate.apply(element)) {
               // Kept elements slide left over removed ones. For example, with [a, B, c] where
               // only B passes the predicate, c is set at position 1 and kept ends at 2, so the
               // tail from 2 is cleared, leaving [a, c].
               if (index > kept) {
                  try {
                     list.set(kept, element);
                  } catch (UnsupportedOperationException | IllegalArgumentException e) {
                     // If the list rejects set, the remaining work from kept and index is handed
                     // to ListUtils.removeSlow and this method returns.
                     ListUtils.removeSlow(list, predicate, kept, index);
                     return;
                  }
               }
               kept++;
            }
         }
         list.subList(kept, list.size()).clear();
         return;
      }

      // Sources that are not random-access lists are cleared through their iterator, which must
      // support remove.
      Iterator iterator = elements.iterator();
      while (iterator.hasNext()) {
         if (predicate.apply(iterator.next())) {
            iterator.remove();
         }
      }
   }

   @Override
   public final boolean contains(Object o) {
      Collection source = this.source;
      boolean found = false;
      // A ClassCastException or NullPointerException from the source's contains is treated as not
      // found, so an incompatible or null argument returns false.
      try {
         found = source.contains(o);
      } catch (ClassCastException | NullPointerException e) {
      }

      // Being in the source is not enough: the element must also pass the predicate.
      if (found) {
         return this.predicate.apply(o);
      }
      return false;
   }

   @Override
   public final boolean containsAll(Collection collection) {
      for (Object element : collection) {
         if (!contains(element)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean equals(Object object) {
      return SetSupport.equalsImpl(this, object);
   }

   @Override
   public final int hashCode() {
      return SetSupport.hashCodeImpl(this);
   }

   @Override
   public final boolean isEmpty() {
      // Scans until the first element that passes the predicate, so an empty result may need a
      // full pass over the source.
      Iterator iterator = this.source.iterator();
      int index = 0;

      // Index of the first matching element, or -1 when none matches.
      while (true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            // index counts non-matching elements before the first match; on a match the loop
            // returns false, and only an exhausted iterator sets -1 and returns true.
            if (!this.predicate.apply(element)) {
               ++index;
               continue;
            }
         } else {
            index = -1;
         }
         return index == -1;
      }
   }

   @Override
   public final Iterator iterator() {
      Iterator iterator = this.source.iterator();
      return new FilteredIterator(iterator, this.predicate);
   }

   @Override
   public final boolean remove(Object object) {
      // Only elements visible in the view can be removed; an element in the source that fails the
      // predicate returns false and stays.
      return this.contains(object) && this.source.remove(object);
   }

   @Override
   public final boolean removeAll(Collection collection) {
      Iterator iterator = this.source.iterator();
      boolean changed = false;

      while (iterator.hasNext()) {
         Object element = iterator.next();
         // removeAll and retainAll act only on elements that pass the predicate, leaving
         // filtered-out ones untouched whatever the collection holds.
         if (this.predicate.apply(element) && collection.contains(element)) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      Iterator iterator = this.source.iterator();
      boolean changed = false;

      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (this.predicate.apply(element) && !collection.contains(element)) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final int size() {
      // The size is counted by a full pass over the source on every call, so it tracks later
      // changes to the source.
      Iterator iterator = this.source.iterator();
      int count = 0;

      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (this.predicate.apply(element)) {
            ++count;
         }
      }

      return count;
   }

   @Override
   public final Object[] toArray() {
      // Both toArray forms copy the filtered elements into a new list first, so the array reflects
      // the view at the moment of the call.
      return ListCopies.newArrayList(iterator()).toArray();
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return ListCopies.newArrayList(iterator()).toArray(array);
   }
}
