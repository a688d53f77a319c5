/*
 * View binding for the login info layout. inflate builds the view tree from its layout resource,
 * and bind finds six child views by id under a NestedScrollView root, keeping them in final
 * fields. All six are required; if any is absent, bind throws with the resource name of the first
 * one missing. The layout and this class must therefore keep the same ids. The lookup order
 * decides which id is reported when several are missing.
 */
package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.navercorp.nid.login.widget.NidFooterView;

import gen.base_module.R;

public final class NidActivityLoginInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout viewAdd;

  @NonNull
  public final LinearLayout viewConfidentIdInfo;

  @NonNull
  public final NidFooterView viewFooter;

  /**
   * Stores the views it is given without checks; bind is the path that verifies each one exists.
   */
  public NidActivityLoginInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout viewAdd, @NonNull LinearLayout viewConfidentIdInfo,
      @NonNull NidFooterView viewFooter) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.viewAdd = viewAdd;
    this.viewConfidentIdInfo = viewConfidentIdInfo;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NidActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NidActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view is added at most once, here; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.nid_activity_login_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidActivityLoginInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the id last tried, so after a break it identifies exactly the view that was
    // not found.
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_add;
      RelativeLayout viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.view_confident_id_info;
      LinearLayout viewConfidentIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewConfidentIdInfo == null) {
        break missingId;
      }

      id = R.id.viewFooter;
      NidFooterView viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new NidActivityLoginInfoBinding((NestedScrollView) rootView, buttonBack, logo,
          recyclerView, viewAdd, viewConfidentIdInfo, viewFooter);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing logo is reported by a name ending in id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
