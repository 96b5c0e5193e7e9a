/*
 * Creates objects of a class without running their constructors, through one allocator that is
 * chosen once when this class loads and then shared as instance. The static block tries three
 * reflective routes in turn. Any exception in a route moves on to the next one, and the last
 * fallback is UnsupportedAllocator. Callers use instance.allocateInstance, and the chosen subclass
 * keeps the reflected method plus any extra argument it needs.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class AllocatorBase {
    /**
     * Assigned once by the static block; every branch sets allocator, so this field is never null
     * after class loading.
     */
    public static final AllocatorBase instance;

    public abstract Object allocateInstance(Class c) throws IllegalAccessException, InvocationTargetException;

    // Picks the first instantiation strategy that is available on this runtime.
    static {
        AllocatorBase allocator;
        try {
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            // theUnsafe is a private static field, so it needs setAccessible before it can be
            // read; get(null) works because the field is static.
            allocator = new MethodAllocator(cls.getMethod("allocateInstance", Class.class), declaredField.get(null));
        } catch (Exception e) {
            try {
                Method constructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                constructorIdMethod.setAccessible(true);
                // The id obtained here for Object is stored with the newInstance method and passed
                // on each later allocation.
                int intValue = ((Integer) constructorIdMethod.invoke(null, Object.class)).intValue();
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                newInstanceMethod.setAccessible(true);
                allocator = new ObjectStreamClassAllocator(newInstanceMethod, intValue);
            } catch (Exception e2) {
                try {
                    Method streamNewInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    streamNewInstanceMethod.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(streamNewInstanceMethod);
                } catch (Exception e3) {
                    // Reached only when all three reflective routes have thrown.
                    allocator = new UnsupportedAllocator();
                }
            }
        }
        instance = allocator;
    }
}
