/*
 * Holds the LinearLayout root of one inflated layout. inflate passes the new view tree to bind.
 * bind confirms that a required text view is present before wrapping the root, and otherwise
 * raises an exception naming the missing id.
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

public final class LinearTextLayoutBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LinearTextLayoutBinding2(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned tree stands alone, and the caller is
    // responsible for placing getRoot() on screen.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_zysvumb38_activity_xdunrjb35, null, false));
  }

  @NonNull
  public static LinearTextLayoutBinding2 bind(@NonNull View rootView) {
    // The layout must contain the text view; otherwise fail with its resource name.
    int id;
    // Breaking out of this labeled block is the only path to the throw. When the view is found,
    // the method returns from inside the block.
    missingId: {
      id = R.id.tv_text_faccxs;
      TextView tvTextFaccxs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFaccxs == null) {
        break missingId;
      }

      return new LinearTextLayoutBinding2((LinearLayout) rootView);
    }
    // The message shows the symbolic id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
