/*
 * Wraps a layout whose LinearLayout root must contain the TextView tv_text_hrxhdn; bind verifies
 * that child and keeps only the root.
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

public final class SingleTextLayoutTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SingleTextLayoutTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextLayoutTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is unattached and
    // the caller attaches it.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_adwfdt19_activity_aecrwn13, null, false));
  }

  @NonNull
  public static SingleTextLayoutTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hrxhdn;
      TextView textHeadingHeadline5 = ViewBindings.findChildViewById(rootView, id);
      if (textHeadingHeadline5 == null) {
        break missingId;
      }

      // Reached only when tv_text_hrxhdn was found; the cast then requires the root element to be
      // a LinearLayout or fails with ClassCastException.
      return new SingleTextLayoutTwoBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
