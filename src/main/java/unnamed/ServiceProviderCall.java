/*
 * Wraps one of thirty static ServiceProvider methods as a no-argument function, chosen by index
 * and applied to the stored ServicesRegistry. Each instance is tied to one branch when it is
 * constructed. Many instances can therefore share one registry while each calls its own single
 * method. The call happens every time invoke runs.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderCall implements Function0 {
    public final int index;
    public final ServicesRegistry registry;

    /**
     * Indices 0 to 28 map to specific methods; any other value, including negatives and values of
     * 29 or more, falls through to X.
     */
    public ServiceProviderCall(ServicesRegistry servicesRegistry, int i) {
        this.index = i;
        this.registry = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here: each invoke calls the chosen ServiceProvider method again, so
        // any reuse of results depends on that method.
        switch (this.index) {
            case 0:
                return ServiceProvider.X1(this.registry);
            case 1:
                return ServiceProvider.z(this.registry);
            case 2:
                return ServiceProvider.A2(this.registry);
            case 3:
                return ServiceProvider.A1(this.registry);
            case 4:
                return ServiceProvider.x1(this.registry);
            case 5:
                return ServiceProvider.g(this.registry);
            case 6:
                return ServiceProvider.A(this.registry);
            case 7:
                return ServiceProvider.H2(this.registry);
            case 8:
                return ServiceProvider.o(this.registry);
            case 9:
                return ServiceProvider.A0(this.registry);
            case 10:
                return ServiceProvider.i2(this.registry);
            case 11:
                return ServiceProvider.V2(this.registry);
            case 12:
                return ServiceProvider.R(this.registry);
            case 13:
                return ServiceProvider.q2(this.registry);
            case 14:
                return ServiceProvider.h1(this.registry);
            case 15:
                return ServiceProvider.l(this.registry);
            case 16:
                return ServiceProvider.J(this.registry);
            case 17:
                return ServiceProvider.J0(this.registry);
            case 18:
                return ServiceProvider.B(this.registry);
            case 19:
                return ServiceProvider.U0(this.registry);
            case 20:
                return ServiceProvider.i(this.registry);
            case 21:
                return ServiceProvider.B1(this.registry);
            case 22:
                return ServiceProvider.M2(this.registry);
            case 23:
                return ServiceProvider.S1(this.registry);
            case 24:
                return ServiceProvider.Z2(this.registry);
            case 25:
                return ServiceProvider.b2(this.registry);
            case 26:
                return ServiceProvider.k0(this.registry);
            case 27:
                return ServiceProvider.s0(this.registry);
            case 28:
                return ServiceProvider.Q(this.registry);
            // For example, index 29 and index -1 both reach this default and call X with the
            // registry.
            default:
                return ServiceProvider.X(this.registry);
        }
    }
}
