package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gen.base_module.R;

/** View binding for nid_simple_login_id_item_view, one row of the simple-login id list. */
public final class NidSimpleLoginIdItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout actionArea;

  @NonNull
  public final ImageView loggedInMark;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView deleteIcon;

  private NidSimpleLoginIdItemViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout actionArea, @NonNull ImageView loggedInMark, @NonNull TextView idText,
      @NonNull ImageView menuIcon, @NonNull ImageView deleteIcon) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.actionArea = actionArea;
    this.loggedInMark = loggedInMark;
    this.idText = idText;
    this.menuIcon = menuIcon;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NidSimpleLoginIdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nid_simple_login_id_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidSimpleLoginIdItemViewBinding bind(@NonNull View rootView) {
    int id = R.id.item_layout;
    LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
    if (itemLayout != null) {
      id = R.id.action_area;
      LinearLayout actionArea = ViewBindings.findChildViewById(rootView, id);
      if (actionArea != null) {
        id = R.id.logged_in_mark;
        ImageView loggedInMark = ViewBindings.findChildViewById(rootView, id);
        if (loggedInMark != null) {
          id = R.id.id_text;
          TextView idText = ViewBindings.findChildViewById(rootView, id);
          if (idText != null) {
            id = R.id.menu_icon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon != null) {
              id = R.id.delete_icon;
              ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
              if (deleteIcon != null) {
                return new NidSimpleLoginIdItemViewBinding((FrameLayout) rootView, itemLayout, actionArea,
                    loggedInMark, idText, menuIcon, deleteIcon);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
