/*
 * Static helpers over Sequence. take limits a sequence; filter, splitPairs, flatten and
 * generateOrEmpty wrap it in new sequence objects. joinToString, toList and toArrayList iterate it
 * once to build their results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SequenceUtils extends SequenceBase {
    public static Sequence take(Sequence $this$take, int n) {
        // A negative count throws IllegalArgumentException, with a message built around n.
        if (n < 0) {
            String message = MessageFormatter.surround(n, "Requested element count ", " is less than zero.");
            throw new IllegalArgumentException(message.toString());
        }
        // A TakeableSequence applies its own take; any other sequence is wrapped in a
        // TakeSequence.
        Object objReturn = n == 0 ? $this$take : $this$take instanceof TakeableSequence ? ((TakeableSequence) $this$take).take(n) : new TakeSequence($this$take, n);
        return (Sequence) objReturn;
    }

    public static FilteringSequence filter(Sequence sequence, Function1 function1) {
        return new FilteringSequence(sequence, true, function1);
    }

    public static final SplitSequence splitPairs(Sequence sequence) {
        IndexSelector indexSelector = new IndexSelector(0);
        // A PairSequence's first and second parts go straight into the result; any other sequence
        // is paired with IndexSelector(1) alongside IndexSelector(0).
        if (sequence instanceof PairSequence) {
            PairSequence pairSequence = (PairSequence) sequence;
            return new SplitSequence(pairSequence.first, pairSequence.second, indexSelector);
        }
        return new SplitSequence(sequence, new IndexSelector(1), indexSelector);
    }

    public static Sequence flatten(ViewModelFactoryProvider viewModelFactoryProvider) {
        return new FlatteningSequence(new TransformingSequence(viewModelFactoryProvider, new ProviderFunction(viewModelFactoryProvider)));
    }

    public static Sequence generateOrEmpty(Function1 function1, Object obj) {
        // A null seed gives the empty sequence; otherwise the single value is wrapped and then
        // mapped by function1.
        return obj == null ? EmptySequence.INSTANCE : new TransformingSequence(new SingleValueProvider(obj), function1);
    }

    public static String joinToString(Sequence sequence, String str) {
        StringBuilder $this$joinTo$iv = new StringBuilder();
        // Prefix and postfix are empty, so three elements come out as element, separator, element,
        // separator, element.
        CharSequence prefix = "";
        CharSequence postfix = "";
        $this$joinTo$iv.append(prefix);
        int count = 0;
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            Object element$iv = iterator.next();
            count++;
            // The separator goes before every element except the first.
            if (count > 1) {
                $this$joinTo$iv.append((CharSequence) str);
            }
            ValueFormatter.appendValue($this$joinTo$iv, element$iv, null);
        }
        $this$joinTo$iv.append(postfix);
        return $this$joinTo$iv.toString();
    }

    public static List toList(Sequence sequence) {
        Iterator iter = sequence.iterator();
        // The result depends on size: no elements give the shared empty list, one gives an
        // immutable singleton list, and more give a new ArrayList.
        if (!iter.hasNext()) {
            return EmptyListHolder.INSTANCE;
        }
        Object toArrayList = iter.next();
        if (!iter.hasNext()) {
            return Collections.singletonList(toArrayList);
        }
        List dest = new ArrayList();
        dest.add(toArrayList);
        do {
            dest.add(iter.next());
        } while (iter.hasNext());
        return dest;
    }

    public static ArrayList toArrayList(Sequence sequence) {
        // Unlike toList, this always returns a new ArrayList, which is empty when the sequence is.
        ArrayList resultList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            resultList.add(it.next());
        }
        return resultList;
    }
}
