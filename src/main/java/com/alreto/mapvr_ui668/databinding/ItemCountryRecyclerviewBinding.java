/*
 * Binds a country list item with a MaterialCardView root and exposes its image and name text. bind
 * requires img_country and tv_country_name to exist and otherwise throws a NullPointerException
 * naming the first one missing.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solneto.awqjdt.R;

public final class ItemCountryRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final TextView tvCountryName;

  public ItemCountryRecyclerviewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgCountry, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.imgCountry = imgCountry;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the card comes back detached and the caller
    // attaches it.
    return bind(inflater.inflate(R.layout.item_country_recyclerview, null, false));
  }

  @NonNull
  public static ItemCountryRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Casting to MaterialCardView means the layout's root element must be a MaterialCardView or
      // a subclass of it.
      return new ItemCountryRecyclerviewBinding((MaterialCardView) rootView, imgCountry,
          tvCountryName);
    }
    // For example, if img_country is present but tv_country_name is not, id was last set at the
    // tv_country_name step, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
