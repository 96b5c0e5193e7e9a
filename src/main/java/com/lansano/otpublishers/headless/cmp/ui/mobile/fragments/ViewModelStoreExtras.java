package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableLambdaBase;
import unnamed.CreationExtrasDefaults;
import unnamed.CreationExtrasOwner;
import unnamed.LazyValue;
import unnamed.ViewModelStoreHolder;

/**
 * Lazy supplier of view model store parts: even modes return the owner's store, odd modes return
 * its creation extras.
 */
public final class ViewModelStoreExtras extends ComposableLambdaBase implements Function0 {
    public final LazyValue owner;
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
                // Resolving the lazy owner here may create it on first access.
                return ((ViewModelStoreHolder) this.owner.getValue()).getViewModelStore();
            case 1:
                ViewModelStoreHolder holder = (ViewModelStoreHolder) this.owner.getValue();
                CreationExtrasOwner extrasOwner = holder instanceof CreationExtrasOwner ? (CreationExtrasOwner) holder : null;
                // Owners that cannot supply creation extras fall back to the shared empty extras.
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtrasDefaults.empty;
            case 2:
                return ((ViewModelStoreHolder) this.owner.getValue()).getViewModelStore();
            case 3:
                ViewModelStoreHolder holder2 = (ViewModelStoreHolder) this.owner.getValue();
                CreationExtrasOwner extrasOwner2 = holder2 instanceof CreationExtrasOwner ? (CreationExtrasOwner) holder2 : null;
                return extrasOwner2 != null ? extrasOwner2.getDefaultViewModelCreationExtras() : CreationExtrasDefaults.empty;
            case 4:
                return ((ViewModelStoreHolder) this.owner.getValue()).getViewModelStore();
            default:
                ViewModelStoreHolder holder3 = (ViewModelStoreHolder) this.owner.getValue();
                CreationExtrasOwner extrasOwner3 = holder3 instanceof CreationExtrasOwner ? (CreationExtrasOwner) holder3 : null;
                return extrasOwner3 != null ? extrasOwner3.getDefaultViewModelCreationExtras() : CreationExtrasDefaults.empty;
        }
    }
}
