/*
 * Shows a list of string options with a mark on the selected one and an Apply button. It can
 * appear as a full-screen PopupWindow or as an overlay view added through WindowManager. Each show
 * call first tears down the other mode and inflates a fresh view, then binds the list, the
 * adapter, its height rule and the night-mode colours. A row tap only moves the mark. Apply gives
 * the chosen index to the caller's listener through the view tag, and both Apply and a tap on the
 * container close the dialog. The instance listens for night-mode changes from the constructor
 * until hide.
 */
package com.naver.whale.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.theme.WhaleThemeManager;

public class VideoOptionSelectDialog implements WhaleThemeManager.NightModeListener {

    /** 가로 모드에서 목록 높이를 제한하기 시작하는 옵션 개수. */
    public static final int LANDSCAPE_MIN_OPTIONS = 5;

    /**
     * Read once from resources in the constructor; updateListHeight uses it in landscape.
     */
    public final int maxListHeight;

    public Context context;
    public List<String> options;
    /**
     * Changed by row taps and read by bind and onApplyClicked. A value outside the list, such as
     * -1, shows no mark.
     */
    public int selectedIndex;
    public View.OnClickListener applyClickListener;
    public ConstraintLayout container;
    public RecyclerView optionList;
    public View divider;
    public Button applyButton;
    public OptionListAdapter adapter;
    public WindowManager windowManager;
    public PopupWindow popupWindow;
    public View contentView;

    public VideoOptionSelectDialog(@NonNull Context context,
                                   @NonNull List<String> options,
                                   int selectedIndex,
                                   @NonNull View.OnClickListener applyClickListener) {
        this.context = context;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.applyClickListener = applyClickListener;

        maxListHeight = context.getResources().getDimensionPixelSize(R.dimen.media_option_list_max_height);

        // Registered here and removed in hide, so a dialog that is never hidden stays referenced
        // by the theme manager.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public void onNightModeChanged(boolean isNightMode) {
        int backgroundResId = isNightMode ? R.drawable.media_quality_select_night_bg : R.drawable.media_option_select_bg;
        int dividerColorResId = isNightMode ? R.color.media_select_option_night_divider_color : R.color.media_select_option_divider_color;
        int applyButtonBackgroundColorResId = isNightMode ? R.color.media_select_option_night_apply_background_color : R.color.media_select_option_apply_background_color;
        int applyButtonTextColorResId = isNightMode ? R.color.media_select_option_night_apply_text_color : R.color.media_select_option_apply_text_color;

        if (optionList == null) {
            return;
        }
        optionList.setBackgroundResource(backgroundResId);
        divider.setBackgroundColor(ContextCompat.getColor(context, dividerColorResId));
        applyButton.setBackgroundColor(ContextCompat.getColor(context, applyButtonBackgroundColorResId));
        applyButton.setTextColor(ContextCompat.getColor(context, applyButtonTextColorResId));
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NewApi")
    public static int getWindowType() {
        return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }

    /**
     * Removing any overlay view first keeps one dialog view on screen when switching from window
     * mode to popup mode.
     */
    public void showAsPopup() {
        removeWindowView();
        buildContentView();

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Non-focusable, so the popup does not take key focus from the window behind it.
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Dismisses any popup first, the counterpart of the removal in showAsPopup.
     */
    public void showAsWindow() {
        dismissPopup();
        buildContentView();

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The default LayoutParams constructor sizes the view to match the parent, so the overlay
        // covers the screen and taps outside the list reach the container's cancel handler.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = getWindowType();
        // NOT_FOCUSABLE keeps input focus with the app, and NOT_TOUCH_MODAL passes touches outside
        // the view to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(contentView, layoutParams);
    }

    /**
     * Tears down both display modes, because either one may be active, and stops listening for
     * theme changes.
     */
    public void hide() {
        removeWindowView();
        dismissPopup();
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    /**
     * popupWindow is not cleared, so later calls call dismiss() on the same popup again.
     */
    public final void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Both fields are cleared after removal, so a second call does nothing; in popup mode
     * windowManager is null and nothing happens.
     */
    public final void removeWindowView() {
        if (windowManager != null && contentView != null) {
            windowManager.removeView(contentView);
            contentView = null;
            windowManager = null;
        }
    }

    /**
     * Inflates a new view tree each time and overwrites every view field, so references from an
     * earlier show are left behind and not reused.
     */
    public final void buildContentView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.whale_media_pip_select_option, null);
        container = contentView.findViewById(R.id.container);
        optionList = contentView.findViewById(R.id.option_list);
        divider = contentView.findViewById(R.id.divider);
        applyButton = contentView.findViewById(R.id.apply);

        adapter = new OptionListAdapter();
        optionList.setAdapter(adapter);
        optionList.setLayoutManager(new LinearLayoutManager(context));
        boolean isLandscape = WhaleMediaUtil.isLandscape(ContextUtils.getApplicationContext());
        updateListHeight(isLandscape);

        applyButton.setOnClickListener(this::onApplyClicked);
        container.setOnClickListener(this::onCancelClicked);

        // Applies the current theme at once, because the listener only fires on later changes.
        onNightModeChanged(WhaleThemeManager.getInstance().isNightModeEnabled());
    }

    /**
     * The tag carries the chosen index as an Integer; the caller's listener runs before hide,
     * while the dialog's views are still attached.
     */
    public final void onApplyClicked(View v) {
        v.setTag(selectedIndex);
        applyClickListener.onClick(v);
        hide();
    }

    public final void onCancelClicked(View v) {
        hide();
    }

    /**
     * Uses the orientation from the new configuration rather than asking WhaleMediaUtil, because
     * this runs as the orientation changes.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        boolean isLandscape =  (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        updateListHeight(isLandscape);
    }

    /**
     * 가로 모드에서 옵션이 {@link VideoOptionSelectDialog#LANDSCAPE_MIN_OPTIONS}개 이상이면 목록 높이를 최대 높이로 제한한다.
     */
    public final void updateListHeight(boolean isLandscape) {
        // For example, in landscape 5 or more options cap the list at maxListHeight, while 4
        // options, or any count in portrait, wrap their content.
        if (isLandscape && options.size() >= LANDSCAPE_MIN_OPTIONS) {
            optionList.getLayoutParams().height = maxListHeight;
        } else {
            optionList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Reads options and selectedIndex from the outer dialog, so changes there show after
     * notifyDataSetChanged.
     */
    public class OptionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public static final int VIEW_TYPE_OPTION = 1;

        @Override
        public int getItemCount() {
            return options.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only one view type is ever returned, so the default branch of onCreateViewHolder is
            // not reached through this adapter.
            return VIEW_TYPE_OPTION;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof OptionRowViewHolder) {
                ((OptionRowViewHolder) holder).bind(options.get(position), position);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;

            switch (viewType) {
                case VIEW_TYPE_OPTION:
                    View optionRowView = LayoutInflater.from(context).inflate(R.layout.media_select_option_row, parent, false);
                    viewHolder = new OptionRowViewHolder(optionRowView);
                    break;
                default:
                    viewHolder = null;
                    break;
            }

            return viewHolder;
        }
    }

    public class OptionRowViewHolder extends RecyclerView.ViewHolder {

        public TextView optionText;
        public ImageView selectedMark;

        public OptionRowViewHolder(View view) {
            super(view);
            optionText = view.findViewById(R.id.option);
            selectedMark = view.findViewById(R.id.selected_mark);

            view.setOnClickListener(this::onRowClicked);
        }

        /**
         * The index is found by matching the row's text, so if the same string appears twice the
         * first one is selected. The full refresh rebinds every row so the mark moves; nothing is
         * committed until Apply.
         */
        private void onRowClicked(View v) {
            selectedIndex = options.indexOf(optionText.getText().toString());
            adapter.notifyDataSetChanged();
        }

        public void bind(String option, int position) {
            // Night mode is checked again on each bind, which is why a theme change triggers a
            // full adapter refresh.
            int textColorResId = WhaleThemeManager.getInstance().isNightModeEnabled() ?
                    R.color.media_select_option_night_text_color :
                    R.color.media_select_option_text_color;
            optionText.setTextColor(ContextCompat.getColor(context, textColorResId));
            optionText.setText(option);

            if (position == selectedIndex) {
                selectedMark.setVisibility(View.VISIBLE);
            } else {
                selectedMark.setVisibility(View.GONE);
            }
        }
    }
}
