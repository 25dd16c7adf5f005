/*
 * Wraps an inflated layout whose root is a LinearLayout and verifies that a required TextView
 * child exists before returning a binding. inflate builds the view tree from the layout resource
 * and hands it to bind, which performs the check. Callers then reach the tree through getRoot.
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

public final class YqkjComXbqAwqjdtYykgpcb28ActivityZbbhib1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public YqkjComXbqAwqjdtYykgpcb28ActivityZbbhib1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static YqkjComXbqAwqjdtYykgpcb28ActivityZbbhib1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached, so bind
    // receives the LinearLayout itself.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_yykgpcb28_activity_zbbhib1, null, false));
  }

  @NonNull
  public static YqkjComXbqAwqjdtYykgpcb28ActivityZbbhib1Binding bind(@NonNull View rootView) {
    // The required text view must be present in the layout, otherwise binding fails.
    int id;
    missingId: {
      id = R.id.tv_text_kvmfxy;
      TextView tvTextKvmfxy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKvmfxy == null) {
        // Breaking out of the labelled block skips the return and reaches the error path with id
        // still holding the missing view's ID.
        break missingId;
      }

      // Only the root is stored; the found text view is discarded, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new YqkjComXbqAwqjdtYykgpcb28ActivityZbbhib1Binding((LinearLayout) rootView);
    }
    // Converts the numeric ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
