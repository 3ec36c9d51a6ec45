/*
 * Wraps the DAO from AppDB for offline book records and for the stored user token data. Offline
 * inserts and deletes are queued on AppDB's write executor, so they return before the write
 * happens. Lookups, the user methods and updateOfflineBook call the DAO on the calling thread. The
 * offline book list is read once, in the constructor.
 */
package com.belvetec.ekitap.repository;

import android.content.Context;

import com.belvetec.ekitap.client.model.AccessTokenData;
import com.belvetec.ekitap.dao.BookDao;
import com.belvetec.ekitap.database.AppDB;
import com.belvetec.ekitap.model.realm.OfflineBookModel;

import java.util.List;

public class BookRepository {

    private BookDao _bookDao;

    private List<OfflineBookModel> _offlineBooks;

    public BookRepository(Context context) {
        AppDB db = AppDB.getDatabase(context);
        _bookDao = db.bookDao();

        // This field is not reassigned after construction, so getAllOfflineBooks returns the list
        // obtained here.
        _offlineBooks = _bookDao.getAllOffline();
    }

    //region Offline

    public List<OfflineBookModel> getAllOfflineBooks() {
        return _offlineBooks;
    }

    public OfflineBookModel getOfflineBookByIdLimitOne(int id) {
        return _bookDao.findOfflineByIdTakeOne(id);
    }

    public void insertOfflineBook(OfflineBookModel offlineBookModel) {
        // The insert is queued rather than run inline, so a read made right after this call may
        // not see the new row.
        AppDB.databaseWriteExecutor.execute(() -> {
            _bookDao.insertOfflineOne(offlineBookModel);
        });
    }


    public void deleteOfflineBookWhere(int id) {
        AppDB.databaseWriteExecutor.execute(() -> {
            _bookDao.deleteOfflineWhere(id);
        });
    }

    void insertAllOfflineBook(List<OfflineBookModel> models) {
        AppDB.databaseWriteExecutor.execute(() -> {
            _bookDao.insertOfflineAll(models);
        });
    }

    /**
     * Runs on the caller's thread, unlike the queued offline writes above.
     */
    public void updateOfflineBook(int id, OfflineBookModel model) {
        _bookDao.updateOfflineBook(model);
    }


    //endregion

    //region User
    public void insertUser(AccessTokenData model) {
        // Keeps at most one stored user: any existing row is removed before inserting.
        if (_bookDao.findUserTakeOne() == null) {
            _bookDao.insertUserOne(model);
        } else {
            // Whoever signed in before, this user replaces them.
            _bookDao.deleteAllUsers();
            _bookDao.insertUserOne(model);
        }
    }

    public void deleteAllUsers() {
        _bookDao.deleteAllUsers();
    }

    public AccessTokenData getUser() {
        return _bookDao.findUserTakeOne();
    }
    //endregion
}
