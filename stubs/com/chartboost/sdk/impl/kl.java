// Stands in for a Chartboost SDK internal (com.chartboost.sdk.impl.kl): a click that runs its
// action.
package com.chartboost.sdk.impl;

import android.view.View;

import kotlin.jvm.functions.Function0;

public class kl {
    public static void a(kl target, Function0<?> action, View view) {
        action.invoke();
    }
}
