/*
 * Binds a layout with no child views to look up, so the binding holds only its LinearLayout root.
 * inflate builds the layout and passes it to bind, which rejects a null root and then casts it.
 */
package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gen.base_module.R;

public final class PasskeyFocusBubbleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PasskeyFocusBubbleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasskeyFocusBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasskeyFocusBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.passkey_focus_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasskeyFocusBubbleBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so a null root gets its own NullPointerException
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PasskeyFocusBubbleBinding((LinearLayout) rootView);
  }
}
