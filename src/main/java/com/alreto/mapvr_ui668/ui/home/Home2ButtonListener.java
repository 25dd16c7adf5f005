package com.alreto.mapvr_ui668.ui.home;

import android.content.Context;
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

  public Home2ButtonListener(Home2Fragment fragment, int i) {
    this.action = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    Home2Fragment home2Fragment = this.fragment;
    switch (i) {
      case 0:
        home2Fragment.getMap2dBridge().toggleMapType();
        return;
      case 1:
        Context requireContext = home2Fragment.requireContext();
        // The dialog cannot be dismissed by back or outside taps. Its width is 280dp converted to
        // pixels.
        CustomDialog.build(new MeasureNoticeBindView(home2Fragment.measureStart("")))
          .setCancelable(false)
          .setWidth(DisplayUtil.dp(280.0F))
          .setMaskColor(ContextCompat.getColor(requireContext, R.color.dialogMaskColor))
          .show();
        return;
      default:
        // Each entry is cast to String. Any other element type throws ClassCastException.
        Iterator<?> it = home2Fragment.unusedPoints.iterator();
        while (it.hasNext()) {
          String str = (String) it.next();
          // Every id is removed as both a polygon and a polyline.
          home2Fragment.getMap2dBridge().removePolygonWithLabels(str);
          home2Fragment.getMap2dBridge().removePolylineWithLabels(str);
        }
        // Cleared after the loop, not during it, so the iterator is never invalidated.
        home2Fragment.unusedPoints.clear();
        // The measured points go too, so the next tap starts a new measurement.
        home2Fragment.measurePoints.clear();
        ToastUtils.showShort("测量对象已清除");
        return;
    }
  }
}
