/*
 * Abstract view-binding activity base. Its constructor registers a LoginActivityInjector that runs
 * once a context is available, generatedComponent() builds the ComponentManager lazily, and the
 * default ViewModel factory goes through ViewModelFactoryHelper together with the inherited one.
 */
package com.alreto.mapvr_ui668;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ComponentManager;
import unnamed.GeneratedComponentOwner;
import unnamed.LoginActivityInjector;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_LoginActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentOwner {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LoginActivity() {
    addOnContextAvailableListener(new LoginActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads that both pass the first check build only
        // one manager; volatile lets the unlocked check see a fully published object.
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
