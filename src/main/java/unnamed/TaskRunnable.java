/*
 * Runnable over a measurement service and an AtomicReference that branches on type. Types 0 and 1
 * compute a value under the reference's lock, store it and notify, which wakes a thread waiting on
 * that reference. Type 2 reads a saved Bundle, and other types build parameters from
 * zzls.SGTM_CLIENT. Both then call L and M on the client and pass a ServiceCallRunnable holding
 * the reference and app info to Z.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final AtomicReference reference;
    public final zzlj service;

    /**
     * Both cases are the same: the service must be non-null or a NullPointerException is thrown.
     */
    public TaskRunnable(zzlj zzlj, AtomicReference atomicReference, int n) {
        this.type = n;
        switch (n) {
            case 1: {
                this.reference = atomicReference;
                Objects.requireNonNull(zzlj);
                this.service = zzlj;
                return;
            }
            default: {
                this.reference = atomicReference;
                Objects.requireNonNull(zzlj);
                this.service = zzlj;
                return;
            }
        }
    }

    /**
     * Unlike the other constructor, this one does not check for null.
     */
    public TaskRunnable(zzlj zzlj, AtomicReference atomicReference, int n, boolean direct) {
        this.type = n;
        this.service = zzlj;
        this.reference = atomicReference;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                zznl client = ((zzic) this.service.holder).n();
                zzoo sgtmParams = zzoo.K(zzls.SGTM_CLIENT);
                AtomicReference atomicReference = this.reference;
                client.L();
                client.M();
                zzr appInfo = client.b0(false);
                client.Z(new ServiceCallRunnable(client, atomicReference, appInfo, sgtmParams, 16));
                return;
            }
            case 2: {
                DecoderBase base = this.service;
                StoredSettings settings = ((zzic) base.holder).f;
                zzic.g(settings);
                Bundle bundle = settings.savedBundle.read();
                zznl client = ((zzic) base.holder).n();
                AtomicReference atomicReference = this.reference;
                client.L();
                client.M();
                zzr appInfo = client.b0(false);
                client.Z(new ServiceCallRunnable(client, atomicReference, appInfo, bundle, 15));
                return;
            }
            case 1: {
                AtomicReference atomicReference = this.reference;
                // notify needs this lock. Putting it in finally wakes the waiter even when
                // computing the value throws.
                synchronized (atomicReference) {
                    try {
                        zzic measurement = (zzic) this.service.holder;
                        atomicReference.set(measurement.e.U(measurement.p().R(), zzfy.d0));
                    }
                    finally {
                        this.reference.notify();
                    }
                }
                return;
            }
            case 0: {
                AtomicReference atomicReference = this.reference;
                // Same pattern as case 1, but it stores the result of W with zzfy.a0 instead of U
                // with zzfy.d0.
                synchronized (atomicReference) {
                    try {
                        zzic measurement = (zzic) this.service.holder;
                        atomicReference.set(measurement.e.W(measurement.p().R(), zzfy.a0));
                    }
                    finally {
                        this.reference.notify();
                    }
                }
                return;
            }
        }
    }
}
