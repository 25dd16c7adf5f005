/*
 * Binds the seven required views of an activity_search tree to final fields: an edit field,
 * images, a group, a refresh layout, a RecyclerView and a text. inflate builds an unattached tree
 * and defers to bind. bind looks up each id in order and throws on the first it can't find, so
 * every returned holder is complete.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
 * Binds activity_search: the keyword, the domestic/overseas switch and the paged results.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout isInternationalGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvInternational;

  public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword, @NonNull ImageView imgBack, @NonNull ImageView imgSearch, @NonNull LinearLayout isInternationalGroup, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvResult, @NonNull TextView tvInternational) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.isInternationalGroup = isInternationalGroup;
    this.refreshLayout = refreshLayout;
    this.rvResult = rvResult;
    this.tvInternational = tvInternational;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is returned unattached. Its root layout_
    // attributes stay unused until it gets a parent.
    return bind(inflater.inflate(R.layout.activity_search, null, false));
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // et_keyword is checked first, so a layout lacking both it and rv_result reports et_keyword.
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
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

      id = R.id.is_international_group;
      // isInternationalGroup is typed as LinearLayout. A view of another type with this id throws
      // ClassCastException at assignment, not the missing-view error.
      LinearLayout isInternationalGroup = ViewBindings.findChildViewById(rootView, id);
      if (isInternationalGroup == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_international;
      TextView tvInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvInternational == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root type
      // throws here even after all seven lookups succeeded.
      return new ActivitySearchBinding((LinearLayout) rootView, etKeyword, imgBack, imgSearch, isInternationalGroup, refreshLayout, rvResult, tvInternational);
    }
    // id holds the last value assigned before the break, so the message names exactly one missing
    // view, the earliest in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
