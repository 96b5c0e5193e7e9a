/*
 * Draws a painter through the composer, and icon() first turns a vector into a painter via ag2.A.
 * image() builds the color filter, the optional semantics and a size fallback, chains them onto
 * the caller's modifier, and lays the result out through d40.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class IconKt {
    public static final lv3 DefaultIconSize = lg5.c(jv3.b, 24);

    public static final void icon(ss2 imageVector, lv3 modifier, long tint, fq0 composer, int changed) {
        composer.P(-800853103);
        pa4 painter = ag2.A(imageVector, composer);
        // No description is passed, so an icon drawn here gets no semantics modifier.
        image(painter, null, modifier, tint, composer, (changed & 112) | 8 | (changed & 896) | (changed & 7168));
        composer.p(false);
    }

    public static final void image(pa4 painter, String description, lv3 modifier, long colorFilter, fq0 composer, int changed) {
        painter.getClass();
        composer.Q(-1142959010);
        // A colorFilter equal to ql0.i means no tint painter at all.
        tl0 colorPainter = ql0.b(colorFilter, ql0.i) ? null : sz6.e(5, colorFilter);
        // Each composer.P call here is closed by a later composer.p(false), and these pairs must
        // stay balanced.
        composer.P(1547385429);
        lv3 fillModifier = jv3.b;
        lv3 semanticsModifier = fillModifier;
        if (description != null) {
            composer.P(1157296644);
            boolean shouldUpdate = composer.e(description);
            Object cached = composer.y();
            // The semantics lambda is cached in the composer. It is rebuilt only when the
            // description changes or the slot still holds pp0.a.
            if (shouldUpdate || cached == pp0.a) {
                fr2 semantics = new fr2(description, 0);
                composer.a0(semantics);
                cached = semantics;
            }
            composer.p(false);
            semanticsModifier = xf2.B(fillModifier, false, (Function1) cached);
        }
        composer.p(false);
        modifier.getClass();
        // An unspecified or infinite intrinsic size falls back to the default icon size
        if (!eg5.a(painter.e(), eg5.c)) {
            long paintSize = painter.e();
            if (Float.isInfinite(eg5.d(paintSize)) && Float.isInfinite(eg5.b(paintSize))) {
                fillModifier = DefaultIconSize;
            }
        } else {
            fillModifier = DefaultIconSize;
        }
        lv3 sizedModifier = modifier.m(fillModifier);
        jz center = q49.g;
        sizedModifier.getClass();
        d40.a(sizedModifier.m(new qa4(painter, center, gv0.b, colorPainter)).m(semanticsModifier), composer, 0);
        os4 endRestartGroup = composer.r();
        if (endRestartGroup == null) {
            return;
        }
        // When the composer returns a restart group, its d field gets an er2 holding the same
        // arguments as this call.
        endRestartGroup.d = new er2(painter, description, modifier, colorFilter, changed);
    }
}
