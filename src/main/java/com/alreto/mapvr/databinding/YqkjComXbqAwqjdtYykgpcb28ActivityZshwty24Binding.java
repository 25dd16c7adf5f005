/*
 * Binds an inflated layout with a LinearLayout root, first confirming that a required TextView
 * child is present. inflate creates the views from the layout resource and passes the root to
 * bind, which runs the check. The finished binding exposes the tree only through getRoot.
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

public final class YqkjComXbqAwqjdtYykgpcb28ActivityZshwty24Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public YqkjComXbqAwqjdtYykgpcb28ActivityZshwty24Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static YqkjComXbqAwqjdtYykgpcb28ActivityZshwty24Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent and attachToRoot false makes inflate return the layout root itself,
    // detached, which bind then checks.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_yykgpcb28_activity_zshwty24, null, false));
  }

  @NonNull
  public static YqkjComXbqAwqjdtYykgpcb28ActivityZshwty24Binding bind(@NonNull View rootView) {
    // The required text view must be present in the layout, otherwise binding fails.
    int id;
    missingId: {
      id = R.id.tv_text_lgobrz;
      TextView tvTextLgobrz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLgobrz == null) {
        // Leaves the labelled block, so the return is skipped and the code after it throws for
        // this id.
        break missingId;
      }

      // The text view lookup only checks presence; nothing but the root is kept, and a
      // non-LinearLayout root fails the cast.
      return new YqkjComXbqAwqjdtYykgpcb28ActivityZshwty24Binding((LinearLayout) rootView);
    }
    // Looks up the readable resource name for the numeric ID so the thrown message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
