/*
 * Hosts the scrapbook panel on the new tab page and switches it between three states: a login
 * prompt, an error message and the item list. setup must run first, because it stores the view
 * model, finds every child view and wires the list's adapter, layout manager and scroll listener
 * from the view model; the other methods all use these fields. List changes, loading and row
 * recolouring go to the view model, while this class shows, hides and colours the containers.
 * Theme colours go only to the parts that are visible, and showError and the logged-out state
 * recolour the part they reveal.
 */
package org.chromium.chrome.browser.ntp.scrapbook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.user.LoginManager;
import com.naver.whale.util.WhaleAccessibilityUtils;

import gen.base_module.R;

import org.chromium.chrome.browser.ntp.NewTabPageColorProvider;
import org.chromium.chrome.browser.theme.WhaleThemeManager;

public class NewTabScrapbookView extends FrameLayout {
  public FrameLayout innerContainer;
  public RecyclerView contentRecycler;
  public LinearLayout loginLayout;
  public LinearLayout errorContainer;
  public TextView loginTitle;
  public TextView loginButton;
  public TextView errorTitle;
  public TextView errorContent;
  public NewTabScrapbookViewModel viewModel;

  public NewTabScrapbookView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public NewTabScrapbookView(@NonNull Context context) {
    super(context);
  }

  /**
   * Hidden sections are skipped here; showError and setLoginState colour them when they reveal
   * them, and list rows are recoloured through the view model.
   */
  public void applyTheme(NewTabPageColorProvider colorProvider) {
    if(loginLayout.getVisibility() == View.VISIBLE) {
      applyLoginColors(colorProvider);
    }
    if(errorContainer.getVisibility() == View.VISIBLE) {
      applyErrorColors(colorProvider);
    }
    if(contentRecycler.getVisibility() == View.VISIBLE) {
      viewModel.notifyThemeChanged();
    }
  }

  /**
   * Hides only the error container and leaves the login layout's visibility unchanged.
   */
  public void showContent() {
    errorContainer.setVisibility(View.GONE);
    contentRecycler.setVisibility(View.VISIBLE);
  }

  public void setup(NewTabScrapbookViewModel viewModel) {
    this.viewModel = viewModel;
    // The view model is initialized before its adapter and scroll listener are requested below.
    viewModel.initialize();
    innerContainer = findViewById(R.id.inner_container);
    contentRecycler = findViewById(R.id.scrapbook_content);
    loginButton = findViewById(R.id.ntp_scrapbook_login_btn);
    loginTitle = findViewById(R.id.ntp_scrapbook_login_title);
    loginLayout = findViewById(R.id.scrapbook_login);
    errorContainer = findViewById(R.id.scrapbook_error_container);
    errorTitle = findViewById(R.id.scrapbook_error_title);
    errorContent = findViewById(R.id.scrapbook_error_content);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    contentRecycler.setAdapter(viewModel.getAdapter());
    contentRecycler.setLayoutManager(layoutManager);
    // Tells RecyclerView that adapter changes do not change the recycler's own size, so inserts
    // and removals don't force a new layout of the parent.
    contentRecycler.setHasFixedSize(true);
    contentRecycler.addOnScrollListener(viewModel.createScrollListener(layoutManager));

    WhaleAccessibilityUtils.setAsButton(loginButton);
    loginButton.setOnClickListener(this::onLoginClick);
  }

  public final void onLoginClick(View v) {
    LoginManager.getInstance().startLoginPage(getContext());
  }

  public void updateItem(ScrapbookItem item) {
    viewModel.updateItem(item);
  }

  public void insertItemAt(int index, ScrapbookItem item) {
    // An insert at the top scrolls to position 0 first so the new row comes into view; inserts at
    // other positions keep the current scroll.
    if(index == 0) {
      contentRecycler.scrollToPosition(0);
    }
    viewModel.insertItem(index, item);
  }

  public int indexOf(ScrapbookItem item) {
    return viewModel.indexOf(item);
  }

  /** Takes the item's row out; returns where it was, or -1. */
  public int removeItem(ScrapbookItem item) {
    return viewModel.removeItem(item);
  }

  /**
   * Clears the rows and the load state but leaves every container's visibility as it is.
   */
  public void reset() {
    viewModel.clearItems();
    viewModel.resetLoadState();
  }

  public void refresh() {
    // Reloads only while the list is shown, so an error or login screen stays until another call
    // changes the state.
    if(contentRecycler.getVisibility() == View.VISIBLE) {
      viewModel.refresh();
    }
  }

  public void scrollToTop() {
    contentRecycler.scrollToPosition(0);
  }

  /**
   * Error types 1 and 2 choose the empty-list and network texts; any other value keeps whatever
   * text the views already held, but still shows the container and hides the login prompt and the
   * list.
   */
  public void showError(int errorType, NewTabPageColorProvider colorProvider) {
    errorContainer.setVisibility(View.VISIBLE);
    if(errorType == 1) {
      errorTitle.setText(R.string.scrapbook_center_empty_list_notification_empty);
      errorContent.setText(R.string.scrapbook_center_empty_list_notification_empty_desc);
    } else if(errorType == 2) {
      errorTitle.setText(R.string.scrapbook_center_network_notification_empty);
      errorContent.setText(R.string.scrapbook_center_network_notification_empty_desc);
    }

    applyErrorColors(colorProvider);

    loginLayout.setVisibility(View.GONE);
    contentRecycler.setVisibility(View.GONE);
  }

  public final void applyErrorColors(NewTabPageColorProvider colorProvider) {
    boolean isDefaultThemeSelected = WhaleThemeManager.getInstance().isDefaultThemeSelected();
    boolean isNightModeEnabled = WhaleThemeManager.getInstance().isNightModeEnabled();
    boolean isNtpBackgroundTranslucentSelected = WhaleThemeManager.getInstance().isNtpBackgroundTranslucentSelected();
    errorContainer.setBackground(colorProvider.getScrapbookBackground(isDefaultThemeSelected, isNightModeEnabled, isNtpBackgroundTranslucentSelected));
    errorTitle.setTextColor(colorProvider.getScrapbookTitleTextColor(isDefaultThemeSelected, isNightModeEnabled));
    errorContent.setTextColor(colorProvider.getScrapbookDescTextColor(isDefaultThemeSelected, isNightModeEnabled));
  }

  public final void applyLoginColors(NewTabPageColorProvider colorProvider) {
    boolean isDefaultThemeSelected = WhaleThemeManager.getInstance().isDefaultThemeSelected();
    boolean isNightModeEnabled = WhaleThemeManager.getInstance().isNightModeEnabled();
    boolean isNtpBackgroundTranslucentSelected = WhaleThemeManager.getInstance().isNtpBackgroundTranslucentSelected();
    loginLayout.setBackground(colorProvider.getScrapbookBackground(isDefaultThemeSelected, isNightModeEnabled, isNtpBackgroundTranslucentSelected));
    loginTitle.setTextColor(colorProvider.getScrapbookTitleTextColor(isDefaultThemeSelected, isNightModeEnabled));
    // Clips the button to the outline of its background, so the background shape forms the button
    // edge.
    loginButton.setClipToOutline(true);
    loginButton.setBackground(colorProvider.getScrapbookLoginBackground(isDefaultThemeSelected, isNightModeEnabled));
    loginButton.setTextColor(colorProvider.getScrapbookLoginTextColor());
  }

  /**
   * A successful login shows the list and starts loading; logging out also drops the rows and load
   * state, so a later login starts from an empty list.
   */
  public void setLoginState(boolean isLoginSuccess, NewTabPageColorProvider colorProvider) {
    if(isLoginSuccess) {
      loginLayout.setVisibility(GONE);
      contentRecycler.setVisibility(VISIBLE);
      viewModel.loadItems();
    } else {
      viewModel.clearItems();
      viewModel.resetLoadState();

      loginLayout.setVisibility(VISIBLE);
      contentRecycler.setVisibility(GONE);
      errorContainer.setVisibility(GONE);

      applyLoginColors(colorProvider);
    }
  }

  public void setHorizontalPadding(int paddingHorizontal) {
    // The recycler's current left padding stands in for the last applied value, so a repeat call
    // does nothing; otherwise the same amount goes to the container's side margins and the
    // recycler's side padding, and the top and bottom padding are set to 0.
    if(contentRecycler.getPaddingLeft() == paddingHorizontal) {
      return;
    }

    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) innerContainer.getLayoutParams();
    layoutParams.leftMargin = paddingHorizontal;
    layoutParams.rightMargin = paddingHorizontal;
    contentRecycler.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
    requestLayout();
  }
}
