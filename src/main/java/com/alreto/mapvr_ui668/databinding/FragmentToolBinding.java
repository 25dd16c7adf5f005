/*
 * Holds typed references to the views of the fragment_tool layout, so callers reach them without
 * their own lookups. inflate builds the layout with no parent and hands its root to bind. bind
 * looks up each required child by id in a fixed order, and the first child that is absent stops
 * the lookups and raises a NullPointerException naming that id's resource. The root itself must be
 * a LinearLayout, because bind casts it rather than looking it up. Every field is set once in the
 * constructor and never reassigned.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreto.mapvr_ui668.view.SpeedGaugeView;
import com.solneto.awqjdt.R;

/**
 * Binds fragment_tool: the banners, the speed gauge and the readings of the last fix.
 */
public final class FragmentToolBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; it is distinct from rootLayout, which bind finds as
   * a child under its own id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SpeedGaugeView progressView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGetPermission;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvOpenGps;

  @NonNull
  public final TextView tvSpeed;

  public FragmentToolBinding(@NonNull LinearLayout rootView, @NonNull SpeedGaugeView progressView, @NonNull LinearLayout rootLayout, @NonNull TextView tvAltitude, @NonNull TextView tvDistance, @NonNull TextView tvGetPermission, @NonNull TextView tvLatitude, @NonNull TextView tvLongitude, @NonNull TextView tvMaxSpeed, @NonNull TextView tvOpenGps, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.tvAltitude = tvAltitude;
    this.tvDistance = tvDistance;
    this.tvGetPermission = tvGetPermission;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvOpenGps = tvOpenGps;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.fragment_tool, null, false));
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // view that was missing, and the message below can name it.
    int id;
    missingId: {
      // The lookups run in this order: if both progress_view and tv_speed were absent, the error
      // names progress_view, because the first miss breaks out.
      id = R.id.progress_view;
      SpeedGaugeView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_altitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_get_permission;
      TextView tvGetPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPermission == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_open_gps;
      TextView tvOpenGps = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGps == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // This is reached only when all ten children were found; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new FragmentToolBinding((LinearLayout) rootView, progressView, rootLayout, tvAltitude, tvDistance, tvGetPermission, tvLatitude, tvLongitude, tvMaxSpeed, tvOpenGps, tvSpeed);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
