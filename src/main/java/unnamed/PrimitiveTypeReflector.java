/*
 * Finds a method named setPermissions on a class or its superclasses and calls it with no
 * receiver, so the found method is expected to be static. invokeMethod derives a class for each
 * argument, findSetPermissionsMethod matches those classes against declared parameter lists, and
 * PRIMITIVE_MAP lets boxed arguments match primitive parameters. NullPlaceholder arguments are
 * passed as null.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class PrimitiveTypeReflector {
    // Maps wrapper and primitive classes to their primitive class.
    public static final HashMap PRIMITIVE_MAP;

    static {
        HashMap hashMap = new HashMap();
        PRIMITIVE_MAP = hashMap;
        hashMap.put(Boolean.class, Boolean.TYPE);
        hashMap.put(Byte.class, Byte.TYPE);
        hashMap.put(Character.class, Character.TYPE);
        hashMap.put(Short.class, Short.TYPE);
        hashMap.put(Integer.class, Integer.TYPE);
        hashMap.put(Float.class, Float.TYPE);
        hashMap.put(Long.class, Long.TYPE);
        hashMap.put(Double.class, Double.TYPE);
        hashMap.put(Boolean.TYPE, Boolean.TYPE);
        hashMap.put(Byte.TYPE, Byte.TYPE);
        hashMap.put(Character.TYPE, Character.TYPE);
        hashMap.put(Short.TYPE, Short.TYPE);
        hashMap.put(Integer.TYPE, Integer.TYPE);
        hashMap.put(Float.TYPE, Float.TYPE);
        hashMap.put(Long.TYPE, Long.TYPE);
        hashMap.put(Double.TYPE, Double.TYPE);
    }

    // Marks an argument that is passed to the target method as null.
    public static final class NullPlaceholder<T> {
    }

    /**
     * Builds the type list and the value list from the same arguments, so both keep the argument
     * order; with no arguments both stay null and only a setPermissions with no parameters
     * matches.
     */
    public static Object invokeMethod(Class clazz, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] clsArr = null;
        if (args.length > 0) {
            clsArr = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                // A null or NullPlaceholder argument gives a null type, which matches any
                // reference parameter.
                if (arg == null || !(arg instanceof NullPlaceholder)) {
                    clsArr[i] = arg == null ? null : arg.getClass();
                } else {
                    clsArr[i] = null;
                }
            }
        }
        Method method = findSetPermissionsMethod(clazz, clsArr);
        Object[] objArr = null;
        if (args.length > 0) {
            objArr = new Object[args.length];
            for (int i2 = 0; i2 < args.length; i2++) {
                Object arg = args[i2];
                if (arg == null || !(arg instanceof NullPlaceholder)) {
                    objArr[i2] = arg;
                } else {
                    objArr[i2] = null;
                }
            }
        }
        // A null receiver calls the method statically, and exceptions thrown inside it arrive
        // wrapped in InvocationTargetException.
        return method.invoke(null, objArr);
    }

    /**
     * Takes the first matching declared method, private ones included, in the order
     * getDeclaredMethods returns them, and makes it accessible before returning it. Example: types
     * Integer and String match setPermissions(int, String), because int is not assignable from
     * Integer but both map to int, and String is assignable.
     */
    public static Method findSetPermissionsMethod(Class cls, Class... clsArr) throws NoSuchMethodException {
        Method[] declaredMethods = cls.getDeclaredMethods();
        int length = declaredMethods.length;
        Method method = null;
        int i = 0;
        while (i < length) {
            Method method2 = declaredMethods[i];
            if (method2.getName().equals("setPermissions")) {
                Class[] parameterTypes = method2.getParameterTypes();
                boolean matches;
                if (parameterTypes == null) {
                    matches = clsArr == null || clsArr.length == 0;
                } else if (clsArr == null) {
                    matches = parameterTypes.length == 0;
                } else if (parameterTypes.length == clsArr.length) {
                    matches = true;
                    for (int i2 = 0; i2 < parameterTypes.length; i2++) {
                        // Falls back to primitive equivalence. An Integer argument matches an int
                        // parameter because map.get(int) and map.get(Integer) both give int. A null
                        // argument matches any parameter that is not primitive.
                        if (clsArr[i2] == null ? parameterTypes[i2].isPrimitive() : !parameterTypes[i2].isAssignableFrom(clsArr[i2])) {
                            HashMap map = PRIMITIVE_MAP;
                            if (!map.containsKey(parameterTypes[i2]) || !((Class) map.get(parameterTypes[i2])).equals(map.get(clsArr[i2]))) {
                                matches = false;
                                break;
                            }
                        }
                    }
                } else {
                    // A different parameter count never matches.
                    matches = false;
                }
                if (matches) {
                    method = method2;
                    break;
                }
            }
            i++;
        }
        if (method != null) {
            method.setAccessible(true);
            return method;
        }
        // Climbs one superclass per call; after Object there is none, so NoSuchMethodException is
        // thrown.
        if (cls.getSuperclass() != null) {
            return findSetPermissionsMethod(cls.getSuperclass(), clsArr);
        }
        throw new NoSuchMethodException();
    }
}
