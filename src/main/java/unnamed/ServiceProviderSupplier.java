/*
 * One Function0 class serving many suppliers. The selector chosen at construction decides which
 * static factory invoke calls, and that factory's result is returned unchanged. Selectors 0 to 25
 * call ServiceProvider methods, 26 calls SessionData.a, 27 calls Sq.a and 28 calls
 * SupportHelper.b. Any other value, including a negative one, calls SupportHelper.d.
 */
package unnamed;

import com.google.firebase.sessions.SessionData;
import com.inmobi.media.Sq;
import com.unity3d.services.core.di.ServiceProvider;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.shared.util.SupportHelper;

public final class ServiceProviderSupplier implements Function0 {
    /**
     * Fixed for each instance, so a given instance always draws from the same factory.
     */
    public final int selector;

    public ServiceProviderSupplier(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke calls the factory again and nothing is cached here. Whether repeated calls
        // return the same object depends on the factory.
        switch (this.selector) {
            case 0:
                return ServiceProvider.t();
            case 1:
                return ServiceProvider.w1();
            case 2:
                return ServiceProvider.R1();
            case 3:
                return ServiceProvider.N1();
            case 4:
                return ServiceProvider.O2();
            case 5:
                return ServiceProvider.q1();
            case 6:
                return ServiceProvider.t2();
            case 7:
                return ServiceProvider.O();
            case 8:
                return ServiceProvider.K1();
            case 9:
                return ServiceProvider.G0();
            case 10:
                return ServiceProvider.a();
            case 11:
                return ServiceProvider.f3();
            case 12:
                return ServiceProvider.I0();
            case 13:
                return ServiceProvider.Y();
            case 14:
                return ServiceProvider.j0();
            case 15:
                return ServiceProvider.c0();
            case 16:
                return ServiceProvider.l3();
            case 17:
                return ServiceProvider.c();
            case 18:
                return ServiceProvider.F0();
            case 19:
                return ServiceProvider.l0();
            case 20:
                return ServiceProvider.E1();
            case 21:
                return ServiceProvider.p2();
            case 22:
                return ServiceProvider.T1();
            case 23:
                return ServiceProvider.O0();
            case 24:
                return ServiceProvider.u1();
            case 25:
                return ServiceProvider.v1();
            case 26:
                return SessionData.a();
            case 27:
                return Sq.a();
            case 28:
                return SupportHelper.b();
            // The default covers every selector not listed, so an out-of-range value yields
            // SupportHelper.d's result instead of an error.
            default:
                return SupportHelper.d();
        }
    }
}
