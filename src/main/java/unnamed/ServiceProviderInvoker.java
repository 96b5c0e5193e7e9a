/*
 * Supplies one service on demand for a module and registry pair. The index fixed at construction
 * selects which ServiceProvider factory invoke calls, and that factory's result is returned as is.
 * invoke keeps no result, so each call runs the factory again.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderInvoker implements Function0 {
    /**
     * Indexes 1 to 19 each have their own case and 0 has an empty one; any other value selects the
     * default factory.
     */
    public final int index;
    public final UnityAdsModule module;
    public final ServicesRegistry registry;

    public ServiceProviderInvoker(UnityAdsModule unityAdsModule, ServicesRegistry servicesRegistry, int index) {
        this.index = index;
        this.module = unityAdsModule;
        this.registry = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ServicesRegistry servicesRegistry = this.registry;
        UnityAdsModule unityAdsModule = this.module;
        // Case order does not matter in a switch: index 7 calls R0, index 0 matches the empty case
        // and breaks out to f1 below, and index 25 or -1 lands in default and calls e0.
        switch (index) {
            default: {
                return ServiceProvider.e0(unityAdsModule, servicesRegistry);
            }
            case 19: {
                return ServiceProvider.T(unityAdsModule, servicesRegistry);
            }
            case 18: {
                return ServiceProvider.H1(unityAdsModule, servicesRegistry);
            }
            case 17: {
                return ServiceProvider.Q2(unityAdsModule, servicesRegistry);
            }
            case 16: {
                return ServiceProvider.T0(unityAdsModule, servicesRegistry);
            }
            case 15: {
                return ServiceProvider.d1(unityAdsModule, servicesRegistry);
            }
            case 14: {
                return ServiceProvider.e1(unityAdsModule, servicesRegistry);
            }
            case 13: {
                return ServiceProvider.e(unityAdsModule, servicesRegistry);
            }
            case 12: {
                return ServiceProvider.e3(unityAdsModule, servicesRegistry);
            }
            case 11: {
                return ServiceProvider.a0(unityAdsModule, servicesRegistry);
            }
            case 10: {
                return ServiceProvider.d(unityAdsModule, servicesRegistry);
            }
            case 9: {
                return ServiceProvider.Z(unityAdsModule, servicesRegistry);
            }
            case 8: {
                return ServiceProvider.v(unityAdsModule, servicesRegistry);
            }
            case 7: {
                return ServiceProvider.R0(unityAdsModule, servicesRegistry);
            }
            case 6: {
                return ServiceProvider.J1(unityAdsModule, servicesRegistry);
            }
            case 5: {
                return ServiceProvider.z1(unityAdsModule, servicesRegistry);
            }
            case 4: {
                return ServiceProvider.S(unityAdsModule, servicesRegistry);
            }
            case 3: {
                return ServiceProvider.b(unityAdsModule, servicesRegistry);
            }
            case 2: {
                return ServiceProvider.P(unityAdsModule, servicesRegistry);
            }
            case 1: {
                return ServiceProvider.a1(unityAdsModule, servicesRegistry);
            }
            case 0:
        }
        // Reached only for index 0, because every other case returns inside the switch.
        return ServiceProvider.f1(unityAdsModule, servicesRegistry);
    }
}
