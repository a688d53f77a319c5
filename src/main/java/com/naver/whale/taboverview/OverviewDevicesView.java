/*
 * Shows the devices from a DeviceSource as cards in a RecyclerView grid, each card holding a panel
 * of child entries that can be collapsed. setup must run first: it stores the source, listener and
 * state stream, computes sizes, builds the adapter, lays out the grid and subscribes. Attaching
 * re-subscribes, detaching clears the subscriptions, and release disposes them. The expanded flag
 * of each device lives in expandedStates, which the outer view prunes on every new device list and
 * the view holders read on bind and write on toggle. A long press lays an overlay menu over the
 * view; tapping its card removes the device, while tapping the background dismisses it.
 */
package com.naver.whale.taboverview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.naver.whale.taboverview.OverviewDevicesModel.Child;
import com.naver.whale.taboverview.OverviewDevicesModel.Device;
import com.naver.whale.taboverview.OverviewDevicesModel.DeviceSource;
import com.naver.whale.taboverview.OverviewDevicesModel.OnTabMoveListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

import org.chromium.ui.base.DeviceFormFactor;

import unnamed.AppContextHolder;
import unnamed.ColorResId;
import unnamed.ColorResolver;
import unnamed.DrawableResId;
import unnamed.DrawableTint;
import unnamed.FrameAnimator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ResourceIds.AnimIds;
import unnamed.ResourceIds.ColorIds;
import unnamed.ResourceIds.DimenIds;
import unnamed.ResourceIds.DrawableIds;
import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.StringResources;
import unnamed.ResourceIds.ViewIds;
import unnamed.ScreenSizeUtils;
import unnamed.TabAnalytics;
import unnamed.ThemeColors;
import unnamed.ViewAnimator;

public class OverviewDevicesView extends BaseOverviewView implements OnTabMoveListener {

    /**
     * Of these values, only STATE_CONNECTED is used here, both as the filter for state emissions
     * and as the key for the status text colour.
     */
    public static final int STATE_NONE = 0x01;
    public static final int STATE_CONNECTED = 0x02;
    public static final int STATE_ACTIVE = 0x03;

    /**
     * Holds the state and device subscriptions. Detach only clears it, so it stays usable when the
     * view is attached again; release disposes it, and after that RxJava disposes anything added
     * at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Observable<Pair<Boolean, Integer>> stateObservable;
    public DeviceSelectListener listener;
    public FrameLayout overlayView;
    public View emptyView;
    public TextView statusText;
    public DeviceSource deviceSource;
    public DeviceAdapter adapter;
    public boolean isTablet;
    public StaggeredGridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * Content width from computeContentWidth, set in setup; on phones relayout uses it to centre
     * the list.
     */
    public int contentWidth;
    public int topPadding;
    /**
     * Keyed by device id; an id with no entry counts as expanded, both here and in
     * DeviceViewHolder.isExpanded.
     */
    public HashMap<String, Boolean> expandedStates = new HashMap<>();

    public interface DeviceSelectListener {
        void onDeviceSelected(String deviceId);
    }

    public OverviewDevicesView(Context context) {
        super(context);
    }

    public OverviewDevicesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(DeviceSource deviceSource,
                      DeviceSelectListener listener,
                      Observable<Pair<Boolean, Integer>> stateObservable) {
        this.deviceSource = deviceSource;
        this.listener = listener;
        this.stateObservable = stateObservable;
        // The tablet flag drives the column count, the basis of the content width and the choice
        // of side padding.
        isTablet = DeviceFormFactor.h(AppContextHolder.get());

        // Order matters: relayout reads contentWidth and topPadding and sets the layout manager on
        // recyclerView, so computeSizes and initRecycler must come before it. The subscriptions
        // come last because their callbacks touch adapter, statusText and emptyView.
        computeSizes();
        emptyView = findViewById(ViewIds.empty_view);
        statusText = findViewById(ViewIds.status_text);
        statusText.setTextColor(ThemeColors.get().stateList(STATE_CONNECTED).getDefaultColor());

        initRecycler();
        onOrientationChanged(getResources().getConfiguration().orientation);
        // Safe to repeat when the view is attached later, because subscribeEvents clears the
        // composite before adding.
        subscribeEvents();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Needs setup to have run first, since subscribeEvents reads stateObservable and
        // deviceSource.
        subscribeEvents();
    }

    @Override
    public void onDetachedFromWindow() {
        // clear rather than dispose, so the composite can take new subscriptions on the next
        // attach.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        onOrientationChanged(configuration.orientation);
    }

    // scroll handling
    @Override
    public boolean canScrollVertically(int direction) {
        // Until the list exists, reports that it can scroll in every direction.
        return recyclerView == null || recyclerView.canScrollVertically(direction);
    }

    @Override
    public void release() {
        removeOverlay();
        // The adapter's clear disposes the image subscriptions that every view holder has
        // registered with it.
        disposables.dispose();
        if (adapter != null) {
            adapter.clear();
        }
    }

    public final void computeSizes() {
        contentWidth = computeContentWidth(getContext());
        topPadding = getDimensionPixel(DimenIds.list_top_padding);
    }

    public final int getDimensionPixel(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public final void initRecycler() {
        adapter = new DeviceAdapter(deviceSource, listener);
        recyclerView = findViewById(ViewIds.device_list);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
    }

    public final void subscribeEvents() {
        // Clearing first means repeated calls leave exactly one subscription to each stream.
        disposables.clear();
        // Only emissions whose second value equals STATE_CONNECTED reach onStateChanged.
        disposables.add(stateObservable
                .filter(OverviewDevicesView::isConnectedState)
                .subscribe(this::onStateChanged));

        disposables.add(deviceSource.observeDevices().subscribe(this::onDevicesLoaded));
    }

    public static boolean isConnectedState(Pair<Boolean, Integer> pair) throws Exception {
        return pair.second == STATE_CONNECTED;
    }

    // state views
    private void onStateChanged(Pair<Boolean, Integer> pair) throws Exception {
        // The pair itself is ignored: each connected emission recolours the status text and
        // rebinds every card.
        statusText.setTextColor(ThemeColors.get().stateList(STATE_CONNECTED).getDefaultColor());
        adapter.notifyDataSetChanged();
    }

    private void onDevicesLoaded(List<Device> devices) throws Exception {
        adapter.notifyDataSetChanged();
        // An empty device list shows the empty view; any other list hides it.
        emptyView.setVisibility(devices.isEmpty() ? VISIBLE : GONE);
        updateSelections(devices);
    }

    /**
     * Rebuilds the map from the new list alone: known ids keep their flag, new ids start expanded,
     * and ids that are gone are dropped. Example: with {a:false, b:true} and devices [a, c], the
     * map becomes {a:false, c:true}.
     */
    public final void updateSelections(List<Device> devices) {
        HashMap<String, Boolean> states = new HashMap<>();
        for (Device device : devices) {
            if (expandedStates.containsKey(device.id)) {
                states.put(device.id, expandedStates.get(device.id));
                continue;
            }
            states.put(device.id, true);
        }
        expandedStates = states;
    }

    // overlay menu on long press
    public final boolean showOverlay(View v, final Device device) {
        // Builds a full-size overlay frame that holds a small card menu, shifted by the pressed
        // view's window location. Returning true consumes the long press.
        overlayView = new FrameLayout(v.getContext());
        overlayView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView.setBackgroundColor(ColorResolver.resolve(v.getContext(), ColorIds.overlay_background));
        TextView textView = new TextView(v.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setText(StringResources.overlay_menu_label);
        textView.setTextColor(ColorResolver.resolve(v.getContext(), ColorIds.overlay_menu_text));
        int padding = v.getResources().getDimensionPixelSize(DimenIds.overlay_menu_padding);
        textView.setPadding(padding, padding, padding, padding);
        CardView menuView = new CardView(v.getContext());
        menuView.setMinimumWidth(v.getResources().getDimensionPixelSize(DimenIds.overlay_menu_min_width));
        menuView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        menuView.setCardBackgroundColor(ColorResolver.resolve(v.getContext(), ColorIds.overlay_menu_background));
        menuView.J(v.getResources().getDimensionPixelSize(DimenIds.overlay_menu_radius));
        menuView.addView(textView);
        // The menu card takes its own taps, so only taps outside it reach the overlay's dismiss
        // listener.
        menuView.setOnClickListener(x -> confirmOverlay(device, x));
        overlayView.setOnClickListener(this::onOverlayDismiss);

        addView(overlayView);
        overlayView.addView(menuView);
        int[] location = new int[2];
        v.getLocationInWindow(location);
        menuView.setTranslationX(location[0]);
        menuView.setTranslationY(location[1]);
        return true;
    }

    private void onOverlayDismiss(View x) {
        removeOverlay();
    }

    private void confirmOverlay(final Device device, View x) {
        // Logs the confirmation, removes the device, calls disconnectAll on the source, then
        // removes the overlay.
        TabAnalytics.logConfirm();
        device.remove();
        deviceSource.disconnectAll();
        removeOverlay();
    }

    public final void removeOverlay() {
        // The null check lets release call this when no overlay is shown.
        if (overlayView != null) {
            removeView(overlayView);
            overlayView = null;
        }
    }

    // orientation & size
    public final void onOrientationChanged(int orientation) {
        relayout(orientation);
    }

    /**
     * Phones always get one column. Tablets get 2 in portrait and 3 in landscape, with the
     * orientation read from the app resources. The count shrinks when the width can't fit that
     * many preferred card widths. Example: landscape with a preferred width of 300px and a width
     * of 800 gives 800 < 900, so 800/300 = 2.66, truncated to 2. A width of 0 skips the shrink.
     */
    public final int computeColumnCount(int contentWidth) {
        int columnCount = 1;
        if (isTablet) {
            columnCount = AppContextHolder.resources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 3;
            int preferredCardWidth = getDimensionPixel(DimenIds.preferred_card_width);
            if(contentWidth != 0 && contentWidth < columnCount * preferredCardWidth) {
                columnCount = (int)(contentWidth / (float) preferredCardWidth);
            }
        }
        return columnCount;
    }

    public final void relayout(int orientation) {
        // The orientation argument isn't read; the width always comes from the current screen
        // size.
        Pair screenSize = ScreenSizeUtils.screenSize(getContext());
        int contentWidth = (Integer) screenSize.first;
        int padding;
        if (isTablet) {
            padding = getDimensionPixel(DimenIds.tablet_side_padding);
        } else {
            // Centres the phone content: a screen width of 1080 with contentWidth 1000 gives 40px
            // on each side.
            padding = (contentWidth - this.contentWidth) / 2;
        }
        // A new layout manager is built on every call, so the column count follows the current
        // width.
        layoutManager = new StaggeredGridLayoutManager(computeColumnCount(contentWidth), StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(contentWidth, LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
        recyclerView.setPadding(padding, topPadding, padding, 0);
    }

    public final int computeContentWidth(Context context) {
        Pair screenSizes = ScreenSizeUtils.screenSize(context);
        // On phones the smaller side is used, so the width stays the same in both orientations.
        // Example: 1080x2340 with a 40px margin gives 1080 - 80 = 1000.
        int minimumSize = isTablet ? (Integer) screenSizes.first
                : Math.min((Integer) screenSizes.first, (Integer) screenSizes.second);
        return minimumSize - ScreenSizeUtils.getDimen(DimenIds.content_margin) * 2;
    }

    // nested classes
    public class DeviceAdapter extends RecyclerView.Adapter<DeviceViewHolder> {

        public final DeviceSource devices;
        public final DeviceSelectListener listener;
        /**
         * Shared by all holders; each holder adds its own subscriptions composite here, so clear
         * disposes the image loads of every card.
         */
        public final CompositeDisposable disposables = new CompositeDisposable();

        public DeviceAdapter(@NonNull DeviceSource devices, DeviceSelectListener listener) {
            this.devices = devices;
            this.listener = listener;
        }

        public void clear() {
            disposables.dispose();
        }

        @Override
        public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View card = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.device_card, parent, false);
            return new DeviceViewHolder(card, listener, disposables);
        }

        @Override
        public void onBindViewHolder(DeviceViewHolder holder, int position) {
            // Positions index into the list that getDevices returns at call time, so getItemCount
            // and binding must see the same list.
            holder.bind(devices.getDevices().get(position));
        }

        @Override
        public int getItemCount() {
            return devices.getDevices().size();
        }
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        public final DeviceSelectListener listener;
        public final CompositeDisposable subscriptions = new CompositeDisposable();
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView subtitleView;
        public final View detailsPanel;
        public final ViewGroup childContainer;
        public final View accentBar;
        public final ImageView expandButton;

        /**
         * -1 means the details panel has not yet been measured with a positive height.
         */
        public int cachedHeight = -1;
        public ViewAnimator animator = null;

        public DeviceViewHolder(View itemView, DeviceSelectListener listener, CompositeDisposable disposable) {
            super(itemView);
            this.listener = listener;
            // Registering here lets DeviceAdapter.clear dispose this holder's subscriptions along
            // with the others.
            disposable.add(subscriptions);
            iconView = itemView.findViewById(ViewIds.device_icon);
            nameView = itemView.findViewById(ViewIds.device_name);
            subtitleView = itemView.findViewById(ViewIds.device_subtitle);
            detailsPanel = itemView.findViewById(ViewIds.device_details);
            childContainer = itemView.findViewById(ViewIds.child_container);
            expandButton = itemView.findViewById(ViewIds.expand_button);
            accentBar = itemView.findViewById(ViewIds.device_accent);
        }

        public void bind(Device device) {
            // Listeners are set again on every bind so they act on the device now shown, not on
            // the one a recycled holder showed before.
            itemView.setOnLongClickListener(x -> onLongPress(device, x));
            itemView.setBackgroundResource(DrawableIds.device_card_background);

            Drawable drawable = getTintedDrawable(device.iconRes);
            iconView.setImageDrawable(drawable);
            nameView.setText(device.title);
            int textColor = getColorRes(ColorIds.device_text);
            nameView.setTextColor(textColor);

            subtitleView.setText(device.subtitle);
            subtitleView.setTextColor(textColor);

            expandButton.setOnClickListener(x -> onExpandClick(device, x));

            accentBar.setBackgroundColor(getColorRes(ColorIds.device_accent));

            // Applied without animation, so a recycled card shows its device's state at once.
            bindExpandState(device);
            bindChildren(device);
        }

        private boolean onLongPress(Device device, View x) {
            return showOverlay(x, device);
        }
        private void onExpandClick(Device device, View x) {
            // Taps that arrive while an animation is running are ignored, so toggles can't
            // overlap.
            if (animator != null && animator.isRunning()) {
                return;
            }
            toggleExpanded(device);
        }
        private void onChildClick(Child child, View x) {
            TabAnalytics.logDeviceTap();
            // Passes the child's id, not the parent device's id.
            listener.onDeviceSelected(child.id);
        }

        public final int getColorRes(@ColorResId int id) {
            return getContext().getResources().getColor(id);
        }

        public final Drawable getTintedDrawable(@DrawableResId int id) {
            Drawable drawable = DrawableTint.wrap(AppContextHolder.resources().getDrawable(id, null));
            DrawableTint.setTint(drawable, ColorResolver.resolve(getContext(), ColorIds.device_icon_tint));
            return drawable;
        }

        public final View createChildView(Child child, ViewGroup parent) {
            View item = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.device_child_item, parent, false);
            ImageView image = item.findViewById(ViewIds.child_image);
            TextView text = item.findViewById(ViewIds.child_label);
            // The bitmap arrives through a subscription that is kept in subscriptions, so the next
            // bindChildren can cancel it.
            subscriptions.add(child.image.subscribe(image::setImageBitmap));
            text.setText(child.label);
            item.setOnClickListener(x -> onChildClick(child, x));
            return item;
        }

        public final void bindExpandState(Device device) {
            boolean expanded = isExpanded(device);
            updateExpandState(expanded, false);
        }

        public final void bindChildren(Device device) {
            // Old child views and their image subscriptions are dropped before the new ones are
            // added, so a recycled card can't receive bitmaps meant for the previous device.
            childContainer.removeAllViews();
            subscriptions.clear();
            for (Child child: device.children) {
                View item = createChildView(child, childContainer);
                childContainer.addView(item);
            }
        }

        public final boolean isExpanded(Device device) {
            if (expandedStates.containsKey(device.id)) {
                return expandedStates.get(device.id);
            }
            // Matches the default in updateSelections: an unknown device counts as expanded.
            return true;
        }

        public final void setExpanded(Device device, boolean expanded) {
            expandedStates.put(device.id, expanded);
        }

        public final void updateExpandState(boolean expanded, boolean withAnimation) {
            Drawable drawable;
            // With animation, the panel's visibility is left to animateExpand; without it, the
            // visibility is set here directly.
            if (expanded) {
                drawable = getTintedDrawable(DrawableIds.ic_expanded);
                if (!withAnimation) {
                    detailsPanel.setVisibility(VISIBLE);
                }
                childContainer.requestLayout();
                expandButton.setImageDrawable(drawable);
            } else {
                drawable = getTintedDrawable(DrawableIds.ic_collapsed);
                if (!withAnimation) {
                    detailsPanel.setVisibility(GONE);
                }
                expandButton.setImageDrawable(drawable);
            }
            if (withAnimation) {
                animateExpand(expanded);
            }
        }

        public final void toggleExpanded(Device device) {
            // The new state is applied to the views first and then stored, so isExpanded above
            // still reads the old value.
            boolean expanded = !isExpanded(device);
            updateExpandState(expanded, true);
            setExpanded(device, expanded);
        }

        // animation
        public final void animateExpand(boolean expand) {
            // Caches the last positive measured height of the panel. If no such height is known,
            // the panel snaps to its final visibility with no animation; otherwise the animation
            // runs from fraction 0 to 1 when expanding and from 1 to 0 when collapsing.
            int height = detailsPanel.getMeasuredHeight();
            if (height > 0) {
                cachedHeight = height;
            }
            if (cachedHeight <= 0) {
                detailsPanel.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                if (expand) {
                    detailsPanel.setVisibility(VISIBLE);
                } else {
                    detailsPanel.setVisibility(GONE);
                }
                return;
            }
            detailsPanel.setVisibility(VISIBLE);
            animator = ((ViewAnimator.Builder) null)
                    .of(detailsPanel, AnimIds.expand_animation)
                    .onEnd(() -> resetPanelLayout(expand))
                    .onUpdate(this::applyAnimationFrame);
            animator.floats(expand ? 0f : 1f, expand ? 1f : 0f).start();
        }

        /**
         * At the end, a collapse hides the panel, and the height goes back to WRAP_CONTENT so
         * later content can size it freely.
         */
        private void resetPanelLayout(boolean expand) {
            if (!expand) {
                detailsPanel.setVisibility(GONE);
            }
            detailsPanel.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }

        /**
         * Each frame sets alpha to the fraction, lifts the panel by up to 10px and scales its
         * height. Example: fraction 0.5 with a cachedHeight of 200 gives alpha 0.5, a translationY
         * of -5 and a height of 100.
         */
        private void applyAnimationFrame(FrameAnimator animator) {
            float fraction = animator.getFraction();
            detailsPanel.setAlpha(fraction);
            int offset = (int) ((1 - fraction) * 10);
            detailsPanel.setTranslationY(-1 * offset);
            detailsPanel.getLayoutParams().height = (int) (fraction * cachedHeight);
            detailsPanel.requestLayout();
        }
    }

}
