/*
 * Stand-in for Realm (io.realm is not served in a form that runs here: see README). One in-memory
 * store shared by every instance, safe to use from several threads. copyToRealmOrUpdate upserts by
 * the @PrimaryKey field, stores linked objects and RealmLists the same way, and returns the stored
 * object; queries hand out the stored objects themselves, so a change to one found by a query is a
 * change to the store, as with Realm's managed objects.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<Class<?>, Map<Object, Object>> STORE = new HashMap<>();
    private static final Realm DEFAULT = new Realm();
    private final ThreadLocal<Boolean> inTransaction = ThreadLocal.withInitial(() -> false);

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public void beginTransaction() {
        inTransaction.set(true);
    }

    public void commitTransaction() {
        inTransaction.set(false);
    }

    /** Ends the transaction; writes go straight to the store, so those made in it stay. */
    public void cancelTransaction() {
        inTransaction.set(false);
    }

    public boolean isInTransaction() {
        return inTransaction.get();
    }

    public void close() {
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void clear(Class<?> clazz) {
        synchronized (STORE) {
            STORE.remove(clazz);
        }
    }

    void delete(Class<?> clazz, java.util.Collection<?> objects) {
        synchronized (STORE) {
            Map<Object, Object> table = STORE.get(clazz);
            if (table != null) {
                table.values().removeIf(stored -> objects.stream().anyMatch(object -> object == stored));
            }
        }
    }

    @SuppressWarnings("unchecked")
    <E> List<E> all(Class<E> clazz) {
        synchronized (STORE) {
            Map<Object, Object> table = STORE.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((java.util.Collection<E>) table.values());
        }
    }

    @SuppressWarnings("unchecked")
    public <E> E copyToRealmOrUpdate(E object) {
        synchronized (STORE) {
            return (E) store(object);
        }
    }

    private Object store(Object object) {
        Class<?> clazz = object.getClass();
        Map<Object, Object> table = STORE.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
        Object key = primaryKey(object);
        Object stored = key == null ? null : table.get(key);
        if (stored == object) {
            // already stored: links are stored again below, in case they changed
        } else if (stored == null) {
            try {
                java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                stored = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't store " + clazz.getName(), e);
            }
        }
        table.put(key == null ? new Object() : key, stored);
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(stored, storedValue(field.get(object)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return stored;
    }

    private Object storedValue(Object value) {
        if (value instanceof RealmObject) {
            return store(value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(item instanceof RealmObject ? store(item) : item);
            }
            return list;
        }
        return value;
    }

    private static Object primaryKey(Object object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return RealmQuery.fieldValue(object, field.getName());
                }
            }
        }
        return null;
    }
}
