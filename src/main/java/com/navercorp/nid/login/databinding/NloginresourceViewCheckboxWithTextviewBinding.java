/*
 * Binds the checkbox-with-text layout: a LinearLayout root holding a CheckBox and a TextView. The
 * inflate overloads build the layout and delegate to bind. bind finds the two children by id, the
 * checkbox first and then the text view, and throws a NullPointerException naming the first one
 * missing. viewCheckboxTextviewContainer is the root itself, so it and rootView are always the
 * same object.
 */
package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gen.base_module.R;

public final class NloginresourceViewCheckboxWithTextviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox nloginglobalViewCheckboxCheckbox;

  @NonNull
  public final TextView nloginglobalViewCheckboxTextview;

  /**
   * Identical to rootView, assigned from the root in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout viewCheckboxTextviewContainer;

  public NloginresourceViewCheckboxWithTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox nloginglobalViewCheckboxCheckbox,
      @NonNull TextView nloginglobalViewCheckboxTextview,
      @NonNull LinearLayout viewCheckboxTextviewContainer) {
    this.rootView = rootView;
    this.nloginglobalViewCheckboxCheckbox = nloginglobalViewCheckboxCheckbox;
    this.nloginglobalViewCheckboxTextview = nloginglobalViewCheckboxTextview;
    this.viewCheckboxTextviewContainer = viewCheckboxTextviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NloginresourceViewCheckboxWithTextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NloginresourceViewCheckboxWithTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added to it afterwards, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nloginresource_view_checkbox_with_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NloginresourceViewCheckboxWithTextviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nloginglobal_view_checkbox_checkbox;
      CheckBox nloginglobalViewCheckboxCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nloginglobalViewCheckboxCheckbox == null) {
        break missingId;
      }

      id = R.id.nloginglobal_view_checkbox_textview;
      TextView nloginglobalViewCheckboxTextview = ViewBindings.findChildViewById(rootView, id);
      if (nloginglobalViewCheckboxTextview == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it cannot trigger the missing-view path; a
      // root of another class throws ClassCastException.
      LinearLayout viewCheckboxTextviewContainer = (LinearLayout) rootView;

      return new NloginresourceViewCheckboxWithTextviewBinding((LinearLayout) rootView,
          nloginglobalViewCheckboxCheckbox, nloginglobalViewCheckboxTextview,
          viewCheckboxTextviewContainer);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
