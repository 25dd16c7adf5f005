/*
 * Wraps a view tree rooted at a LinearLayout after checking that it contains a required text view.
 * inflate produces the tree and defers to bind. bind is the single place where the check, the cast
 * and any failure happen.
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

public final class LinearTextLayoutBinding5 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LinearTextLayoutBinding5(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LinearTextLayoutBinding5 inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated unattached, so the caller must attach getRoot() where it is needed.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_zysvumb38_activity_zymlkx23, null, false));
  }

  @NonNull
  public static LinearTextLayoutBinding5 bind(@NonNull View rootView) {
    // The layout must contain the text view; otherwise fail with its resource name.
    int id;
    // A missing view breaks out to the throw. Otherwise the root is cast to LinearLayout, and that
    // cast fails if the root is of another type.
    missingId: {
      id = R.id.tv_text_izdkjl;
      TextView tvTextIzdkjl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIzdkjl == null) {
        break missingId;
      }

      return new LinearTextLayoutBinding5((LinearLayout) rootView);
    }
    // The id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
