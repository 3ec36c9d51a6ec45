/*
 * Room data-access interface for two tables: offline_book, which holds the downloaded books, and
 * user, which holds the stored access-token record. Room writes the implementation from these
 * annotations, and AppDB hands it out through bookDao().
 */
package com.belvetec.ekitap.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.belvetec.ekitap.client.model.AccessTokenData;
import com.belvetec.ekitap.model.realm.OfflineBookModel;

import java.util.List;

/**
 * The downloaded books and the stored signed-in member.
 */
@Dao
public interface BookDao {

    @Query("SELECT * FROM offline_book")
    List<OfflineBookModel> getAllOffline();

    /**
     * Returns null when no book has this id. LIMIT 1 stops after the first match.
     */
    @Query("SELECT * FROM offline_book WHERE id = :id LIMIT 1")
    OfflineBookModel findOfflineByIdTakeOne(int id);

    /**
     * REPLACE overwrites a row with the same primary key instead of failing, so saving an already
     * stored book again replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOfflineOne(OfflineBookModel model);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOfflineAll(List<OfflineBookModel> models);

    /**
     * Updates the row whose primary key matches the model. It has no effect when that row is
     * missing.
     */
    @Update
    void updateOfflineBook(OfflineBookModel model);

    @Query("DELETE FROM offline_book WHERE id = :id")
    void deleteOfflineWhere(int id);

    /**
     * Returns one user row, or null when the table is empty. With more than one row, which one
     * comes back is not defined.
     */
    @Query("SELECT * FROM user LIMIT 1")
    AccessTokenData findUserTakeOne();

    /**
     * REPLACE makes a repeated insert of the same key overwrite the stored record.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserOne(AccessTokenData model);

    @Query("DELETE FROM user WHERE id = :id")
    void deleteUser(String id);

    /**
     * Clears every stored user, whatever the id.
     */
    @Query("DELETE FROM user")
    void deleteAllUsers();
}
