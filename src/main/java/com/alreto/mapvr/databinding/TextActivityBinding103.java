/*
 * Wraps a layout with a LinearLayout root: inflate builds the tree and hands it to bind, which
 * checks that one TextView child exists before storing the root for getRoot.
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

public final class TextActivityBinding103 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TextActivityBinding103(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivityBinding103 bind(@NonNull View rootView) {
    int id;
    // When the child is not found, breaking out of this block skips the return and falls through
    // to the throw. The throw reports the resource name of the ID held in id.
    missingId: {
      id = R.id.tv_text_qbhkqu;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new TextActivityBinding103((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextActivityBinding103 inflate(@NonNull LayoutInflater inflater) {
    // The inflater, given no parent and attachToRoot false, returns the layout's own root,
    // unattached, for bind to validate.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_rrfjijb35_activity_zwhqxjb35, null, false));
  }
}
