/*
 * Dynamic proxy handler that forwards every call to the wrapped target, first setting the first
 * argument of the toast enqueue and cancel methods to the package name android.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ToastInvocationHandler implements InvocationHandler {
    public final Object target;

    public ToastInvocationHandler(Object object) {
        target = object;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Toast calls are forwarded with "android" as the calling package.
        switch (method.getName()) {
            case "enqueueToast":
            case "enqueueToastEx":
            case "cancelToast":
                args[0] = "android";
                break;
        }
        // Other methods pass their arguments through unchanged; exceptions thrown by the target
        // arrive wrapped in InvocationTargetException.
        return method.invoke(target, args);
    }
}
