/*
 * Checks a scenery card layout with a MaterialCardView root: bind requires img_scenery,
 * img_vip_logo and tv_scenery_name to be present, then builds a binding whose only field is the
 * root card. A missing child makes bind throw a NullPointerException naming that child's id.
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

public final class ItemSceneryHomeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemSceneryHomeBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates item_scenery_home with no parent and without attaching, so the caller must add
    // getRoot() to a container.
    return bind(inflater.inflate(R.layout.item_scenery_home, null, false));
  }

  @NonNull
  public static ItemSceneryHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_scenery;
      // If img_scenery is absent the whole bind fails, and the typed assignment also requires that
      // element to be an AppCompatImageView.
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

      return new ItemSceneryHomeBinding((MaterialCardView) rootView);
    }
    // id holds whichever of the three lookups failed first, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
