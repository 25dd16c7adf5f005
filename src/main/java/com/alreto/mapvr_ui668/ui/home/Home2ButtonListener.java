package com.alreto.mapvr_ui668.ui.home;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.solneto.awqjdt.R;

import java.util.Iterator;

import unnamed.DisplayUtil;
import unnamed.MeasureNoticeBindView;

/**
 * Action 0 toggles the map type, 1 opens a dialog, and any other value clears the measurement
 * shapes and points.
 */
public final class Home2ButtonListener implements View.OnClickListener {
  public final int action;

  public final Home2Fragment fragment;

  public Home2ButtonListener(Home2Fragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        fragment.getMap2dBridge().toggleMapType();
        return;
      case 1:
        // The dialog cannot be dismissed by back or outside taps. Its width is 280dp converted to
        // pixels.
        CustomDialog.build(new MeasureNoticeBindView(fragment.measureStart("")))
          .setCancelable(false)
          .setWidth(DisplayUtil.dp(280.0F))
          .setMaskColor(ContextCompat.getColor(fragment.requireContext(), R.color.dialogMaskColor))
          .show();
        return;
      default:
        Iterator<String> it = fragment.measureShapeIds.iterator();
        while (it.hasNext()) {
          String id = it.next();
          // Every id is removed as both a polygon and a polyline.
          fragment.getMap2dBridge().removePolygonWithLabels(id);
          fragment.getMap2dBridge().removePolylineWithLabels(id);
        }
        // Cleared after the loop, not during it, so the iterator is never invalidated.
        fragment.measureShapeIds.clear();
        // The measured points go too, so the next tap starts a new measurement.
        fragment.measurePoints.clear();
        ToastUtils.showShort("测量对象已清除");
        return;
    }
  }
}
