package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.navercorp.nid.login.passkey.ui.widget.PasskeyButton;
import com.navercorp.nid.login.ui.widget.NidLoginFormView;
import com.navercorp.nid.login.ui.widget.NidModalHandleView;
import com.navercorp.nid.login.ui.widget.NidModalHeaderView;
import com.navercorp.nid.login.ui.widget.NidRoundedButtonView;

import gen.base_module.R;

/** View binding for nid_login_modal_view, the id/password login sheet. */
public final class NidLoginModalViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NidModalHandleView handle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NidModalHeaderView headerView;

  @NonNull
  public final NidLoginFormView inputBox;

  @NonNull
  public final NidRoundedButtonView loginButton;

  @NonNull
  public final PasskeyButton passkeyButton;

  @NonNull
  public final LinearLayout idpLayout;

  @NonNull
  public final FrameLayout idpContainer;

  @NonNull
  public final ViewStub toastStub;

  private NidLoginModalViewBinding(@NonNull LinearLayout rootView, @NonNull NidModalHandleView handle,
      @NonNull LinearLayout contentLayout, @NonNull NidModalHeaderView headerView, @NonNull NidLoginFormView inputBox,
      @NonNull NidRoundedButtonView loginButton, @NonNull PasskeyButton passkeyButton, @NonNull LinearLayout idpLayout,
      @NonNull FrameLayout idpContainer, @NonNull ViewStub toastStub) {
    this.rootView = rootView;
    this.handle = handle;
    this.contentLayout = contentLayout;
    this.headerView = headerView;
    this.inputBox = inputBox;
    this.loginButton = loginButton;
    this.passkeyButton = passkeyButton;
    this.idpLayout = idpLayout;
    this.idpContainer = idpContainer;
    this.toastStub = toastStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NidLoginModalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nid_login_modal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidLoginModalViewBinding bind(@NonNull View rootView) {
    int id = R.id.modal_handle;
    NidModalHandleView handle = ViewBindings.findChildViewById(rootView, id);
    if (handle == null) {
      throw missing(rootView, id);
    }
    id = R.id.content_layout;
    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
    if (contentLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.header_view;
    NidModalHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
    if (headerView == null) {
      throw missing(rootView, id);
    }
    id = R.id.input_box;
    NidLoginFormView inputBox = ViewBindings.findChildViewById(rootView, id);
    if (inputBox == null) {
      throw missing(rootView, id);
    }
    id = R.id.login_button;
    NidRoundedButtonView loginButton = ViewBindings.findChildViewById(rootView, id);
    if (loginButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.passkey_button;
    PasskeyButton passkeyButton = ViewBindings.findChildViewById(rootView, id);
    if (passkeyButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.idp_layout;
    LinearLayout idpLayout = ViewBindings.findChildViewById(rootView, id);
    if (idpLayout == null) {
      throw missing(rootView, id);
    }
    id = R.id.idp_container;
    FrameLayout idpContainer = ViewBindings.findChildViewById(rootView, id);
    if (idpContainer == null) {
      throw missing(rootView, id);
    }
    id = R.id.toast_stub;
    ViewStub toastStub = ViewBindings.findChildViewById(rootView, id);
    if (toastStub == null) {
      throw missing(rootView, id);
    }
    return new NidLoginModalViewBinding((LinearLayout) rootView, handle, contentLayout, headerView, inputBox,
        loginButton, passkeyButton, idpLayout, idpContainer, toastStub);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
