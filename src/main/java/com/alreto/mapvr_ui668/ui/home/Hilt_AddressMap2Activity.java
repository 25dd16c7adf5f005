package com.alreto.mapvr_ui668.ui.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityContextListener;
import unnamed.km;
import unnamed.r0;
import unnamed.yd;

public abstract class Hilt_AddressMap2Activity<T extends ViewBinding> extends VBActivity<T> implements km {
  public volatile r0 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AddressMap2Activity() {
    // Registered in the constructor so the listener exists before the activity's context becomes
    // available.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object b() {
    // Double-checked locking on a volatile field, so concurrent callers share a single r0
    // instance.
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
