/*
 * Zero-argument function that resolves a ViewModelStoreOwner through a LazyValue and returns
 * either its ViewModelStore or its creation extras, depending on the mode. Modes 0, 2 and 4 return
 * the store. Modes 1 and 3, and every other value, return the owner's default CreationExtras, or
 * CreationExtras.Empty when the owner does not implement HasDefaultViewModelProviderFactory. The
 * owner is read from the lazy value on each invoke, and a value that is not a ViewModelStoreOwner
 * fails the cast with ClassCastException.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.ComposableLambdaBase;
import unnamed.LazyValue;

public final class ViewModelStoreExtras extends ComposableLambdaBase implements Function0 {
    public final LazyValue owner;
    /**
     * Selects store or extras; each store mode and each extras mode gives the same result as the
     * others of its kind.
     */
    public final int mode;

    public ViewModelStoreExtras(LazyValue lazyOwner, int i) {
        super(0);
        this.mode = i;
        this.owner = lazyOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner holder = (ViewModelStoreOwner) this.owner.getValue();
                // instanceof is false both for a null holder and for an owner without a default
                // factory, so both cases fall back to the empty extras instead of failing.
                HasDefaultViewModelProviderFactory extrasOwner = holder instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) holder : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner holder2 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory extrasOwner2 = holder2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) holder2 : null;
                return extrasOwner2 != null ? extrasOwner2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner holder3 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory extrasOwner3 = holder3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) holder3 : null;
                return extrasOwner3 != null ? extrasOwner3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
