/*
 * Base for a VBActivity subclass that creates one ComponentManager on first use and returns its
 * generated component. Default view-model creation is routed through ViewModelFactoryHelper.
 */
package com.alreto.mapvr_ui668.ui.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ComponentManager;
import unnamed.GeneratedComponentOwner;
import unnamed.SearchContextListener;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_SearchActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentOwner {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SearchActivity() {
    // Registering in the constructor puts the listener in place before the context becomes
    // available, so it is notified during creation.
    addOnContextAvailableListener(new SearchContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Volatile plus double-checked locking: the ComponentManager is created at most once, even
    // under concurrent calls.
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
    // The helper receives the superclass's default factory and returns the factory this activity
    // uses for view models.
    return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
