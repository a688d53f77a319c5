package com.naver.whale.belli.contents;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.naver.whale.api.model.ScrapbookUserInfoResponse;
import com.naver.whale.belli.ScrapbookContentDefaultFragment;
import com.naver.whale.belli.ScrapbookContentMainFragment;
import com.naver.whale.belli.ScrapbookManager$ContentsDelegate;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;
import com.naver.whale.belli.contents.model.BelliItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.belli.contenttype.model.BellyMenuContentTypeItem;
import com.naver.whale.widget.CommonOvalButton;
import com.naver.whale.widget.EmptyView;
import com.naver.whale.widget.TabLayoutShortIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AddPageBannerController;
import unnamed.AddPageBannerView;
import unnamed.AddPageCallback;
import com.naver.whale.instantpanel.BackPressable;
import unnamed.BasePopupMenu;
import unnamed.BrowserActivity;
import unnamed.BrowserInitState;
import unnamed.CallbackObserver;
import unnamed.CategorySelectionListener;
import unnamed.ContentTypeMenuController;
import unnamed.ContentTypeMenuSource;
import unnamed.ContentTypeTabListener;
import unnamed.ContentsAdapter;
import unnamed.ContentsCallback;
import unnamed.ContentsPresenter;
import unnamed.ContentsScrollListener;
import unnamed.ContentsTask;
import unnamed.ContentsView;
import unnamed.ContextHolder;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuMetrics;
import unnamed.ContextMenuStrings;
import unnamed.DecorLayoutListener;
import unnamed.DeferredTask;
import unnamed.DelegateListener;
import unnamed.DensityUtils;
import unnamed.DrawableRes;
import unnamed.ItemClickHandler;
import unnamed.ItemEventHandler;
import unnamed.ItemMenuClickListener;
import unnamed.ItemMenuDismissListener;
import unnamed.ItemPopupMenu;
import unnamed.ItemSelectionHandler;
import unnamed.ListPositionTask;
import unnamed.ListScrollListener;
import unnamed.MenuResources;
import unnamed.MoveItemAction;
import unnamed.PagingListener;
import unnamed.ScrapPageRequest;
import unnamed.ScrapbookUtils;
import unnamed.ScrollTopAware;
import unnamed.TabEntry;
import unnamed.TabSelectionListener;
import unnamed.TaskRunner;
import com.naver.whale.util.FragmentResUtils;
import unnamed.UrlUtils;
import unnamed.UserStateHolder;
import unnamed.WindowActivityListener;

/**
 * This fragment lists scrapbook items with content type tabs, a category button and an add-page
 * banner, and it acts as the view for ContentsPresenter.
 */
public class ContentsFragment extends ScrapbookContentDefaultFragment implements View.OnClickListener, BackPressable, ScrollTopAware, ContentsView, AddPageBannerView, CategorySelectionListener {
   /**
    * These shared instances are compared against by display name (category) and by id (content
    * type).
    */
   public static final CategoryItem ALL_CATEGORY = CategoryItem.createAllCategory();
   public static final BellyMenuContentTypeItem ENTIRE_CONTENT_TYPE = BellyMenuContentTypeItem.createEntire();
   public ImageView searchButton;
   public ImageView settingsButton;
   public CommonOvalButton categoryButton;
   public TextView selectedMenuText;
   public TabLayout contentTypeTabLayout;
   public TabSelectionListener tabSelectedListener;
   public TabLayoutShortIndicator tabIndicator;
   public RecyclerView contentList;
   public ContentsAdapter adapter;
   public ContentsAdapter listAdapter;
   public View contentListContainer;
   public LinearLayoutManager layoutManager;
   public ListScrollListener scrollListener;
   public View goTopButton;
   public ViewGroup topBanner;
   public ImageView bannerImage;
   public TextView bannerTitle;
   public TextView bannerDescription;
   public CallbackObserver callbackObserver;
   public Runnable confirmAction;
   public BasePopupMenu itemMenu;
   public ContentsPresenter presenter;
   public AddPageBannerController bannerController;
   public ScrapbookManager$ContentsDelegate contentsDelegate;
   public ScrapbookContentMainFragment.ContentsFragmentCallback callback;
   public DelegateListener delegateListener;
   public BelliItem selectedItem;
   public BelliItem previousItem;
   public boolean bannerDismissed;
   public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
   public int emptyIconRes;
   public EmptyView emptyView;
   public LinearLayout scrapbookContainer;
   public View titleContainer;
   /**
    * This is true only inside changeCategory's tab.select() call.
    */
   public boolean selectingTab = false;
   public final ContentTypeMenuController menuController;
   public CategoryItem currentCategory;
   public int dialogType;
   public boolean bannerEnabled;
   public boolean initialLoadStarted;

   public ContentsFragment() {
      ContentTypeMenuController controller = new ContentTypeMenuController();
      controller.menuSource = new ContentTypeMenuSource();
      controller.selectedItem = ContentTypeMenuController.DEFAULT_ITEM;
      controller.fragment = this;
      this.menuController = controller;
      // The selected category is shared through a static field on the main fragment, so a new
      // instance starts on the last selection.
      this.currentCategory = ScrapbookContentMainFragment.selectedCategory;
      this.dialogType = 0;
      this.bannerEnabled = true;
      this.initialLoadStarted = false;
   }

   public static void applyMenuItem(ContentsFragment fragment, ScrapbookMenuItemBase menuItem) {
      ContentTypeMenuController controller = fragment.menuController;
      // A null item falls back to the default selection, but the presenter still receives the null
      // as given.
      if(menuItem == null) {
         controller.selectedItem = ContentTypeMenuController.DEFAULT_ITEM;
      } else {
         controller.selectedItem = menuItem;
      }

      fragment.presenter.setContentType(menuItem);
      AddPageBannerController bannerController = fragment.bannerController;
      // This is skipped while changeCategory is selecting a tab, because changeCategory updates
      // the banner itself after the selection.
      if(bannerController != null && !fragment.selectingTab) {
         ((ContentsFragment)bannerController.view).updateTopBannerVisibility();
      }

      // Every menu change ends in a full reload.
      fragment.presenter.reload(true);
   }

   @Override
   public final void postPositionTask(int position) {
      this.contentList.post(new ListPositionTask(this, position));
   }

   @Override
   public final void selectAllCategory() {
      this.changeCategory(ALL_CATEGORY);
   }

   @Override
   public final void dismissItemMenu() {
      // The reference is cleared so that a later dismiss finds nothing to close.
      BasePopupMenu menu = this.itemMenu;
      if(menu != null) {
         menu.dismiss();
         this.itemMenu = null;
      }

   }

   @Override
   public final int dpToPx(int value) {
      return DensityUtils.dpToPx(this.getResources().getDisplayMetrics().density, value);
   }

   @Override
   public final void onItemsLoaded() {
      this.ensureScrollListener();
   }

   @Override
   public final void showEmptyView(int type) {
      // Only types 1, 3 and 4 show the empty view. Any other type leaves it as it was and does not
      // hide it.
      if(this.isAdded()) {
         String description = null;
         String title = null;
         if(type == 1) {
            title = this.getString(ContextMenuStrings.scrapbook_center_empty_list_notification_empty);
            description = this.getString(ContextMenuStrings.scrapbook_center_empty_list_notification_empty_desc);
            this.emptyIconRes = DrawableRes.empty_contents;
         } else if(type == 4) {
            title = this.getString(ContextMenuStrings.scrapbook_center_not_allowed_due_to_canceled_category);
            description = this.getString(ContextMenuStrings.scrapbook_center_not_allowed_due_to_canceled_category_desc);
            this.emptyIconRes = DrawableRes.empty_contents;
         } else if(type == 3) {
            title = this.getString(ContextMenuStrings.scrapbook_center_network_notification_empty);
            description = this.getString(ContextMenuStrings.scrapbook_center_network_notification_empty_desc);
            this.emptyIconRes = DrawableRes.error_system_images_network;
         }

         if(title != null) {
            this.emptyView.setVisibility(0);
            this.emptyView.titleView.setText(title);
            this.emptyView.descriptionView.setText(description);
            this.emptyView.setIconResource(this.emptyIconRes);
         }
      }

   }

   @Override
   public final void requestConfirm(int type) {
      // The action is read before the isAdded check, and it is the confirm task created in
      // onViewCreated.
      Runnable action = this.confirmAction;
      if(this.isAdded()) {
         // dialogType records the last requested dialog, and it is set only while the fragment is
         // added.
         this.dialogType = type;
         ContentsCallback callback = this.callback;
         if(callback != null) {
            callback.showDialog(type, action, null);
         }
      }

   }

   @Override
   public final void showAsGrid() {
      this.getContext();
      // The grid uses two columns.
      GridLayoutManager manager = new GridLayoutManager(2);
      this.layoutManager = manager;
      this.contentList.setLayoutManager(manager);
   }

   @Override
   public final void onItemsRefreshed() {
      this.ensureScrollListener();
   }

   @Override
   public final void onItemsAppended() {
      this.ensureScrollListener();
   }

   @Override
   public final boolean isScrolledToTop() {
      boolean result;
      // The list counts as at the top only when the scroll offset is exactly 0.
      if(this.contentList.computeVerticalScrollOffset() == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final void onCategorySelected(CategoryItem category) {
      // Unlike changeCategory, this only records the selection and relabels the button. It neither
      // resets paging nor reloads.
      ScrapbookContentMainFragment.selectedCategory = category;
      this.currentCategory = category;
      this.updateCategoryLabel(category);
   }

   // Maps the item action to the analytics event of the selected content type tab.
   @Override
   public final void logItemAction(int action, ScrapbookItem item, Integer position) {
      ScrapbookMenuItemBase menuItem = this.menuController.selectedItem;
      String eventName;
      if(menuItem != null) {
         if("ALL".equalsIgnoreCase(menuItem.getId())) {
            if(action != 1) {
               if(action != 2) {
                  if(action != 3) {
                     if(action != 4) {
                        if(action == 5) {
                           eventName = "allTab_download";
                        } else {
                           eventName = null;
                        }
                     } else {
                        eventName = "allTab_share";
                     }
                  } else {
                     eventName = "allTab_delete";
                  }
               } else {
                  eventName = "allTab_edit";
               }
            } else {
               eventName = "allTab_list";
            }
         } else if("MEMO".equalsIgnoreCase(menuItem.getId())) {
            if(action != 1) {
               if(action != 2) {
                  if(action != 3) {
                     if(action == 4) {
                        eventName = "memoTab_share";
                     } else {
                        eventName = null;
                     }
                  } else {
                     eventName = "memoTab_delete";
                  }
               } else {
                  eventName = "memoTab_edit";
               }
            } else {
               eventName = "memoTab_list";
            }
         } else if("LINK".equalsIgnoreCase(menuItem.getId())) {
            if(action != 1) {
               if(action != 2) {
                  if(action != 3) {
                     if(action == 4) {
                        eventName = "linkTab_share";
                     } else {
                        eventName = null;
                     }
                  } else {
                     eventName = "linkTab_delete";
                  }
               } else {
                  eventName = "linkTab_edit";
               }
            } else {
               eventName = "linkTab_list";
            }
         } else if("PHOTO".equalsIgnoreCase(menuItem.getId())) {
            if(action != 1) {
               if(action != 2) {
                  if(action != 3) {
                     if(action != 4) {
                        if(action == 5) {
                           eventName = "imageTab_download";
                        } else {
                           eventName = null;
                        }
                     } else {
                        eventName = "imageTab_share";
                     }
                  } else {
                     eventName = "imageTab_delete";
                  }
               } else {
                  eventName = "imageTab_edit";
               }
            } else {
               eventName = "imageTab_list";
            }
         } else if("MOVIE".equalsIgnoreCase(menuItem.getId())) {
            if(action != 1) {
               if(action != 2) {
                  if(action != 3) {
                     if(action != 4) {
                        if(action == 5) {
                           eventName = "videoTab_download";
                        } else {
                           eventName = null;
                        }
                     } else {
                        eventName = "videoTab_share";
                     }
                  } else {
                     eventName = "videoTab_delete";
                  }
               } else {
                  eventName = "videoTab_edit";
               }
            } else {
               eventName = "videoTab_list";
            }
         } else if("FILE".equalsIgnoreCase(menuItem.getId())) {
            if(action != 1) {
               if(action != 2) {
                  if(action != 3) {
                     if(action != 4) {
                        if(action == 5) {
                           eventName = "fileTab_download";
                        } else {
                           eventName = null;
                        }
                     } else {
                        eventName = "fileTab_share";
                     }
                  } else {
                     eventName = "fileTab_delete";
                  }
               } else {
                  eventName = "fileTab_edit";
               }
            } else {
               eventName = "fileTab_list";
            }
         } else {
            eventName = null;
         }
      } else {
         eventName = null;
      }

      // Actions with no event for the current tab log nothing. MEMO and LINK have no download
      // event, so action 5 on those tabs is dropped.
      if(!TextUtils.isEmpty(eventName)) {
         if(position == null) {
            ContextMenuMetrics.logEvent("scrapbook", eventName, "tap");
         } else {
            // position is zero-based and the logged value is one-based. Position 0 logs "1".
            ContextMenuMetrics.logEventValue("scrapbook", eventName, "tap", String.valueOf(position.intValue() + 1));
         }
      }

   }

   @Override
   public final void handleItemAction(int action, ScrapbookItem item) {
      ScrapbookManager$ContentsDelegate delegate = this.contentsDelegate;
      if(delegate != null) {
         // The empty view is hidden after delegating, even when no delegate is set.
         delegate.onItemAction(action, item);
      }

      this.hideEmptyView();
   }

   @Override
   public final void showAsList() {
      this.getContext();
      LinearLayoutManager manager = new LinearLayoutManager(1, false);
      this.layoutManager = manager;
      this.contentList.setLayoutManager(manager);
   }

   public final void addCurrentPage() {
      // This stays -1 when the list is empty, and the callback receives that value. For items with
      // ids 4, 9 and 7 it receives 9.
      long maxId = -1L;
      for(ScrapbookItem item : (ArrayList<ScrapbookItem>)this.presenter.listAdapter.items) {
         maxId = Math.max(maxId, item.getId());
      }

      AddPageBannerController controller = this.bannerController;
      controller.repository.requestAddPage(controller.category.categoryId, new AddPageCallback(controller, maxId));
      ContextMenuMetrics.logEvent("scrapbook", "addCurrentPage", "tap");
   }

   public final void ensureScrollListener() {
      // Every load callback calls this, and the check keeps it to a single listener per view.
      if(this.scrollListener == null) {
         ContentsScrollListener listener = new ContentsScrollListener(this);
         this.scrollListener = listener;
         this.contentList.l(listener);
      }

   }

   public final void changeCategory(CategoryItem category) {
      ScrapbookContentMainFragment.selectedCategory = category;
      this.currentCategory = category;
      this.updateCategoryLabel(category);
      int index = 0;
      TabEntry tab;
      // Look for the "entire" content type tab.
      while(true) {
         int size = this.contentTypeTabLayout.u.size();
         ScrapbookMenuItemBase base = null;
         tab = null;
         // tab is cleared at the start of every pass, so it is null here when the whole strip was
         // scanned without a match.
         if(index >= size) {
            break;
         }

         tab = this.contentTypeTabLayout.j(index);
         if(tab != null) {
            Object tag = tab.tag;
            if(tag != null) {
               base = (ScrapbookMenuItemBase)tag;
            }

            if(base != null && ENTIRE_CONTENT_TYPE.id.equalsIgnoreCase(base.getId())) {
               break;
            }
         }

         index++;
      }

      // Paging state is reset before any reload so the new category is read from its start:
      // cursors go back to 0, and reachedEnd and loading go back to false.
      ContentsPresenter presenter = this.presenter;
      presenter.category = category;
      presenter.firstCursor = 0L;
      presenter.lastCursor = 0L;
      presenter.reachedEnd = false;
      presenter.loading = false;
      this.menuController.selectedItem = ContentTypeMenuController.DEFAULT_ITEM;
      AddPageBannerController controller = this.bannerController;
      if(controller != null) {
         controller.category = category;
      }

      // This method reloads by itself only when no "entire" tab was found. If the tab exists, the
      // reload is left to the tab selection.
      if(tab != null) {
         this.selectingTab = true;
         tab.select();
         this.selectingTab = false;
      } else {
         presenter.reload(true);
      }

      this.updateTopBannerVisibility();
   }

   @Override
   public final void startInitialLoad() {
      // The guard makes the deferred initial load run at most once per fragment, whichever path
      // triggers it first.
      if(!this.initialLoadStarted) {
         this.initialLoadStarted = true;
         TaskRunner.postTask(new DeferredTask(this, 0));
      }

   }

   @Override
   public final void dismissOverlays() {
      ContentsCallback callback = this.callback;
      if(callback != null) {
         callback.dismissOverlays();
      }

   }

   @Override
   public final void openItem(ScrapbookItem item) {
      ScrapbookManager$ContentsDelegate delegate = this.contentsDelegate;
      if(delegate != null) {
         delegate.openItem(item);
      }

   }

   public final void updateCategoryLabel(CategoryItem category) {
      // Display names are compared case-insensitively, not ids. The "ALL" category shows the fixed
      // scrapbook label instead of its own name.
      if(ALL_CATEGORY.getDisplayName().equalsIgnoreCase(category.getDisplayName())) {
         CommonOvalButton button = this.categoryButton;
         int instant_scrapbook_category = ContextMenuStrings.instant_scrapbook_category;
         button.label.setText(button.getResources().getText(instant_scrapbook_category));
         return;
      }

      CommonOvalButton button = this.categoryButton;
      String name = category.getDisplayName();
      button.label.setText(name);
   }

   // Shows the offline message and returns true when there is no network.
   public final boolean checkConnection() {
      if(!ScrapbookUtils.isNetworkConnected()) {
         ContentsCallback callback = this.callback;
         if(callback != null) {
            callback.showMessage(1, null);
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onBackPressed() {
      // Back presses are never consumed here.
      return false;
   }

   @Override
   public final void onClick(View view) {
      if(view == this.settingsButton) {
         ContextMenuMetrics.logEvent("scrapbook", "settings", "tap");
         if(this.callback != null && !this.checkConnection()) {
            this.dismissOverlays();
            this.callback.onSettingRequested();
            return;
         }
      } else if(view == this.titleContainer) {
         ContextMenuMetrics.logEvent("scrapbook", "category", "tap");
         if(this.callback != null && !this.checkConnection()) {
            ContentsTask task = new ContentsTask(this, 1);
            ContentsPresenter presenter = this.presenter;
            // When the presenter has a task in progress, the category task is queued behind it
            // instead of running now.
            if(presenter.pendingTask != null) {
               presenter.runAfterPending(new DeferredTask(task, 2));
               return;
            }

            task.run();
            return;
         }
      } else {
         if(view == this.goTopButton) {
            ContextMenuMetrics.logEvent("scrapbook", "goToTop", "tap");
            this.contentList.w0(0);
            return;
         }

         if(view == this.searchButton) {
            ContextMenuMetrics.logEvent("scrapbook", "search", "tap");
            if(this.callback != null) {
               this.dismissOverlays();
               this.callback.onSearchRequested();
            }

            // The first visible position is saved even when no callback is set.
            this.presenter.saveScrollPosition(this.layoutManager.findFirstVisibleItemPosition());
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(ContextMenuLayouts.scrapbook_contents_layout, container, false);
   }

   @Override
   public final void onDestroyView() {
      Context context = this.getContext();
      // This undoes the init-observer registration made in onViewCreated when the browser was not
      // yet initialized.
      if(context instanceof BrowserActivity) {
         ((BrowserActivity)context).getInitObservers().remove(this);
      }

      this.contentList.v.c().a();
      ListScrollListener listener = this.scrollListener;
      // The listener is removed and nulled so that ensureScrollListener attaches a fresh one to
      // the next view.
      if(listener != null) {
         this.contentList.s0(listener);
         this.scrollListener = null;
      }

      // The scroll position must be saved before release() tears the presenter down.
      this.presenter.saveScrollPosition(this.layoutManager.findFirstVisibleItemPosition());
      this.presenter.release();
      ScrapbookManager$ContentsDelegate delegate = this.contentsDelegate;
      if(delegate != null) {
         DelegateListener delegateListener = this.delegateListener;
         if(delegateListener != null) {
            delegate.removeListener(delegateListener);
         }
      }

      this.contentsDelegate = null;
      this.delegateListener = null;
      BasePopupMenu menu = this.itemMenu;
      if(menu != null) {
         menu.dismiss();
         this.itemMenu = null;
      }

      ContentsCallback callback = this.callback;
      // callbackObserver is nulled so that the next onViewCreated creates and registers a new
      // observer.
      if(callback != null) {
         callback.unregister(this.callbackObserver);
         this.callbackObserver = null;
      }

      ImageView image = this.bannerImage;
      if(image != null) {
         image.setImageDrawable(null);
      }

      super.onDestroyView();
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The null check stops a second registration when onStart runs again without onStop in
      // between. onStop removes the listener and nulls it.
      if(this.globalLayoutListener == null) {
         DecorLayoutListener listener = new DecorLayoutListener(this);
         this.globalLayoutListener = listener;
         Activity activity = (Activity)this.getActivity();
         activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
      }

   }

   @Override
   public final void onStop() {
      super.onStop();
      if(this.globalLayoutListener != null) {
         Activity activity = (Activity)this.getActivity();
         activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
         this.globalLayoutListener = null;
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The "ALL" category is used when the arguments carry no selected_category.
      CategoryItem category = CategoryItem.createAllCategory();
      if(this.getArguments() != null) {
         // The screen is logged only when the owner argument is 1.
         if(this.getArguments().getInt("owner", 0) == 1) {
            ContextMenuMetrics.logScreen("scrapbook");
         }

         if(this.getArguments().get("callback") != null) {
            this.callback = (ScrapbookContentMainFragment.ContentsFragmentCallback)this.getArguments().get("callback");
         }

         if(this.getArguments().get("selected_category") != null) {
            category = (CategoryItem)this.getArguments().get("selected_category");
         }

         if(this.getArguments().get("controller_delegator") != null) {
            ScrapbookManager$ContentsDelegate delegate = (ScrapbookManager$ContentsDelegate)this.getArguments().get("controller_delegator");
            this.contentsDelegate = delegate;
            DelegateListener delegateListener = new DelegateListener(this);
            this.delegateListener = delegateListener;
            delegate.addListener(delegateListener);
         }
      }

      // The observer and the confirm action are created only once, and the observer is registered
      // only when a callback was supplied.
      if(this.callbackObserver == null) {
         CallbackObserver observer = new CallbackObserver();
         this.callbackObserver = observer;
         this.confirmAction = new ContentsTask(this, 0);
         ContentsCallback callback = this.callback;
         if(callback != null) {
            callback.register(observer);
         }
      }

      // These two views are looked up from the base class root view, not from the view passed in.
      this.scrapbookContainer = (LinearLayout)super.rootView.findViewById(ContextMenuIds.scrapbookContainer);
      this.titleContainer = view.findViewById(ContextMenuIds.bellyTitleContainer);
      this.searchButton = (ImageView)view.findViewById(ContextMenuIds.search);
      this.selectedMenuText = (TextView)view.findViewById(ContextMenuIds.selectedMenuText);
      this.settingsButton = (ImageView)view.findViewById(ContextMenuIds.settings);
      this.categoryButton = (CommonOvalButton)super.rootView.findViewById(ContextMenuIds.category_button);
      this.titleContainer.setOnClickListener(this);
      this.searchButton.setOnClickListener(this);
      this.settingsButton.setOnClickListener(this);
      this.selectedMenuText.setText(ContextMenuStrings.instant_scrapbook_name);
      this.searchButton.setImageDrawable(FragmentResUtils.getDrawable(this, DrawableRes.common_ic_search_one_color));
      this.settingsButton.setImageDrawable(FragmentResUtils.getDrawable(this, DrawableRes.sb_ic_setting_normal));
      this.categoryButton.updateAppearance();
      this.contentTypeTabLayout = (TabLayout)view.findViewById(ContextMenuIds.contentTypeTabContainer).findViewById(ContextMenuIds.contentTypeTabLayout);
      this.tabSelectedListener = new ContentTypeTabListener(this);
      TabLayoutShortIndicator indicator = (TabLayoutShortIndicator)view.findViewById(ContextMenuIds.tab_indicator);
      this.tabIndicator = indicator;
      indicator.setIndicatorColor(FragmentResUtils.getColor(this, ContextMenuColors.common_selected_tab_color));
      this.tabIndicator.attachToTabLayout(this.contentTypeTabLayout, this.getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_tab_indicator_margin));

      // Build the content type tabs.
      ContentTypeMenuController controller = this.menuController;
      ContentsFragment owner = controller.fragment;
      // Tab order is fixed as entire, memo, link, photo, video, then file. Each content type id
      // must match the ids tested in logItemAction.
      ArrayList<ScrapbookMenuItemBase> contentTypes = new ArrayList<>();
      contentTypes.add(BellyMenuContentTypeItem.createEntire());
      String memoName = ContextHolder.context.getResources().getString(ContextMenuStrings.scrapbook_category_memo);
      contentTypes.add(new BellyMenuContentTypeItem("MEMO", memoName, "/feeds?contentType=MEMO"));
      String linkName = ContextHolder.context.getResources().getString(ContextMenuStrings.scrapbook_category_wewbsite);
      contentTypes.add(new BellyMenuContentTypeItem("LINK", linkName, "/feeds?contentType=LINK,NEWS"));
      String photoName = ContextHolder.context.getResources().getString(ContextMenuStrings.scrapbook_category_image);
      contentTypes.add(new BellyMenuContentTypeItem("PHOTO", photoName, "/feeds?contentType=PHOTO"));
      String movieName = ContextHolder.context.getResources().getString(ContextMenuStrings.scrapbook_category_video);
      contentTypes.add(new BellyMenuContentTypeItem("MOVIE", movieName, "/feeds?contentType=MOVIE"));
      String fileName = ContextHolder.context.getResources().getString(ContextMenuStrings.scrapbook_category_file);
      contentTypes.add(new BellyMenuContentTypeItem("FILE", fileName, "/feeds?contentType=FILE"));
      List<ScrapbookMenuItemBase> menuItems = Collections.unmodifiableList(Collections.unmodifiableList(contentTypes));
      ScrapbookMenuItemBase selected = owner.menuController.selectedItem;
      for(ScrapbookMenuItemBase base : menuItems) {
         TabEntry tab = owner.contentTypeTabLayout.k();
         tab.setText(base.getDisplayName());
         // changeCategory reads this tag to find the "entire" tab, so every tab must carry its
         // menu item.
         tab.tag = base;
         tab.setCustomView(ContextMenuLayouts.belly_content_type_menu_tab);
         // The flag is true only for the tab whose id matches the current selection, compared
         // case-insensitively.
         owner.contentTypeTabLayout.d(tab, base.getId().equalsIgnoreCase(selected.getId()));
      }

      owner.contentTypeTabLayout.a(owner.tabSelectedListener);
      owner.tabIndicator.attachToTabLayout(owner.contentTypeTabLayout, owner.getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_tab_indicator_margin));

      this.contentList = (RecyclerView)view.findViewById(ContextMenuIds.belliList);
      this.contentListContainer = view.findViewById(ContextMenuIds.contentListContainer);
      this.emptyView = (EmptyView)view.findViewById(ContextMenuIds.empty_view);
      ContentsAdapter contentsAdapter = new ContentsAdapter();
      this.contentList.setFocusable(false);
      this.contentList.x0(contentsAdapter);
      RecyclerView list = this.contentList;
      this.getContext();
      LinearLayoutManager manager = new LinearLayoutManager(1, false);
      this.layoutManager = manager;
      list.setLayoutManager(manager);
      // The same adapter instance backs both adapter and listAdapter, so the presenter's two
      // references point to one list.
      this.adapter = contentsAdapter;
      this.listAdapter = contentsAdapter;
      new ItemEventHandler(this, 1);
      ItemClickHandler clickHandler = new ItemClickHandler(this);
      ItemEventHandler actionHandler = new ItemEventHandler(this, 2);
      ItemEventHandler longPressHandler = new ItemEventHandler(this, 3);
      ItemEventHandler moreHandler = new ItemEventHandler(this, 4);
      contentsAdapter.itemClickHandler = clickHandler;
      contentsAdapter.itemActionHandler = actionHandler;
      contentsAdapter.itemLongPressHandler = longPressHandler;
      contentsAdapter.itemMoreHandler = moreHandler;
      contentsAdapter.userStateHolder = super.stateHolder;
      contentsAdapter.selectionHandler = new ItemSelectionHandler(this);
      this.getResources().getDimensionPixelSize(ContextMenuDimens.scrapbook_grid_start_end_margin);
      ContentsPresenter contentsPresenter = new ContentsPresenter(this);
      this.presenter = contentsPresenter;
      contentsPresenter.listAdapter = this.listAdapter;
      ContentsAdapter presenterAdapter = contentsPresenter.adapter = this.adapter;
      contentsPresenter.category = category;
      contentsPresenter.delegate = this.contentsDelegate;
      contentsPresenter.userStateHolder = super.stateHolder;
      presenterAdapter.pagingListener = new PagingListener(contentsPresenter);
      View goTop = view.findViewById(ContextMenuIds.goScrollTop);
      this.goTopButton = goTop;
      goTop.setOnClickListener(this);
      // If the browser is already initialized, loading starts now under the same once-only guard
      // as startInitialLoad. Otherwise the fragment waits as an init observer of the activity.
      if(BrowserInitState.INSTANCE.initialized) {
         if(!this.initialLoadStarted) {
            this.initialLoadStarted = true;
            TaskRunner.postTask(new DeferredTask(this, 0));
            return;
         }
      } else {
         Context context = this.getContext();
         if(context instanceof BrowserActivity) {
            ((BrowserActivity)context).getInitObservers().add(this);
         }
      }
   }

   @Override
   public final void onItemsChanged() {
      this.ensureScrollListener();
   }

   // The add-page banner is shown only on the "ALL" tab of a writable, non-memo category.
   public final void updateTopBannerVisibility() {
      if(this.topBanner == null) {
         return;
      }

      String id = this.menuController.selectedItem.getId();
      boolean writable;
      if(this.currentCategory.isShared()) {
         UserStateHolder holder = super.stateHolder;
         long userId;
         // Without user info the id falls back to 0, and canWrite is checked against that value.
         if(holder.userInfo == null) {
            userId = 0L;
         } else {
            userId = ((ScrapbookUserInfoResponse)super.stateHolder.userInfo).getUserId();
         }

         writable = this.currentCategory.canWrite(userId);
      } else {
         writable = true;
      }

      // All conditions must hold. The banner is hidden after dismissal, without a controller, in
      // edit mode, on any tab other than "ALL", for the memo system category, or for a shared
      // category the user cannot write.
      if(!this.bannerDismissed && this.bannerController != null && !this.callback.isEditMode() && this.bannerEnabled && TextUtils.equals(id, "ALL") && !"__WHALE_NTP_MEMO__".equalsIgnoreCase(this.currentCategory.systemKey) && writable) {
         this.topBanner.setVisibility(0);
         return;
      }

      this.topBanner.setVisibility(8);
   }

   @Override
   public final void onCategoryRevoked(CategoryItem category) {
      this.ensureScrollListener();
      // currentCategory is replaced only when the revoked category has the same id. The banner is
      // hidden and the revoked notice is shown in either case.
      if(TextUtils.equals(this.currentCategory.categoryId, category.categoryId)) {
         this.currentCategory = category;
      }

      View banner = this.topBanner;
      if(banner != null) {
         banner.setVisibility(8);
      }

      this.showEmptyView(4);
   }

   @Override
   public final void onScrapRequested(String url, boolean showNotice) {
      // Scrapping happens only inside a BrowserActivity that has a window listener. The notice,
      // message 12, is shown only when requested.
      if(this.getActivity() instanceof BrowserActivity) {
         WindowActivityListener listener = ((BrowserActivity)this.getActivity()).windowActivityListener;
         if(listener != null) {
            if(showNotice) {
               ContentsCallback callback = this.callback;
               if(callback != null) {
                  callback.showMessage(12, null);
               }
            }

            // Null or empty URLs are passed on unresolved.
            String resolvedUrl = !TextUtils.isEmpty(url) ? UrlUtils.resolve(url) : url;
            ScrapPageRequest request = new ScrapPageRequest(listener, url, null, null, resolvedUrl, null, null, null, null, null, null, null, null, null, null);
            ScrapbookManager$ContentsDelegate delegate = this.contentsDelegate;
            if(delegate != null) {
               delegate.scrap(request);
            }
         }
      }

   }

   @Override
   public final int pxToDp(int value) {
      return DensityUtils.pxToDp(this.getResources().getDisplayMetrics().density, value);
   }

   @Override
   public final void hideEmptyView() {
      this.emptyView.setVisibility(8);
   }

   @Override
   public final void requestMoveToCategory(ScrapbookItem item, CategoryItem category) {
      MoveItemAction action = new MoveItemAction(this, category, item);
      String categoryName = category.getDisplayName();
      if(this.isAdded()) {
         // Type 13 is the move confirmation. The target category name is passed for display.
         this.dialogType = 13;
         ContentsCallback callback = this.callback;
         if(callback != null) {
            callback.showDialog(13, action, categoryName);
         }
      }

   }

   // Shows the edit menu of the item at the given position, limited by item type and shared category rights.
   @Override
   public final void showItemMenu(int position) {
      View view = this.contentList.G.findViewByPosition(position);
      if(view != null) {
         // The "more" button is used as the anchor when the row has one; otherwise the whole row
         // anchors the menu.
         if(view.findViewById(ContextMenuIds.more) != null) {
            view = view.findViewById(ContextMenuIds.more);
         }

         ScrapbookItem item;
         if(view.getTag(ContextMenuIds.belli_item_tag) == null) {
            item = null;
         } else {
            item = (ScrapbookItem)view.getTag(ContextMenuIds.belli_item_tag);
         }

         if(item != null) {
            // Any open item menu is dismissed first, so at most one is shown and itemMenu always
            // refers to the visible one.
            BasePopupMenu oldMenu = this.itemMenu;
            if(oldMenu != null) {
               oldMenu.dismiss();
            }

            MenuInflater inflater = new MenuInflater(view.getContext());
            BasePopupMenu newMenu = this.itemMenu = new ItemPopupMenu(view.getContext(), view, 0);
            inflater.inflate(MenuResources.belly_item_edit_page_menu, newMenu.menu);
            // File items keep share only for view types 3 and 6, and they lose download when it is
            // restricted.
            if(item.hasFileContentType()) {
               if(item.getViewType() != 3 && item.getViewType() != 6) {
                  this.itemMenu.menu.removeItem(ContextMenuIds.share_item);
               }

               if(ScrapbookUtils.isDownloadRestricted(item)) {
                  this.itemMenu.menu.removeItem(ContextMenuIds.download_item);
               }
            } else {
               // Other items never keep download, and view type 4 also loses share.
               if(item.getViewType() == 4) {
                  this.itemMenu.menu.removeItem(ContextMenuIds.share_item);
               }

               this.itemMenu.menu.removeItem(ContextMenuIds.download_item);
            }

            BasePopupMenu popup = this.itemMenu;
            if(item.getCategory() != null) {
               CategoryItem itemCategory = CategoryItem.fromResponse(item.getCategory());
               if(itemCategory.isShared()) {
                  ContentsPresenter presenter = this.presenter;
                  String sharedId = itemCategory.sharedCategoryId;
                  // An empty or missing shared id is looked up as "". When no shared category is
                  // found, change and delete are both removed.
                  CategoryItem sharedCategory = presenter.findSharedCategory(TextUtils.isEmpty(sharedId) ? "" : sharedId);
                  if(sharedCategory == null) {
                     popup.menu.removeItem(ContextMenuIds.change_item);
                     popup.menu.removeItem(ContextMenuIds.delete_item);
                  } else {
                     long userUid = item.getUserUid();
                     UserStateHolder holder = super.stateHolder;
                     long userId;
                     // With no user info the id is 0, so every item from a real user counts as
                     // someone else's.
                     if(holder.userInfo == null) {
                        userId = 0L;
                     } else {
                        userId = ((ScrapbookUserInfoResponse)super.stateHolder.userInfo).getUserId();
                     }

                     // An admin may still delete other users' items but may only change their own.
                     // A non-admin may change or delete only their own items.
                     if(sharedCategory.isAdmin(userId)) {
                        if(userUid != userId) {
                           popup.menu.removeItem(ContextMenuIds.change_item);
                        }
                     } else if(userUid != userId) {
                        popup.menu.removeItem(ContextMenuIds.change_item);
                        popup.menu.removeItem(ContextMenuIds.delete_item);
                     }
                  }
               }
            }

            BasePopupMenu shownMenu = this.itemMenu;
            shownMenu.itemClickListener = new ItemMenuClickListener(this, item);
            shownMenu.dismissListener = new ItemMenuDismissListener(this);
            shownMenu.show();
         }
      }

   }

   @Override
   public final boolean isAvailable() {
      boolean result;
      // The fragment is available only while it is added and not detached.
      if(this.isAdded() && !this.isDetached()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
