/*
 * Realm-stored record that pairs a unique id, its primary key, with a download id.
 */
package com.belvetec.ekitap.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class DeletedBookModel extends RealmObject {

    @PrimaryKey
    public int id;

    public int downloadId;
}
