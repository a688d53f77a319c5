package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.navercorp.nid.login.ui.widget.NidModalHandleView;
import com.navercorp.nid.login.ui.widget.NidRoundedButtonView;

import gen.base_module.R;

/** View binding for nid_ure_privacy_consent_modal_view, the sheet asking consent to the environment check. */
public final class NidUrePrivacyConsentModalViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NidModalHandleView handleView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatTextView openTermText;

  @NonNull
  public final NidRoundedButtonView agreeButton;

  @NonNull
  public final AppCompatTextView skipButton;

  private NidUrePrivacyConsentModalViewBinding(@NonNull ConstraintLayout rootView, @NonNull NidModalHandleView handleView, @NonNull ConstraintLayout contentContainer, @NonNull AppCompatTextView messageView, @NonNull AppCompatTextView openTermText, @NonNull NidRoundedButtonView agreeButton, @NonNull AppCompatTextView skipButton) {
    this.rootView = rootView;
    this.handleView = handleView;
    this.contentContainer = contentContainer;
    this.messageView = messageView;
    this.openTermText = openTermText;
    this.agreeButton = agreeButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NidUrePrivacyConsentModalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NidUrePrivacyConsentModalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nid_ure_privacy_consent_modal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidUrePrivacyConsentModalViewBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.handle_view;
    NidModalHandleView handleView = ViewBindings.findChildViewById(rootView, id);
    if (handleView == null) {
      throw missing(rootView, id);
    }
    id = R.id.content_container;
    ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
    if (contentContainer == null) {
      throw missing(rootView, id);
    }
    id = R.id.message_view;
    AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
    if (messageView == null) {
      throw missing(rootView, id);
    }
    id = R.id.open_term_text;
    AppCompatTextView openTermText = ViewBindings.findChildViewById(rootView, id);
    if (openTermText == null) {
      throw missing(rootView, id);
    }
    id = R.id.agree_button;
    NidRoundedButtonView agreeButton = ViewBindings.findChildViewById(rootView, id);
    if (agreeButton == null) {
      throw missing(rootView, id);
    }
    id = R.id.skip_button;
    AppCompatTextView skipButton = ViewBindings.findChildViewById(rootView, id);
    if (skipButton == null) {
      throw missing(rootView, id);
    }
    return new NidUrePrivacyConsentModalViewBinding((ConstraintLayout) rootView, handleView, contentContainer, messageView, openTermText, agreeButton, skipButton);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
