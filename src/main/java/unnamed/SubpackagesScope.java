/*
 * Member scope that lists the direct subpackages of fqName as package descriptors taken from
 * fragmentProvider. It offers no named members, so getNames is always empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SubpackagesScope extends MemberScope {
    public final PackageFragmentProvider fragmentProvider;
    public final ClassId fqName;

    public SubpackagesScope(PackageFragmentProvider fragmentProvider, ClassId fqName) {
        this.fragmentProvider = fragmentProvider;
        this.fqName = fqName;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        // Packages are listed only when the filter accepts them and, at the root, top-level
        // packages are not excluded; otherwise an empty list is returned.
        if (kindFilter.accepts(DescriptorKindFilter.PACKAGES) && (!fqName.isRoot() || !kindFilter.excludes.contains(DescriptorKindExclude.TOP_LEVEL_PACKAGES))) {
            Collection subFqNames = this.fragmentProvider.getSubPackagesOf(fqName, nameFilter);
            ArrayList descriptors = new ArrayList(subFqNames.size());
            for (Object obj : subFqNames) {
                // This local fqName is the subpackage and shadows the field; the child lookup
                // below uses the field plus the short name.
                ClassId fqName = (ClassId) obj;
                Name name = fqName.shortName();
                boolean filterResult = ((Boolean) nameFilter.invoke(name)).booleanValue();
                if (filterResult) {
                    PackageDescriptor packageFragment = null;
                    // Special names leave packageFragment null, which addIfNotNull drops, as it
                    // does for empty packages.
                    if (!name.isSpecial) {
                        PackageDescriptor packageView = (PackageDescriptor) this.fragmentProvider.getPackage(this.fqName.child(name));
                        // Empty packages are skipped
                        if (!(Boolean) packageView.empty.invoke()) {
                            packageFragment = packageView;
                        }
                    }
                    CollectionsUtils.addIfNotNull(descriptors, packageFragment);
                }
            }
            return descriptors;
        }
        return EmptyLists.INSTANCE;
    }

    @Override
    public final Set getNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.fragmentProvider;
    }
}
