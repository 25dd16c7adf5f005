/*
 * Checks a scenery list item whose root is an androidx CardView. bind requires img_scenery (as a
 * ShapeableImageView), img_vip_logo and tv_scenery_name, in that order. The resulting binding
 * holds only the root card, and a missing child makes bind throw a NullPointerException naming the
 * first absent id.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solneto.awqjdt.R;

public final class ItemSceneryRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemSceneryRecyclerviewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates item_scenery_recyclerview detached from any parent; attaching it is left to the
    // caller.
    return bind(inflater.inflate(R.layout.item_scenery_recyclerview, null, false));
  }

  @NonNull
  public static ItemSceneryRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_scenery;
      ShapeableImageView imgScenery = ViewBindings.findChildViewById(rootView, id);
      if (imgScenery == null) {
        break missingId;
      }

      id = R.id.img_vip_logo;
      ImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.tv_scenery_name;
      TextView tvSceneryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneryName == null) {
        break missingId;
      }

      // The root must be a CardView; a MaterialCardView root would also pass, because
      // MaterialCardView extends CardView.
      return new ItemSceneryRecyclerviewBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
