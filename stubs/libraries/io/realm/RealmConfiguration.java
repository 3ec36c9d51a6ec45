/*
 * Stand-in for Realm's configuration, written for this project (Realm's native library does not
 * load on a JVM): it names the model classes that the store holds.
 */
package io.realm;

import java.util.Set;

public class RealmConfiguration {

    private final Realm realm;

    RealmConfiguration(Realm realm) {
        this.realm = realm;
    }

    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        // Only classes with an object created here are listed, unlike Realm, which lists every
        // model class in its schema.
        return realm.storedClasses();
    }
}
