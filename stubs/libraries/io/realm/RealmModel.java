/*
 * Stand-in for Realm's model interface, written for this project (Realm's native library does not
 * load on a JVM).
 */
package io.realm;

public interface RealmModel {
}
