/*
 * View binding for the one-time number layout. inflate builds the view tree, and bind looks up
 * thirteen child views by id under a ScrollView root. Eleven of them are required, and the two
 * containers are optional, matching their Nullable fields. The first required view found missing,
 * in lookup order, is reported by resource name in a NullPointerException. Several field names
 * differ from their ids, so renaming a view in the layout needs a matching edit in bind.
 */
package com.navercorp.nid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.navercorp.nid.login.widget.NidFooterView;

import gen.base_module.R;

public final class NidActivityOneTimeNumberBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonHelp;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView oneTimeNumber;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView time;

  /**
   * Null when the inflated layout has no view with the otn_container id; code using it must check
   * for null first.
   */
  @Nullable
  public final LinearLayout otnContainer;

  /**
   * Null when the inflated layout has no view with the otn_description_container id; code using it
   * must check for null first.
   */
  @Nullable
  public final LinearLayout otnDescriptionContainer;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView textOneTimeNumberTitle;

  @NonNull
  public final NidFooterView viewFooter;

  @NonNull
  public final LinearLayout viewLanguage;

  /**
   * Stores the views as given with no checks; the two containers may legitimately arrive as null
   * from bind.
   */
  public NidActivityOneTimeNumberBinding(@NonNull ScrollView rootView, @NonNull ImageView logo,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonHelp, @NonNull TextView description,
      @NonNull TextView oneTimeNumber, @NonNull ProgressBar progress, @NonNull TextView time,
      @Nullable LinearLayout otnContainer, @Nullable LinearLayout otnDescriptionContainer,
      @NonNull TextView textLanguage, @NonNull TextView textOneTimeNumberTitle,
      @NonNull NidFooterView viewFooter, @NonNull LinearLayout viewLanguage) {
    this.rootView = rootView;
    this.logo = logo;
    this.buttonBack = buttonBack;
    this.buttonHelp = buttonHelp;
    this.description = description;
    this.oneTimeNumber = oneTimeNumber;
    this.progress = progress;
    this.time = time;
    this.otnContainer = otnContainer;
    this.otnDescriptionContainer = otnDescriptionContainer;
    this.textLanguage = textLanguage;
    this.textOneTimeNumberTitle = textOneTimeNumberTitle;
    this.viewFooter = viewFooter;
    this.viewLanguage = viewLanguage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NidActivityOneTimeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NidActivityOneTimeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view is added at most once, here; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nid_activity_one_time_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NidActivityOneTimeNumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    // The two containers are optional and may be null.
    int id;
    // id holds the id last assigned, so after a break it names the missing view; the two optional
    // lookups also update id but never break.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // From here through the time view the ids carry the nid_activity_one_time_number_ prefix,
      // unlike logo and the views after them.
      id = R.id.nid_activity_one_time_number_button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.nid_activity_one_time_number_button_help;
      ImageView buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.nid_activity_one_time_number_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The number text is found under the id ending in _otn, not under one named after the field.
      id = R.id.nid_activity_one_time_number_otn;
      TextView oneTimeNumber = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeNumber == null) {
        break missingId;
      }

      id = R.id.nid_activity_one_time_number_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.nid_activity_one_time_number_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.otn_container;
      // No null check follows, so an absent container leaves its variable null and the binding is
      // still built.
      LinearLayout otnContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.otn_description_container;
      LinearLayout otnDescriptionContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.text_language;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      id = R.id.text_otn_title;
      // textOneTimeNumberTitle is found under text_otn_title; the field and id names differ.
      TextView textOneTimeNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOneTimeNumberTitle == null) {
        break missingId;
      }

      id = R.id.viewFooter;
      // Uses the camel-case id viewFooter, the same resource id that the login info binding looks
      // up.
      NidFooterView viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.view_language;
      LinearLayout viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ScrollView throws
      // ClassCastException here.
      return new NidActivityOneTimeNumberBinding((ScrollView) rootView, logo, buttonBack, buttonHelp,
          description, oneTimeNumber, progress, time, otnContainer, otnDescriptionContainer,
          textLanguage, textOneTimeNumberTitle, viewFooter, viewLanguage);
    }
    // The numeric id is turned into its full resource name so the message names the first required
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
