/*
 * Pairs a LinearLayout root with a presence check on one text view. inflate creates the view tree
 * without a parent and hands it to bind, which returns the wrapper or throws a
 * NullPointerException naming the absent id.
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

public final class LinearTextLayoutBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LinearTextLayoutBinding4(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextLayoutBinding4 inflate(@NonNull LayoutInflater inflater) {
    // The tree is created detached, so the caller must add getRoot() to a hierarchy itself.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_zysvumb38_activity_yavgulb37, null, false));
  }

  @NonNull
  public static LinearTextLayoutBinding4 bind(@NonNull View rootView) {
    // The layout must contain the text view; otherwise fail with its resource name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path. Success returns
    // early from inside the block.
    missingId: {
      id = R.id.tv_text_hfpuki;
      TextView tvTextHfpuki = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHfpuki == null) {
        break missingId;
      }

      return new LinearTextLayoutBinding4((LinearLayout) rootView);
    }
    // The message uses the package:type/name form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
