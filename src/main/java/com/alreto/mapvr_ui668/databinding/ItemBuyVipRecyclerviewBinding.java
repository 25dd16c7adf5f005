/*
 * Binds a row of the VIP purchase list whose root is a ConstraintLayout and exposes its two
 * ShapeTextView children, tv_duration and tv_money_num. bind first requires linearLayout to exist,
 * then the two text views, and throws a NullPointerException naming the first id it cannot find.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solneto.awqjdt.R;

public final class ItemBuyVipRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvDuration;

  @NonNull
  public final ShapeTextView tvMoneyNum;

  public ItemBuyVipRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvDuration, @NonNull ShapeTextView tvMoneyNum) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvMoneyNum = tvMoneyNum;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyVipRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and the caller must add it to a
    // container.
    return bind(inflater.inflate(R.layout.item_buy_vip_recyclerview, null, false));
  }

  @NonNull
  public static ItemBuyVipRecyclerviewBinding bind(@NonNull View rootView) {
    // Lookups run in the listed order and id tracks the current one, so a row missing both
    // tv_duration and tv_money_num reports only tv_duration.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      ShapeTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      ShapeTextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails with ClassCastException even after all children were found.
      return new ItemBuyVipRecyclerviewBinding((ConstraintLayout) rootView, tvDuration,
          tvMoneyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
