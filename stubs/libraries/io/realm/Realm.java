/*
 * Stand-in for Realm, written for this project (Realm's native library does not load on a JVM).
 * The default instance holds the objects in memory for the process. As in Realm, objects are
 * created and deleted only inside a write transaction, and a primary key is unique per class.
 * As Realm does, it counts the instances that getDefaultInstance gave and close returned, and
 * refuses use once every one of them is closed.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Realm {

    private static final Realm defaultInstance = new Realm();

    private final Map<Class<? extends RealmModel>, List<RealmModel>> store = new LinkedHashMap<>();
    private boolean inTransaction;
    private int openInstances;

    private Realm() {
    }

    /**
     * Every caller on any thread gets this one shared object, and no Realm.init call is needed
     * first, unlike Realm, which must be initialised and whose instances throw when used from
     * another thread.
     */
    public static Realm getDefaultInstance() {
        synchronized (defaultInstance) {
            defaultInstance.openInstances++;
        }
        return defaultInstance;
    }

    public synchronized void close() {
        checkOpen();
        openInstances--;
    }

    public RealmConfiguration getConfiguration() {
        return new RealmConfiguration(this);
    }

    public synchronized void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public synchronized <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field key = primaryKey(clazz);
        try {
            for (RealmModel stored : objects(clazz)) {
                if (Objects.equals(key.get(stored), primaryKeyValue)) {
                    throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
                }
            }
            E object = clazz.getDeclaredConstructor().newInstance();
            key.set(object, primaryKeyValue);
            store.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    synchronized <E extends RealmModel> List<E> objects(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        for (RealmModel object : store.getOrDefault(clazz, new ArrayList<>())) {
            objects.add(clazz.cast(object));
        }
        return objects;
    }

    synchronized boolean remove(Class<? extends RealmModel> clazz, List<? extends RealmModel> objects) {
        checkInTransaction();
        List<RealmModel> stored = store.get(clazz);
        return stored != null && stored.removeAll(objects);
    }

    /**
     * Only classes that createObject has stored an object of appear here, unlike Realm, whose
     * configuration names every model class of its schema.
     */
    synchronized Set<Class<? extends RealmModel>> storedClasses() {
        return new HashSet<>(store.keySet());
    }

    private synchronized void checkOpen() {
        if (openInstances == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no primary key");
    }
}
