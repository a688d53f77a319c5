/*
 * Shows the scrapbook items of one category in a scrolling list, filtered by a row of content type
 * tabs, and acts as the view side of a presenter that loads, pages and edits those items.
 * onViewCreated reads the callback, starting category and delegate from the arguments, builds the
 * tabs, list, adapter and presenter, then starts one initial load. Tab taps go through
 * applyMenuItem and category switches through changeCategory; both end with
 * presenter.onMenuItemToggled followed by presenter.onViewReady. The selected category is kept
 * both in this fragment and in a static field of ScrapbookContentMainFragment, and the two are
 * written together. The presenter calls back through the ScrapbookView methods at the end, while
 * row taps, long presses and the popup menu send user actions to it; the lifecycle methods add and
 * remove the scroll and layout listeners and tear the presenter down.
 */
package com.naver.whale.belli.contents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.naver.whale.api.model.ScrapbookUserInfoResponse;
import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.ScrapbookContentDefaultFragment;
import com.naver.whale.belli.ScrapbookContentMainFragment;
import com.naver.whale.belli.ScrapbookManager;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;
import com.naver.whale.belli.contents.model.BelliItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.belli.contenttype.model.BellyMenuContentTypeItem;
import com.naver.whale.instantpanel.BackPressable;
import com.naver.whale.util.FragmentResUtils;
import com.naver.whale.widget.CommonOvalButton;
import com.naver.whale.widget.EmptyView;
import com.naver.whale.widget.TabLayoutShortIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.base.ContextUtils;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuMetrics;
import unnamed.ContextMenuStrings;
import unnamed.DrawableRes;
import unnamed.MenuResources;

/**
 * This fragment lists scrapbook items with content type tabs and a category button, and it acts
 * as the view for ContentsPresenter.
 */
public class ContentsFragment extends ScrapbookContentDefaultFragment implements View.OnClickListener, BackPressable, ContentsContract.ScrapbookView {
   /**
    * Shared "all categories" item: changeCategory and selectAllCategory switch to it, and
    * updateCategoryLabel compares display names against it to decide whether to show the generic
    * category label.
    */
   public static final CategoryItem ALL_CATEGORY = CategoryItem.createAllCategory();
   /**
    * Only its id is used, to find the "entire" tab among the tab tags in changeCategory.
    */
   public static final BellyMenuContentTypeItem ENTIRE_CONTENT_TYPE = BellyMenuContentTypeItem.createEntire();
   public ImageView searchButton;
   public ImageView settingsButton;
   public CommonOvalButton categoryButton;
   public TextView selectedMenuText;
   public TabLayout contentTypeTabLayout;
   public TabLayout.OnTabSelectedListener tabSelectedListener;
   public TabLayoutShortIndicator tabIndicator;
   public RecyclerView contentList;
   public ContentsListAdapter adapter;
   public View contentListContainer;
   public LinearLayoutManager layoutManager;
   public RecyclerView.OnScrollListener scrollListener;
   public View goTopButton;
   public ViewGroup topBanner;
   public ImageView bannerImage;
   public TextView bannerTitle;
   public TextView bannerDescription;
   /**
    * The popup open for a row, or null when none is open; isSelectionActive reports on it, and its
    * dismiss listener clears it only while it still points at that same menu.
    */
   public PopupMenu itemMenu;
   public ContentsPresenter presenter;
   public ScrapbookManager.ContentsDelegate contentsDelegate;
   public ScrapbookContentMainFragment.ContentsFragmentCallback callback;
   public BelliItem selectedItem;
   public BelliItem previousItem;
   /**
    * Once true, updateTopBannerVisibility hides the banner whatever the tab or category is.
    */
   public boolean bannerDismissed;
   public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
   /**
    * Icon last chosen by showEmptyView; an unknown empty type leaves both it and the view
    * untouched.
    */
   public int emptyIconRes;
   public EmptyView emptyView;
   public LinearLayout scrapbookContainer;
   public View titleContainer;
   /**
    * True only while changeCategory selects the "entire" tab itself. applyMenuItem then skips its
    * own banner update and passes true to the presenter, and changeCategory updates the banner
    * once both the category and the type are set.
    */
   public boolean selectingTab = false;
   /** The content type tab the list shows. */
   public ScrapbookMenuItemBase selectedContentType;
   /**
    * Kept equal to the static ScrapbookContentMainFragment.selectedCategory by onCategorySelected
    * and changeCategory, which write both.
    */
   public CategoryItem currentCategory;
   public int dialogType;
   /**
    * Second switch for the banner besides bannerDismissed; it starts true, so on its own it never
    * hides the banner.
    */
   public boolean bannerEnabled;
   /**
    * Reset in onDestroyView so a recreated view runs its first load again.
    */
   public boolean initialLoadStarted;

   /**
    * Starts on the default content type and on whatever category the main fragment holds
    * statically; onViewCreated later replaces currentCategory with the argument category or a
    * fresh "all" category.
    */
   public ContentsFragment() {
      this.selectedContentType = BellyMenuContentTypeItem.getDefault();
      this.currentCategory = ScrapbookContentMainFragment.selectedCategory;
      this.dialogType = 0;
      this.bannerEnabled = true;
      this.initialLoadStarted = false;
   }

   /**
    * Runs for every tab selection, including the one changeCategory triggers. A null tag falls
    * back to the default type, the banner is refreshed unless a category switch is under way, and
    * the presenter is told of the new type and asked to load.
    */
   public static void applyMenuItem(ContentsFragment fragment, ScrapbookMenuItemBase menuItem) {
      // A null item falls back to the default selection.
      fragment.selectedContentType = menuItem == null ? BellyMenuContentTypeItem.getDefault() : menuItem;
      if(!fragment.selectingTab) {
         fragment.updateTopBannerVisibility();
      }

      // The second argument is true only when the change comes from changeCategory, and false for
      // a tab the user tapped.
      fragment.presenter.onMenuItemToggled(fragment.selectedContentType, fragment.selectingTab);
      fragment.presenter.onViewReady();
   }

   public final void postPositionTask(int position) {
      // The scroll is posted to the list's message queue instead of run at once, so it happens
      // after the work already queued for the list.
      this.contentList.post(() -> this.contentList.scrollToPosition(position));
   }

   public final void selectAllCategory() {
      this.changeCategory(ALL_CATEGORY);
   }

   public final void dismissItemMenu() {
      PopupMenu menu = this.itemMenu;
      if(menu != null) {
         menu.dismiss();
         this.itemMenu = null;
      }

   }

   /**
    * Rounds to the nearest pixel: at density 2.75, 16 dp gives 44 px, and at density 2.5, 1 dp
    * gives 2.5, which rounds to 3.
    */
   public final int dpToPx(int value) {
      return Math.round(value * this.getResources().getDisplayMetrics().density);
   }

   public final void onItemsLoaded() {
      this.ensureScrollListener();
   }

   /**
    * Does nothing while the fragment isn't added, since getString needs attached resources. Types
    * 1 (nothing saved), 4 (category no longer allowed) and 3 (no network) each pick a title,
    * description and icon.
    */
   public final void showEmptyView(int type) {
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

         // Any other type leaves title null, so the empty view keeps whatever it showed before.
         if(title != null) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.emptyView.titleView.setText(title);
            this.emptyView.descriptionView.setText(description);
            this.emptyView.setIconResource(this.emptyIconRes);
         }
      }

   }

   public final void showAsGrid() {
      // Two columns; getSpanCount reports 2 to the presenter while this manager is set.
      GridLayoutManager manager = new GridLayoutManager(this.getContext(), 2);
      this.layoutManager = manager;
      this.contentList.setLayoutManager(manager);
   }

   public final boolean isScrolledToTop() {
      // An offset of 0 means the list sits at its very top; the scroll listener hides the go-top
      // button in that case.
      return this.contentList.computeVerticalScrollOffset() == 0;
   }

   /**
    * Unlike changeCategory, this only records the category and its label: the tabs, the type and
    * the list are left as they are and no load starts.
    */
   public final void onCategorySelected(CategoryItem category) {
      ScrapbookContentMainFragment.selectedCategory = category;
      this.currentCategory = category;
      this.updateCategoryLabel(category);
   }

   // Maps the item action to the analytics event of the selected content type tab.
   public final void logItemAction(int action, ScrapbookItem item, Integer position) {
      // Tab ids are compared ignoring case. ALL, PHOTO, MOVIE and FILE map actions 1 to 5, while
      // MEMO and LINK map only 1 to 4, so a download (5) on those two tabs logs nothing; for
      // example, action 4 on the PHOTO tab gives "imageTab_share".
      ScrapbookMenuItemBase menuItem = this.selectedContentType;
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

      // A null name, from an unknown tab or action, skips logging. A given position is sent
      // one-based, so row 0 is logged as "1".
      if(!TextUtils.isEmpty(eventName)) {
         if(position == null) {
            ContextMenuMetrics.logEvent("scrapbook", eventName, "tap");
         } else {
            ContextMenuMetrics.logEventValue("scrapbook", eventName, "tap", String.valueOf(position.intValue() + 1));
         }
      }

   }

   public final void showAsList() {
      // Brings back the single vertical column that onViewCreated sets up; getSpanCount returns 1
      // again.
      LinearLayoutManager manager = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
      this.layoutManager = manager;
      this.contentList.setLayoutManager(manager);
   }

   /** Saves the page the user is on into the shown category. */
   public final void addCurrentPage() {
      // Without a delegate nothing is saved, but the tap is still logged below.
      if(this.contentsDelegate != null) {
         // currentCategory is non-null once onViewCreated has run, since it is set there to the
         // argument category or a fresh "all" category.
         this.contentsDelegate.onItemAdded(this.currentCategory.getId(), null);
      }
      ContextMenuMetrics.logEvent("scrapbook", "addCurrentPage", "tap");
   }

   /**
    * Adds at most one listener per view: the field is cleared in onDestroyView, so the next view
    * gets its own. It is reached through onItemsLoaded from hideProgress and hideLoading, and from
    * onCategoryRevoked.
    */
   public final void ensureScrollListener() {
      if(this.scrollListener == null) {
         this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
               // The go-top button shows once the list has left its top; the presenter pages in
               // more rows as the visible ones near either end.
               goTopButton.setVisibility(isScrolledToTop() ? View.GONE : View.VISIBLE);
               // The visible positions come from whichever manager is current, linear or grid,
               // since both extend LinearLayoutManager.
               presenter.onPageScrolled(dx, dy, layoutManager.findFirstVisibleItemPosition(),
                       layoutManager.findLastVisibleItemPosition());
            }
         };
         this.contentList.addOnScrollListener(this.scrollListener);
      }

   }

   /**
    * Switches the list to a category and resets the content type to the default. The category is
    * written to the static and instance fields and the label before any reload, so the presenter
    * and tab listener see the new one.
    */
   public final void changeCategory(CategoryItem category) {
      ScrapbookContentMainFragment.selectedCategory = category;
      this.currentCategory = category;
      this.updateCategoryLabel(category);
      // Look for the "entire" content type tab.
      TabLayout.Tab tab = null;
      // Tabs with no tag are skipped; the loop stops at the first tab whose id matches the
      // "entire" type.
      for(int index = 0; index < this.contentTypeTabLayout.getTabCount(); index++) {
         TabLayout.Tab candidate = this.contentTypeTabLayout.getTabAt(index);
         ScrapbookMenuItemBase base = candidate == null ? null : (ScrapbookMenuItemBase)candidate.getTag();
         if(base != null && ENTIRE_CONTENT_TYPE.getId().equalsIgnoreCase(base.getId())) {
            tab = candidate;
            break;
         }
      }

      // Paging state is reset before any reload so the new category is read from its start.
      this.presenter.onCategorySelected(category);
      this.selectedContentType = BellyMenuContentTypeItem.getDefault();

      // The reload is left to the tab selection when the "entire" tab exists and isn't selected
      // yet; otherwise this method reloads by itself.
      if(tab != null && !tab.isSelected()) {
         // TabLayout calls its selection listener during select(), so applyMenuItem runs while the
         // flag is true and then does the reload; the flag is cleared right after.
         this.selectingTab = true;
         tab.select();
         this.selectingTab = false;
      } else {
         this.presenter.onMenuItemToggled(this.selectedContentType, true);
         this.presenter.onViewReady();
      }

      // Runs in both branches, once the category and the type are both in place.
      this.updateTopBannerVisibility();
   }

   public final void startInitialLoad() {
      // The guard makes the initial load run at most once per fragment view.
      if(!this.initialLoadStarted) {
         this.initialLoadStarted = true;
         // initialLoadStarted is cleared in onDestroyView, so a new view loads again.
         this.presenter.onViewReady();
      }

   }

   public final void dismissOverlays() {
      this.dismissItemMenu();
   }

   public final void openItem(ScrapbookItem item) {
      // onDestroyView drops the delegate, so after that the selection goes nowhere until
      // onViewCreated reads it again.
      ScrapbookManager.ContentsDelegate delegate = this.contentsDelegate;
      if(delegate != null) {
         delegate.onItemSelected(item);
      }

   }

   public final void updateCategoryLabel(CategoryItem category) {
      // Any category whose display name equals ALL_CATEGORY's, ignoring case, shows the generic
      // category text instead of its own name.
      if(ALL_CATEGORY.getDisplayName().equalsIgnoreCase(category.getDisplayName())) {
         CommonOvalButton button = this.categoryButton;
         button.textView.setText(button.getResources().getText(ContextMenuStrings.instant_scrapbook_category));
         return;
      }

      this.categoryButton.textView.setText(category.getDisplayName());
   }

   // Shows the offline message and returns true when there is no network.
   public final boolean checkConnection() {
      // Callers go on only when this returns false, that is, with a connection.
      if(!BelliUtils.isNetworkConnected()) {
         this.showNotification(CENTER_NOTIFICATION.MEMO_LIMIT);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onBackPressed() {
      // Always false, so a back press is never consumed here and is left to the host.
      return false;
   }

   @Override
   public final void onClick(View view) {
      // Settings and category taps are logged even offline; with no connection or no callback
      // nothing else happens, since the return is skipped and the method simply ends.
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
            this.dismissOverlays();
            this.callback.onCategoryRequested();
            return;
         }
      } else {
         if(view == this.goTopButton) {
            ContextMenuMetrics.logEvent("scrapbook", "goToTop", "tap");
            // Jumps to row 0 without animation; the scroll listener then hides the go-top button,
            // as the offset is back to 0.
            this.contentList.scrollToPosition(0);
            return;
         }

         if(view == this.searchButton) {
            ContextMenuMetrics.logEvent("scrapbook", "search", "tap");
            // Without a callback the search tap is only logged, but the first visible row is still
            // passed to the presenter.
            if(this.callback != null) {
               this.dismissOverlays();
               this.callback.onSearchRequested();
            }

            // The first visible row is kept, so the list comes back to it.
            this.presenter.onTabSelected(this.layoutManager.findFirstVisibleItemPosition());
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager attaches the returned view itself.
      return inflater.inflate(ContextMenuLayouts.scrapbook_contents_layout, container, false);
   }

   @Override
   public final void onDestroyView() {
      // Drops the row views kept for reuse, which belong to the view being destroyed.
      this.contentList.getRecycledViewPool().clear();
      RecyclerView.OnScrollListener listener = this.scrollListener;
      if(listener != null) {
         // Removed and cleared so that ensureScrollListener adds a fresh listener to the next
         // view.
         this.contentList.removeOnScrollListener(listener);
         this.scrollListener = null;
      }

      // The first visible row is kept before the presenter is torn down.
      this.presenter.onTabSelected(this.layoutManager.findFirstVisibleItemPosition());
      // Detach comes before destroy; after this the presenter is not used again by this view.
      this.presenter.onDetach();
      this.presenter.destroy();
      // Lets startInitialLoad run again for a recreated view.
      this.initialLoadStarted = false;
      this.contentsDelegate = null;
      PopupMenu menu = this.itemMenu;
      if(menu != null) {
         menu.dismiss();
         this.itemMenu = null;
      }

      ImageView image = this.bannerImage;
      if(image != null) {
         // Clearing the drawable lets the banner's image be released together with the view.
         image.setImageDrawable(null);
      }

      super.onDestroyView();
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The null check keeps a second onStart from adding a second listener; onStop clears the
      // field.
      if(this.globalLayoutListener == null) {
         // The empty view keeps clear of the tabs above it as the window's layout changes.
         ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            if(this.emptyView != null && this.contentTypeTabLayout != null) {
               this.emptyView.adjustTopMargin(this.contentTypeTabLayout.getHeight());
            }
         };
         this.globalLayoutListener = listener;
         Activity activity = (Activity)this.getActivity();
         // Registered on the window's decor view, so it runs after every layout pass of the whole
         // window, not just of this fragment.
         activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
      }
      // The presenter is started on every onStart, whether or not the listener was just added.
      this.presenter.onStart();

   }

   @Override
   public final void onStop() {
      super.onStop();
      if(this.globalLayoutListener != null) {
         Activity activity = (Activity)this.getActivity();
         // Removed on each stop and added again by the next onStart, so it never runs while the
         // fragment is stopped.
         activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
         this.globalLayoutListener = null;
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      CategoryItem category = CategoryItem.createAllCategory();
      // Arguments are optional; any missing key leaves its default: an "all" category, no callback
      // and no delegate.
      if(this.getArguments() != null) {
         // Only an owner value of 1 logs the screen view; the default 0 does not.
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
            this.contentsDelegate = (ScrapbookManager.ContentsDelegate)this.getArguments().get("controller_delegator");
         }
      }
      this.currentCategory = category;

      // The container and the category button are looked up from super.rootView, the other views
      // from the view passed in.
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
      this.updateCategoryLabel(category);
      // The tab layout sits inside its own container view, so it is looked up there.
      this.contentTypeTabLayout = (TabLayout)view.findViewById(ContextMenuIds.contentTypeTabContainer).findViewById(ContextMenuIds.contentTypeTabLayout);
      this.tabSelectedListener = new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            // The tag is the content type item set on the tab when the tabs were built.
            applyMenuItem(ContentsFragment.this, (ScrapbookMenuItemBase)tab.getTag());
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {}

         @Override
         public void onTabReselected(TabLayout.Tab tab) {
            // Tapping the tab already selected only scrolls to the top; no reload starts.
            contentList.scrollToPosition(0);
         }
      };
      TabLayoutShortIndicator indicator = (TabLayoutShortIndicator)view.findViewById(ContextMenuIds.tab_indicator);
      this.tabIndicator = indicator;
      indicator.setIndicatorColor(FragmentResUtils.getColor(this, ContextMenuColors.common_selected_tab_color));

      // Build the content type tabs.
      // Tab order is fixed as entire, memo, link, photo, video, then file. Each content type id
      // must match the ids tested in logItemAction.
      Context appContext = ContextUtils.getApplicationContext();
      ArrayList<ScrapbookMenuItemBase> contentTypes = new ArrayList<>();
      contentTypes.add(BellyMenuContentTypeItem.createEntire());
      String memoName = appContext.getResources().getString(ContextMenuStrings.scrapbook_category_memo);
      contentTypes.add(new BellyMenuContentTypeItem("MEMO", memoName, "/feeds?contentType=MEMO"));
      String linkName = appContext.getResources().getString(ContextMenuStrings.scrapbook_category_wewbsite);
      contentTypes.add(new BellyMenuContentTypeItem("LINK", linkName, "/feeds?contentType=LINK,NEWS"));
      String photoName = appContext.getResources().getString(ContextMenuStrings.scrapbook_category_image);
      contentTypes.add(new BellyMenuContentTypeItem("PHOTO", photoName, "/feeds?contentType=PHOTO"));
      String movieName = appContext.getResources().getString(ContextMenuStrings.scrapbook_category_video);
      contentTypes.add(new BellyMenuContentTypeItem("MOVIE", movieName, "/feeds?contentType=MOVIE"));
      String fileName = appContext.getResources().getString(ContextMenuStrings.scrapbook_category_file);
      contentTypes.add(new BellyMenuContentTypeItem("FILE", fileName, "/feeds?contentType=FILE"));
      List<ScrapbookMenuItemBase> menuItems = Collections.unmodifiableList(contentTypes);
      // The tab whose id matches the default type, ignoring case, is added as selected.
      ScrapbookMenuItemBase selected = this.selectedContentType;
      for(ScrapbookMenuItemBase base : menuItems) {
         TabLayout.Tab tab = this.contentTypeTabLayout.newTab();
         tab.setText(base.getDisplayName());
         tab.setTag(base);
         tab.setCustomView(ContextMenuLayouts.belly_content_type_menu_tab);
         this.contentTypeTabLayout.addTab(tab, base.getId().equalsIgnoreCase(selected.getId()));
      }

      // The listener is added after all tabs exist, so the initial selection made by addTab does
      // not reach applyMenuItem or start a load.
      this.contentTypeTabLayout.addOnTabSelectedListener(this.tabSelectedListener);
      // The indicator follows the tab layout, inset by the dimension read here in pixels.
      this.tabIndicator.attachToTabLayout(this.contentTypeTabLayout, this.getResources().getDimensionPixelSize(ContextMenuDimens.instant_panel_tab_indicator_margin));

      this.contentList = (RecyclerView)view.findViewById(ContextMenuIds.belliList);
      this.contentListContainer = view.findViewById(ContextMenuIds.contentListContainer);
      this.emptyView = (EmptyView)view.findViewById(ContextMenuIds.empty_view);
      ContentsListAdapter contentsAdapter = new ContentsListAdapter();
      // The list itself takes no focus.
      this.contentList.setFocusable(false);
      this.contentList.setAdapter(contentsAdapter);
      LinearLayoutManager manager = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
      this.layoutManager = manager;
      this.contentList.setLayoutManager(manager);
      this.adapter = contentsAdapter;
      // The presenter is built after the adapter and manager are set, and gets this fragment as
      // its view.
      ContentsPresenter contentsPresenter = new ContentsPresenter(this);
      this.presenter = contentsPresenter;
      // The rows' taps go to the presenter; a long press or the more button opens the item's menu.
      ScrapbookItemClickListener clickListener = new ScrapbookItemClickListener(contentsPresenter);
      contentsAdapter.setPrimaryClickListener(clickListener);
      contentsAdapter.setSecondaryClickListener(clickListener);
      contentsAdapter.setExpiringDaysClickListener(clickListener);
      // Returning true consumes the long press, so no short tap follows it.
      contentsAdapter.setLongClickListener(row -> {
         this.showItemMenu(this.contentList.getChildAdapterPosition(row));
         return true;
      });
      // A more button's position is found through the row that holds it.
      contentsAdapter.setMoreClickListener(more -> this.showItemMenu(this.itemPosition(more)));
      contentsAdapter.setTagClickListener(tag -> contentsPresenter.onTagClicked(tag));
      // The same user info supplier goes to the adapter and to the presenter.
      contentsAdapter.setUserInfoSupplier(super.stateHolder);
      contentsAdapter.setCategoryFunction(contentsPresenter::findCategory);
      contentsPresenter.attachView(contentsAdapter);
      contentsPresenter.setAdapterModel(contentsAdapter);
      contentsPresenter.setDelegate(this.contentsDelegate);
      contentsPresenter.setUserInfoSupplier(super.stateHolder);
      // The starting category reaches the presenter before startInitialLoad, which is called last,
      // once every view and listener is set.
      contentsPresenter.onCategorySelected(category);
      View goTop = view.findViewById(ContextMenuIds.goScrollTop);
      this.goTopButton = goTop;
      goTop.setOnClickListener(this);
      this.startInitialLoad();
   }

   /** The list position of the row holding this view (a row's more button). */
   private int itemPosition(View child) {
      // Gives RecyclerView.NO_POSITION (-1) when the view isn't inside a row; showItemMenu then
      // finds no view for it and does nothing.
      View row = this.contentList.findContainingItemView(child);
      return row == null ? RecyclerView.NO_POSITION : this.contentList.getChildAdapterPosition(row);
   }

   // The add-page banner is shown only on the "ALL" tab of a writable, non-memo category.
   public final void updateTopBannerVisibility() {
      // Without a banner view there is nothing to show or hide.
      if(this.topBanner == null) {
         return;
      }

      String id = this.selectedContentType.getId();
      boolean writable;
      // A category that isn't shared is always writable.
      if(this.currentCategory.isShared()) {
         // Without user info the id falls back to 0, and the membership is checked against that
         // value.
         ScrapbookUserInfoResponse userInfo = super.stateHolder.get();
         // With no user info the id is 0, and membership is tested with that id.
         long userId = userInfo == null ? 0L : userInfo.getUserId();
         writable = this.currentCategory.isAcceptedMember(userId);
      } else {
         writable = true;
      }

      // All conditions must hold. The banner is hidden after dismissal, on any tab other than
      // "ALL", for the memo system category, or for a shared category the user cannot write.
      if(!this.bannerDismissed && this.bannerEnabled && TextUtils.equals(id, "ALL") && !CategoryItem.isNewTabMemo(this.currentCategory) && writable) {
         this.topBanner.setVisibility(View.VISIBLE);
         return;
      }

      this.topBanner.setVisibility(View.GONE);
   }

   public final void onCategoryRevoked(CategoryItem category) {
      // The scroll listener is ensured first, as the load-finished callbacks do.
      this.ensureScrollListener();
      // The revoked category replaces the shown one only when their ids are equal, so it keeps the
      // newer state of the same category.
      if(TextUtils.equals(this.currentCategory.categoryId, category.categoryId)) {
         this.currentCategory = category;
      }

      View banner = this.topBanner;
      if(banner != null) {
         banner.setVisibility(View.GONE);
      }

      // Type 4 shows the message for a category the user may no longer use.
      this.showEmptyView(4);
   }

   public final int pxToDp(int value) {
      return Math.round(value / this.getResources().getDisplayMetrics().density);
   }

   public final void hideEmptyView() {
      // Only the empty view is hidden; the list container keeps its visibility.
      this.emptyView.setVisibility(View.GONE);
   }

   // Shows the edit menu of the item at the given position, limited by item type and shared category rights.
   public final void showItemMenu(int position) {
      View view = this.layoutManager.findViewByPosition(position);
      if(view != null) {
         // The row's more button, if it has one, becomes the popup's anchor and the source of the
         // item tag; otherwise the row itself is used.
         if(view.findViewById(ContextMenuIds.more) != null) {
            view = view.findViewById(ContextMenuIds.more);
         }

         ScrapbookItem item;
         // Without an item tag no menu opens and the old menu stays as it is.
         if(view.getTag(ContextMenuIds.belli_item_tag) == null) {
            item = null;
         } else {
            item = (ScrapbookItem)view.getTag(ContextMenuIds.belli_item_tag);
         }

         if(item != null) {
            PopupMenu oldMenu = this.itemMenu;
            if(oldMenu != null) {
               // An open menu is closed before the new one replaces it, so at most one is shown.
               oldMenu.dismiss();
            }

            MenuInflater inflater = new MenuInflater(view.getContext());
            PopupMenu newMenu = this.itemMenu = new PopupMenu(view.getContext(), view);
            inflater.inflate(MenuResources.belly_item_edit_page_menu, newMenu.getMenu());
            // File items keep share only for view types 3 and 6 and lose download once expired.
            // Other items lose download always and share for view type 4, so a non-file item of
            // type 4 loses both.
            if(item.hasFileContentType()) {
               if(item.getViewType() != 3 && item.getViewType() != 6) {
                  newMenu.getMenu().removeItem(ContextMenuIds.share_item);
               }

               if(BelliUtils.isExpired(item)) {
                  newMenu.getMenu().removeItem(ContextMenuIds.download_item);
               }
            } else {
               if(item.getViewType() == 4) {
                  newMenu.getMenu().removeItem(ContextMenuIds.share_item);
               }

               newMenu.getMenu().removeItem(ContextMenuIds.download_item);
            }

            if(item.getCategory() != null) {
               CategoryItem itemCategory = CategoryItem.fromResponse(item.getCategory());
               if(itemCategory.isShared()) {
                  String sharedId = itemCategory.sharedCategoryId;
                  // A null or empty shared id is looked up as "".
                  CategoryItem sharedCategory = this.presenter.findCategory(TextUtils.isEmpty(sharedId) ? "" : sharedId);
                  // A shared category the presenter doesn't know leaves no change or delete entry.
                  if(sharedCategory == null) {
                     newMenu.getMenu().removeItem(ContextMenuIds.change_item);
                     newMenu.getMenu().removeItem(ContextMenuIds.delete_item);
                  } else {
                     long userUid = item.getUserUid();
                     ScrapbookUserInfoResponse userInfo = super.stateHolder.get();
                     // With no user info the id is 0 and is compared with the item's owner id as
                     // is.
                     long userId = userInfo == null ? 0L : userInfo.getUserId();

                     // An admin keeps delete on every item but change only on their own; anyone
                     // else keeps both only on their own items. Example: admin 7 on an item by
                     // user 9 loses change but keeps delete.
                     if(sharedCategory.isAdmin(userId)) {
                        if(userUid != userId) {
                           newMenu.getMenu().removeItem(ContextMenuIds.change_item);
                        }
                     } else if(userUid != userId) {
                        newMenu.getMenu().removeItem(ContextMenuIds.change_item);
                        newMenu.getMenu().removeItem(ContextMenuIds.delete_item);
                     }
                  }
               }
            }

            // The position is kept for logging, where logItemAction sends it one-based.
            int itemPosition = position;
            newMenu.setOnMenuItemClickListener(menuItem -> {
               int id = menuItem.getItemId();
               if(id == ContextMenuIds.change_item) {
                  this.logItemAction(2, item, itemPosition);
                  this.presenter.onItemMoveRequested(item);
               } else if(id == ContextMenuIds.delete_item) {
                  this.logItemAction(3, item, itemPosition);
                  this.presenter.onItemRemoved(item);
               } else if(id == ContextMenuIds.share_item) {
                  this.logItemAction(4, item, itemPosition);
                  this.presenter.onItemShared(item);
               } else if(id == ContextMenuIds.download_item) {
                  this.logItemAction(5, item, itemPosition);
                  this.presenter.onItemDownloaded(item);
               } else {
                  // Ids not handled here return false, so the menu treats the click as not
                  // consumed.
                  return false;
               }
               return true;
            });
            newMenu.setOnDismissListener(dismissed -> {
               // Only clears the field while it still points at this menu, so a late dismissal of
               // an old menu cannot clear the newer one.
               if(this.itemMenu == dismissed) this.itemMenu = null;
            });
            newMenu.show();
         }
      }

   }

   public final boolean isAvailable() {
      // True only while the fragment is added and not detached.
      return this.isAdded() && !this.isDetached();
   }

   // ContentsContract.ScrapbookView: what the presenter shows.

   @Override
   public final void showProgress() {
      // Only the empty view is hidden; the list is left as it is.
      this.hideEmptyView();
   }

   @Override
   public final void hideProgress() {
      // Ends in ensureScrollListener, so paging by scroll works once items are in.
      this.onItemsLoaded();
   }

   @Override
   public final void showRetryView() {
      // The adapter redraws its current rows.
      this.adapter.refreshList();
   }

   @Override
   public final void hideDialog() {
      this.dismissItemMenu();
   }

   @Override
   public final void showDialog(@NonNull String startingCategoryId, @NonNull String startingCategoryName, boolean b) {
      // An item is moved by picking its new category.
      if(this.callback != null) {
         // With no callback nothing happens.
         this.callback.onCategoryRequested();
      }
   }

   @Override
   public final void showCategoryEditor(@NonNull CategoryItem category) {
      // The shown category is gone: the list goes back to all categories.
      this.changeCategory(ALL_CATEGORY);
   }

   @Override
   public final void showCategoryMenu(@NonNull CategoryItem category) {
      // Hides the banner and shows the type 4 empty message for the revoked category.
      this.onCategoryRevoked(category);
   }

   @Override
   public final int getSpanCount(int position) {
      // The position doesn't matter: every row gets 2 in grid mode and 1 in list mode.
      return this.layoutManager instanceof GridLayoutManager ? ((GridLayoutManager)this.layoutManager).getSpanCount() : 1;
   }

   @Override
   public final boolean isSelectionActive() {
      // A selection counts as active while an item menu is open.
      return this.itemMenu != null;
   }

   @Override
   public final void showItemAt(int position, @NonNull ScrapbookItem item) {
      // Only the position is used; the scroll is posted as in postPositionTask.
      this.postPositionTask(position);
   }

   @Override
   public final void showEmptyView() {
      this.showEmptyView(1);
   }

   @Override
   public final void showCategoryCreated(@NonNull CategoryItem categoryItem) {
      // Records the new category and its label only, with no reload.
      this.onCategorySelected(categoryItem);
   }

   @Override
   public final void showContent() {
      // Makes the list container visible before the empty view is hidden.
      this.contentListContainer.setVisibility(View.VISIBLE);
      this.hideEmptyView();
   }

   @Override
   public final void showItemUpdated(int position, @NonNull ScrapbookItem item) {
      // Rebinds only the row at this position.
      this.adapter.notifyItemChanged(position);
   }

   @Override
   public final void hideLoading() {
      // Ensures the scroll listener, then shows the list and hides the empty view.
      this.onItemsLoaded();
      this.showContent();
   }

   @Override
   public final void showRangeChanged(int firstRow, int rowCount) {
      // Puts firstRow flush with the top edge of the list, whatever row count is given.
      this.layoutManager.scrollToPositionWithOffset(firstRow, 0);
   }

   @Override
   public final void showErrorAt(int position) {
      // The value is used as the empty view type, so only 1, 3 or 4 show a message.
      this.showEmptyView(position);
   }

   @Override
   public final int getViewTypeAt(int position) {
      // Answered by the adapter for the row at that position.
      return this.adapter.getItemViewType(position);
   }

   @Override
   public final void showItemRemoved(int position, @NonNull ScrapbookItem item) {
      if(this.contentsDelegate != null) {
         // The removal goes to the delegate alone; without one nothing happens here.
         this.contentsDelegate.onItemRemoved(item);
      }
   }

   @Override
   public final void hideSnackbar() {
      // Closes the item menu, if one is open.
      this.dismissItemMenu();
   }

   @Override
   public final void showShareDialog(@NonNull String title, @NonNull String url, boolean isImage) {
      // The item's share address goes to the app the user picks.
      Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
      send.putExtra(Intent.EXTRA_SUBJECT, title);
      // A null chooser title leaves the system's default title; the chooser opens every time, even
      // when one app could take the intent.
      this.startActivity(Intent.createChooser(send, null));
   }
}
