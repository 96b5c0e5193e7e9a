/*
 * Allocates instances by calling a stored method reflectively on a stored receiver, after checking
 * that the requested class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodAllocator extends AllocatorBase {
    public final Method method;
    public final Object receiver;

    public MethodAllocator(Method method, Object obj) {
        this.method = method;
        this.receiver = obj;
    }

    @Override
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        String message = InstantiationChecker.checkInstantiable(cls);
        // A null message means the class passed the check; otherwise the failure is reported and
        // null is returned in place of an instance.
        if (message == null) {
            return this.method.invoke(this.receiver, cls);
        }
        ReportHelper.reportFailure("UnsafeAllocator is used for non-instantiable type: ".concat(message));
        return null;
    }
}
