/*
 * Static helpers over declaration, type and classifier symbols: they derive class names and
 * locations, run GraphSearch over a symbol's hierarchy, and narrow or unwrap symbols. Several of
 * them return null instead of throwing, for instance when a name is not safe, a classifier is not
 * a ClassSymbol, or a location cannot be built. Loading the class calls
 * AnnotationOwner.of("value") once.
 */
package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

public abstract class CoroutineTextUtils {

    public static final int TEXT_KEY_VALUE = 0;

    static {
        AnnotationOwner.of("value");
    }

    public static final boolean hasMatchInHierarchy(ParameterSymbol type) {
        // The search starts from a one-element list that holds only the given symbol.
        return GraphSearch.anyMatch(Collections.singletonList(type), NeighborProvider.DEFAULT, MatchPredicate.INSTANCE);
    }

    public static CallableSymbol findInHierarchy(CallableSymbol callableSymbol, Function1 function1) {
        // Each call makes a new AbortHolder for its FirstMatchHandler, so separate searches never
        // share that state.
        AbortHolder abortHolder = new AbortHolder();
        return (CallableSymbol) GraphSearch.search(Collections.singletonList(callableSymbol), new NeighborProvider(1), new FirstMatchHandler(abortHolder, function1));
    }

    public static final ClassId safeNameOrNull(DeclarationNode declarationNode) {
        UnsafeName g2 = DescriptorNames.unsafeFqName(declarationNode);
        // The unsafe name is kept only if it reports isSafe; otherwise the method returns null.
        if (!g2.isSafe()) {
            g2 = null;
        }
        if (g2 != null) {
            return g2.toSafe();
        }
        return null;
    }

    public static final ClassSymbol classOfType(TypedSymbol typedSymbol) {
        // Only a ClassSymbol classifier is returned; any other classifier kind gives null.
        ClassifierSymbol classifier = typedSymbol.getType().getConstructor().getDeclaration();
        if (classifier instanceof ClassSymbol) {
            return (ClassSymbol) classifier;
        }
        return null;
    }

    public static final ModuleOwner moduleOwnerOf(DeclarationSymbol declarationSymbol) {
        return DescriptorNames.moduleOf(declarationSymbol).getOwner();
    }

    /**
     * Recursive. A classifier directly inside a package fragment gets the package name plus its
     * own name. A classifier inside a ClassifierContainer gets the outer location extended by
     * nested(name). A null classifier, a null container, any other container kind, or a null outer
     * location all give null.
     */
    public static final ClassLocation locationOf(ClassifierSymbol classifier) {
        if (classifier != null) {
            DeclarationSymbol container = classifier.getContainingDeclaration();
            if (container != null) {
                if (container instanceof PackageFragmentSymbol) {
                    return new ClassLocation(((PackageFragmentBase) (PackageFragmentSymbol) container).packageName, classifier.getName());
                }
                if (container instanceof ClassifierContainer) {
                    ClassLocation location = locationOf((ClassifierSymbol) container);
                    if (location != null) {
                        return location.nested(classifier.getName());
                    }
                }
            }
        }
        return null;
    }

    public static final ClassId safeNameOf(DeclarationSymbol declarationSymbol) {
        // Uses the safe name when there is one. Otherwise it builds the name from the container's
        // unsafe name plus this symbol's name, then converts it.
        ClassId h = DescriptorNames.safeFqName(declarationSymbol);
        if (h != null) {
            return h;
        }
        return DescriptorNames.unsafeFqName(declarationSymbol.getContainingDeclaration()).child(declarationSymbol.getName()).toSafe();
    }

    public static final void checkNoAnnotation(PackageFragmentProvider packageFragmentProvider) {
        // The method's only effect is this throw when the MARKER capability is present; it returns
        // normally when the capability is absent.
        if (packageFragmentProvider.getCapability(CapabilityKeys.MARKER) != null) {
            throw new ClassCastException();
        }
    }

    public static final CallableSymbol unwrapAbbreviated(CallableSymbol callableSymbol) {
        // Callables that are not WrappedCallable come back unchanged.
        return callableSymbol instanceof WrappedCallable ? ((WrappedCallableImpl) (WrappedCallable) callableSymbol).unwrap() : callableSymbol;
    }
}
