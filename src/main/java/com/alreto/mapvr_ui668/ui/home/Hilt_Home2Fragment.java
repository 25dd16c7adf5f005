/*
 * Base for Home2Fragment that wraps the host context in a FragmentContextWrapper and injects the
 * fragment once from a lazily created component. Either onAttach overload builds the wrapper, then
 * casts the component to Home2FragmentEntryPoint and injects. getContext and onGetLayoutInflater
 * hand out the wrapped context instead of the host's.
 */
package com.alreto.mapvr_ui668.ui.home;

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
import unnamed.Home2FragmentEntryPoint;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_Home2Fragment extends Fragment implements GeneratedComponentOwner {
  /**
   * Created once by initializeComponentContext and reused afterwards; getContext returns it.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean hasParentContext;

  public volatile FragmentComponentHolder componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a later onAttach call skips a second injection.
   */
  public boolean injected = false;

  public Hilt_Home2Fragment() {
  }

  public Hilt_Home2Fragment(int layout) {
    super(layout);
  }

  @Override
  public final Object generatedComponent() {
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
    // A repeat attach passes only when no wrapper exists yet or it wraps this same activity.
    // Otherwise the check fails with the message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((Home2FragmentEntryPoint) generatedComponent()).injectHome2Fragment((Home2Fragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // In androidx, super.onAttach(Context) calls onAttach(Activity) when the host has an activity,
    // so both overloads can run in one attach; the injected flag keeps injection to one run.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((Home2FragmentEntryPoint) generatedComponent()).injectHome2Fragment((Home2Fragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no host context and hasParentContext is false.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps the host context seen at the first call, which is what onAttach(Activity) compares a
      // later activity against.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = GetContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but swaps in the wrapped context, so views inflated
    // for this fragment get the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
