/*
 * Holds the root LinearLayout of one inflated layout. Before building the wrapper, bind requires a
 * text view with a fixed id somewhere inside that root, and getRoot then returns that same root.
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

public final class SingleTextActivity1Binding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SingleTextActivity1Binding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextActivity1Binding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated tree stays detached until the caller
    // adds getRoot() to a container.
    return bind(inflater.inflate(R.layout.yqkj_com_solneto_awqjdt_zrpruib34_activity_sidpodb29, null, false));
  }

  @NonNull
  public static SingleTextActivity1Binding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hxxcje;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // The break leads straight to the exception path; the only normal exit is the return
        // inside the block.
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a LinearLayout.
      return new SingleTextActivity1Binding2((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
