/*
 * Wraps a layout with a LinearLayout root that must contain the TextView tv_text_yyufcc; the
 * binding exposes only that root.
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

public final class SingleTextLayoutOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SingleTextLayoutOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null parent, attachToRoot false), so getRoot() has no parent until the
    // caller adds one.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_adwfdt19_activity_aajsdcb28, null, false));
  }

  @NonNull
  public static SingleTextLayoutOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the presence of tv_text_yyufcc alone decides between returning
      // a binding and throwing a NullPointerException that names it.
      id = R.id.tv_text_yyufcc;
      TextView textHeadingHeadline5 = ViewBindings.findChildViewById(rootView, id);
      if (textHeadingHeadline5 == null) {
        break missingId;
      }

      return new SingleTextLayoutOneBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
