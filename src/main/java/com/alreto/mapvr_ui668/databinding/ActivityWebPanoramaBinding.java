/*
 * Checks that the web panorama layout contains its toolbar and web container, then wraps the root.
 * inflate creates R.layout.activity_web_panorama detached from any parent and passes it to bind.
 * The binding exposes only the ConstraintLayout root, so callers that need the children must find
 * them by id themselves.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.solneto.awqjdt.R;

public final class ActivityWebPanoramaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only state is the root view. The toolbar and the web container are verified in bind but
   * are not stored.
   */
  public ActivityWebPanoramaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_web_panorama, null, false));
  }

  @NonNull
  public static ActivityWebPanoramaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both lookups must succeed before a binding is made. If either is missing, id names the one
      // that failed in the exception below.
      id = R.id.titlebar;
      MaterialToolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webLayout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityWebPanoramaBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
