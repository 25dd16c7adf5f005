/*
 * Wraps a LinearLayout-rooted layout that must contain the TextView tv_text_tbgihr; bind checks it
 * and returns a binding holding only the root.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.awqjdt.R;

public final class SingleTextLayoutThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SingleTextLayoutThreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextLayoutThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_adwfdt19_activity_dnblenb39, null, false));
  }

  @NonNull
  public static SingleTextLayoutThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_text_tbgihr is missing, the break leaves id set to it, and the resulting exception
      // message names exactly this view.
      id = R.id.tv_text_tbgihr;
      TextView textHeadingHeadline5 = ViewBindings.findChildViewById(rootView, id);
      if (textHeadingHeadline5 == null) {
        break missingId;
      }

      return new SingleTextLayoutThreeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
