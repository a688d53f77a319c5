/*
 * Base descriptor for a package fragment inside a ModuleContainer. It carries no annotations and
 * no source and is named by the short name of its qualified name. It dispatches to
 * visitPackageFragment and prints a precomputed debug name.
 */
package unnamed;

public abstract class PackageFragmentBase extends DescriptorBase implements PackageFragment {
    public final QualifiedName fqName;
    public final String debugName;
    
    public PackageFragmentBase(ModuleContainer container, QualifiedName fqName) {
        // The descriptor's own name is only fqName.shortName(); the full qualified name is kept
        // separately in fqName.
        super(container, AnnotationSets.EMPTY, fqName.shortName(), SourceInfo.NO_SOURCE);
        this.fqName = fqName;
        // The debug name is built once here, so toString reflects the fqName and container as they
        // printed at construction.
        this.debugName = "package " + fqName + " of " + container;
    }
    
    @Override
    public SourceInfo getSource() {
        SourceInfo NO_SOURCE = SourceInfo.NO_SOURCE;
        return NO_SOURCE;
    }
    
    @Override
    public final Declaration getContainingDeclaration() {
        // The container passed to the constructor is returned cast to ModuleContainer, the same
        // object getModule returns.
        return (ModuleContainer) super.getContainingDeclaration();
    }
    
    @Override
    public final Object accept(DeclarationVisitor visitor, Object data) {
        return visitor.visitPackageFragment(this, data);
    }
    
    @Override
    public String toString() {
        return this.debugName;
    }
    
    public final ModuleContainer getModule() {
        return (ModuleContainer) super.getContainingDeclaration();
    }
}
