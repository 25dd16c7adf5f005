/*
 * Produces a ViewBinding over a LinearLayout root. inflate creates the view detached and passes it
 * to bind, which wraps the root only if the expected TextView child is found, and throws naming
 * that child's resource otherwise.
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

public final class LinearTextTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearTextTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and not attached, so getRoot() must be added to a
    // container by the caller.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_zexkyo14_activity_zjhmge4, null, false));
  }

  @NonNull
  public static LinearTextTwoBinding bind(@NonNull View rootView) {
    // The layout must contain the text view; otherwise binding fails.
    int id;
    missingId: {
      id = R.id.tv_text_gvzyao;
      TextView tvTextGvzyao = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGvzyao == null) {
        break missingId;
      }

      return new LinearTextTwoBinding((LinearLayout) rootView);
    }
    // Only the failed lookup reaches this point; the id is converted to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
