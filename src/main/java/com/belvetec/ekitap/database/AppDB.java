/*
 * The app's one Room database, holding the offline_book and user tables, shared by every caller
 * through getDatabase. The database is created on the first call and reused afterwards. A
 * single-thread executor queues writes so they run one at a time in submission order.
 */
package com.belvetec.ekitap.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.belvetec.ekitap.client.model.AccessTokenData;
import com.belvetec.ekitap.dao.BookDao;
import com.belvetec.ekitap.model.realm.OfflineBookModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's local database. BookRepository reads on the caller's thread and writes through
 * databaseWriteExecutor, one write after the other.
 */
@Database(entities = {OfflineBookModel.class, AccessTokenData.class}, version = 1, exportSchema = false)
public abstract class AppDB extends RoomDatabase {

    // One thread, so queued writes never overlap and run in the order they were submitted.
    public static final ExecutorService databaseWriteExecutor = Executors.newSingleThreadExecutor();

    // volatile so that a thread checking without the lock sees a fully built instance.
    private static volatile AppDB instance;

    public abstract BookDao bookDao();

    // Double-checked locking: the first null check skips the lock once the instance exists, and
    // the second stops two racing threads from each building a database.
    public static AppDB getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDB.class) {
                if (instance == null) {
                    // Uses the application context so the single instance does not hold on to an
                    // Activity. allowMainThreadQueries lets reads run on the UI thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDB.class, "ekitap.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
