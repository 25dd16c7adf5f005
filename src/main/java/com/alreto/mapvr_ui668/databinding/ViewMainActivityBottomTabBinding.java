/*
 * Wraps one bottom-tab view whose LinearLayout root must hold an icon (img_bottom_tab, a
 * ShapeImageView) and a title TextView. bind checks both children in that order and keeps only the
 * root. If a child is missing, it throws a NullPointerException naming the first missing id.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.solneto.awqjdt.R;

public final class ViewMainActivityBottomTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewMainActivityBottomTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainActivityBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates each tab detached from any parent; the caller adds getRoot() to its container.
    return bind(inflater.inflate(R.layout.view_main_activity_bottom_tab, null, false));
  }

  @NonNull
  public static ViewMainActivityBottomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_bottom_tab;
      // The typed assignment means the element with id img_bottom_tab must be a ShapeImageView or
      // a subclass, or this line throws ClassCastException.
      ShapeImageView imgBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMainActivityBottomTabBinding((LinearLayout) rootView);
    }
    // If both children are missing, only img_bottom_tab is reported, because its lookup runs first
    // and breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
