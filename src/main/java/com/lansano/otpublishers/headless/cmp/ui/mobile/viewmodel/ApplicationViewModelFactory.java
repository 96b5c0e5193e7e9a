/*
 * A ViewModelProvider.Factory that chooses the view model by the integer type given at
 * construction, not by the requested class: type 0 builds a ConsentViewModel and any other value
 * builds a PreferenceViewModel.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ApplicationViewModelFactory implements ViewModelProvider.Factory {
    public final int type;
    public final Application application;

    /**
     * Both switch arms store the same Application, so the type only matters later in create.
     */
    public ApplicationViewModelFactory(Application application, int type) {
        this.type = type;
        switch (type) {
            case 1 -> {
                this.application = application;
            }
            default -> {
                this.application = application;
            }
        }
    }

    @Override
    public final ViewModel create(Class modelClass) {
        int viewModelType = this.type;
        Application app = application;
        return switch (viewModelType) {
            // Each call passes the stored Application and a new d object built from that
            // Application with the argument 11, so no two view models share that object.
            case 0 -> new ConsentViewModel(app, new com.moloco.sdk.acm.eventprocessing.d(app, 11));
            default -> new PreferenceViewModel(app, new com.moloco.sdk.acm.eventprocessing.d(app, 11));
        };
    }
}
