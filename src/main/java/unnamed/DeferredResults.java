/*
 * Adapts deferred values to the mode their descriptors expect. wrapIfNeeded either passes a value
 * through, wraps its current value, defers a lazy computation to a shared context, or adds a
 * fallback task. combineAll applies this to each value of a DeferredArray and wraps any other
 * group whole.
 */
package unnamed;

import java.util.ArrayList;

public abstract class DeferredResults {
    public static final Deferred wrapIfNeeded(Deferred deferred, Descriptor descriptor) {
        // A null descriptor, or a value already in mode 1, comes back unchanged; both
        // task-building branches below create their DeferredValue with mode 1.
        if (descriptor != null && deferred.getMode() != 1) {
            if (descriptor.getExpectedMode() == deferred.getMode()) {
                if (deferred.isLazy()) {
                    ExecutionContext context = ExecutionContexts.SHARED;
                    LazyComputation computation = new LazyComputation(deferred);
                    ContextualTask task = new ContextualTask(context, computation);
                    return new DeferredValue(1, task);
                }
                Value value = deferred.getValue();
                return new DeferredValue(value);
            }
            // When the modes differ, the value is wrapped in a FallbackTask with the DEFAULT
            // policy.
            DeferredSupplier supplier = new DeferredSupplier(deferred);
            Policy.Companion.getClass();
            Policy policy = Policy.DEFAULT;
            FallbackTask fallback = new FallbackTask(deferred, supplier, false, policy);
            return new DeferredValue(1, fallback);
        }
        return deferred;
    }

    public static DeferredGroup combineAll(DeferredGroup group) {
        if (group instanceof DeferredArray) {
            DeferredArray array = (DeferredArray) group;
            Descriptor[] descriptors = array.descriptors;
            Deferred[] values = array.values;
            // Values and descriptors are paired only up to the shorter array: with 3 values and 2
            // descriptors, the result holds 2 values beside the same 2 descriptors.
            int min = Math.min(values.length, descriptors.length);
            ArrayList<ValuePair> pairs = new ArrayList<>(min);
            for (int i = 0; i < min; i++) {
                Deferred value = values[i];
                Descriptor descriptor = descriptors[i];
                pairs.add(new ValuePair(value, descriptor));
            }
            ArrayList<Deferred> wrapped = new ArrayList<>(CollectionSizes.sizeOrDefault(pairs, 10));
            for (ValuePair pair : pairs) {
                wrapped.add(wrapIfNeeded((Deferred) pair.first, (Descriptor) pair.second));
            }
            Deferred[] result = wrapped.toArray(new Deferred[0]);
            return new DeferredArray(descriptors, result, true);
        }
        return new WrappedGroup(group);
    }
}
