/*
 * Wraps a layout whose LinearLayout root must contain a TextView with id tv_text_abkuan; bind
 * checks for that child and returns a binding that holds just the root.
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

public final class SingleTextLayoutFiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SingleTextLayoutFiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextLayoutFiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_adwfdt19_activity_dwecjp15, null, false));
  }

  @NonNull
  public static SingleTextLayoutFiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_abkuan;
      TextView textHeadingHeadline5 = ViewBindings.findChildViewById(rootView, id);
      if (textHeadingHeadline5 == null) {
        break missingId;
      }

      return new SingleTextLayoutFiveBinding((LinearLayout) rootView);
    }
    // With a single lookup, id can only be tv_text_abkuan here, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
