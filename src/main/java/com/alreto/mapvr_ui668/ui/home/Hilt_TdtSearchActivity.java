package com.alreto.mapvr_ui668.ui.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.TdtSearchContextListener;
import unnamed.km;
import unnamed.r0;
import unnamed.yd;

public abstract class Hilt_TdtSearchActivity<T extends ViewBinding> extends VBActivity<T> implements km {
  public volatile r0 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TdtSearchActivity() {
    // Added in the constructor so the listener is present when the context first becomes
    // available.
    addOnContextAvailableListener(new TdtSearchContextListener(this));
  }

  @Override
  public final Object b() {
    // Lazy creation under the lock. The volatile read lets later calls skip synchronization.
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
