package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gen.base_module.R;

/** View binding for nid_find_and_sign_up_popup_window, the find-id, find-password and sign-up menu. */
public final class NidFindAndSignUpPopupWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView findId;

  @NonNull
  public final TextView findPassword;

  @NonNull
  public final TextView signUp;

  private NidFindAndSignUpPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView findId, @NonNull TextView findPassword, @NonNull TextView signUp) {
    this.rootView = rootView;
    this.findId = findId;
    this.findPassword = findPassword;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NidFindAndSignUpPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NidFindAndSignUpPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nid_find_and_sign_up_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidFindAndSignUpPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.find_id;
    TextView findId = ViewBindings.findChildViewById(rootView, id);
    if (findId == null) {
      throw missing(rootView, id);
    }
    id = R.id.find_password;
    TextView findPassword = ViewBindings.findChildViewById(rootView, id);
    if (findPassword == null) {
      throw missing(rootView, id);
    }
    id = R.id.sign_up;
    TextView signUp = ViewBindings.findChildViewById(rootView, id);
    if (signUp == null) {
      throw missing(rootView, id);
    }
    return new NidFindAndSignUpPopupWindowBinding((LinearLayout) rootView, findId, findPassword, signUp);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
