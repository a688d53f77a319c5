/*
 * Returns one view-model-related object for a simple-ID-add activity, chosen by the kind code
 * fixed at construction: the activity's default factory, its view model store, its default
 * creation extras, or a new callback wrapping the activity.
 */
package unnamed;

import com.navercorp.nid.login.simple.NidSimpleIdAddActivity;

public final class ActivityViewModelSupplier extends LambdaBase implements ViewModelFactoryProvider {
    public final int kind;
    public final NidSimpleIdAddActivity activity;

    public ActivityViewModelSupplier(NidSimpleIdAddActivity activity, int kind) {
        super(0);
        this.kind=kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 4 return the factory, 2 and 5 the store, and 0 a new callback. Kind 3 and
        // any other value fall through to the creation extras.
        switch(this.kind){
            case 1:
            case 4:{
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 0:{
                return new IdAddActivityCallback(this.activity);
            }
            case 2:
            case 5:{
                return this.activity.getViewModelStore();
            }
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
