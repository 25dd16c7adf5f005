/*
 * Binds the fragment_luopan2 layout, whose root is a ConstraintLayout, to typed fields for its
 * buttons, compass view, text views and web view container. inflate builds the tree with no parent
 * and passes it to bind. bind requires 12 ids to exist and stops at the first one that is missing,
 * then hands nine of the views plus the cast root to the constructor, which only stores them.
 * getRoot returns that root.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solneto.awqjdt.R;
import com.alreto.mapvr_ui668.view.CompassSatelliteViewLP;

/**
 * The title bar views (lay_app_bar, titlebar, tvTitle) are required by bind but get no fields
 * here.
 */
public final class FragmentLuopan2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final MaterialButton btnTuceng;

  @NonNull
  public final MaterialButton btnZoomIn;

  @NonNull
  public final MaterialButton btnZoomOut;

  /**
   * This field is named compassView, but bind finds it under the id mCompassView.
   */
  @NonNull
  public final CompassSatelliteViewLP compassView;

  @NonNull
  public final TextView tvContextUt;

  @NonNull
  public final TextView tvContextUt2;

  @NonNull
  public final TextView tvMapNo;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Copies each argument into its field without checks, so null safety rests on callers going
   * through bind.
   */
  public FragmentLuopan2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMyLocation, @NonNull MaterialButton btnTuceng,
      @NonNull MaterialButton btnZoomIn, @NonNull MaterialButton btnZoomOut,
      @NonNull CompassSatelliteViewLP compassView, @NonNull TextView tvContextUt,
      @NonNull TextView tvContextUt2, @NonNull TextView tvMapNo,
      @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.btnTuceng = btnTuceng;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.compassView = compassView;
    this.tvContextUt = tvContextUt;
    this.tvContextUt2 = tvContextUt2;
    this.tvMapNo = tvMapNo;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuopan2Binding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_luopan2, null, false));
  }

  /**
   * As in the other bindings, id is left holding the first id that was not found, and the message
   * is built from it.
   */
  @NonNull
  public static FragmentLuopan2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnMyLocation;
      MaterialButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnTuceng;
      MaterialButton btnTuceng = ViewBindings.findChildViewById(rootView, id);
      if (btnTuceng == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      MaterialButton btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      MaterialButton btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      // lay_app_bar is checked for presence only and is not passed on.
      id = R.id.lay_app_bar;
      RelativeLayout layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }

      id = R.id.mCompassView;
      CompassSatelliteViewLP compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      // The root is cast in the middle of the checks, after mCompassView. So if btnZoomIn is
      // missing and the root is also not a ConstraintLayout, the NullPointerException for
      // btnZoomIn is thrown and the cast never runs. If all six earlier views are found, a wrong
      // root type throws ClassCastException here, before titlebar is checked.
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

      id = R.id.webviewLayout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // parameters share the types MaterialButton and TextView and a swap would still compile.
      return new FragmentLuopan2Binding(rootView2, btnMyLocation, btnTuceng,
          btnZoomIn, btnZoomOut, compassView, tvContextUt, tvContextUt2, tvMapNo, webviewLayout);
    }
    // The resource name in the message has the form package:id/entry, for example ending in
    // :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
