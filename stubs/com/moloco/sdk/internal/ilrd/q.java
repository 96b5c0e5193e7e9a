// Stands in for the consent SDK's merged class named com.moloco.sdk.internal.ilrd.q, in its two
// uses: the banner's legacy texts (title e, notice b, additional description d, logo c, banner
// position f), and a render listener that shows a screen once its data has been fetched.
package com.moloco.sdk.internal.ilrd;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class q implements Runnable {
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;

    public Object owner;
    public String name;
    public Context context;
    public Object screenState;
    public Function0<?> render;

    public q() {
    }

    public q(Object owner, String name, Context context, Object screenState, Function0<?> render) {
        this.owner = owner;
        this.name = name;
        this.context = context;
        this.screenState = screenState;
        this.render = render;
    }

    @Override
    public void run() {
        if (render != null) {
            render.invoke();
        }
    }
}
