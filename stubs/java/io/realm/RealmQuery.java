/*
 * Stand-in for Realm's query builder (see README: the io.realm stand-in). Conditions are joined
 * with AND; or() starts a new alternative; beginGroup()/endGroup() nest a parenthesised part.
 * A field name may be a dotted path through linked objects ("selection.id").
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    /** Alternatives (OR) of conditions (AND), one per open group. */
    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        boolean test(Object object) {
            for (List<Predicate<Object>> all : alternatives) {
                boolean match = true;
                for (Predicate<Object> condition : all) {
                    if (!condition.test(object)) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group());
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        Group group = groups.peek();
        group.alternatives.get(group.alternatives.size() - 1).add(condition);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(object -> same(read(object, fieldName), value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(object -> !same(read(object, fieldName), value));
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group group = groups.pop();
        return add(group::test);
    }

    /**
     * Builds a one-time list of the objects that match at this call, unlike Realm, whose findAll
     * gives live results that keep up with later writes to the store.
     */
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        Group root = groups.peekLast();
        for (E object : realm.all(clazz)) {
            if (root.test(object)) {
                matches.add(object);
            }
        }
        return new RealmResults<>(realm, clazz, matches);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        RealmResults<E> results = findAll();
        Comparator<E> comparator = (a, b) -> {
            Comparable x = (Comparable) read(a, fieldName);
            Comparable y = (Comparable) read(b, fieldName);
            if (x == null || y == null) {
                return x == y ? 0 : (x == null ? -1 : 1);
            }
            return x.compareTo(y);
        };
        Collections.sort(results, sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return results;
    }

    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
        }
        return Objects.equals(stored, value);
    }

    static Object read(Object object, String path) {
        Object current = object;
        for (String name : path.split("\\.")) {
            if (current == null) {
                return null;
            }
            current = fieldValue(current, name);
        }
        return current;
    }

    static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + object.getClass().getName());
    }
}
