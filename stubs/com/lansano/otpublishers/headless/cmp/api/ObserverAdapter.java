// Stands in for the consent SDK's LiveData observer that hands each value to a function.
package com.lansano.otpublishers.headless.cmp.api;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer<Object> {
    private final Function1<Object, ?> function;

    public ObserverAdapter(Function1<Object, ?> function, int kind) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
