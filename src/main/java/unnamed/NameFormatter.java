/*
 * Renders a classifier's name in one of three styles, chosen by the kind code fixed at
 * construction. Kind 0 renders the full qualified path through the renderer. Kind 1 renders the
 * chain of class names from the outermost enclosing class down. Any other kind renders a dotted
 * path built recursively from enclosing classes and the package. Type parameters get their bare
 * name in every style.
 */
package unnamed;

import java.util.ArrayList;

public final class NameFormatter implements ClassifierNaming {
    public static final NameFormatter FULLY_QUALIFIED = new NameFormatter(0);
    public static final NameFormatter SHORT = new NameFormatter(1);
    public static final NameFormatter SOURCE_CODE_QUALIFIED = new NameFormatter(2);
    public final int kind;

    @Override
    public final String renderClassifier(ClassifierNode classDescriptor, DeclarationRenderer renderer) {
        String result;
        int i = this.kind;
        if (i == 0) {
            if (classDescriptor instanceof TypeParameterNode) {
                return renderer.renderName(classDescriptor.getName(), false);
            }
            // Kind 0 turns the whole path, package included, into one string for renderFqName.
            return renderer.renderFqName(NameRendering.renderFqName(DescriptorPaths.fqNameUnsafe(classDescriptor).pathSegments()));
        } else if (i != 1) {
            return qualifiedName(classDescriptor);
        } else {
            if (classDescriptor instanceof TypeParameterNode) {
                result = renderer.renderName(classDescriptor.getName(), false);
            } else {
                // Collects names innermost first, walking out through enclosing classes and
                // stopping at the first container that is not a class. The reversed view puts the
                // outermost first, giving e.g. Outer.Inner without the package.
                ArrayList nameList = new ArrayList<>();
                DeclarationNode current = classDescriptor;
                do {
                    nameList.add(current.getName());
                    DeclarationNode top = current.getContainingNode();
                    current = top;
                } while (current instanceof ClassNode);
                result = NameRendering.renderFqName(new ReversedListView(nameList));
            }
            return result;
        }
    }

    public NameFormatter(int kind) {
        this.kind = kind;
    }

    /**
     * Recurses through enclosing classes and ends at the package path, e.g. pkg.Outer.Inner. A
     * parent that is neither a class nor a package, or whose rendered path is empty, leaves just
     * the name.
     */
    public static String qualifiedName(ClassifierNode classDescriptor) {
        String name = NameRendering.renderName(classDescriptor.getName());
        if (classDescriptor instanceof TypeParameterNode) {
            return name;
        }
        DeclarationNode parent = classDescriptor.getContainingNode();
        String parentPath = null;
        if (parent instanceof ClassNode) {
            parentPath = qualifiedName((ClassifierNode) parent);
        } else if (parent instanceof PackageFragmentNode) {
            parentPath = NameRendering.renderFqName(((PackageFragmentBase) parent).fqName.toUnsafe().pathSegments());
        }
        if (parentPath == null || parentPath.equals("")) {
            return name;
        }
        return parentPath + "." + name;
    }
}
