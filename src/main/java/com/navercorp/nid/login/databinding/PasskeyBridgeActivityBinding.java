/*
 * Gives typed access to the views of the passkey_bridge_activity layout: a TextureView, a button,
 * description and title text views, and a PasskeyBridgeNavigation widget under a ConstraintLayout
 * root. Inflation goes through bind, which resolves the five children by id in a fixed order. It
 * throws a NullPointerException naming the first one it cannot find. Only after all five are found
 * is the root cast and the binding built. The fields are final and public, so a caller reads them
 * directly once inflate or bind returns.
 */
package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.navercorp.nid.login.passkey.ui.widget.PasskeyBridgeNavigation;

import gen.base_module.R;

public final class PasskeyBridgeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextureView animation;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView description;

  /**
   * The view under R.id.navigation must be a PasskeyBridgeNavigation, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PasskeyBridgeNavigation navigation;

  @NonNull
  public final AppCompatTextView title;

  public PasskeyBridgeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView animation, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView description, @NonNull PasskeyBridgeNavigation navigation,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.button = button;
    this.description = description;
    this.navigation = navigation;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasskeyBridgeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasskeyBridgeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.passkey_bridge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasskeyBridgeActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The order is animation, button, description, navigation, title. The exception names the
    // earliest missing view, so a layout lacking both button and title reports button.
    missingId: {
      id = R.id.animation;
      TextureView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.navigation;
      PasskeyBridgeNavigation navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups have succeeded here. The root is cast last, so a missing child is
      // reported before a wrong root type.
      return new PasskeyBridgeActivityBinding((ConstraintLayout) rootView, animation, button,
          description, navigation, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
