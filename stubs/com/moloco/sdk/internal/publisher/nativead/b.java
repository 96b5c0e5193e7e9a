// Stands in for a Kotlin function reference (named ...publisher.nativead.b): calls the named
// no-argument method of the receiver.
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.jvm.functions.Function0;

public final class b implements Function0<Object> {
    private final Object receiver;
    private final Class<?> owner;
    private final String name;

    public b(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            owner.getMethod(name).invoke(receiver);
            // This gives Unit, not the method's result as a Kotlin function reference would.
            return kotlin.Unit.INSTANCE;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
