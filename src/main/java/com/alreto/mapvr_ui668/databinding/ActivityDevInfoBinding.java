/*
 * Resolves the back image and the info text of an activity_dev_info tree into a holder with final
 * fields. inflate builds an unattached tree and hands it to bind, which checks img_back before
 * tv_info and throws on the first that is absent.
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
 * Binds activity_dev_info: the app's and the device's facts.
 */
public final class ActivityDevInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvInfo;

  public ActivityDevInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_dev_info, null, false));
  }

  @NonNull
  public static ActivityDevInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Both children exist by this point. The only failure left is the root cast, when the top
      // element isn't a LinearLayout.
      return new ActivityDevInfoBinding((LinearLayout) rootView, imgBack, tvInfo);
    }
    // Reached only through break. id then names whichever lookup returned null, so the message
    // shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
