/*
 * Wraps a LinearLayout-rooted layout for view binding. inflate builds the view tree without a
 * parent and hands it to bind, which checks that the one required TextView exists and keeps only
 * the root. getRoot exposes that root.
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

public final class TextLayoutOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TextLayoutOneBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TextLayoutOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a container
    // itself.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_zoegdy24_activity_xntgia0, null, false));
  }

  @NonNull
  public static TextLayoutOneBinding bind(@NonNull View rootView) {
    // Throws if the required text view is missing from the layout.
    int id;
    // Breaking out of this labeled block skips the successful return and falls through to the
    // error path, which reuses id.
    missingId: {
      id = R.id.tv_text_tkplku;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a LinearLayout.
      return new TextLayoutOneBinding((LinearLayout) rootView);
    }
    // Converts the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
