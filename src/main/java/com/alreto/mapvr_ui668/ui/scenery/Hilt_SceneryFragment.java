/*
 * Serves as the base of SceneryFragment and ties it to an injection component. The component
 * holder is created lazily and only once, even when threads call at the same time. Members are
 * injected on the first onAttach, whichever overload runs. The fragment's context and layout
 * inflater are wrapped around the fragment, and the default ViewModel factory is built from the
 * fragment, so objects created through them can resolve the fragment's bindings.
 * initializeComponentContext must run before getContext can return the wrapper, and both onAttach
 * overloads call it first.
 */
package com.alreto.mapvr_ui668.ui.scenery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.FragmentComponentHolder;
import unnamed.GeneratedComponentOwner;
import unnamed.GetContextFix;
import unnamed.SceneryFragmentEntryPoint;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_SceneryFragment extends Fragment implements GeneratedComponentOwner {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean hasParentContext;

  /**
   * volatile so that the unlocked first null check in generatedComponent sees a fully built
   * holder.
   */
  public volatile FragmentComponentHolder componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SceneryFragment() {
  }

  public Hilt_SceneryFragment(int layout) {
    super(layout);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check avoids locking once the holder exists, and the inner
    // check stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // A fragment re-attached to a different activity would keep a wrapper around the old one, so
    // this fails at once instead. On the first attach componentContext is null and the check
    // passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag limits injection to one run, although both onAttach overloads can run for the same
    // attach and later attaches call them again.
    if (!injected) {
      injected = true;
      ((SceneryFragmentEntryPoint) generatedComponent()).injectSceneryFragment((SceneryFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SceneryFragmentEntryPoint) generatedComponent()).injectSceneryFragment((SceneryFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null, so this returns null unless hasParentContext was
    // set true earlier; in that case the wrapper made at the first attach is returned, even after
    // detach.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is computed only when the first wrapper is made, so it reflects the first attached
      // context for the fragment's whole lifetime.
      hasParentContext = GetContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned rather than changed, so the host's own inflater keeps its context,
    // while views inflated through this clone get the wrapping context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested without an explicit factory go through a factory built from this
    // fragment and the default one.
    return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
