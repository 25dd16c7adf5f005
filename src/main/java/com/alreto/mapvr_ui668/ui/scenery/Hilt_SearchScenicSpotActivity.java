package com.alreto.mapvr_ui668.ui.scenery;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.SearchScenicSpotContextListener;
import unnamed.km;
import unnamed.r0;
import unnamed.yd;

public abstract class Hilt_SearchScenicSpotActivity<T extends ViewBinding> extends VBActivity<T> implements km {
  public volatile r0 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SearchScenicSpotActivity() {
    addOnContextAvailableListener(new SearchScenicSpotContextListener(this));
  }

  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new r0(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return yd.a(this, super.getDefaultViewModelProviderFactory());
  }
}
