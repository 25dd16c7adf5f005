/*
 * Wraps an inflated layout whose root is a LinearLayout. inflate builds the layout and passes it
 * to bind, which checks for one required text view and then either keeps only the root or throws.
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

public final class LinearTextLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LinearTextLayoutBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a view hierarchy itself.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_zysvumb38_activity_wubran13, null, false));
  }

  @NonNull
  public static LinearTextLayoutBinding bind(@NonNull View rootView) {
    // The layout must contain the text view; otherwise fail with its resource name.
    int id;
    // If the view is missing, the break skips the return and falls through to the throw. A root
    // that is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.tv_text_wedmei;
      TextView tvTextWedmei = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWedmei == null) {
        break missingId;
      }

      return new LinearTextLayoutBinding((LinearLayout) rootView);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
