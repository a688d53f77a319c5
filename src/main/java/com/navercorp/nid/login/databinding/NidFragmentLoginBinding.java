package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.navercorp.nid.login.passkey.ui.widget.PasskeyButton;
import com.navercorp.nid.login.ui.widget.NidLoginFormView;
import com.navercorp.nid.login.ui.widget.NidRealNameView;
import com.navercorp.nid.login.widget.NidFooterView;

import gen.base_module.R;

/** View binding for nid_fragment_login, the full-screen login form (NidNormalLoginFragment). */
public final class NidFragmentLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView naverLogo;

  @NonNull
  public final NidRealNameView realNameView;

  @NonNull
  public final NidLoginFormView loginFormView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final PasskeyButton passkeyButton;

  @NonNull
  public final FrameLayout idpContainer;

  @NonNull
  public final NidFooterView footer;

  private NidFragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView naverLogo, @NonNull NidRealNameView realNameView, @NonNull NidLoginFormView loginFormView, @NonNull TextView errorText, @NonNull Button loginButton, @NonNull PasskeyButton passkeyButton, @NonNull FrameLayout idpContainer, @NonNull NidFooterView footer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.naverLogo = naverLogo;
    this.realNameView = realNameView;
    this.loginFormView = loginFormView;
    this.errorText = errorText;
    this.loginButton = loginButton;
    this.passkeyButton = passkeyButton;
    this.idpContainer = idpContainer;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NidFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nid_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidFragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.back_button;
    ImageView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.naver_logo;
    ImageView naverLogo = ViewBindings.findChildViewById(rootView, id);
    if (naverLogo == null) {
      throw missing(rootView, id);
    }
    id = R.id.real_name_view;
    NidRealNameView realNameView = ViewBindings.findChildViewById(rootView, id);
    if (realNameView == null) {
      throw missing(rootView, id);
    }
    id = R.id.login_form_view;
    NidLoginFormView loginFormView = ViewBindings.findChildViewById(rootView, id);
    if (loginFormView == null) {
      throw missing(rootView, id);
    }
    id = R.id.error_text;
    TextView errorText = ViewBindings.findChildViewById(rootView, id);
    if (errorText == null) {
      throw missing(rootView, id);
    }
    id = R.id.login_button;
    Button loginButton = ViewBindings.findChildViewById(rootView, id);
    if (loginButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.passkey_button;
    PasskeyButton passkeyButton = ViewBindings.findChildViewById(rootView, id);
    if (passkeyButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.idp_container;
    FrameLayout idpContainer = ViewBindings.findChildViewById(rootView, id);
    if (idpContainer == null) {
      throw missing(rootView, id);
    }
    id = R.id.footer;
    NidFooterView footer = ViewBindings.findChildViewById(rootView, id);
    if (footer == null) {
      throw missing(rootView, id);
    }
    return new NidFragmentLoginBinding((LinearLayout) rootView, backButton, naverLogo, realNameView, loginFormView, errorText, loginButton, passkeyButton, idpContainer, footer);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
