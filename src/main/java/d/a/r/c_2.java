/*
 * Two static wrappers. E returns Kotlin's lazy with its default synchronized mode, and F returns
 * Collections.singletonList, an immutable list of one element.
 */
package d.a.r;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The rating library's shrunk copies of two Kotlin helpers: lazy() and listOf() of one element.
 */
public final class c_2 {
    private c_2() {
    }

    public static <T> Lazy<T> E(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> List<T> F(T element) {
        return Collections.singletonList(element);
    }
}
