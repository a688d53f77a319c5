/*
 * Lets the user pick a conference video background from a grid and confirm it. The grid list is
 * built once per view in a fixed order: a none tile, an add tile, the user's own images, then
 * catalog images, image frames, frames and solid colors. Each item's getType value picks both its
 * view holder and what a tap does. A tap applies the choice at once through the host's background
 * store and the color frame overlay, and records a log action. The positive button commits the
 * color key, either through the host API or locally, and then closes through the listener;
 * onMemberUpdated reconciles the store with the file snapshot taken at attach or confirm.
 */
package com.naver.whale.whaleon.content.conference.instant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.planetkit.ui.PlanetKitVideoView;
import com.naver.whale.whaleon.WhaleOnMainActivity;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.widget.video.WhaleOnColorFrame;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Analytics;
import unnamed.ApiResponseWrapper;
import unnamed.ApiResultException;
import unnamed.AssetImageItem;
import unnamed.BackgroundCatalog;
import unnamed.BackgroundFiles;
import unnamed.BackgroundItem;
import unnamed.Br0;
import unnamed.ColorKeyItem;
import unnamed.ConferenceConfig;
import unnamed.FileBackgroundItem;
import unnamed.FrameItem;
import unnamed.G11;
import unnamed.Gn2;
import unnamed.IconItem;
import unnamed.ImageFrameItem;
import unnamed.L83;
import unnamed.PinLogValues;
import unnamed.R;
import unnamed.SolidColorItem;
import unnamed.UserImageItem;
import unnamed.lb3;

public class WhaleOnConferenceBackgroundSelectFragment extends WhaleOnConferenceInstantFragment
        implements View.OnClickListener {
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult; picker
     * results arriving under any other code are ignored.
     */
    public static final int REQUEST_PICK_IMAGE = 2021;
    /**
     * Currently chosen tile. Every lookup and check mark compares it to list entries by reference,
     * so it must be the very object held in items, not an equal copy.
     */
    @L83
    public BackgroundItem selectedItem;
    /**
     * Analytics action of the last tap, sent only when the positive button is pressed. It stays
     * empty until a tile that sets it is tapped, and a tap on a user image past index 6 keeps the
     * previous value.
     */
    @L83
    public String logAction = "";
    public View rootView;
    @L83
    public List<BackgroundItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public BackgroundAdapter adapter;
    /**
     * Number of user images, re-read from storage after each add or delete. The add tile is
     * enabled only while this is below 5.
     */
    public int userImageCount = 0;
    /**
     * Snapshot of the host store's file, taken at attach and again on the positive button. Taps
     * write to the store without touching this field, so onMemberUpdated rolls back file changes
     * made since the last snapshot.
     */
    @lb3
    public File backgroundFile;
    /**
     * Stays NONE unless the attaching context implements ConferenceConfig, so every host call goes
     * to this default when it does not.
     */
    public ConferenceConfig host = ConferenceConfig.NONE;
    public PlanetKitVideoView videoView;
    public WhaleOnColorFrame colorFrame;
    public boolean showPreview;

    public interface BackgroundSelectListener {
        void onPendingRequest();
        void onClose(boolean isDestroyed);
    }

    /**
     * Compared against OptionDef values. OPTION_FIRST picks the pre-session show event, while
     * OPTION_SECOND picks the in-session event and also sends the confirmed key through the host
     * API. Other values log nothing and save locally.
     */
    public int entryPoint;

    @Retention(RetentionPolicy.SOURCE)
    public @interface OptionDef {
        int OPTION_FIRST = 1;
        int OPTION_SECOND = 2;
    }

    /**
     * Tile types returned by BackgroundItem.getType. Values 3 to 6 appear as literals below for
     * user images, image frames, frames and solid colors, matching the casts in the click listener
     * and the holder choice in the adapter.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_ASSET_IMAGE = 2;
    public BackgroundSelectListener callback;
    @L83
    public String savedBackgroundKey;
    public boolean isStudy;
    public View.OnClickListener deleteListener, itemClickListener;

    /**
     * Stores the options in fields that onViewCreated and the click handlers read later. The
     * callback may be null, in which case close and pending requests do nothing.
     */
    public static WhaleOnConferenceBackgroundSelectFragment newInstance(boolean previewEnabled, boolean isStudy,
                                                                        int entryPoint,
                                                                        @L83 BackgroundSelectListener callback) {
        WhaleOnConferenceBackgroundSelectFragment fragment = new WhaleOnConferenceBackgroundSelectFragment();
        fragment.setCallback(callback);
        fragment.showPreview = previewEnabled;
        fragment.isStudy = isStudy;
        fragment.entryPoint = entryPoint;
        return fragment;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isInstantMode() {
        return false;
    }

    @Override
    public void updateBackground() {
        // for implementation, do nothing
    }

    @lb3
    @Override
    public View onCreateView(@L83 LayoutInflater inflater, @lb3 ViewGroup container, @lb3 Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wos_fragment_conference_background_select, container, false);
    }

    @Override
    public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        videoView = view.findViewById(R.id.wos_selection_preview);
        recyclerView = view.findViewById(R.id.wos_background_list);
        colorFrame = view.findViewById(R.id.wos_selection_color_filter);
        view.findViewById(R.id.wos_btn_positive).setOnClickListener(this);

        // The host receives the preview view and flag before the list is built.
        host.setPreviewEnabled(showPreview);
        host.setPreviewView(videoView);
        // setupItems must run before resolveInitialItem, which reads items.get(0) and would fail
        // on the empty initial list.
        setupItems();
        selectedItem = resolveInitialItem();
        // A restored color-key selection also brings back its gradient overlay; other kinds leave
        // the overlay as laid out.
        if (selectedItem instanceof ColorKeyItem) showColorFrame((ColorKeyItem) selectedItem);
        savedBackgroundKey = org.chromium.chrome.browser.preferences.f.l().M();

        // Listeners are assigned after setupItems, but holders are only created once the global
        // layout callback gives the list a layout manager. By then both fields are set, so each
        // holder captures non-null listeners.
        deleteListener = createDeleteClickListener();
        itemClickListener = createItemClickListener();

        if (entryPoint == OptionDef.OPTION_FIRST) {
            Analytics.sendEvent(
                    "whale", "whaleOn", isStudy ? "bg.from_prestudy" : "bg.from_preon",
                    PinLogValues.PinAction.show());
        } else if (entryPoint == OptionDef.OPTION_SECOND) {
            Analytics.sendEvent(
                    "whale", "whaleOn", isStudy ? "bg.from_study" : "bg.from_meeting",
                    PinLogValues.PinAction.show());
        }
    }

    /**
     * Calculate items for span count
     * If recycler view width is updated after layout pass,
     * GridLayoutManager's span count should be updated
     *
     * @param newConfig The new configuration.
     */
    @Override
    public void onConfigurationChanged(@L83 Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new width is known only after layout, so the span count is recomputed in a one-shot
        // global layout callback that removes itself on its first call.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), calculateSpanCount()));
                adapter.notifyDataSetChanged();
            }
        });
        colorFrame.setPortrait(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Without a ConferenceConfig context, both host and backgroundFile keep their defaults.
        if (context instanceof ConferenceConfig) {
            host = (ConferenceConfig) context;
            backgroundFile = host.getBackgroundStore().getFile();
        }
    }

    public final void setCallback(final BackgroundSelectListener callback) {
        this.callback = callback;
    }

    /**
     * Rebuilds the list from storage and the catalog, installs a new adapter, and defers the grid
     * setup until the root view has been measured.
     */
    public final void setupItems() {
        items = new ArrayList<>();
        List<BackgroundItem> imageItems = BackgroundFiles.loadUserImages(getContext(), true);
        items.add(IconItem.of(R.drawable.wos_ic_none_default, TYPE_NONE));
        items.add(IconItem.of(R.drawable.wos_ic_clear, TYPE_ADD));
        items.addAll(imageItems);
        items.addAll(BackgroundCatalog.getImageItems());
        items.addAll(BackgroundCatalog.getImageFrameItems());
        items.addAll(BackgroundCatalog.getFrameItems());
        items.addAll(BackgroundCatalog.getColorItems());

        // Counts only the user images, which sit right after the two icon tiles.
        userImageCount = imageItems.size();
        adapter = new BackgroundAdapter(items);
        recyclerView.setAdapter(adapter);
        // Until this one-shot callback fires, the RecyclerView has no layout manager and shows no
        // tiles.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), calculateSpanCount()));
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onMemberUpdated() {
        super.onMemberUpdated();

        // Reconciles the store with the snapshot. A non-null snapshot is saved back only when it
        // names a different file than the store, a null snapshot clears a non-empty store, and
        // nothing is written without a context. For example, after attaching with a.jpg and
        // tapping b.jpg without confirming, the store holds b.jpg, so a.jpg is saved again.
        File savedFile = host.getBackgroundStore().getFile();
        Context context = getContext();
        if (context != null) {
            if (backgroundFile != null) {
                if (!BackgroundFiles.isSameFile(backgroundFile, savedFile))
                    host.getBackgroundStore().save(context, backgroundFile);
            }else if(savedFile != null){
                host.getBackgroundStore().clear();
            }
        }
        // Re-reads the store after reconciliation so the path passed on reflects the final state;
        // an empty store passes an empty string.
        savedFile = host.getBackgroundStore().getFile();
        org.chromium.chrome.browser.preferences.f.l().f3(
                savedFile == null ? "" : savedFile.getAbsolutePath()
        );
        // A pending request is handed over only when a callback exists, the session manager
        // reports one and the screen is interactive. The flag is cleared before notifying, so each
        // pending request is delivered once.
        if(callback != null){
            PowerManager powerManager = null;
            if(getContext() != null){
                powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
            }
            if (WhaleOnSessionManager.getInstance().hasPendingRequest() && powerManager != null && powerManager.isInteractive()) {
                WhaleOnSessionManager.getInstance().setPendingRequest(false);
                callback.onPendingRequest();
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Clicks that arrive after the fragment has been detached are dropped.
        if (!isAdded()) return;
        switch (v.getId()) {
            case R.id.wos_btn_positive:
                if (!TextUtils.isEmpty(logAction)) {
                    Analytics.sendEvent(
                            "whale", isStudy ? "whaleOnStudy" : "whaleOn", logAction, "tap");
                }
                // Snapshot taken at confirm so a later onMemberUpdated keeps the chosen file
                // instead of rolling it back.
                backgroundFile = host.getBackgroundStore().getFile();
                // Only color-key items carry a key; any other selection compares as the empty
                // string. Switching from a color item to a plain image therefore still counts as a
                // change when a key was saved.
                String selected = selectedItem instanceof ColorKeyItem ? ((ColorKeyItem) selectedItem).getColorKey() : "";
                if(!TextUtils.equals(selected, savedBackgroundKey)){
                    // In-session changes go through the host API and close from its response
                    // callback. Other entry points store the key directly and close at once.
                    if (entryPoint == OptionDef.OPTION_SECOND) {
                        host.getApi().updateBackgroundKey(selected, o -> onSaveResult(selected, o));
                    } else {
                        org.chromium.chrome.browser.preferences.f.l().w2(selected);
                        close();
                    }
                } else {
                    close();
                }
                break;
        }
    }

    /**
     * getResult throws ApiResultException for a failed call, which skips storing the key. close
     * runs in both cases, so the screen closes whether or not the save worked.
     */
    private void onSaveResult(String selected, ApiResponseWrapper o){
        try {
            o.getResult();
            org.chromium.chrome.browser.preferences.f.l().w2(selected);
        } catch (ApiResultException e) {
            e.printStackTrace();
        }
        close();
    }

    /**
     * Always reports true to the listener; does nothing without one.
     */
    public final void close(){
        if(callback != null){
            callback.onClose(true);
        }
    }

    /**
     * ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and an image MIME type lets the user choose an
     * image document. The result comes back to onActivityResult under REQUEST_PICK_IMAGE.
     */
    public final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Does nothing unless hosted by WhaleOnMainActivity. It is set to true before the picker opens
     * and to false when the picker result arrives.
     */
    public final void setMainBusy(boolean isBusy) {
        Activity activity = getActivity();
        if (activity instanceof WhaleOnMainActivity) {
            ((WhaleOnMainActivity) activity).setBlocked(isBusy);
        }
    }

    /**
     * When ClipData is present, its first entry is used and getData is not consulted; otherwise
     * the single data URI is used. Returns null when neither holds one.
     */
    @lb3
    public final Uri getImageUri(Intent result) {
        Uri uri = null;
        ClipData clipData = result.getClipData();
        if (clipData != null) {
            if (clipData.getItemCount() >= 1) {
                ClipData.Item item = clipData.getItemAt(0);
                uri = item.getUri();
            }
        } else if (result.getData() != null) {
            uri = result.getData();
        }

        return uri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unblocks on every picker result, including a cancel, undoing the setMainBusy(true)
        // issued from the add tile.
        if (requestCode == REQUEST_PICK_IMAGE) setMainBusy(false);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            Uri imageUri = getImageUri(data);
            Context context = getContext();
            if (context != null && imageUri != null) {
                File copied = BackgroundFiles.copyFromUri(context, imageUri);
                // A null copy leaves the list, selection and store unchanged.
                if (copied != null) {
                    // The old index is read before selectedItem is replaced, because
                    // getSelectedIndex searches by the current selection.
                    int oldSelectedIndex = getSelectedIndex();
                    selectedItem = UserImageItem.fromPath(copied.getAbsolutePath());
                    saveBackground(copied);
                    hideColorFrame();
                    if (oldSelectedIndex >= 0) {
                        adapter.notifyItemChanged(oldSelectedIndex, 1);
                    }
                    // The new image goes to index 2, right after the add tile. It becomes the
                    // first user image and shifts every later tile down by one.
                    items.add(2, selectedItem);
                    adapter.b(2);
                    // The count is re-read from storage rather than incremented. The add tile at
                    // index 1 uses it to decide whether more images may be added.
                    userImageCount = BackgroundFiles.countUserImages(context);
                    adapter.i(1);
                }
            }
        }

    }

    /**
     * Needs a context; without one the store is left unchanged.
     */
    public final void saveBackground(@L83 File file) {
        if (getContext() != null) {
            host.getBackgroundStore().save(getContext(), file);
        }
    }

    public final void clearBackground() {
        host.getBackgroundStore().clear();
    }

    /**
     * Fits as many cells as possible, each taking its size plus a margin on both sides, inside the
     * width minus the two outer margins. Integer division drops the remainder: with width 1080,
     * margin 16 and item 100, (1080 - 32) / (100 + 32) = 1048 / 132 = 7 columns.
     */
    public final int calculateSpanCount() {
        int recyclerViewWidth = rootView.getMeasuredWidth();
        int edgeMargin = getResources().getDimensionPixelSize(R.dimen.wos_conference_background_first_column_margin);
        int itemWidth = getResources().getDimensionPixelSize(R.dimen.wos_conference_background_item_size);
        return (recyclerViewWidth - edgeMargin * 2) / (itemWidth + edgeMargin * 2);
    }

    /**
     * Searches by reference and falls back to 0, the none tile, when the selection is not in the
     * list.
     */
    public final int getSelectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == selectedItem) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same reference search and fallback to 0 as getSelectedIndex.
     */
    public final int indexOfItem(@L83 BackgroundItem background) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == background) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Each tap applies its choice right away (store file, overlay and selection) and records the
     * log action for a later confirm. It then refreshes the old and new tiles with the check
     * payload.
     */
    public final View.OnClickListener createItemClickListener() {
        return v -> {
            // Tags are set only in the holders' bind methods, so a view without one carries no
            // item and is ignored.
            if (v.getTag(R.id.wos_view_tag) == null) return;

            BackgroundItem selected = (BackgroundItem) v.getTag(R.id.wos_view_tag);
            int oldSelectedIndex = getSelectedIndex();
            int newSelectedIndex = -1;
            switch (selected.getType()) {
                case TYPE_NONE:
                    // The none tile removes both the stored file and the overlay.
                    clearBackground();
                    hideColorFrame();
                    newSelectedIndex = 0;
                    selectedItem = selected;
                    logAction = isStudy ? "bg_study.none" : "bg_meeting.none";
                    break;
                // Selection does not change here. newSelectedIndex stays -1, so only the old tile
                // is refreshed. The main activity stays blocked until the picker result comes back
                // in onActivityResult.
                case TYPE_ADD:
                    String prefix = isStudy ? "whaleOnStudy" : "whaleOn";
                    String action = isStudy ? "bg_study.add" : "bg_meeting.add";
                    Analytics.sendEvent("whale", prefix, action, "tap");
                    setMainBusy(true);
                    openImagePicker();
                    break;
                case TYPE_ASSET_IMAGE:
                    AssetImageItem imageItem = (AssetImageItem) selected;
                    // Asset images resolve their catalog path to a background file and hide the
                    // overlay.
                    saveBackground(BackgroundFiles.getBackgroundFile(getContext(), imageItem.getPath()));
                    hideColorFrame();
                    newSelectedIndex = indexOfItem(imageItem);
                    selectedItem = imageItem;
                    logAction = imageItem.getLogAction(isStudy);
                    break;
                case 3:
                    UserImageItem localItem = (UserImageItem) selected;
                    saveBackground(new File(localItem.getPath()));
                    hideColorFrame();
                    newSelectedIndex = indexOfItem(localItem);
                    selectedItem = localItem;
                    // User images start at index 2, so positions 2 to 6 map to added_img1 through
                    // added_img5. For example, the second user image at index 3 logs added_img2.
                    switch (newSelectedIndex) {
                        case 2:
                            logAction = isStudy ? "bg_study.added_img1" : "bg_meeting.added_img1";
                            break;
                        case 3:
                            logAction = isStudy ? "bg_study.added_img2" : "bg_meeting.added_img2";
                            break;
                        case 4:
                            logAction = isStudy ? "bg_study.added_img3" : "bg_meeting.added_img3";
                            break;
                        case 5:
                            logAction = isStudy ? "bg_study.added_img4" : "bg_meeting.added_img4";
                            break;
                        case 6:
                            logAction = isStudy ? "bg_study.added_img5" : "bg_meeting.added_img5";
                            break;
                    }
                    break;

                // Image frames save a background file and also show the gradient overlay for their
                // color key.
                case 4:
                    ImageFrameItem im = (ImageFrameItem) selected;
                    saveBackground(BackgroundFiles.getBackgroundFile(getContext(), im.getPath()));

                    showColorFrame(im);
                    newSelectedIndex = indexOfItem(im);
                    selectedItem = im;
                    logAction = im.getLogAction(isStudy);

                    break;
                // Frames clear any stored file and rely only on the overlay.
                case 5:
                    FrameItem solidItem = (FrameItem) selected;
                    clearBackground();

                    showColorFrame(solidItem);
                    newSelectedIndex = indexOfItem(solidItem);
                    selectedItem = solidItem;
                    logAction = solidItem.getLogAction(isStudy);
                    break;
                // Solid colors save a background file and hide the overlay.
                case 6:
                    SolidColorItem gd = (SolidColorItem) selected;
                    saveBackground(BackgroundFiles.getBackgroundFile(getContext(), gd.getPath()));

                    hideColorFrame();
                    newSelectedIndex = indexOfItem(gd);
                    selectedItem = gd;
                    logAction = gd.getLogAction(isStudy);
                    break;
            }
            // The old tile is refreshed so its check mark can clear. The new tile is refreshed
            // only when a selection was made.
            adapter.notifyItemChanged(oldSelectedIndex, Collections.singletonList(1));
            if (newSelectedIndex >= 0) {
                adapter.notifyItemChanged(newSelectedIndex, Collections.singletonList(1));
            }
        };
    }

    /**
     * Deletes a user image from storage and from the grid. The tag is set on the delete button by
     * UserImageViewHolder.bind.
     */
    public final View.OnClickListener createDeleteClickListener() {
        return v -> {
            Object tag = v.getTag(R.id.wos_view_tag);
            if (tag == null) return;
            UserImageItem deletedItem = (UserImageItem) tag;
            int index = indexOfItem(deletedItem);
            if (index < 0) return;
            BackgroundFiles.delete(deletedItem.getPath());
            // Deleting the selected image clears the store and falls back to the none tile at
            // index 0.
            if (deletedItem == selectedItem) {
                clearBackground();
                selectedItem = items.get(0);
                adapter.notifyItemChanged(0, 1); // clear background selection
            }
            // Removal happens after the selection fallback, so index still points at the deleted
            // tile.
            items.remove(index);
            adapter.c(index);
            // Recounted from storage, so the add tile can become enabled again below the limit.
            userImageCount = BackgroundFiles.countUserImages(v.getContext());
            adapter.i(1);
        };
    }

    /**
     * The constructor inflates the subclass content into the ViewStub using getLayoutResId. It is
     * called before subclass fields are assigned, so overrides must return a constant. The whole
     * cell is the click target.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 1;
        public final View checkView;
        public final View deleteView;

        public BaseViewHolder(@L83 View itemView, int viewType, @lb3 View.OnClickListener clickListener) {
            super(itemView);
            checkView = itemView.findViewById(R.id.wos_checked);
            deleteView = itemView.findViewById(R.id.wos_delete);
            ViewStub stub = itemView.findViewById(R.id.wos_content);
            stub.setLayoutResource(getLayoutResId());
            stub.inflate();
            itemView.setOnClickListener(clickListener);
        }

        public void setCheckVisible(boolean visible) {
            checkView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void setDeleteVisible(boolean visible) {
            deleteView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Gn2
        public abstract int getLayoutResId();
    }

    public class ColorViewHolder extends BaseViewHolder {
        public final ImageView thumbView;
        public final ColorStateList tintList;

        public ColorViewHolder(@L83 View itemView, int viewType, @lb3 View.OnClickListener clickListener) {
            super(itemView, viewType, clickListener);
            thumbView = itemView.findViewById(R.id.wos_icon);
            tintList = Br0.g(itemView.getContext(), R.color.wos_background_item_tint_color);
        }


        @Override
        @Gn2
        public int getLayoutResId() {
            return R.layout.wos_content_background_color;
        }

        /**
         * A payload containing DEFAULT_VIEW_TYPE refreshes only the check mark. Any other bind
         * also reloads and tints the icon. In both cases the enabled state and delete button are
         * reset.
         */
        public void bind(IconItem item, @L83 List<Object> payloads) {
            itemView.setTag(R.id.wos_view_tag, item);
            if (payloads.contains(BaseViewHolder.DEFAULT_VIEW_TYPE)) {
                boolean checked = false;
                // Only the none tile can show a check; the add tile never appears selected.
                if (item.getType() == TYPE_NONE) {
                    checked = selectedItem == item;
                }
                setCheckVisible(checked);
            } else {
                Drawable drawable = Br0.i(thumbView.getContext(), item.getIconRes());
                if (drawable == null) {
                    thumbView.setImageDrawable(null);
                } else {
                    drawable.setTintList(tintList);
                    thumbView.setImageDrawable(drawable);
                }

                boolean checked = false;
                if (item.getType() == TYPE_NONE) {
                    checked = selectedItem == item;
                }
                setCheckVisible(checked);
            }

            // With userImageCount at 5, the add tile is disabled and drawn at 0.3 alpha; at 4 it
            // is enabled at full alpha.
            if (item.getType() == TYPE_ADD) {
                boolean enabled = userImageCount < 5;
                itemView.setEnabled(enabled);
                thumbView.setAlpha(enabled ? 1.0f : 0.3f);
            } else {
                itemView.setEnabled(true);
                thumbView.setAlpha(1.0f);
            }

            setDeleteVisible(false);
        }
    }

    public class UserImageViewHolder extends BaseViewHolder {

        public final ImageView thumbView;

        public UserImageViewHolder(@L83 View itemView, int viewType, @lb3 View.OnClickListener clickListener,
                            @lb3 View.OnClickListener deleteListener) {
            super(itemView, viewType, clickListener);
            thumbView = itemView.findViewById(R.id.wos_image);
            deleteView.setOnClickListener(deleteListener);
        }

        @Override
        @Gn2
        public int getLayoutResId() {
            return R.layout.wos_content_background_image;
        }

        /**
         * Both the cell and its delete button carry the item, so the click and delete listeners
         * can find it.
         */
        public void bind(@L83 UserImageItem item, @L83 List<Object> payloads) {
            itemView.setTag(R.id.wos_view_tag, item);
            deleteView.setTag(R.id.wos_view_tag, item);
            if (payloads.contains(BaseViewHolder.DEFAULT_VIEW_TYPE)) {
                setCheckVisible(selectedItem == item);
            } else {
                loadThumbnail(item.getPath());
                setCheckVisible(selectedItem == item);
            }
            setDeleteVisible(true);
        }

        /**
         * Empty paths leave the previous image in place.
         */
        public final void loadThumbnail(String path) {
            if (!TextUtils.isEmpty(path)) {
                com.bumptech.glide.a.F(thumbView.getContext())
                        .v()
                        .r(path)
                        .u(G11.a)
                        .m1(thumbView);
            }
        }
    }

    public class ImageViewHolder extends BaseViewHolder {
        public final ImageView thumbView;
        public final int itemType;

        public ImageViewHolder(@L83 View itemView, int viewType, @lb3 View.OnClickListener clickListener) {
            super(itemView, viewType, clickListener);
            thumbView = itemView.findViewById(R.id.wos_image);
            itemType = viewType;
        }

        @Override
        @Gn2
        public int getLayoutResId() {
            return R.layout.wos_content_background_image;
        }

        /**
         * itemType comes from the view type at creation and picks the thumbnail source: a
         * thumbnail file for asset images, a resource for types 4 and 5, and a flat color for type
         * 6.
         */
        public void bind(@L83 BackgroundItem item, @L83 List<Object> payloads) {
            itemView.setTag(R.id.wos_view_tag, item);
            if (payloads.contains(BaseViewHolder.DEFAULT_VIEW_TYPE)) {
                setCheckVisible(selectedItem == item);
            } else {
                if (itemType == TYPE_ASSET_IMAGE) {
                    AssetImageItem assetItem = (AssetImageItem) item;
                    String path = BackgroundFiles.getThumbnailPath(assetItem.getPath());
                    if (!TextUtils.isEmpty(path)) {
                        loadThumbnail(path);
                    } else {
                        thumbView.setImageDrawable(null);
                    }
                } else if (itemType == 4) {
                    ImageFrameItem im = (ImageFrameItem) item;
                    thumbView.setImageResource(im.getThumbnailRes());
                } else if (itemType == 5) {
                    FrameItem solid = (FrameItem) item;
                    thumbView.setImageResource(solid.getThumbnailRes());
                } else if (itemType == 6) {
                    SolidColorItem gradient = (SolidColorItem) item;
                    ColorDrawable colorDrawable = new ColorDrawable(gradient.getColor());
                    thumbView.setImageDrawable(colorDrawable);
                } else {
                    thumbView.setImageDrawable(null);
                }
                setCheckVisible(selectedItem == item);
            }
            setDeleteVisible(false);
        }

        public final void loadThumbnail(String path) {
            if (!TextUtils.isEmpty(path)) {
                com.bumptech.glide.a.F(thumbView.getContext())
                        .v()
                        .r(path)
                        .u(G11.a)
                        .m1(thumbView);
            }
        }
    }


    /**
     * Starts out sharing the fragment's list object. Binding reads the fragment's list, while
     * counts and view types read this field, so both must refer to the same list.
     */
    public class BackgroundAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        @L83
        public List<BackgroundItem> items;

        public BackgroundAdapter(@L83 List<BackgroundItem> items) {
            this.items = items;
        }

        public void setItems(@L83 List<BackgroundItem> dataSource) {
            items = dataSource;
        }

        @L83
        @Override
        public BaseViewHolder onCreateViewHolder(@L83 ViewGroup parent, int viewType) {
            // Type 3 and any unknown type fall through to the user image holder.
            switch (viewType) {
                case TYPE_NONE:
                case TYPE_ADD:
                    return new ColorViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.wos_item_background, parent, false),
                            viewType, itemClickListener);
                case TYPE_ASSET_IMAGE:
                case 4:
                case 6:
                case 5:
                    return new ImageViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.wos_item_background, parent, false),
                            viewType, itemClickListener);
                case 3:
                default:
                    parent.setClipChildren(false);
                    return new UserImageViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.wos_item_background, parent, false), viewType,
                            itemClickListener, deleteListener);
            }
        }

        @Override
        public void onBindViewHolder(@L83 BaseViewHolder holder, int position) {
            // Empty payloads make every holder do a full bind.
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(@L83 BaseViewHolder holder, int position, @L83 List<Object> payloads) {
            List<BackgroundItem> fragmentItems = WhaleOnConferenceBackgroundSelectFragment.this.items;
            int viewType = fragmentItems.get(position).getType();
            switch (viewType) {
                case TYPE_NONE:
                case TYPE_ADD:
                    ColorViewHolder colorViewHolder = (ColorViewHolder) holder;

                    colorViewHolder.bind((IconItem) fragmentItems.get(position), payloads);
                    break;
                case TYPE_ASSET_IMAGE:
                case 4:
                case 6:
                case 5:
                    ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                    imageViewHolder.bind(fragmentItems.get(position), payloads);
                    break;
                case 3:
                    UserImageViewHolder userImageViewHolder = (UserImageViewHolder) holder;
                    userImageViewHolder.bind((UserImageItem) fragmentItems.get(position), payloads);
                    break;
                default:
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getType();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    public void updateColors(boolean darkModeEnabled) {
        // for implementation, do nothing
    }

    /**
     * Picks the tile matching the saved state. With no saved key and no file, it returns the none
     * tile. With only a file, it returns the first file-backed or user image whose file name
     * matches. With a key, it returns the first color-key item whose key matches and whose file
     * name, empty if it has no file, equals the saved one. In every other case it falls back to
     * the none tile.
     */
    public final BackgroundItem resolveInitialItem() {
        int index = 0;
        BackgroundItem item = items.get(index);
        String savedColor = org.chromium.chrome.browser.preferences.f.l().M();
        // Only file names are compared, so the same name in different directories counts as a
        // match.
        String savedImagePath = backgroundFile == null ? "" : BackgroundFiles.getFileName(backgroundFile.getPath());
        if (TextUtils.isEmpty(savedColor) && TextUtils.isEmpty(savedImagePath)) {
            return item;
        } else if (!TextUtils.isEmpty(savedImagePath) && TextUtils.isEmpty(savedColor)) {
            for (int i = 0; i < items.size(); i++) {
                BackgroundItem b = items.get(i);
                String bImagePath = "";
                if (b instanceof FileBackgroundItem) {
                    bImagePath = BackgroundFiles.getFileName(((FileBackgroundItem) b).getPath());
                } else if (b instanceof UserImageItem) {
                    bImagePath = BackgroundFiles.getFileName(((UserImageItem) b).getPath());
                } else {
                    continue;
                }
                if (TextUtils.equals(bImagePath, savedImagePath)) {
                    index = i;
                    return items.get(index);
                }
            }
        }
        if (item == items.get(index) && !TextUtils.isEmpty(savedColor)) {
            for (int i = 0; i < items.size(); i++) {
                BackgroundItem background = items.get(i);
                if (background instanceof ColorKeyItem) {
                    String bgColor = ((ColorKeyItem) background).getColorKey();
                    String bgImage = "";
                    if (background instanceof FileBackgroundItem) {
                        bgImage = BackgroundFiles.getFileName(((FileBackgroundItem) background).getPath());
                    }

                    if (TextUtils.equals(bgColor, savedColor) && TextUtils.equals(bgImage, savedImagePath)) {
                        index = i;
                        return items.get(index);
                    }
                }
            }
        }
        return item;
    }

    /**
     * Both gradient ends are looked up in the catalog by the item's color key before the overlay
     * is shown.
     */
    public final void showColorFrame(@L83 ColorKeyItem item) {
        int begin = BackgroundCatalog.getStartColor(item.getColorKey());
        int end = BackgroundCatalog.getEndColor(item.getColorKey());
        colorFrame.setColors(begin, end);
        colorFrame.setVisibility(View.VISIBLE);
    }

    public final void hideColorFrame() {
        colorFrame.setVisibility(View.GONE);
    }
}
