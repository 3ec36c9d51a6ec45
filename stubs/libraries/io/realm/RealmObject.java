/*
 * Stand-in for Realm's model base class, written for this project (Realm's native library does not
 * load on a JVM).
 */
package io.realm;

/**
 * Empty here, unlike Realm's RealmObject, which offers isValid and deleteFromRealm.
 */
public abstract class RealmObject implements RealmModel {
}
