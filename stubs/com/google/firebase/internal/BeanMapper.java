// Stand-in support for the Realtime Database and Firestore stand-ins in stubs/ (Firebase is not
// served here); not a Firebase API. Maps between plain values (maps, lists, String, Boolean, Long,
// Double) and the app's model classes the way the Firebase class mappers do: public getters and
// setters (getX / isX / setX, leading capitals lower-cased), public fields, and the declared field
// of a known property when there is no setter (Kotlin vals); enums by name; a no-argument
// constructor; a property whose getter, setter or field carries the given Exclude annotation is
// neither read nor written.
package com.google.firebase.internal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serialising walks a value recursively. It keeps strings, booleans and null as they are, turns
 * Float and Double into Double and every other Number into Long, and writes enums by name. Maps,
 * collections and beans become LinkedHashMaps and ArrayLists, and recursion past depth 500 throws.
 * Deserialising follows the declared generic target type, so a List<Foo> setter parameter makes
 * each element a Foo, and toBean fills a no-argument instance key by key. Both directions get a
 * class's properties from propertiesOf, which merges public getters, setters and fields with
 * declared fields up the superclass chain. It caches the result per class in a map shared by all
 * calls on this mapper, and one Exclude mark on any accessor or field hides the whole property.
 */
public final class BeanMapper {
    private static final int MAX_DEPTH = 500;

    private final Class<? extends Annotation> exclude;
    private final Map<Class<?>, Map<String, Property>> properties = new ConcurrentHashMap<>();

    /** @param exclude the Exclude annotation this product honours, or null */
    public BeanMapper(Class<? extends Annotation> exclude) {
        this.exclude = exclude;
    }

    private static final class Property {
        Method getter;
        Method setter;
        Field field;
        boolean excluded;
    }

    // ---- serialising: objects to plain values ----

    public Object serialize(Object value) {
        return serialize(value, 0);
    }

    private Object serialize(Object value, int depth) {
        if (depth > MAX_DEPTH) {
            throw new IllegalArgumentException("Exceeded maximum depth of " + MAX_DEPTH + ", which likely indicates there's an object cycle");
        }
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                result.put((String) entry.getKey(), serialize(entry.getValue(), depth + 1));
            }
            return result;
        }
        if (value instanceof Collection) {
            List<Object> result = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                result.add(serialize(element, depth + 1));
            }
            return result;
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Property> entry : propertiesOf(value.getClass()).entrySet()) {
            Property property = entry.getValue();
            if (property.excluded || (property.getter == null && !isPublic(property.field))) {
                continue;
            }
            try {
                Object propertyValue = property.getter != null ? property.getter.invoke(value) : property.field.get(value);
                result.put(entry.getKey(), serialize(propertyValue, depth + 1));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not serialize property " + entry.getKey() + " of " + value.getClass().getName(), e);
            }
        }
        if (result.isEmpty() && propertiesOf(value.getClass()).isEmpty()) {
            throw new IllegalArgumentException("No properties to serialize found on class " + value.getClass().getName());
        }
        return result;
    }

    // ---- deserialising: plain values to objects ----

    @SuppressWarnings("unchecked")
    public <T> T deserialize(Object value, Class<T> type) {
        return (T) convert(value, type, 0);
    }

    private Object convert(Object value, Type type, int depth) {
        if (depth > MAX_DEPTH) {
            throw new IllegalArgumentException("Exceeded maximum depth of " + MAX_DEPTH);
        }
        if (type instanceof WildcardType) {
            return convert(value, ((WildcardType) type).getUpperBounds()[0], depth);
        }
        if (type instanceof TypeVariable) {
            return convert(value, Object.class, depth);
        }
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Converting to Arrays is not supported, please use Lists instead");
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            if (value == null) {
                return null;
            }
            if (Collection.class.isAssignableFrom(raw) || raw == Iterable.class) {
                if (!(value instanceof List)) {
                    throw new IllegalArgumentException("Expected a List while deserializing, but got a " + value.getClass().getName());
                }
                Collection<Object> result = Set.class.isAssignableFrom(raw) ? new HashSet<>() : new ArrayList<>();
                for (Object element : (List<?>) value) {
                    result.add(convert(element, arguments[0], depth + 1));
                }
                return result;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(value instanceof Map)) {
                    throw new IllegalArgumentException("Expected a Map while deserializing, but got a " + value.getClass().getName());
                }
                Map<String, Object> result = new LinkedHashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    result.put((String) entry.getKey(), convert(entry.getValue(), arguments[1], depth + 1));
                }
                return result;
            }
            return convert(value, raw, depth);
        }
        Class<?> cls = (Class<?>) type;
        if (value == null) {
            return null;
        }
        if (cls == Object.class || cls.isInstance(value) && (value instanceof String || value instanceof Boolean
                || value instanceof Map || value instanceof List)) {
            return value;
        }
        if (cls.isArray()) {
            throw new IllegalArgumentException("Converting to Arrays is not supported, please use Lists instead");
        }
        if (cls == String.class) {
            throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to String");
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to boolean");
        }
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls)) {
            return convertNumber(value, cls);
        }
        if (cls.isEnum()) {
            if (!(value instanceof String)) {
                throw new IllegalArgumentException("Expected a String while deserializing to enum " + cls.getName() + " but got a " + value.getClass().getName());
            }
            for (Object constant : cls.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Could not find enum value of " + cls.getName() + " for value \"" + value + "\"");
        }
        if (Collection.class.isAssignableFrom(cls) || Map.class.isAssignableFrom(cls)) {
            return convert(value, Object.class, depth);
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Can't convert object of type " + value.getClass().getName() + " to type " + cls.getName());
        }
        return toBean((Map<?, ?>) value, cls, depth);
    }

    private static Object convertNumber(Object value, Class<?> cls) {
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException("Failed to convert a value of type " + value.getClass().getName() + " to " + cls.getSimpleName());
        }
        Number number = (Number) value;
        if (cls == Integer.class || cls == int.class) {
            if (number.doubleValue() < Integer.MIN_VALUE || number.doubleValue() > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("Numeric value out of 32-bit integer range: " + value);
            }
            return number.intValue();
        }
        if (cls == Long.class || cls == long.class) {
            return number.longValue();
        }
        if (cls == Double.class || cls == double.class) {
            return number.doubleValue();
        }
        if (cls == Float.class || cls == float.class) {
            return number.floatValue();
        }
        if (cls == Short.class || cls == short.class) {
            return number.shortValue();
        }
        if (cls == Byte.class || cls == byte.class) {
            return number.byteValue();
        }
        if (cls == Number.class) {
            return number;
        }
        throw new IllegalArgumentException("Deserializing values to " + cls.getSimpleName() + " is not supported");
    }

    private Object toBean(Map<?, ?> data, Class<?> cls, int depth) {
        Object instance;
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + cls.getName() + " does not define a no-argument constructor. "
                    + "If you are using ProGuard, make sure these constructors are not stripped.");
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not instantiate " + cls.getName(), e);
        }
        Map<String, Property> known = propertiesOf(cls);
        // Keys are applied in a HashMap's order, as the SDKs hand their mappers a node's data; a
        // flag that a model maps under two names (isTaskDone, taskDone) is set as the SDK sets it.
        for (Map.Entry<?, ?> entry : new HashMap<>(data).entrySet()) {
            Property property = known.get(String.valueOf(entry.getKey()));
            if (property == null || property.excluded || (property.setter == null && property.field == null)) {
                continue; // no setter/field for this key: ignored, as the real mappers do (with a warning)
            }
            try {
                if (property.setter != null) {
                    Type target = property.setter.getGenericParameterTypes()[0];
                    Object converted = convert(entry.getValue(), target, depth + 1);
                    if (converted != null || !property.setter.getParameterTypes()[0].isPrimitive()) {
                        property.setter.invoke(instance, converted);
                    }
                } else {
                    Object converted = convert(entry.getValue(), property.field.getGenericType(), depth + 1);
                    if (converted != null || !property.field.getType().isPrimitive()) {
                        property.field.set(instance, converted);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not set property " + entry.getKey() + " of " + cls.getName(), e);
            }
        }
        return instance;
    }

    // ---- properties of a class ----

    private Map<String, Property> propertiesOf(Class<?> cls) {
        Map<String, Property> cached = properties.get(cls);
        if (cached != null) {
            return cached;
        }
        Map<String, Property> found = new LinkedHashMap<>();
        for (Method method : cls.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class
                    || method.isBridge() || method.isSynthetic()) {
                continue;
            }
            String name = method.getName();
            int parameters = method.getParameterTypes().length;
            if (parameters == 0 && method.getReturnType() != void.class
                    && (name.startsWith("get") && name.length() > 3 || name.startsWith("is") && name.length() > 2)) {
                Property property = property(found, propertyName(name.substring(name.startsWith("get") ? 3 : 2)));
                property.getter = method;
                property.excluded |= excluded(method);
            } else if (parameters == 1 && method.getReturnType() == void.class && name.startsWith("set") && name.length() > 3) {
                Property property = property(found, propertyName(name.substring(3)));
                property.setter = method;
                property.excluded |= excluded(method);
            }
        }
        for (Field field : cls.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                property(found, field.getName());
            }
        }
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Property property = found.get(field.getName());
                if (property == null || Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                property.excluded |= excluded(field);
                if (property.field == null) {
                    field.setAccessible(true);
                    property.field = field;
                }
            }
        }
        properties.put(cls, found);
        return found;
    }

    private static Property property(Map<String, Property> found, String name) {
        Property property = found.get(name);
        if (property == null) {
            property = new Property();
            found.put(name, property);
        }
        return property;
    }

    private boolean excluded(java.lang.reflect.AnnotatedElement element) {
        return exclude != null && element.isAnnotationPresent(exclude);
    }

    private static boolean isPublic(Field field) {
        return field != null && Modifier.isPublic(field.getModifiers());
    }

    private static String propertyName(String accessorSuffix) {
        char[] chars = accessorSuffix.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
