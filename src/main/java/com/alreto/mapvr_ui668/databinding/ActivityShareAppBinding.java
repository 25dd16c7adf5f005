/*
 * Binds the back image, QR image and submit text of an activity_share_app tree to final fields.
 * inflate creates an unattached tree for bind, which checks the ids in order and throws on the
 * first absent one.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.awqjdt.R;

/**
 * Binds activity_share_app: the QR code and the share button.
 */
public final class ActivityShareAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView tvSubmit;

  public ActivityShareAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView qrImage, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.qrImage = qrImage;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached. Its root layout_ attributes take effect
    // only inside a later parent.
    return bind(inflater.inflate(R.layout.activity_share_app, null, false));
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.qr_image;
      // imgBack and qrImage are both ImageView, so a layout that swapped their ids would bind
      // without error but to the wrong views.
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityShareAppBinding((LinearLayout) rootView, imgBack, qrImage, tvSubmit);
    }
    // Reached only through break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
