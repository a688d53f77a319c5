/*
 * Holds typed references to the views of the nloginresource_listview_row_simple_id layout: two
 * check icons, a delete button, a text field and a RelativeLayout, plus the row's LinearLayout
 * root. inflate creates the row from its layout and passes the root to bind. bind looks up each
 * child by id and fails with a NullPointerException naming the first one missing. The
 * simpleIdContainer field is not a separate child but the root itself, so rootView and
 * simpleIdContainer always refer to the same object.
 */
package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gen.base_module.R;

public final class NloginresourceListviewRowSimpleIdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView nloginresourceSimpleIdDefaultCheckIcon;

  @NonNull
  public final ImageButton nloginresourceSimpleIdManagingBtnDelete;

  @NonNull
  public final AppCompatImageView nloginresourceSimpleIdManagingCheckIcon;

  @NonNull
  public final TextView nloginresourceSimpleIdManagingTvField;

  @NonNull
  public final RelativeLayout nloginresourceSimpleIdManagingIsOnlyloginid;

  /**
   * Same object as rootView; bind assigns it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout simpleIdContainer;

  public NloginresourceListviewRowSimpleIdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView nloginresourceSimpleIdDefaultCheckIcon,
      @NonNull ImageButton nloginresourceSimpleIdManagingBtnDelete,
      @NonNull AppCompatImageView nloginresourceSimpleIdManagingCheckIcon,
      @NonNull TextView nloginresourceSimpleIdManagingTvField,
      @NonNull RelativeLayout nloginresourceSimpleIdManagingIsOnlyloginid,
      @NonNull LinearLayout simpleIdContainer) {
    this.rootView = rootView;
    this.nloginresourceSimpleIdDefaultCheckIcon = nloginresourceSimpleIdDefaultCheckIcon;
    this.nloginresourceSimpleIdManagingBtnDelete = nloginresourceSimpleIdManagingBtnDelete;
    this.nloginresourceSimpleIdManagingCheckIcon = nloginresourceSimpleIdManagingCheckIcon;
    this.nloginresourceSimpleIdManagingTvField = nloginresourceSimpleIdManagingTvField;
    this.nloginresourceSimpleIdManagingIsOnlyloginid = nloginresourceSimpleIdManagingIsOnlyloginid;
    this.simpleIdContainer = simpleIdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NloginresourceListviewRowSimpleIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NloginresourceListviewRowSimpleIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the row layout parameters suited to that parent, while
    // false keeps it detached until the explicit addView. A true attachToParent requires a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.nloginresource_listview_row_simple_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NloginresourceListviewRowSimpleIdBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The first four lookups use ids with the nloginglobal_ prefix and the fifth uses an id with
    // the nloginresource_ prefix, even though every field name begins with nloginresource. An id
    // renamed in the layout must be changed here too. Each found view is assigned to its declared
    // type, so a view of another class under the same id throws ClassCastException.
    missingId: {
      id = R.id.nloginglobal_simple_id_default_check_icon;
      AppCompatImageView nloginresourceSimpleIdDefaultCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (nloginresourceSimpleIdDefaultCheckIcon == null) {
        break missingId;
      }

      id = R.id.nloginglobal_simple_id_managing_btn_delete;
      ImageButton nloginresourceSimpleIdManagingBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (nloginresourceSimpleIdManagingBtnDelete == null) {
        break missingId;
      }

      id = R.id.nloginglobal_simple_id_managing_check_icon;
      AppCompatImageView nloginresourceSimpleIdManagingCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (nloginresourceSimpleIdManagingCheckIcon == null) {
        break missingId;
      }

      id = R.id.nloginglobal_simple_id_managing_tv_field;
      TextView nloginresourceSimpleIdManagingTvField = ViewBindings.findChildViewById(rootView, id);
      if (nloginresourceSimpleIdManagingTvField == null) {
        break missingId;
      }

      id = R.id.nloginresource_simple_id_managing_is_onlyloginid;
      RelativeLayout nloginresourceSimpleIdManagingIsOnlyloginid = ViewBindings.findChildViewById(rootView, id);
      if (nloginresourceSimpleIdManagingIsOnlyloginid == null) {
        break missingId;
      }

      // The root is taken as the container with no lookup, so this step cannot fail with the
      // missing-view exception; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout simpleIdContainer = (LinearLayout) rootView;

      return new NloginresourceListviewRowSimpleIdBinding((LinearLayout) rootView,
          nloginresourceSimpleIdDefaultCheckIcon, nloginresourceSimpleIdManagingBtnDelete,
          nloginresourceSimpleIdManagingCheckIcon, nloginresourceSimpleIdManagingTvField,
          nloginresourceSimpleIdManagingIsOnlyloginid, simpleIdContainer);
    }
    // Only reached by a break. id names the first missing view in lookup order; for example, if
    // both the delete button and the text field are missing, the message names the delete button's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
