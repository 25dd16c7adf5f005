/*
 * Binds the upgrade dialog layout. inflate creates R.layout.dialog_to_vip without a parent. bind
 * checks four ids: the buy button, the close image, a guideline and the message view. It then
 * keeps the first two and the message as fields. The exception thrown for a missing view names the
 * first id that failed, following the order of the lookups.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solneto.awqjdt.R;

public final class DialogToVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBuyVip;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeTextView tvMessage;

  public DialogToVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuyVip,
      @NonNull ImageView btnClose, @NonNull ShapeTextView tvMessage) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnClose = btnClose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToVipBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_to_vip, null, false));
  }

  @NonNull
  public static DialogToVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_buy_vip;
      TextView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The guideline is a layout-only constraint helper. It must be present for bind to succeed,
      // but it is not stored.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      ShapeTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, even though the layout also contains a
      // ConstraintLayout Guideline as a descendant.
      return new DialogToVipBinding((LinearLayout) rootView, btnBuyVip, btnClose, tvMessage);
    }
    // Reached only via a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
