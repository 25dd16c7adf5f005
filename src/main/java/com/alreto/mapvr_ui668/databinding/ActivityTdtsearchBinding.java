/*
 * Connects the map search layout to typed fields. inflate builds R.layout.activity_tdtsearch
 * detached from any parent and passes the root to bind. bind checks fifteen child ids in a fixed
 * order and returns a binding only if every one is present; otherwise it throws naming the first
 * absent id. Eleven views plus the root are kept as final fields. The remaining four views,
 * covering history controls, the result panel and the title bar, are required to exist but are not
 * stored.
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

public final class ActivityTdtsearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout isInternationalGroup;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAdmin;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvIsInternational;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes already-resolved views and performs no checks. A binding built here directly carries
   * none of the guarantees that bind gives.
   */
  public ActivityTdtsearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgSearch,
      @NonNull LinearLayout isInternationalGroup, @NonNull LinearLayout historyContainer,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerAdmin,
      @NonNull RecyclerView recyclerHistory, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvIsInternational, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.isInternationalGroup = isInternationalGroup;
    this.historyContainer = historyContainer;
    this.recycler = recycler;
    this.recyclerAdmin = recyclerAdmin;
    this.recyclerHistory = recyclerHistory;
    this.refreshLayout = refreshLayout;
    this.tvIsInternational = tvIsInternational;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTdtsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent with attach set to false returns the layout's own root. The
    // caller is responsible for attaching it, for example as an activity's content view.
    return bind(inflater.inflate(R.layout.activity_tdtsearch, null, false));
  }

  @NonNull
  public static ActivityTdtsearchBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so on a break id is the id that failed. For example,
    // if recyclerAdmin is absent, every lookup before it has succeeded and the exception names
    // recyclerAdmin.
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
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

      // The delete-all icon and the llHistory layout are checked only for presence. No field holds
      // them, so code that needs them must look them up again from the root.
      id = R.id.ivDeleteAll;
      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // The llHistoryContainer id is exposed under the field name historyContainer, so the field
      // name and the layout id differ.
      id = R.id.llHistoryContainer;
      LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerAdmin;
      RecyclerView recyclerAdmin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdmin == null) {
        break missingId;
      }

      id = R.id.recyclerHistory;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The result panel, title bar and clear-all text must exist for binding to succeed, but none
      // of them is kept as a field.
      id = R.id.resultPanel;
      LinearLayout resultPanel = ViewBindings.findChildViewById(rootView, id);
      if (resultPanel == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_isInternational;
      TextView tvIsInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvIsInternational == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded. The cast requires the layout root to be a
      // LinearLayout, and a different type throws ClassCastException here.
      return new ActivityTdtsearchBinding((LinearLayout) rootView, editSearch, imgBack, imgSearch,
          isInternationalGroup, historyContainer, recycler, recyclerAdmin, recyclerHistory,
          refreshLayout, tvIsInternational, tvTip);
    }
    // getResourceName turns the numeric id back into its resource name, so the error reports which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
