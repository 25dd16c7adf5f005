/*
 * Typed view references for the activity_address_map2 layout, built by bind either from a caller's
 * view or from inflate's parentless inflation. bind searches fourteen ids one after another, so
 * the error names the first absent one even if several are missing. Eleven views are kept as
 * fields next to the root. buttonPanel, img_address and top_title must exist but are not stored.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.awqjdt.R;

public final class ActivityAddressMap2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEnlarge;

  @NonNull
  public final LinearLayout btnMyLocation;

  @NonNull
  public final LinearLayout btnShrink;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgDaohang;

  @NonNull
  public final ImageView imgJiejing;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvMapNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webviewLayout;

  public ActivityAddressMap2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEnlarge, @NonNull LinearLayout btnMyLocation,
      @NonNull LinearLayout btnShrink, @NonNull AppCompatImageView imgBack,
      @NonNull ImageView imgDaohang, @NonNull ImageView imgJiejing, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvMapNo, @NonNull TextView tvTitle,
      @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.btnEnlarge = btnEnlarge;
    this.btnMyLocation = btnMyLocation;
    this.btnShrink = btnShrink;
    this.imgBack = imgBack;
    this.imgDaohang = imgDaohang;
    this.imgJiejing = imgJiejing;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvMapNo = tvMapNo;
    this.tvTitle = tvTitle;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressMap2Binding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_address_map2, null, false));
  }

  @NonNull
  public static ActivityAddressMap2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labelled block knows which
    // lookup broke out.
    int id;
    missingId: {
      // Lookups run in this order. If btn_enlarge and tv_title were both absent, only btn_enlarge
      // would be reported.
      id = R.id.btn_enlarge;
      LinearLayout btnEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (btnEnlarge == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      LinearLayout btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_shrink;
      LinearLayout btnShrink = ViewBindings.findChildViewById(rootView, id);
      if (btnShrink == null) {
        break missingId;
      }

      // buttonPanel is verified and then discarded; removing it from the layout makes bind throw
      // even though no field depends on it.
      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      // img_address is likewise a presence-only check with no matching field.
      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_daohang;
      ImageView imgDaohang = ViewBindings.findChildViewById(rootView, id);
      if (imgDaohang == null) {
        break missingId;
      }

      id = R.id.img_jiejing;
      ImageView imgJiejing = ViewBindings.findChildViewById(rootView, id);
      if (imgJiejing == null) {
        break missingId;
      }

      // top_title is found here but never passed to the constructor.
      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvMapNo;
      TextView tvMapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // webviewLayout is a FrameLayout, so replacing it in the layout with another view type
      // changes what the field can hold.
      id = R.id.webviewLayout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAddressMap2Binding((ConstraintLayout) rootView, btnEnlarge, btnMyLocation,
          btnShrink, imgBack, imgDaohang, imgJiejing, tvAddress, tvAddressDetail, tvMapNo, tvTitle,
          webviewLayout);
    }
    // getResourceName yields package:type/entry, e.g. com.solneto.awqjdt:id/webviewLayout when the
    // last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
