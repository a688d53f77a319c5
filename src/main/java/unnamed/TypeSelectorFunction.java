/*
 * Implements three single-argument functions in one Function1 class, chosen by mode, and shares
 * one instance per mode as constants.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeSelectorFunction extends LambdaBase implements Function1 {
    public static final TypeSelectorFunction FILTER_CLASS_LOOKUP = new TypeSelectorFunction(1, 0);
    public static final TypeSelectorFunction TYPE_SELECTOR = new TypeSelectorFunction(1, 1);
    public static final TypeSelectorFunction INSTANCE_CHECK = new TypeSelectorFunction(1, 2);
    public final int mode;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mode 0 tests whether a type's declaration matches KnownNames.TARGET_CLASS, answering
        // false when there is no declaration and comparing short names first so the descriptor
        // lookup runs only on a name match. Mode 1 returns the type of a callable's element. Any
        // other mode, such as 2, tests for SpecialTypeNode.
        switch (this.mode) {
            case 0: {
                ClassifierNode declaration = ((TypeNode) obj).getConstructor().getDeclaration();
                Boolean result;
                if (declaration == null) {
                    result = Boolean.FALSE;
                } else {
                    ClassId target = KnownNames.TARGET_CLASS;
                    result = EqualityUtils.areEqual(declaration.getName(), target.shortName())
                            && EqualityUtils.areEqual(CoroutineTextUtils.findClassDescriptor(declaration), target);
                }
                return result;
            }
            case 1:
                return ((CallableNode) obj).getTypedElement().getType();
            default:
                return ((TypeNode) obj) instanceof SpecialTypeNode;
        }
    }

    public TypeSelectorFunction(int i, int i2) {
        super(i);
        this.mode = i2;
    }
}
