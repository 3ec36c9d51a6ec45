/*
 * Stand-in for Realm's query results, written for this project (Realm's native library does not
 * load on a JVM).
 */
package io.realm;

import com.google.gson.Gson;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        // A fixed snapshot here, while Realm's results update as the store changes.
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Removes these objects from the store; as in Realm, only inside a write transaction.
     */
    public boolean deleteAllFromRealm() {
        boolean removed = realm.remove(clazz, objects);
        objects.clear();
        return removed;
    }

    public String asJSON() {
        return new Gson().toJson(objects);
    }
}
