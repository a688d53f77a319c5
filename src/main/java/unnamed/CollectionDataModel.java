/*
 * Builds a collection model from a ModelContext and a ModelConfig. It passes the context's storage
 * and owner, a looked-up name, a kind code and the config flag to the base class, and attaches
 * lazily loaded annotations. resolveItems picks its source in order: the config's items, then
 * entries looked up by item id in the options table, then a single default item. It passes every
 * entry from the first two sources through the context's OptionsResolver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class CollectionDataModel extends CollectionModelBase {
    public final LazyAnnotations annotations;
    public final ModelConfig config;
    public final ModelContext context;

    public CollectionDataModel(ModelContext modelContext, ModelConfig modelConfig, int index) {
        // kindOf is evaluated as a super argument, before any field is set, so it can use only the
        // config.
        super(modelContext.components.storage, modelContext.owner, AnnotationDefaults.EMPTY, NameLookup.getName(modelContext.nameTable, modelConfig.nameIndex), kindOf(modelConfig), modelConfig.flag, index, SourceMarker.NONE);
        this.context = modelContext;
        this.config = modelConfig;
        // The annotation loader is bound to this model and handed to LazyAnnotations together with
        // the shared storage.
        this.annotations = new LazyAnnotations(modelContext.components.storage, new AnnotationLoader(this));
    }

    private static int kindOf(ModelConfig modelConfig) {
        int kind;
        int ordinal = modelConfig.kind.ordinal();
        // Maps the config kind ordinal to a code: 0 gives 2, 1 gives 3, 2 gives 1, and any other
        // ordinal throws NoWhenBranchMatchedException.
        if (ordinal == 0) {
            kind = 2;
        } else if (ordinal == 1) {
            kind = 3;
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            kind = 1;
        }
        return kind;
    }

    @Override // unnamed.CollectionModelBase
    public final AnnotationSet getAnnotations() {
        return this.annotations;
    }

    @Override // unnamed.CollectionModelBase
    public final List resolveItems() {
        ModelContext modelContext = this.context;
        OptionsTable optionsTable = modelContext.optionsTable;
        List list = this.config.items;
        // An empty items list counts as absent, so the id list is used instead.
        List list2 = list.isEmpty() ? null : list;
        if (list2 == null) {
            Iterable iterable = (Iterable) this.config.itemIds;
            ArrayList resolvedOptions = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
            list2 = resolvedOptions;
            for (Integer id : (Iterable<Integer>) iterable) {
                // Each id is looked up in the options table, keeping the id order.
                resolvedOptions.add(optionsTable.get(id.intValue()));
            }
        }
        // When both sources are empty, one default item is returned and the resolver is never
        // called.
        if (list2.isEmpty()) {
            return Collections.singletonList(CoroutineTextUtils.getDefaultType(this).getDefaultItem());
        }
        OptionsResolver optionsResolver = modelContext.optionsResolver;
        Iterable<ProtoOptions> iterable2 = (Iterable) list2;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
        // Entries from either source are resolved one by one, in order.
        for (ProtoOptions protoOptions : iterable2) {
            arrayList.add(optionsResolver.resolve(protoOptions));
        }
        return arrayList;
    }
}
