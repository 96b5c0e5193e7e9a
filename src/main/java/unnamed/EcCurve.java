/*
 * Pairs a curve name with its ECParameterSpec; three shared constants take their parameters from
 * k59, and toString returns only the name.
 */
package unnamed;

import java.security.spec.ECParameterSpec;

public final class EcCurve {
    public final ECParameterSpec curveSpec;
    public final String name;

    public EcCurve(String name, ECParameterSpec curveSpec) {
        this.name = name;
        this.curveSpec = curveSpec;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public static final EcCurve P256 = new EcCurve("NIST_P256", k59.a);
    public static final EcCurve P384 = new EcCurve("NIST_P384", k59.b);
    public static final EcCurve P521 = new EcCurve("NIST_P521", k59.c);
}
