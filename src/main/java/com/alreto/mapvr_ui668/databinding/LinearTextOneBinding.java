/*
 * Binds a LinearLayout root for a layout that must hold one TextView. inflate builds the layout
 * detached and passes it to bind. bind checks that the TextView child exists before wrapping the
 * root, and throws with the missing view's resource name otherwise.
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

public final class LinearTextOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearTextOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view unattached, so the caller must add
    // getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_zexkyo14_activity_zipwao14, null, false));
  }

  @NonNull
  public static LinearTextOneBinding bind(@NonNull View rootView) {
    // The layout must contain the text view; otherwise binding fails.
    int id;
    missingId: {
      id = R.id.tv_text_frgetz;
      TextView tvTextFrgetz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFrgetz == null) {
        break missingId;
      }

      return new LinearTextOneBinding((LinearLayout) rootView);
    }
    // This is reached only through the break, and it turns the id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
