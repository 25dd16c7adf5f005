/*
 * Binding for activity_main that holds its root LinearLayout, an XbqBottomBar and a ViewPager2.
 * bind looks up the two children in turn and throws naming whichever one is missing first, and
 * inflate feeds it a layout inflated without a parent.
 */
package com.alreto.mapvr_ui668.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solneto.awqjdt.R;
import com.solneto.xbqsdk.component.bottombar.XbqBottomBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XbqBottomBar bottomTab;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull XbqBottomBar bottomTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_tab is checked before viewPager, so a layout missing both reports bottom_tab.
      id = R.id.bottom_tab;
      XbqBottomBar bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root element must be a LinearLayout; any other type fails here with
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bottomTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
