/*
 * Base for a VBActivity subclass that lazily builds one ComponentManager per instance, exposes its
 * generated component, and wraps the default view-model factory via ViewModelFactoryHelper.
 */
package com.alreto.mapvr_ui668.ui.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ComponentManager;
import unnamed.GeneratedComponentOwner;
import unnamed.TdtSearchContextListener;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_TdtSearchActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentOwner {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TdtSearchActivity() {
    // The listener is added in the constructor so it is registered before the activity's context
    // becomes available.
    addOnContextAvailableListener(new TdtSearchContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field plus a second null check under the lock ensure the ComponentManager is
    // built at most once, even with concurrent first calls.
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
    return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
