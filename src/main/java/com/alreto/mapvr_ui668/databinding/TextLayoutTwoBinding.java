/*
 * Binds a second LinearLayout-rooted layout the same way. inflate creates the views unattached,
 * and bind confirms that the required TextView is present before wrapping the root. The found
 * TextView is not stored as a field, so callers reach it only through getRoot.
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

public final class TextLayoutTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TextLayoutTwoBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TextLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent, so attaching it to a container is left to the caller.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_zoegdy24_activity_zgtmtcb28, null, false));
  }

  @NonNull
  public static TextLayoutTwoBinding bind(@NonNull View rootView) {
    // Throws if the required text view is missing from the layout.
    int id;
    // Only a missing view reaches the code after this block; a found view returns from inside it.
    missingId: {
      id = R.id.tv_text_byfjst;
      TextView tvTextByfjst = ViewBindings.findChildViewById(rootView, id);
      if (tvTextByfjst == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new TextLayoutTwoBinding((LinearLayout) rootView);
    }
    // Looks up the resource name for id so the exception identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
