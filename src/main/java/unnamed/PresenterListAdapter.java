/*
 * List adapter that stores a presenter and passes a PresenterItemCallback wrapping that same
 * presenter to its base.
 */
package unnamed;

import java.util.List;

public final class PresenterListAdapter extends ListAdapterBase {
	public final ItemPresenter presenter;

	public PresenterListAdapter(List list, ItemPresenter obj) {
		super(list, new PresenterItemCallback(obj));
		this.presenter = obj;
	}
}
