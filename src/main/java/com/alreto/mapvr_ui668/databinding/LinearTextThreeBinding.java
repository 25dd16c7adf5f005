/*
 * Wraps an inflated LinearLayout as a ViewBinding after confirming that its required TextView is
 * present. inflate creates the layout without a parent and delegates to bind, which does the check
 * and either returns the binding or throws.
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

public final class LinearTextThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearTextThreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, because the parent is null and attachToRoot is false; the caller
    // places getRoot() in the hierarchy.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_zexkyo14_activity_zxvbgfb31, null, false));
  }

  @NonNull
  public static LinearTextThreeBinding bind(@NonNull View rootView) {
    // The layout must contain the text view; otherwise binding fails.
    int id;
    missingId: {
      id = R.id.tv_text_vmgfha;
      TextView tvTextVmgfha = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVmgfha == null) {
        break missingId;
      }

      return new LinearTextThreeBinding((LinearLayout) rootView);
    }
    // The labeled break lands here only when the lookup returned null, so id still holds the
    // missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
