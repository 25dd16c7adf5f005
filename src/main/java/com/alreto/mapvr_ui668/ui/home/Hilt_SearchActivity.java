package com.alreto.mapvr_ui668.ui.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.SearchContextListener;
import unnamed.km;
import unnamed.r0;
import unnamed.yd;

public abstract class Hilt_SearchActivity<T extends ViewBinding> extends VBActivity<T> implements km {
  public volatile r0 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SearchActivity() {
    // Registering in the constructor ensures the listener is in place before the context is
    // available.
    addOnContextAvailableListener(new SearchContextListener(this));
  }

  @Override
  public final Object b() {
    // Volatile plus double-checked locking: the r0 is created at most once, even under concurrent
    // calls.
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
