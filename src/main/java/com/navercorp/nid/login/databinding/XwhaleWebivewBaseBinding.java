/*
 * Binds the xwhale_webivew_base layout: a ConstraintLayout root that also serves as container,
 * plus a FrameLayout, a NidWebView and a LinearLayout found by id. inflate builds the layout and
 * hands it to bind. bind casts the root first, then resolves modalContainer, webView and wholeView
 * in that order. It throws a NullPointerException naming the first missing id.
 */
package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.navercorp.nid.webkit.NidWebView;

import gen.base_module.R;

public final class XwhaleWebivewBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout modalContainer;

  @NonNull
  public final NidWebView webView;

  @NonNull
  public final LinearLayout wholeView;

  public XwhaleWebivewBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout modalContainer,
      @NonNull NidWebView webView, @NonNull LinearLayout wholeView) {
    this.rootView = rootView;
    this.container = container;
    this.modalContainer = modalContainer;
    this.webView = webView;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwhaleWebivewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwhaleWebivewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching happens through addView when
    // attachToParent is true, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.xwhale_webivew_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwhaleWebivewBaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike in the other bindings, this cast runs before any lookup, so a root of the wrong
      // class throws ClassCastException before a missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.modalContainer;
      FrameLayout modalContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      // Assigned as NidWebView, so the view with this id must be a NidWebView instance or the
      // assignment throws ClassCastException.
      NidWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wholeView;
      LinearLayout wholeView = ViewBindings.findChildViewById(rootView, id);
      if (wholeView == null) {
        break missingId;
      }

      return new XwhaleWebivewBaseBinding((ConstraintLayout) rootView, container, modalContainer,
          webView, wholeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
