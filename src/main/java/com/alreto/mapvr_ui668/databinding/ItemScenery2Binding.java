/*
 * Binds a scenery card with a MaterialCardView root and gives typed access to its picture (an
 * AppCompatImageView), its VIP badge image and its name text. The three children are looked up by
 * id in turn. bind returns a binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solneto.awqjdt.R;

public final class ItemScenery2Binding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgScenery;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final TextView tvSceneryName;

  public ItemScenery2Binding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgScenery, @NonNull ImageView imgVipLogo,
      @NonNull TextView tvSceneryName) {
    this.rootView = rootView;
    this.imgScenery = imgScenery;
    this.imgVipLogo = imgVipLogo;
    this.tvSceneryName = tvSceneryName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenery2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates item_scenery2 without a parent, leaving the card unattached until the caller adds
    // it somewhere.
    return bind(inflater.inflate(R.layout.item_scenery2, null, false));
  }

  @NonNull
  public static ItemScenery2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_scenery;
      // findChildViewById's generic result is cast to the declared type at this assignment, so an
      // img_scenery element that is not an AppCompatImageView fails here with ClassCastException
      // rather than returning null.
      AppCompatImageView imgScenery = ViewBindings.findChildViewById(rootView, id);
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

      // All three children are non-null at this point, because each earlier null result breaks out
      // of the block before construction.
      return new ItemScenery2Binding((MaterialCardView) rootView, imgScenery, imgVipLogo,
          tvSceneryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
