// Stands in for the shrinker-merged runnable (named com.appsflyer.internal.q) that the TV banner
// posts after laying its buttons out in the bottom bar; kind 2 has nothing left to do here.
package com.appsflyer.internal;

public final class q implements Runnable {
    public final int kind;

    public q(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
