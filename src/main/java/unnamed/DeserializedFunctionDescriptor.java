/*
 * Function descriptor that keeps the data it was deserialized with: a container source, type
 * table, version table, visibility data and annotation descriptors. createCopy hands all of these
 * to the new descriptor unchanged and also copies the extra state, so a copy shares the same
 * tables and state as this descriptor. Only the owner, original, annotations, kind, name and
 * source can differ between a copy and this descriptor.
 */
package unnamed;

public final class DeserializedFunctionDescriptor extends FunctionDescriptorBase implements DeserializedMember {
    public final VersionTableData versionTable;
    public final ContainerSourceData containerSource;
    public final TypeTableData typeTable;
    public final VisibilityData visibility;
    public final AnnotationDescriptorSet annotationDescriptors;

    @Override
    public final TypeTableData getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final ProtoMessage getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final AnnotationDescriptorSet getAnnotationDescriptors() {
        return this.annotationDescriptors;
    }

    @Override
    public final VersionTableData getVersionTable() {
        return this.versionTable;
    }

    @Override
    public final BaseFunctionDescriptor createCopy(int kind, AnnotationSet annotations, DeclarationOwner owner, CallableFunction original, DeclarationName name, SourceInfo source) {
        // The original is cast to the base descriptor type, so passing a non-null original of any
        // other CallableFunction type throws ClassCastException.
        FunctionDescriptorBase originalFunction = (FunctionDescriptorBase) original;
        // A null name means the copy keeps this descriptor's name.
        DeclarationName copyName = name == null ? this.getName() : name;

        BaseFunctionDescriptor copy = new DeserializedFunctionDescriptor(owner, originalFunction, annotations, copyName, kind, this.containerSource, this.typeTable, this.versionTable, this.visibility, this.annotationDescriptors, source);
        // extraState is not a constructor parameter, so it has to be carried over here after
        // construction.
        copy.extraState = this.extraState;
        return copy;
    }

    public DeserializedFunctionDescriptor(DeclarationOwner owner, FunctionDescriptorBase original, AnnotationSet annotations, DeclarationName name, int kind, ContainerSourceData containerSource, TypeTableData typeTable, VersionTableData versionTable, VisibilityData visibility, AnnotationDescriptorSet annotationDescriptors, SourceInfo source) {
        // A null source is replaced with SourceInfo.NONE, so the base class never receives a null
        // source.
        super(owner, original, annotations, name, kind, source == null ? SourceInfo.NONE : source);
        this.containerSource = containerSource;
        this.typeTable = typeTable;
        this.versionTable = versionTable;
        this.visibility = visibility;
        this.annotationDescriptors = annotationDescriptors;
    }

}
