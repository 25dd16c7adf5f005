/*
 * Connects the scenic-spot search layout to typed fields. inflate builds the view tree from
 * R.layout.activity_search_scenic_spot with no parent and passes its root to bind. bind looks up
 * each required child by id and either returns a binding that holds the views or throws. The
 * fields are final and are set once in the constructor, so one binding always refers to the views
 * of a single tree. Because bind is public and static, it also works on a view inflated elsewhere,
 * as long as that view carries the same ids and has a LinearLayout root.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solneto.awqjdt.R;

public final class ActivitySearchScenicSpotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout isInternationalGroup;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvIsInternational;

  /**
   * Stores the views exactly as given, with no lookup or check. bind is the path that guarantees
   * each view was actually found under the root.
   */
  public ActivitySearchScenicSpotBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgSearch,
      @NonNull LinearLayout isInternationalGroup, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvIsInternational) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.isInternationalGroup = isInternationalGroup;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvIsInternational = tvIsInternational;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScenicSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the returned root detached, so the caller must
    // add it to a window or container. The root's layout attributes are also not resolved against
    // any parent here.
    return bind(inflater.inflate(R.layout.activity_search_scenic_spot, null, false));
  }

  @NonNull
  public static ActivitySearchScenicSpotBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. When a null check breaks out of the
    // labeled block, id therefore names the first missing view. Lookups run in a fixed order and
    // stop at the first failure.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.isInternational_group;
      LinearLayout isInternationalGroup = ViewBindings.findChildViewById(rootView, id);
      if (isInternationalGroup == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The title bar must exist for binding to succeed, even though no field keeps a reference to
      // it.
      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_isInternational;
      TextView tvIsInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvIsInternational == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException instead of the missing-id message.
      return new ActivitySearchScenicSpotBinding((LinearLayout) rootView, etSearch, imgBack,
          imgSearch, isInternationalGroup, recyclerview, refreshLayout, tvIsInternational);
    }
    // Reached only through a break. The resource name, in package:type/entry form such as one
    // ending in id/et_search, makes the message point at the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
