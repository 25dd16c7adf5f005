/*
 * Serves as the base of the scenic-spot search screen. It owns the screen's injection component
 * and hooks injection to the moment the activity receives its context. The component holder is
 * built lazily, once, under a lock. The default ViewModel factory is wrapped together with this
 * activity.
 */
package com.alreto.mapvr_ui668.ui.scenery;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ComponentManager;
import unnamed.GeneratedComponentOwner;
import unnamed.SearchScenicSpotContextListener;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_SearchScenicSpotActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentOwner {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SearchScenicSpotActivity() {
    // The listener receives this activity and runs when the context becomes available during
    // onCreate, before any subclass code that follows super.onCreate.
    addOnContextAvailableListener(new SearchScenicSpotContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The null check runs outside the lock and again inside it, so only the first calls
    // synchronize and only one holder is ever made.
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
