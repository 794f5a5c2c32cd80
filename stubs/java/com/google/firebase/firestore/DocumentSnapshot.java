/*
 * Stand-in for com.google.firebase.firestore.DocumentSnapshot (Firestore SDK, not served). toObject maps the
 * document's fields onto a new instance (no-argument constructor) by field name, as Firestore does: fields
 * marked @Exclude and names the class lacks are left alone; numbers, booleans, strings, enums (by name),
 * dates (ISO-8601 text or epoch milliseconds), lists, maps and nested objects are converted to the field's type.
 */
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    @Nullable
    public Map<String, Object> getData() {
        return data;
    }

    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        if (data == null) return null;
        return toBean(data, valueType, id);
    }

    private static <T> T toBean(Map<String, Object> fields, Class<T> type, String where) {
        T bean;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Field field = findField(type, entry.getKey());
            if (field == null) continue;
            String path = where + "." + entry.getKey();
            Object value = convert(entry.getValue(), field.getGenericType(), path);
            if (value == null && field.getType().isPrimitive()) {
                throw new RuntimeException("Could not deserialize object. null can't be assigned to primitive (found in field '" + path + "')");
            }
            try {
                field.setAccessible(true);
                field.set(bean, value);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return bean;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                // Every declared field that is found here is written, private ones included.
                // Firestore's own mapper writes only public fields and otherwise goes through
                // public setters, which this stub never calls.
                Field f = c.getDeclaredField(name);
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())
                        || f.isAnnotationPresent(Exclude.class)) return null;
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type, String path) {
        if (value == null) return null;
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (raw == Object.class) return value;
        if (raw == String.class) {
            if (value instanceof String) return value;
        } else if (raw == boolean.class || raw == Boolean.class) {
            if (value instanceof Boolean) return value;
        } else if (raw == int.class || raw == Integer.class) {
            // An out-of-range value wraps silently here, so 3000000000 becomes -1294967296.
            // Firestore throws a numeric-range error for such a value instead.
            if (value instanceof Number) return ((Number) value).intValue();
        } else if (raw == long.class || raw == Long.class) {
            if (value instanceof Number) return ((Number) value).longValue();
        } else if (raw == double.class || raw == Double.class) {
            if (value instanceof Number) return ((Number) value).doubleValue();
        } else if (raw == float.class || raw == Float.class) {
            if (value instanceof Number) return ((Number) value).floatValue();
        } else if (raw.isEnum()) {
            if (value instanceof String) {
                try {
                    return Enum.valueOf((Class<Enum>) raw, (String) value);
                } catch (IllegalArgumentException e) {
                    throw new RuntimeException("Could not find enum value of " + raw.getName() + " for value \"" + value
                            + "\" (found in field '" + path + "')");
                }
            }
        } else if (raw == Date.class) {
            // ISO-8601 text and epoch milliseconds are formats only this stub accepts. Firestore
            // converts only Timestamp and Date values to a Date.
            if (value instanceof String) {
                try {
                    return Date.from(Instant.parse((String) value));
                } catch (RuntimeException e) {
                    throw new RuntimeException("Failed to convert value \"" + value + "\" to Date (found in field '" + path + "')");
                }
            }
            if (value instanceof Number) return new Date(((Number) value).longValue());
        } else if (List.class.isAssignableFrom(raw)) {
            if (value instanceof List) {
                Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
                List<Object> list = new ArrayList<>();
                int i = 0;
                for (Object item : (List<Object>) value) list.add(convert(item, element, path + "[" + i++ + "]"));
                return list;
            }
        } else if (Map.class.isAssignableFrom(raw)) {
            if (value instanceof Map) {
                Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                    map.put(e.getKey(), convert(e.getValue(), valueType, path + "." + e.getKey()));
                }
                return map;
            }
        } else if (value instanceof Map) {
            return toBean((Map<String, Object>) value, raw, path);
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + raw.getSimpleName() + " (found in field '" + path + "')");
    }
}
