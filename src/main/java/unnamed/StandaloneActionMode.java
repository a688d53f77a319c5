/*
 * An action mode that drives the owner's ActionBarContextView and a HostState menu. The
 * constructor registers this as the menu's callback, so menu changes and item selections return
 * through onMenuModeChange and onMenuItemSelected. Those forward to the ActionModeCallback only
 * while it is non-null. invalidate and finish act only while this is the owner's activeMode, and
 * finish clears the callback. Title, subtitle and the optional flag are read from and written to
 * the context view rather than this object.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class StandaloneActionMode extends ActionMode implements StateListener {
	public ActionModeCallback callback;
	public final Context context;
	public final HostState menu;
	public final ActionModeOwner owner;
	public WeakReference customViewRef;

	public StandaloneActionMode(ActionModeOwner owner, Context context, ActionModeCallback callback) {
		this.owner = owner;
		this.context = context;
		this.callback = callback;
		HostState hostState = new HostState(context);
		hostState.defaultShowAsAction = 1;
		this.menu = hostState;
		hostState.callback = this;
	}

	@Override
	public final void onMenuModeChange(HostState hostState) {
		// callback is null after finish, so late menu changes are ignored.
		if(this.callback != null) {
			invalidate();
			// The overflow menu is shown only if the context view currently has a host view.
			HostView hostView = this.owner.actionBarContextView.w;
			if(hostView != null) {
				hostView.showOverflowMenu();
			}

		}
	}

	@Override
	public final boolean onMenuItemSelected(HostState hostState, MenuItem menuItem) {
		// Once finished, a selection reports false, meaning not handled.
		return this.callback != null ? this.callback.listener.onActionItemClicked(this, menuItem) : false;
	}

	@Override
	public final void finish() {
		ActionModeOwner actionModeOwner = this.owner;
		// A mode that is no longer active does nothing, so calling finish twice is harmless.
		if(actionModeOwner.activeMode != this) {
		} else {
			// While the owner animates, it receives this mode and its callback as deferred instead
			// of the callback being destroyed now. This mode then drops its reference so no
			// further menu events reach the callback.
			if(actionModeOwner.isAnimating) {
				actionModeOwner.deferredMode = this;
				actionModeOwner.deferredCallback = this.callback;
				ActionModeCallback actionModeCallback = null;
				this.callback = actionModeCallback;
			} else {
				this.callback.onDestroyActionMode(this);
				this.callback = null;
			}

			actionModeOwner.setHidden(false);
			ActionBarContextView actionBarContextView = actionModeOwner.actionBarContextView;
			if(actionBarContextView.D == null) {
				actionBarContextView.e();
			}

			actionModeOwner.listenerHost.update(actionModeOwner.mainToken);
			// Cleared last, so invalidate and a repeated finish then treat this mode as inactive.
			actionModeOwner.activeMode = null;
		}
	}

	@Override
	public final View getCustomView() {
		// A weak reference, so the mode does not keep a removed view alive. Returns null if no
		// view was set or the view was collected.
		return this.customViewRef != null ? (View)this.customViewRef.get() : null;
	}

	@Override
	public final HostState getMenu() {
		return this.menu;
	}

	@Override
	public final MenuInflater getMenuInflater() {
		// Builds a new inflater on every call, bound to this mode's context.
		return new ActionMenuInflater(this.context);
	}

	@Override
	public final CharSequence getTitle() {
		return this.owner.actionBarContextView.C;
	}

	@Override
	public final CharSequence getSubtitle() {
		return this.owner.actionBarContextView.B;
	}

	@Override
	public final void invalidate() {
		if(this.owner.activeMode != this) {
		} else {
			HostState hostState = this.menu;
			// Item-change dispatch is paused while the callback prepares the menu. The finally
			// resumes it even if the callback throws, so dispatch is never left stopped.
			hostState.stopDispatchingItemsChanged();

			try {
				this.callback.onPrepareActionMode(this, hostState);
			} finally {
				hostState.startDispatchingItemsChanged();
			}

		}
	}

	@Override
	public final boolean isTitleOptional() {
		return this.owner.actionBarContextView.L;
	}

	@Override
	public final void setCustomView(View customView) {
		this.owner.actionBarContextView.i(customView);
		this.customViewRef = new WeakReference<>(customView);
	}

	@Override
	public final void setTitle(int resId) {
		// Resource IDs resolve through the owner's context, not this mode's context. The same
		// holds for setSubtitle.
		this.setTitle(this.owner.context.getResources().getString(resId));
	}

	@Override
	public final void setTitle(CharSequence title) {
		ActionBarContextView actionBarContextView = this.owner.actionBarContextView;
		actionBarContextView.C = title;
		actionBarContextView.d();
	}

	@Override
	public final void setSubtitle(int resId) {
		this.setSubtitle(this.owner.context.getResources().getString(resId));
	}

	@Override
	public final void setSubtitle(CharSequence subtitle) {
		ActionBarContextView actionBarContextView = this.owner.actionBarContextView;
		actionBarContextView.B = subtitle;
		actionBarContextView.d();
		TooltipHelper.setTooltip(subtitle, actionBarContextView);
	}

	@Override
	public final void setTitleOptional(boolean titleOptional) {
		this.titleOptional = titleOptional;
		ActionBarContextView actionBarContextView = this.owner.actionBarContextView;
		// The old value is compared before it is overwritten, so layout is requested only when the
		// flag actually changes.
		if(titleOptional != actionBarContextView.L) {
			actionBarContextView.requestLayout();
		}

		actionBarContextView.L = titleOptional;
	}
}
