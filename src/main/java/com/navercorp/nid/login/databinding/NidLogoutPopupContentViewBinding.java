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

import com.navercorp.nid.login.ui.widget.NidRadioButtonView;

import gen.base_module.R;

/** View binding for nid_logout_popup_content_view, the logout popup's message and choices. */
public final class NidLogoutPopupContentViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final NidRadioButtonView logoutRadio;

  @NonNull
  public final NidRadioButtonView deleteRadio;

  @NonNull
  public final LinearLayout deleteOptions;

  @NonNull
  public final NidRadioButtonView deleteCurrentIdRadio;

  @NonNull
  public final NidRadioButtonView deleteAllIdRadio;

  private NidLogoutPopupContentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText, @NonNull NidRadioButtonView logoutRadio, @NonNull NidRadioButtonView deleteRadio, @NonNull LinearLayout deleteOptions, @NonNull NidRadioButtonView deleteCurrentIdRadio, @NonNull NidRadioButtonView deleteAllIdRadio) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.logoutRadio = logoutRadio;
    this.deleteRadio = deleteRadio;
    this.deleteOptions = deleteOptions;
    this.deleteCurrentIdRadio = deleteCurrentIdRadio;
    this.deleteAllIdRadio = deleteAllIdRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NidLogoutPopupContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NidLogoutPopupContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nid_logout_popup_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidLogoutPopupContentViewBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.message_text;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      throw missing(rootView, id);
    }
    id = R.id.logout_radio;
    NidRadioButtonView logoutRadio = ViewBindings.findChildViewById(rootView, id);
    if (logoutRadio == null) {
      throw missing(rootView, id);
    }
    id = R.id.delete_radio;
    NidRadioButtonView deleteRadio = ViewBindings.findChildViewById(rootView, id);
    if (deleteRadio == null) {
      throw missing(rootView, id);
    }
    id = R.id.delete_options;
    LinearLayout deleteOptions = ViewBindings.findChildViewById(rootView, id);
    if (deleteOptions == null) {
      throw missing(rootView, id);
    }
    id = R.id.delete_current_id_radio;
    NidRadioButtonView deleteCurrentIdRadio = ViewBindings.findChildViewById(rootView, id);
    if (deleteCurrentIdRadio == null) {
      throw missing(rootView, id);
    }
    id = R.id.delete_all_id_radio;
    NidRadioButtonView deleteAllIdRadio = ViewBindings.findChildViewById(rootView, id);
    if (deleteAllIdRadio == null) {
      throw missing(rootView, id);
    }
    return new NidLogoutPopupContentViewBinding((LinearLayout) rootView, messageText, logoutRadio, deleteRadio, deleteOptions, deleteCurrentIdRadio, deleteAllIdRadio);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
