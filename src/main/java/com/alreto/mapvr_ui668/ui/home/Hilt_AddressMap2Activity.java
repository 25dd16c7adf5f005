/*
 * Base for a VBActivity subclass that owns one lazily created ComponentManager per instance. It
 * hands out that manager's generated component and wraps the default view-model factory through
 * ViewModelFactoryHelper.
 */
package com.alreto.mapvr_ui668.ui.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityContextListener;
import unnamed.ComponentManager;
import unnamed.GeneratedComponentOwner;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_AddressMap2Activity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentOwner {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AddressMap2Activity() {
    // The listener is registered in the constructor so it is in place before the activity's
    // context becomes available during creation.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field, so concurrent callers share a single
    // ComponentManager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is handed to the helper, and the helper's result is what
    // view-model lookups for this activity use.
    return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
