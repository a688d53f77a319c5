/*
 * Constant holding a byte as an unsigned byte value: its type resolves to the module's built-in
 * UByte class, and it prints as the int value followed by ".toUByte()", e.g. "5.toUByte()".
 */
package unnamed;

public final class UByteValue extends UnsignedConstant {
    public UByteValue(byte b) {
        super(b);
    }

    @Override
    public final ValueType resolveType(ModuleContext module) {
        ClassInfo classInfo = ClassLookup.findClass(module, BuiltinClassIds.UBYTE_ID);
        SimpleValueType type = classInfo != null ? classInfo.getDefaultType() : null;
        // Both a missing class and a class without a default type yield the
        // NOT_FOUND_UNSIGNED_TYPE error naming UByte.
        return type == null ? ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, new String[]{"UByte"}) : type;
    }

    @Override
    public final String toString() {
        return ((Number) this.value).intValue() + ".toUByte()";
    }
}
