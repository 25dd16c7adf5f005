/*
 * Gives the subclass screen a lazily created injection component and an injector that runs once
 * the activity has a context. The default ViewModel factory is combined with this activity, so
 * ViewModels obtained without an explicit factory are built through it.
 */
package com.alreto.mapvr_ui668.vip;

import androidx.lifecycle.ViewModelProvider;

import com.solneto.xbqsdk.core.ui.vip.XbqBuyVipActivity;

import unnamed.BuyVipActivityInjector;
import unnamed.ComponentManager;
import unnamed.GeneratedComponentOwner;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_BuyVipActivity extends XbqBuyVipActivity implements GeneratedComponentOwner {
  /**
   * Marked volatile for the lock-free first read in generatedComponent.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BuyVipActivity() {
    // The injector is registered in the constructor, so it is in place before the activity first
    // receives its context.
    addOnContextAvailableListener(new BuyVipActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The check is repeated under the lock, so two first callers still share one holder.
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
