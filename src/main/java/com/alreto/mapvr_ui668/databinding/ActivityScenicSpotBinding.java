/*
 * Gathers ten required views of an activity_scenic_spot tree into final fields of one holder: text
 * views, images, a RecyclerView and a SmartRefreshLayout. inflate creates an unattached tree and
 * passes it to bind. bind looks up each id once in a fixed order and either returns the filled
 * holder or throws, naming the first id it could not find.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solneto.awqjdt.R;

/**
 * Binds activity_scenic_spot: the title bar with search, the country row and the paged grid.
 */
public final class ActivityScenicSpotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnMoreCountry;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCountry1;

  @NonNull
  public final TextView tvCountry2;

  @NonNull
  public final TextView tvCountry3;

  @NonNull
  public final TextView tvCountry4;

  @NonNull
  public final TextView tvTitle;

  public ActivityScenicSpotBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMoreCountry, @NonNull ImageView imgBack, @NonNull ImageView imgSearch, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCountry1, @NonNull TextView tvCountry2, @NonNull TextView tvCountry3, @NonNull TextView tvCountry4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMoreCountry = btnMoreCountry;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCountry1 = tvCountry1;
    this.tvCountry2 = tvCountry2;
    this.tvCountry3 = tvCountry3;
    this.tvCountry4 = tvCountry4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false. The result is a standalone tree whose root layout_
    // attributes are ignored until it has a parent.
    return bind(inflater.inflate(R.layout.activity_scenic_spot, null, false));
  }

  @NonNull
  public static ActivityScenicSpotBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups share this labelled block. The first null jumps past the constructor, so no
    // holder with missing fields can escape.
    missingId: {
      id = R.id.btn_more_country;
      TextView btnMoreCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreCountry == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The refresh layout is assigned through the generic lookup, so a view of another class with
      // this id fails with ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The four country text views are looked up one by one. If tv_country2 and tv_country4 were
      // both missing, only tv_country2 would be reported.
      id = R.id.tv_country1;
      TextView tvCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry1 == null) {
        break missingId;
      }

      id = R.id.tv_country2;
      TextView tvCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry2 == null) {
        break missingId;
      }

      id = R.id.tv_country3;
      TextView tvCountry3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry3 == null) {
        break missingId;
      }

      id = R.id.tv_country4;
      TextView tvCountry4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // There are eleven arguments, the root plus ten children, in field order. The four tvCountry
      // views share a type, so their order is checked only by name.
      return new ActivityScenicSpotBinding((LinearLayout) rootView, btnMoreCountry, imgBack, imgSearch, recyclerView, refreshLayout, tvCountry1, tvCountry2, tvCountry3, tvCountry4, tvTitle);
    }
    // getResourceName turns the stored id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
