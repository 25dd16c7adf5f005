/*
 * Binds a layout whose root must be a LinearLayout. bind checks that one text view exists in the
 * tree and keeps only the root. inflate is a shortcut that inflates the layout first and then
 * calls bind.
 */
package com.alreto.mapvr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.awqjdt.R;

public final class LinearTextLayoutBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LinearTextLayoutBinding3(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextLayoutBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must add the returned root to a parent.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_zysvumb38_activity_xggjvbb27, null, false));
  }

  @NonNull
  public static LinearTextLayoutBinding3 bind(@NonNull View rootView) {
    // The layout must contain the text view; otherwise fail with its resource name.
    int id;
    // A null lookup breaks past the return and reaches the exception below. A non-LinearLayout
    // root causes a ClassCastException at the cast.
    missingId: {
      id = R.id.tv_text_aiyjah;
      TextView tvTextAiyjah = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAiyjah == null) {
        break missingId;
      }

      return new LinearTextLayoutBinding3((LinearLayout) rootView);
    }
    // The numeric id is resolved to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
