/*
 * Keeps an in-memory list of shortcuts that mirrors the bookmarks stored in folders whose title
 * matches a configured name, and keeps that list in step with the bookmark model. setModelSupplier
 * must run first. When the supplier publishes a model, the manager registers a bookmark observer
 * and waits for the model to load. It then rebuilds the list, seeds default and favorite entries
 * on first run, marks the status loaded and answers queued requestShortcuts callers. Later
 * bookmark callbacks either patch the list in place or trigger a full rebuild, and change
 * observers are told either way. The shared updating flag stops those callbacks from reloading
 * while replaceShortcuts is adding and deleting bookmarks itself.
 */
package com.naver.whale.shortcut;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.inappreview.WhaleInAppReviewScoreManager;
import com.naver.whale.shortcut.model.Shortcut;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.base.ContextUtils;
import org.chromium.base.ObserverList;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.bookmarks.BookmarkModelObserver;
import org.chromium.chrome.browser.preferences.PrefServiceUtil;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.components.url_formatter.UrlFormatter;
import org.chromium.url.GURL;

public class WhaleShortcutManager {

    /**
     * Picks which root folder is searched for, or used as the parent of, the shortcut folder: the
     * default root, the other-bookmarks root or the mobile root.
     */
    @IntDef({
            ModelType.MODEL_TYPE_DEFAULT, ModelType.MODEL_TYPE_OTHER, ModelType.MODEL_TYPE_MOBILE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModelType {
        int MODEL_TYPE_DEFAULT = 0;
        int MODEL_TYPE_OTHER = 1;
        int MODEL_TYPE_MOBILE = 2;
    }

    /**
     * Progress of the first load: requestShortcuts moves UNLOADED to LOADING, and finishLoading
     * sets LOADED.
     */
    @IntDef({
            STATUS.STATUS_UNLOADED, STATUS.STATUS_LOADING, STATUS.STATUS_LOADED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface STATUS {
        int STATUS_UNLOADED = 0;
        int STATUS_LOADING = 1;
        int STATUS_LOADED = 2;
    }

    /**
     * Every method has an empty default, so an implementer overrides only the events it needs.
     */
    public interface ShortcutChangeObserver {
        /**
         * Receives the manager's own list rather than a copy, so later rebuilds change what an
         * observer holds.
         */
        default void onShortcutsChanged(List<Shortcut> allShortcuts) {
        }

        default void onShortcutUpdated(BookmarkItem shortcut) {
        }

        default void onShortcutRemoved(String url) {
        }

        default void onShortcutsReset() {
        }
    }

    /**
     * One-shot listener: it is queued until the first load finishes, called once, then dropped.
     */
    public interface ShortcutResultObserver {
        void onShortcutsLoaded(List<Shortcut> allShortcuts);
    }

    /**
     * Created eagerly, and its constructor reads a string resource through the application context
     * when the class is initialised.
     */
    private static final WhaleShortcutManager INSTANCE =
            new WhaleShortcutManager();

    /**
     * Assigned only by setModelSupplier, and dereferenced without a null check by most methods, so
     * setModelSupplier must be called before them.
     */
    @NonNull
    private ObservableSupplier<BookmarkModel> modelSupplier;
    private BookmarkModelObserver bookmarkModelObserver = new BookmarkModelObserver() {
        @Override
        public void bookmarkModelChanged() {
            // If we are updating, ignore intermediary updates.
            if (updating) {
                return;
            }
            // Reload after the current list of tasks is finished.
            PostTask.runOrPostTask(7,
                    this::reloadOnBookmarkChange);
        }

        @Override
        public void bookmarkNodeAdded(
                BookmarkItem parent, int index) {
            // Schedules a reload through bookmarkModelChanged, then sends the reset event at once,
            // so reset listeners can hear before the posted reload has run.
            bookmarkModelChanged();
            notifyShortcutsReset();
        }

        @Override
        public void bookmarkNodeChanged(BookmarkItem node) {
            // -1 marks a node without an id; such nodes, and nodes that match no listed shortcut,
            // are ignored rather than triggering a reload.
            long changedId = node.getId() != null ? node.getId().getId() : -1;
            if (changedId != -1) {
                Shortcut matchedShortcut = findShortcutById(changedId);
                if (matchedShortcut == null) {
                    return;
                }
                // Patches the matched entry in place, so the list keeps its order and no rebuild
                // happens.
                matchedShortcut.updateFromBookmark(node);
                notifyShortcutUpdated(node);
            }
        }

        @Override
        public void bookmarkNodeMoved(
                BookmarkItem oldParent, int oldIndex, BookmarkItem newParent, int newIndex) {
            // Only existing shortcut folders are checked; none is created here.
            BookmarkModel model = modelSupplier.get();
            if (model == null || !model.isBookmarkModelLoaded()) {
                return;
            }
            // Copied because getManagedFolderIds can return Collections.emptyList(), which rejects
            // add.
            List<BookmarkId> ids = new ArrayList<>(getManagedFolderIds(model));
            // The default-root folder is checked as well, since addShortcut creates bookmarks
            // there while getManagedFolderIds only scans the mobile and other roots.
            BookmarkId defaultId = findFolder(model, ModelType.MODEL_TYPE_DEFAULT);
            if (defaultId != null) {
                ids.add(defaultId);
            }

            for (BookmarkId id : ids) {
                // A move into, out of or within any shortcut folder matches, and reloads
                // synchronously, unlike bookmarkModelChanged, which posts its reload.
                if (newParent.getId().getId() == id.getId()
                        || oldParent.getId().getId() == id.getId()) {
                    loadModel();
                    notifyShortcutsChangedToObservers();
                    return;
                }
            }
        }

        @Override
        public void bookmarkNodeRemoved(BookmarkItem parent, int oldIndex, BookmarkItem node) {
            // During replaceShortcuts the manager deletes bookmarks itself and rebuilds the list
            // afterwards, so per-node removal is skipped.
            if (updating) {
                return;
            }
            Shortcut shortcut = removeShortcutByNode(node);
            if (shortcut != null) {
                // Observers receive the URL spec of the removed node, not its id.
                notifyShortcutRemoved(node);
            } else {
                // The node is not in the list (or its id matched none), so fall back to a full
                // reload instead of a targeted removal.
                bookmarkModelChanged();
            }
        }

        private void reloadOnBookmarkChange() {
            loadModel();
            notifyShortcutsChangedToObservers();
        }
    };
    /**
     * Holds education entries first, then bookmark shortcuts in folder order; getShortcuts hands
     * out this same list.
     */
    private ArrayList<Shortcut> shortcuts = new ArrayList<>();
    private ObserverList<ShortcutChangeObserver> changeObservers =
            new ObserverList<>();
    private ObserverList<ShortcutResultObserver> resultObservers =
            new ObserverList<>();

    /**
     * Compared ignoring case, so a folder whose title differs only in letter case still counts as
     * a shortcut folder.
     */
    private final String folderName;

    /**
     * Indicates we are in the middle of updating shortcuts. If this is true,
     * do not trigger an update.
     */
    private boolean updating;
    /**
     * Tracks progress of the first load only; later reloads leave it unchanged.
     */
    private int status = STATUS.STATUS_UNLOADED;

    public static WhaleShortcutManager getInstance() {
        return INSTANCE;
    }

    private WhaleShortcutManager() {
        folderName =
                ContextUtils.getApplicationContext().getString(R.string.shortcut_folder_name);
    }

    /**
     * Returns the first direct child of the chosen root whose title matches folderName and for
     * which d0 is false. It returns null when the model is not loaded, the root has no children
     * list or nothing matches.
     */
    @Nullable
    private BookmarkId findFolder(
            @NonNull BookmarkModel model, @ModelType int type) {
        List<BookmarkId> folders = getModelFolders(model, type);
        if (folders == null) {
            return null;
        }

        for (BookmarkId folder : folders) {
            // getBookmarkTitle may return null for a missing node, and equalsIgnoreCase(null) is
            // false, so such ids are skipped.
            if (folderName.equalsIgnoreCase(getBookmarkTitle(model, folder))) {
                // A folder the user may not change (a managed one) is not the store's.
                if (!model.d0(folder)) {
                    return folder;
                }
            }
        }
        return null;
    }

    @Nullable
    private String getBookmarkTitle(@NonNull BookmarkModel model, BookmarkId id) {
        BookmarkItem node = model.getBookmarkById(id);
        if (node == null) {
            return null;
        }
        return node.getTitle();
    }

    /**
     * Appends matching direct children of parent to results, keeping the model's child order;
     * nested folders are not searched, and a null parent, such as an absent mobile root, adds
     * nothing.
     */
    private void collectFolderIds(
            @NonNull BookmarkModel model,
            @Nullable BookmarkId parent, @NonNull List<BookmarkId> results) {
        if (parent == null) {
            return;
        }

        List<BookmarkId> children = model.getChildIds(parent);
        for (BookmarkId child : children) {
            if (folderName.equalsIgnoreCase(getBookmarkTitle(model, child))) {
                if (!model.d0(child)) {
                    results.add(child);
                }
            }
        }
    }

    /**
     * Removes a bookmark with the given URL.
     *
     * @param url the url to determine which bookmark to remove.
     */
    public void removeShortcutByUrl(String url) {
        // The URL is resolved through the in-memory list, so a bookmark not yet rebuilt into
        // shortcuts is not found and nothing is deleted.
        BookmarkId id = findBookmarkIdByUrl(url);
        if (id == null) {
            return;
        }
        removeBookmark(id);
    }

    /**
     * The delete is deferred until the model has loaded; if the supplier has no model yet, it
     * waits for the supplier to publish one first.
     */
    public void removeBookmark(@NonNull BookmarkId id) {
        if (modelSupplier.hasValue()) {
            BookmarkModel model = modelSupplier.get();
            model.runAfterBookmarkModelLoaded(() -> model.deleteBookmark(id));
        } else {
            modelSupplier.addObserver(model -> {
                BookmarkModel bookmarkModels = model;
                bookmarkModels.runAfterBookmarkModelLoaded(() -> bookmarkModels.deleteBookmark(id));
            });
        }
    }

    /**
     * Does nothing when the model is absent or not loaded; the in-memory list is updated later by
     * bookmarkNodeChanged, not here.
     */
    public void updateBookmark(@NonNull BookmarkId id, String title, GURL url) {
        BookmarkModel bookmarkModel = modelSupplier.get();
        if (bookmarkModel != null && bookmarkModel.isBookmarkModelLoaded()) {
            bookmarkModel.setBookmarkTitle(id, title);
            bookmarkModel.setBookmarkUrl(id, url);
        }
    }

    /**
     * Returns whether the bookmark with the given URL exists.
     */
    public boolean containsUrl(String url) {
        BookmarkId bookmarkId = findBookmarkIdByUrl(url);
        return bookmarkId != null;
    }

    /**
     * Runs the query through UrlFormatter.fixupUrl and compares it exactly with each stored URL,
     * unlike findBookmarkIdByUrl, which strips a trailing slash and ignores case; an empty list
     * gives false.
     */
    private boolean containsShortcutUrl(final String url) {
        for (Shortcut shortcut : shortcuts) {
            String shortcutUrl = UrlFormatter.fixupUrl(url).getSpec();
            if (TextUtils.equals(
                    shortcut.getUrl(), shortcutUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first BookmarkId that matches the given URL.
     * All the URLs are normalized, so we compare a normalized URL.
     *
     * @param url the url to check against
     * @return the id of the first bookmark that matches the given URL.
     * Returns null if there's none.
     */
    @Nullable
    public BookmarkId findBookmarkIdByUrl(String url) {
        // Both sides go through stripTrailingSlash and are compared ignoring case. Education
        // entries are searched too, so if the first match has no bookmark id, null comes back even
        // though a match exists.
        final String query = ShortcutUtils.stripTrailingSlash(url);
        for (int index = 0; index < shortcuts.size(); index++) {
            Shortcut shortcut = shortcuts.get(index);
            final String shortcutUrl =
                    ShortcutUtils.stripTrailingSlash(shortcut.getUrl());
            if (query.equalsIgnoreCase(shortcutUrl)) {
                return shortcut.getBookmarkId();
            }
        }
        return null;
    }

    @Nullable
    public Shortcut findShortcutById(long targetId) {
        for (Shortcut shortcut : shortcuts) {
            BookmarkId id = shortcut.getBookmarkId();
            if (id != null && id.getId() == targetId) {
                return shortcut;
            }
        }
        return null;
    }

    /**
     * Returns the live list, not a copy; a caller that changes it changes the manager's state.
     */
    public ArrayList<Shortcut> getShortcuts() {
        return shortcuts;
    }

    /**
     * Enumerate all the bookmark folder ids that are managed by this manager,
     * that is, bookmarks that are under the same name as {@link #folderName}.
     *
     * @param model the BookmarkModel to get nodes from.
     * @return A list of ids that are under the same name as {@link #folderName}.
     * Can be empty, but never returns null.
     */
    @NonNull
    private List<BookmarkId> getManagedFolderIds(@NonNull BookmarkModel model) {
        // The loaded check matters because callers such as bookmarkNodeMoved may reach here before
        // loading finishes.
        if (!model.isBookmarkModelLoaded()) {
            return Collections.emptyList();
        }
        ArrayList<BookmarkId> result = new ArrayList<>();
        // Folders are gathered from the mobile folder first and then R(). Shortcuts follow this
        // order in rebuildShortcuts().
        collectFolderIds(model, model.getMobileFolderId(), result);
        collectFolderIds(model, model.getOtherFolderId(), result);
        return result;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the child ids of the root chosen by modelType, or null when the model is not loaded.
     * An unknown type falls into the default branch.
     */
    @Nullable
    private List<BookmarkId> getModelFolders(
            @NonNull BookmarkModel model, @ModelType int modelType) {
        if (!model.isBookmarkModelLoaded()) {
            return null;
        }
        switch (modelType) {
            case ModelType.MODEL_TYPE_DEFAULT:
            default: {
                return model.getChildIds(model.getDefaultFolderId());
            }
            case ModelType.MODEL_TYPE_OTHER: {
                return model.getChildIds(model.getOtherFolderId());
            }
            case ModelType.MODEL_TYPE_MOBILE: {
                // When there is no mobile folder, control leaves the switch and null is returned.
                if (model.getMobileFolderId() != null) {
                    return model.getChildIds(model.getMobileFolderId());
                }
            }
        }
        return null;
    }

    @Nullable
    public BookmarkId getFolderId() {
        if (modelSupplier.get() == null) {
            return null;
        }
        if (!modelSupplier.get().isBookmarkModelLoaded()) {
            return null;
        }
        return getOrCreateFolder(modelSupplier.get(),
                ModelType.MODEL_TYPE_DEFAULT);
    }

    @NonNull
    private BookmarkId getOrCreateFolder(
            @NonNull BookmarkModel model, @ModelType int preferredModelType) {
        BookmarkId folder = findFolder(model, preferredModelType);
        if (folder == null) {
            // Made in the folder findFolder looks in (it made every other-folder shortcut a
            // folder of its own under the default one, so a stored order came back shuffled).
            BookmarkId parent = preferredModelType == ModelType.MODEL_TYPE_OTHER ? model.getOtherFolderId()
                    : preferredModelType == ModelType.MODEL_TYPE_MOBILE
                            && model.getMobileFolderId() != null ? model.getMobileFolderId()
                    : model.getDefaultFolderId();
            folder = model.addFolder(parent, 0, folderName);
        }
        return folder;
    }

    public String getFolderName() {
        return folderName;
    }

    @Nullable
    public BookmarkItem getBookmarkItem(@NonNull BookmarkId id) {
        BookmarkModel model = modelSupplier.get();
        if (model == null || !model.isBookmarkModelLoaded()) {
            return null;
        }
        return model.getBookmarkById(id);
    }


    /**
     * Request an up-to-date list of shortcuts.
     */
    public boolean requestShortcuts(ShortcutResultObserver observer) {
        if (status == STATUS.STATUS_LOADED) {
            observer.onShortcutsLoaded(new ArrayList<>(shortcuts));
            return true;
        } else {
            if (status == STATUS.STATUS_LOADING) {
                resultObservers.addObserver(observer);
            } else {
                status = STATUS.STATUS_LOADING;
                resultObservers.addObserver(observer);
            }
            return false;
        }
    }

    public boolean isModelLoaded() {
        BookmarkModel model = modelSupplier.get();
        // hasValue is tested first, so a null model is never dereferenced.
        return modelSupplier.hasValue()
                && model.isBookmarkModelLoaded();
    }

    /**
     * Reloads whenever the named pref changes, using the last-used regular profile, so profiles
     * must be initialised before this call.
     */
    public void observePrefs() {
        PrefServiceUtil.createPrefChangeRegistrar(ProfileManager.getLastUsedRegularProfile())
                .addObserver("ntp.managed_most_visited_user_urls",
                        this::refreshShortcuts);
    }

    public boolean isModelReady() {
        return modelSupplier.get() != null
                && modelSupplier.get().isBookmarkModelLoaded();
    }

    /**
     * Skipped while updating, because replaceShortcuts rebuilds and notifies on its own.
     */
    private void refreshShortcuts() {
        if (updating) {
            return;
        }
        loadModel();
        notifyShortcutsChangedToObservers();
    }

    private void rebuildWithModel(BookmarkModel model) {
        rebuildShortcuts(model);
    }

    /**
     * Must run on a loaded model. Change grouping and the updating flag stop the observer from
     * reacting to each delete. Read-only entries and entries without an id are not deleted, yet
     * the list is cleared and education entries are added back.
     */
    private void replaceShortcuts(
            List<Pair<String, String>> mobileShortcuts,
            List<Pair<String, String>> otherShortcuts) {
        BookmarkModel model = modelSupplier.get();
        if (model == null) {
            return;
        }
        model.startGroupingChanges();
        updating = true;
        for (Shortcut shortcut : shortcuts) {
            BookmarkId id = shortcut.getBookmarkId();
            if (shortcut.isReadonly() || id == null) {
                continue;
            }
            this.removeBookmark(id);
        }
        shortcuts.clear();

        // Rebuilt order: education entries, then mobile-folder items, then other-folder items;
        // pairs whose bookmark could not be created are dropped.
        addEduShortcuts(shortcuts);
        for (Pair<String, String> item : mobileShortcuts) {
            Shortcut shortcut = createShortcut(
                    model, ModelType.MODEL_TYPE_MOBILE, item.first, item.second);
            if (shortcut == null) {
                continue;
            }
            shortcuts.add(shortcut);
        }
        for (Pair<String, String> item : otherShortcuts) {
            Shortcut shortcut = createShortcut(
                    model, ModelType.MODEL_TYPE_OTHER, item.first, item.second);
            if (shortcut == null) {
                continue;
            }
            shortcuts.add(shortcut);
        }

        updating = false;
        model.endGroupingChanges();
        // One onShortcutsChanged replaces the per-bookmark events suppressed above.
        notifyShortcutsChangedToObservers();
    }


    // START: modelSupplier related functions.
    private void finishLoading() {
        loadModel();
        if (shortcuts.isEmpty() && !WhalePreferenceManager.getInstance().isShortcutInitialized()) {
            addDefaultShortcuts();
        }
        addFavoriteShortcuts();
        WhalePreferenceManager.getInstance().setShortcutInitialized(true);
        status = STATUS.STATUS_LOADED;
        notifyResultObservers();
    }

    /**
     * Reached for each model the supplier publishes. The bookmark observer is registered before
     * loading completes, so changes made during startup are also seen.
     */
    private void onModelAvailable(BookmarkModel model) {
        if (model == null) {
            return;
        }
        model.addObserver(bookmarkModelObserver);
        Runnable runnable = this::finishLoading;
        if (modelSupplier.hasValue()) {
            runWhenLoaded(modelSupplier.get(), runnable);
        } else {
            modelSupplier.addObserver(new Callback<BookmarkModel>() {
                @Override
                public void onResult(BookmarkModel model) {
                    modelSupplier.removeObserver(this);
                    runWhenLoaded(model, runnable);
                }
            });
        }
    }

    /**
     * Rebuilds from the current model, or waits for the supplier's first model through a one-shot
     * callback that unregisters itself.
     */
    private void loadModel() {
        if (modelSupplier.hasValue()) {
            syncShortcuts(modelSupplier.get());
        } else {
            modelSupplier.addObserver(new Callback<BookmarkModel>() {
                @Override
                public void onResult(BookmarkModel model) {
                    modelSupplier.removeObserver(this);
                    syncShortcuts(model);
                }
            });
        }
    }

    /**
     * Rebuilds now if the model has loaded; otherwise the rebuild is queued to run after loading.
     */
    private void syncShortcuts(BookmarkModel model) {
        if (model.isBookmarkModelLoaded()) {
            rebuildShortcuts(model);
        } else {
            Runnable run = () -> rebuildWithModel(model);
            model.runAfterBookmarkModelLoaded(run);
        }
    }

    /**
     * Children of every managed folder are gathered before the list is cleared. Capacity covers
     * bookmarks plus education entries; for example, 5 bookmarks and 2 education entries reserve 7
     * slots.
     */
    private void rebuildShortcuts(@NonNull BookmarkModel model) {
        List<BookmarkItem> children = new ArrayList<>();
        List<BookmarkId> folders = getManagedFolderIds(model);
        for (BookmarkId folder : folders) {
            children.addAll(model.getBookmarksForFolder(folder));
        }
        shortcuts.clear();

        int shortcutNum = children.size() + WhaleEduShortcutManager.getInstance().getShortcutCount();
        shortcuts.ensureCapacity(shortcutNum);

        addEduShortcuts(shortcuts);
        for (BookmarkItem child : children) {
            // Items flagged by k() are not listed as shortcuts.
            if (!child.isFolder()) {
                // Subfolders inside a shortcut folder are skipped; the fifth Shortcut argument is
                // the negation of d0 for that bookmark.
                shortcuts.add(new Shortcut(child.getId(), child.getTitle(),
                        child.getUrl().getSpec(), false, !model.d0(child.getId())));
            }
        }
    }
    // END


    // START: Notify Observers
    private void notifyShortcutsReset() {
        for (ShortcutChangeObserver observer : changeObservers) {
            observer.onShortcutsReset();
        }
    }

    private void notifyShortcutsChangedToObservers() {
        for (ShortcutChangeObserver observer : changeObservers) {
            observer.onShortcutsChanged(shortcuts);
        }
    }

    private void notifyShortcutUpdated(@NonNull BookmarkItem changed) {
        for (ShortcutChangeObserver observer : changeObservers) {
            observer.onShortcutUpdated(changed);
        }
    }

    private void notifyShortcutRemoved(BookmarkItem removed) {
        for (ShortcutChangeObserver observer : changeObservers) {
            observer.onShortcutRemoved(removed.getUrl().getSpec());
        }
    }

    /**
     * All observers share one copy of the list, and the queue is cleared so each observer is
     * called once.
     */
    private void notifyResultObservers() {
        List<Shortcut> list = new ArrayList<>(shortcuts);
        for (ShortcutResultObserver observer : resultObservers) {
            observer.onShortcutsLoaded(list);
        }
        resultObservers.clear();
    }
    // -- End

    public void removeChangeObserver(ShortcutChangeObserver observer) {
        changeObservers.removeObserver(observer);
    }

    @Nullable
    private Shortcut removeShortcutByNode(BookmarkItem node) {
        // The node's bookmark id is compared with stored bookmark ids.
        // Only the first matching entry is removed.
        BookmarkId nodeId = node.getId();
        if (nodeId == null) {
            return null;
        }
        for (int index = 0; index < shortcuts.size(); index++) {
            BookmarkId id = shortcuts.get(index).getBookmarkId();
            if (id != null && id.getId() == nodeId.getId()) {
                return shortcuts.remove(index);
            }
        }
        return null;
    }

    /**
     * Replaces the existing editable shortcuts with the given title/URL pairs.
     * The work runs once the bookmark model has finished loading.
     *
     * @param listsForLocal   title/URL pairs added to the other bookmarks folder
     * @param listsForAccount title/URL pairs added to the mobile bookmarks folder
     */
    public void replaceAllShortcuts(
            List<Pair<String, String>> listsForLocal,
            List<Pair<String, String>> listsForAccount) {
        // listsForAccount goes in as the mobile list and listsForLocal as the other list, matching
        // the parameter order of replaceShortcuts.
        Runnable run = () -> replaceShortcuts(listsForAccount, listsForLocal);

        if (modelSupplier.hasValue()) {
            modelSupplier.get().runAfterBookmarkModelLoaded(run);
        } else {
            modelSupplier.addObserver(
                    model -> {
                        BookmarkModel models = model;
                        models.runAfterBookmarkModelLoaded(run);
                    });
        }
    }

    /**
     * Runs inline when the model has already loaded, so the caller may see the work finish before
     * this returns.
     */
    private void runWhenLoaded(BookmarkModel model, Runnable run) {
        if (model.isBookmarkModelLoaded()) {
            run.run();
        } else {
            model.runAfterBookmarkModelLoaded(run);
        }
    }

    public void setModelSupplier(
            @NonNull ObservableSupplier<BookmarkModel> supplier) {
        // Replaces any earlier supplier; every model it later publishes goes through
        // onModelAvailable.
        modelSupplier = supplier;
        modelSupplier.addObserver(model -> {
            BookmarkModel models = model;
            onModelAvailable(models);
        });
    }

    /**
     * Adds a shortcut change observer.
     */
    public void addChangeObserver(ShortcutChangeObserver observer) {
        changeObservers.addObserver(observer);
    }

    private void addDefaultShortcuts() {
        // Repeats the first-run check from finishLoading, so a direct call after initialisation
        // adds nothing.
        if (WhalePreferenceManager.getInstance().isShortcutInitialized()) {
            return;
        }

        String[] names = ContextUtils.getApplicationResources().getStringArray(R.array.default_site_name);
        String[] urls = ContextUtils.getApplicationResources().getStringArray(R.array.default_site_url);

        // Names and URLs are paired by index, so the URL array must be at least as long as the
        // name array.
        for (int index = 0; index < names.length; index++) {
            // Each default becomes a bookmark in the default-root shortcut folder and is appended
            // after any entries already listed.
            Shortcut shortcut = addShortcut(names[index], urls[index]);
            if (shortcut != null) {
                shortcuts.add(shortcut);
            }
        }
    }
    private void addEduShortcuts(ArrayList<Shortcut> mShortcutList) {
        // Inserted at index 0, ahead of bookmark shortcuts and keeping their own order.
        mShortcutList.addAll(0, WhaleEduShortcutManager.getInstance().getShortcuts());
    }

    private void addFavoriteShortcuts() {
        // Favorite sites are added again only when the mobile network operator has changed.
        if (!DualScreenMediator.isDualScreenSupported() && !WingScreenMediator.isWingSupportedDevice())
            return;
        // Only devices where DualScreenMediator or WingScreenMediator report support reach this
        // point; other devices return above.
        String[] favoriteUrlArray = ContextUtils.getApplicationResources().getStringArray(R.array.favorite_urls);
        String[] favoriteNameArray = ContextUtils.getApplicationResources().getStringArray(R.array.favorite_names);

        TelephonyManager manager = (TelephonyManager) ContextUtils.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) return;

        String prevMCN = WhalePreferenceManager.getInstance().getMobileNetworkCode();
        String currentMCN = manager.getNetworkOperator();
        // An empty stored operator code always proceeds; a non-empty stored code equal to the
        // current one returns without changes.
        if (!TextUtils.isEmpty(prevMCN) && TextUtils.equals(prevMCN, currentMCN)) {
            return;
        }

        if (favoriteUrlArray.length > 0 && favoriteNameArray.length > 0) {
            // Iterates by URL count, so the name array must be at least as long as the URL array.
            for (int index = 0; index < favoriteUrlArray.length; index++) {
                String url = favoriteUrlArray[index];
                // URLs already in the list are skipped, so rerunning after an operator change does
                // not duplicate them.
                if (!containsShortcutUrl(url)) {
                    Shortcut shortcut = addShortcut(favoriteNameArray[index], url);
                    if (shortcut != null) {
                        shortcuts.add(shortcut);
                    }
                }
            }

        }
        // The current operator code is stored even when no favorite was added, so the next run
        // returns early unless the code changes.
        WhalePreferenceManager.getInstance().setMobileNetworkCode(manager.getNetworkOperator());
    }


    @Nullable
    public Shortcut addShortcut(String title, String url) {
        if (modelSupplier.get() == null) {
            return null;
        }
        if (!modelSupplier.get().isBookmarkModelLoaded()) {
            return null;
        }

        return createShortcut(modelSupplier.get(), ModelType.MODEL_TYPE_DEFAULT, title, url);
    }

    @Nullable
    private Shortcut createShortcut(
            @NonNull BookmarkModel model, @ModelType int type, String title, String url) {
        // The new bookmark goes at the end of the folder, at index getChildCount, so the list
        // order matches the order of insertion.
        BookmarkId parent = getOrCreateFolder(model, type);
        final BookmarkId id = model.addBookmark(
                parent,
                model.getChildCount(parent), title, new GURL(url));
        if (id == null) {
            return null;
        }
        // Each successful add also records a review-score action.
        WhaleInAppReviewScoreManager.getInstance()
                .scoreForAction(13);
        return new Shortcut(id, title, url, false, !model.d0(id));
    }
}
