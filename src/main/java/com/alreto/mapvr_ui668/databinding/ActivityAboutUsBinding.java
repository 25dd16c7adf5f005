/*
 * Holds typed references to views in the activity_about_us layout. inflate creates the layout
 * without a parent and hands it to bind. bind looks up each required child id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Some ids are only
 * checked for presence and are not kept as fields.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hjq.shape.view.ShapeImageView;
import com.solneto.awqjdt.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeImageView appIcon;

  @NonNull
  public final MaterialButton btnCollectedList;

  @NonNull
  public final MaterialButton btnSdkShareList;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView tvAppBeianNo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvKefuqq;

  @NonNull
  public final TextView tvVersion;

  public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView appIcon,
      @NonNull MaterialButton btnCollectedList, @NonNull MaterialButton btnSdkShareList,
      @NonNull AppCompatImageView imgBack, @NonNull TextView tvAppBeianNo,
      @NonNull TextView tvAppName, @NonNull TextView tvKefuqq, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnCollectedList = btnCollectedList;
    this.btnSdkShareList = btnSdkShareList;
    this.imgBack = imgBack;
    this.tvAppBeianNo = tvAppBeianNo;
    this.tvAppName = tvAppName;
    this.tvKefuqq = tvKefuqq;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any view
    // hierarchy and gets no layout params from a container.
    return bind(inflater.inflate(R.layout.activity_about_us, null, false));
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id whose
    // lookup failed, which the error message reports.
    int id;
    missingId: {
      id = R.id.appIcon;
      ShapeImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btnCollectedList;
      MaterialButton btnCollectedList = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectedList == null) {
        break missingId;
      }

      id = R.id.btnSdkShareList;
      MaterialButton btnSdkShareList = ViewBindings.findChildViewById(rootView, id);
      if (btnSdkShareList == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // top_title must be present for binding to succeed, but the constructor receives no
      // reference to it.
      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvAppBeianNo;
      TextView tvAppBeianNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBeianNo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvKefuqq;
      TextView tvKefuqq = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuqq == null) {
        break missingId;
      }

      // tv_title is another presence-only check. Its view is found here and then dropped.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appIcon, btnCollectedList,
          btnSdkShareList, imgBack, tvAppBeianNo, tvAppName, tvKefuqq, tvVersion);
    }
    // Converts the numeric id into its full resource name, e.g. a missing appIcon is reported as
    // com.solneto.awqjdt:id/appIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this one exception type, so callers cannot get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
