/*
 * Binds the navigation dialog layout, which has a close control and three map-app buttons. inflate
 * creates R.layout.dialog_navi with no parent. bind resolves four ids in order and passes all of
 * them, with the LinearLayout root, to the constructor, so every view it finds is exposed as a
 * field. The dialog showing this binding uses getRoot() as its content and attaches click handling
 * through the public fields.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hjq.shape.view.ShapeTextView;
import com.solneto.awqjdt.R;

public final class DialogNaviBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView ivClose;

  @NonNull
  public final MaterialButton tvAmap;

  @NonNull
  public final MaterialButton tvBaidu;

  @NonNull
  public final MaterialButton tvTencent;

  /**
   * Despite the iv prefix, the close control is a ShapeTextView, and the three map choices are
   * MaterialButtons. The types here must match the layout, or the lookups in bind return views of
   * the wrong class.
   */
  public DialogNaviBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView ivClose,
      @NonNull MaterialButton tvAmap, @NonNull MaterialButton tvBaidu,
      @NonNull MaterialButton tvTencent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAmap = tvAmap;
    this.tvBaidu = tvBaidu;
    this.tvTencent = tvTencent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached from any parent. Attaching it is left to the dialog that uses
    // this binding.
    return bind(inflater.inflate(R.layout.dialog_navi, null, false));
  }

  @NonNull
  public static DialogNaviBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup, and id keeps that view's id for the error
    // message. For example, if tvBaidu is absent, the lookup of tvTencent never runs.
    missingId: {
      id = R.id.ivClose;
      ShapeTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAmap;
      MaterialButton tvAmap = ViewBindings.findChildViewById(rootView, id);
      if (tvAmap == null) {
        break missingId;
      }

      id = R.id.tvBaidu;
      MaterialButton tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tvTencent;
      MaterialButton tvTencent = ViewBindings.findChildViewById(rootView, id);
      if (tvTencent == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout.
      return new DialogNaviBinding((LinearLayout) rootView, ivClose, tvAmap, tvBaidu, tvTencent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
