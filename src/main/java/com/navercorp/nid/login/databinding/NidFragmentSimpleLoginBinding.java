package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gen.base_module.R;

/** View binding for nid_fragment_simple_login, the simple-login list screen. */
public final class NidFragmentSimpleLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confidentIdView;

  @NonNull
  public final TextView addAccountButton;

  @NonNull
  public final TextView naverAppView;

  private NidFragmentSimpleLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleView, @NonNull RecyclerView recyclerView, @NonNull TextView confidentIdView, @NonNull TextView addAccountButton, @NonNull TextView naverAppView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.confidentIdView = confidentIdView;
    this.addAccountButton = addAccountButton;
    this.naverAppView = naverAppView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NidFragmentSimpleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NidFragmentSimpleLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nid_fragment_simple_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidFragmentSimpleLoginBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.back_button;
    ImageView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.title_view;
    TextView titleView = ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      throw missing(rootView, id);
    }
    id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw missing(rootView, id);
    }
    id = R.id.confident_id_view;
    TextView confidentIdView = ViewBindings.findChildViewById(rootView, id);
    if (confidentIdView == null) {
      throw missing(rootView, id);
    }
    id = R.id.add_account_button;
    TextView addAccountButton = ViewBindings.findChildViewById(rootView, id);
    if (addAccountButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.naver_app_view;
    TextView naverAppView = ViewBindings.findChildViewById(rootView, id);
    if (naverAppView == null) {
      throw missing(rootView, id);
    }
    return new NidFragmentSimpleLoginBinding((LinearLayout) rootView, backButton, titleView, recyclerView, confidentIdView, addAccountButton, naverAppView);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
