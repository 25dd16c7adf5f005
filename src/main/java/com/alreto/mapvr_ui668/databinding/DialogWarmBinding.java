/*
 * Binds a two-button confirmation dialog layout, R.layout.dialog_warm. inflate creates it without
 * a parent, and bind looks up the no button, the tip text and the yes button in that order. All
 * three are kept as fields next to the LinearLayout root. The first id that cannot be found is
 * named in the thrown exception.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solneto.awqjdt.R;

public final class DialogWarmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView noButton;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ShapeTextView yesButton;

  public DialogWarmBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView noButton,
      @NonNull TextView tvTips, @NonNull ShapeTextView yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.tvTips = tvTips;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarmBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_warm, null, false));
  }

  @NonNull
  public static DialogWarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids are no and yes, while the fields are named noButton and yesButton. A search
      // for the field names will not find the ids in the layout.
      id = R.id.no;
      ShapeTextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.yes;
      ShapeTextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Every view found is exposed. The cast requires the root to be a LinearLayout.
      return new DialogWarmBinding((LinearLayout) rootView, noButton, tvTips, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
