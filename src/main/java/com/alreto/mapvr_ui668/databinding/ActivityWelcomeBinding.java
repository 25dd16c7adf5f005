/*
 * Wraps the welcome screen layout. inflate creates R.layout.activity_welcome without a parent and
 * passes the root to bind. bind requires both the decorative circle view and the app-name text,
 * but it keeps only the app-name text alongside the FrameLayout root. A missing view ends in a
 * NullPointerException naming its id.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solneto.awqjdt.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAppName;

  public ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_welcome, null, false));
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The circle view is required for binding to succeed, yet no field keeps it. Removing it
      // from the layout makes bind throw rather than simply leaving it out.
      id = R.id.circle_big;
      ShapeTextView circleBig = ViewBindings.findChildViewById(rootView, id);
      if (circleBig == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Reached only when both lookups found their views. The cast requires the layout root to be
      // a FrameLayout.
      return new ActivityWelcomeBinding((FrameLayout) rootView, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
