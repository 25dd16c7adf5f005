/*
 * Verifies that the fragment_luopan layout contains nine required views, among them a map view and
 * the compass view. inflate creates the tree with no parent and routes it through bind. bind
 * throws on the first missing id; otherwise it keeps only the root, cast to ConstraintLayout, and
 * getRoot returns it.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.card.MaterialCardView;
import com.solneto.awqjdt.R;
import com.alreto.mapvr_ui668.view.CompassSatelliteViewLP;

public final class FragmentLuopanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds nothing but the root, so any child view must be found from getRoot() by its id.
   */
  public FragmentLuopanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_luopan, null, false));
  }

  /**
   * Every lookup here is a presence check, and the looked-up views are dropped once bind returns.
   */
  @NonNull
  public static FragmentLuopanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnMyLocation;
      // Here btnMyLocation is a MaterialCardView, while FragmentLuopan2Binding expects a
      // MaterialButton under the same id, so each binding fits only its own layout.
      MaterialCardView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.lay_app_bar;
      RelativeLayout layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }

      id = R.id.mCompassView;
      CompassSatelliteViewLP mCompassView = ViewBindings.findChildViewById(rootView, id);
      if (mCompassView == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast runs after map and before titlebar. So a missing map is reported before a wrong
      // root type, and a wrong root type is reported before a missing titlebar.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvContextUt;
      TextView tvContextUt = ViewBindings.findChildViewById(rootView, id);
      if (tvContextUt == null) {
        break missingId;
      }

      id = R.id.tvContextUt2;
      TextView tvContextUt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContextUt2 == null) {
        break missingId;
      }

      id = R.id.tvMapNo;
      TextView tvMapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root was already cast above, so this return only builds the wrapper.
      return new FragmentLuopanBinding(rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
