/*
 * View binding for the login screen layout, whose root is itself a FragmentContainerView. inflate
 * builds the view tree and bind wraps it, with both fields holding that same root view.
 */
package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import gen.base_module.R;

public final class NidActivityLoginBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public NidActivityLoginBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NidActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NidActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added here only when asked, so parent must be non-null
    // whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.nid_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidActivityLoginBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException that names rootView, before the cast below is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the container is the root itself, and a root of any other type
    // fails this cast with ClassCastException.
    FragmentContainerView view = (FragmentContainerView) rootView;

    return new NidActivityLoginBinding((FragmentContainerView) rootView, view);
  }
}
