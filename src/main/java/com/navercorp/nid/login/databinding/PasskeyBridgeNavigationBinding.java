/*
 * Binds the passkey_bridge_navigation layout: a ConstraintLayout root with exit and logo image
 * views. inflate builds the layout and calls bind. bind looks up exit and then logo, and throws a
 * NullPointerException naming the first missing id before any binding is created.
 */
package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gen.base_module.R;

public final class PasskeyBridgeNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final AppCompatImageView logo;

  public PasskeyBridgeNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exit, @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.exit = exit;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasskeyBridgeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasskeyBridgeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. The view joins it through addView when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.passkey_bridge_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasskeyBridgeNavigationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PasskeyBridgeNavigationBinding((ConstraintLayout) rootView, exit, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
