/*
 * Checks that the fragment_home layout contains the views it needs, and exposes only its root.
 * inflate builds the tree with no parent and hands it to bind. bind walks a fixed list of ids and
 * throws on the first one that is missing; if all are found, it wraps the root in a binding that
 * holds nothing else. getRoot then returns that root for the caller to attach.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.card.MaterialCardView;
import com.solneto.awqjdt.R;

/**
 * Unlike FragmentHome2Binding, this class keeps no child views, so callers that need one must look
 * it up on getRoot() themselves.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Stores the root without checks; only bind verifies the children first.
   */
  public FragmentHomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_home, null, false));
  }

  /**
   * bind looks up 15 ids, including the map view, and checks each one only for presence. A wrong
   * widget class for an id still fails through the cast on assignment.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id is reported. For example, if both btn_layer and mapview
    // are missing, the message names btn_layer.
    missingId: {
      id = R.id.btn_enlarge;
      LinearLayout btnEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (btnEnlarge == null) {
        break missingId;
      }

      id = R.id.btn_layer;
      LinearLayout btnLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnLayer == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      LinearLayout btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialCardView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_shrink;
      LinearLayout btnShrink = ViewBindings.findChildViewById(rootView, id);
      if (btnShrink == null) {
        break missingId;
      }

      id = R.id.btn_streetscape;
      LinearLayout btnStreetscape = ViewBindings.findChildViewById(rootView, id);
      if (btnStreetscape == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      FrameLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.first_box;
      MaterialCardView first_box = ViewBindings.findChildViewById(rootView, id);
      if (first_box == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView img_search = ViewBindings.findChildViewById(rootView, id);
      if (img_search == null) {
        break missingId;
      }

      // The map view has to be present for binding to succeed, even though it is not kept
      // afterwards.
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.second_box;
      MaterialCardView second_box = ViewBindings.findChildViewById(rootView, id);
      if (second_box == null) {
        break missingId;
      }

      id = R.id.streetscape_icon;
      AppCompatImageView streetscapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (streetscapeIcon == null) {
        break missingId;
      }

      id = R.id.streetscape_text;
      TextView streetscapeText = ViewBindings.findChildViewById(rootView, id);
      if (streetscapeText == null) {
        break missingId;
      }

      id = R.id.third_box;
      MaterialCardView third_box = ViewBindings.findChildViewById(rootView, id);
      if (third_box == null) {
        break missingId;
      }

      id = R.id.tvMapNo;
      TextView tvMapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNo == null) {
        break missingId;
      }

      // The cast comes after all lookups, so ClassCastException appears only when every child was
      // found but the root is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
