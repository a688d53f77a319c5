/*
 * Describes one of six column layouts on the SchemaBuilder given to invoke, choosing the layout by
 * the caseIndex fixed at construction. Each layout declares firstName and usually secondName as
 * columns with a list of ColumnType values, then names a result. invoke returns UnitValue.INSTANCE
 * whatever the case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexSpecLambda extends LambdaBase implements Function1 {
    /**
     * Values 0 to 4 pick their own case; any other value, negative ones included, takes the
     * default case.
     */
    public final int caseIndex;
    public final String firstName;
    public final String secondName;

    public IndexSpecLambda(String str, String str2, int i) {
        super(1);
        this.caseIndex = i;
        this.firstName = str;
        this.secondName = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Every case casts the argument to SchemaBuilder, so any other type throws
                // ClassCastException.
                SchemaBuilder schemaBuilder = (SchemaBuilder) obj;
                ColumnType[] columnTypeArr = {ColumnTypes.NOT_NULL};
                schemaBuilder.column(this.firstName, columnTypeArr);
                schemaBuilder.column(this.secondName, new ColumnType[]{ColumnTypes.NOT_NULL, ColumnTypes.NOT_NULL, ColumnTypes.NULLABLE, ColumnTypes.NULLABLE});
                schemaBuilder.result(this.firstName, ColumnTypes.NULLABLE);
                break;
            // Unlike case 0, secondName gets three NOT_NULL entries and the result type is passed
            // as an array holding NOT_NULL.
            case 1:
                SchemaBuilder schemaBuilder2 = (SchemaBuilder) obj;
                ColumnType[] columnTypeArr2 = {ColumnTypes.NOT_NULL};
                String str = this.firstName;
                schemaBuilder2.column(str, columnTypeArr2);
                schemaBuilder2.column(this.secondName, new ColumnType[]{ColumnTypes.NOT_NULL, ColumnTypes.NOT_NULL, ColumnTypes.NOT_NULL});
                schemaBuilder2.result(str, new ColumnType[]{ColumnTypes.NOT_NULL});
                break;
            // Same layout as case 0 except that the third entry for secondName is REQUIRED instead
            // of NULLABLE.
            case 2:
                SchemaBuilder schemaBuilder3 = (SchemaBuilder) obj;
                ColumnType[] columnTypeArr3 = {ColumnTypes.NOT_NULL};
                schemaBuilder3.column(this.firstName, columnTypeArr3);
                schemaBuilder3.column(this.secondName, new ColumnType[]{ColumnTypes.NOT_NULL, ColumnTypes.NOT_NULL, ColumnTypes.REQUIRED, ColumnTypes.NULLABLE});
                schemaBuilder3.result(this.firstName, ColumnTypes.NULLABLE);
                break;
            // firstName is declared twice here, first as NOT_NULL and then as REQUIRED, and the
            // middle two entries for secondName are REQUIRED.
            case 3:
                SchemaBuilder schemaBuilder4 = (SchemaBuilder) obj;
                ColumnType[] columnTypeArr4 = {ColumnTypes.NOT_NULL};
                schemaBuilder4.column(this.firstName, columnTypeArr4);
                schemaBuilder4.column(this.firstName, new ColumnType[]{ColumnTypes.REQUIRED});
                schemaBuilder4.column(this.secondName, new ColumnType[]{ColumnTypes.NOT_NULL, ColumnTypes.REQUIRED, ColumnTypes.REQUIRED, ColumnTypes.NULLABLE});
                schemaBuilder4.result(this.firstName, ColumnTypes.NULLABLE);
                break;
            // No column is declared for secondName here; it appears only as the result, with
            // NOT_NULL and REQUIRED.
            case 4:
                SchemaBuilder schemaBuilder5 = (SchemaBuilder) obj;
                ColumnType[] columnTypeArr5 = {ColumnTypes.REQUIRED};
                schemaBuilder5.column(this.firstName, columnTypeArr5);
                schemaBuilder5.result(this.secondName, new ColumnType[]{ColumnTypes.NOT_NULL, ColumnTypes.REQUIRED});
                break;
            // Matches case 4 except that firstName is declared NULLABLE rather than REQUIRED.
            default:
                SchemaBuilder schemaBuilder6 = (SchemaBuilder) obj;
                ColumnType[] columnTypeArr6 = {ColumnTypes.NULLABLE};
                schemaBuilder6.column(this.firstName, columnTypeArr6);
                schemaBuilder6.result(this.secondName, new ColumnType[]{ColumnTypes.NOT_NULL, ColumnTypes.REQUIRED});
                break;
        }
        return UnitValue.INSTANCE;
    }
}
