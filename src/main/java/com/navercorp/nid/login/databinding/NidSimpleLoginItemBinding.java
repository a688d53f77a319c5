package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gen.base_module.R;

/** View binding for nid_simple_login_item, one row of the simple-login screen's id list. */
public final class NidSimpleLoginItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout nidSimpleLoginIdLayout;

  @NonNull
  public final ImageView nidSimpleLoginIdNidView;

  @NonNull
  public final TextView nidSimpleLoginIdView;

  @NonNull
  public final LinearLayout nidSimpleLoginIdActionView;

  @NonNull
  public final ImageView nidSimpleLoginIdMenuView;

  @NonNull
  public final ImageView nidSimpleLoginIdDeleteView;

  private NidSimpleLoginItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout nidSimpleLoginIdLayout, @NonNull ImageView nidSimpleLoginIdNidView, @NonNull TextView nidSimpleLoginIdView, @NonNull LinearLayout nidSimpleLoginIdActionView, @NonNull ImageView nidSimpleLoginIdMenuView, @NonNull ImageView nidSimpleLoginIdDeleteView) {
    this.rootView = rootView;
    this.nidSimpleLoginIdLayout = nidSimpleLoginIdLayout;
    this.nidSimpleLoginIdNidView = nidSimpleLoginIdNidView;
    this.nidSimpleLoginIdView = nidSimpleLoginIdView;
    this.nidSimpleLoginIdActionView = nidSimpleLoginIdActionView;
    this.nidSimpleLoginIdMenuView = nidSimpleLoginIdMenuView;
    this.nidSimpleLoginIdDeleteView = nidSimpleLoginIdDeleteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NidSimpleLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NidSimpleLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nid_simple_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidSimpleLoginItemBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.nid_simple_login_id_layout;
    LinearLayout nidSimpleLoginIdLayout = ViewBindings.findChildViewById(rootView, id);
    if (nidSimpleLoginIdLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.nid_simple_login_id_nid_view;
    ImageView nidSimpleLoginIdNidView = ViewBindings.findChildViewById(rootView, id);
    if (nidSimpleLoginIdNidView == null) {
      throw missing(rootView, id);
    }
    id = R.id.nid_simple_login_id_view;
    TextView nidSimpleLoginIdView = ViewBindings.findChildViewById(rootView, id);
    if (nidSimpleLoginIdView == null) {
      throw missing(rootView, id);
    }
    id = R.id.nid_simple_login_id_action_view;
    LinearLayout nidSimpleLoginIdActionView = ViewBindings.findChildViewById(rootView, id);
    if (nidSimpleLoginIdActionView == null) {
      throw missing(rootView, id);
    }
    id = R.id.nid_simple_login_id_menu_view;
    ImageView nidSimpleLoginIdMenuView = ViewBindings.findChildViewById(rootView, id);
    if (nidSimpleLoginIdMenuView == null) {
      throw missing(rootView, id);
    }
    id = R.id.nid_simple_login_id_delete_view;
    ImageView nidSimpleLoginIdDeleteView = ViewBindings.findChildViewById(rootView, id);
    if (nidSimpleLoginIdDeleteView == null) {
      throw missing(rootView, id);
    }
    return new NidSimpleLoginItemBinding((FrameLayout) rootView, nidSimpleLoginIdLayout, nidSimpleLoginIdNidView, nidSimpleLoginIdView, nidSimpleLoginIdActionView, nidSimpleLoginIdMenuView, nidSimpleLoginIdDeleteView);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
