/*
 * Binds the problem description, contact field, back image and submit text of an activity_feedback
 * tree to final fields, so a screen holds direct references after one lookup pass. inflate makes a
 * detached tree and relies on bind, which throws on the first required id that is missing.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.awqjdt.R;

/**
 * Binds activity_feedback: the problem text, the contact and submit.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edDescriptionYourProblem;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvSubmit;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edDescriptionYourProblem, @NonNull EditText etContactPhone, @NonNull ImageView imgBack, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edDescriptionYourProblem = edDescriptionYourProblem;
    this.etContactPhone = etContactPhone;
    this.imgBack = imgBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false. The tree comes back on its own, and the root's layout_
    // attributes stay unused until it is placed in a parent.
    return bind(inflater.inflate(R.layout.activity_feedback, null, false));
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share one exit. Any null breaks out here and skips construction, so a
    // half-filled holder is never built.
    missingId: {
      id = R.id.ed_description_your_problem;
      EditText edDescriptionYourProblem = ViewBindings.findChildViewById(rootView, id);
      if (edDescriptionYourProblem == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Both edit fields are EditText. Swapping edDescriptionYourProblem and etContactPhone here
      // would still compile but bind each name to the other view.
      return new ActivityFeedbackBinding((LinearLayout) rootView, edDescriptionYourProblem, etContactPhone, imgBack, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
