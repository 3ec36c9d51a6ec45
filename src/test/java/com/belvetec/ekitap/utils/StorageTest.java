/*
 * Exercises offline book storage: BookRepository's offline book records, the chunk encryption in
 * Utils, the date strings used for delete dates, and Utils.SyncBookDelete. SyncBookDelete removes
 * expired or returned books and handles their rebates. The book helper creates an empty file in
 * the app's files directory and an OfflineBookModel pointing at it, so tests can check that the
 * file is deleted along with the record. Repository writes run on AppDB.databaseWriteExecutor, so
 * waitForWrites is called before reading back. Queued rebates are read from Realm.
 */
package com.belvetec.ekitap.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import com.belvetec.ekitap.AppTest;
import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.BookRebateModel;
import com.belvetec.ekitap.database.AppDB;
import com.belvetec.ekitap.model.realm.DeletedBookModel;
import com.belvetec.ekitap.model.realm.OfflineBookModel;
import com.belvetec.ekitap.repository.BookRepository;

import io.realm.Realm;

import restservice.RestService;

import org.junit.Test;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

public class StorageTest extends AppTest {

    @Test
    public void repositoryStoresFindsUpdatesAndDeletesAnOfflineBook() throws Exception {
        BookRepository repository = new BookRepository(context);
        repository.insertOfflineBook(book(101, null));
        // The insert runs on the write executor, so the read must wait for it.
        waitForWrites();
        assertEquals("Kitap 101", repository.getOfflineBookByIdLimitOne(101).getName());

        OfflineBookModel stored = repository.getOfflineBookByIdLimitOne(101);
        stored.setReadLocatorJsonString("{\"page\":7}");
        repository.updateOfflineBook(stored.getId(), stored);
        // A new repository instance reads the change back, showing it was stored rather than held
        // only in this object.
        assertEquals("{\"page\":7}", new BookRepository(context).getOfflineBookByIdLimitOne(101).getReadLocatorJsonString());

        repository.deleteOfflineBookWhere(101);
        waitForWrites();
        assertNull(repository.getOfflineBookByIdLimitOne(101));
    }

    @Test
    public void aChunkComesBackWholeFromEncryption() {
        byte[] chunk = new byte[2048];
        // Random seeded with 7 gives the same 2048 bytes on every run.
        new Random(7).nextBytes(chunk);
        byte[] encrypted = Utils.encryptData(context, chunk);
        // 2048 input bytes encrypt to 2064, which is 16 bytes more.
        assertEquals(2064, encrypted.length);
        // The first 2048 bytes of the output differ from the input, so the data is not passed
        // through unchanged.
        assertFalse(java.util.Arrays.equals(chunk, java.util.Arrays.copyOf(encrypted, 2048)));
        assertArrayEquals(chunk, Utils.decryptData(context, encrypted));
    }

    @Test
    public void deleteDatesAreReadAsTheyAreWritten() {
        // With the default time zone set to UTC, the written string and the parsed calendar agree
        // on the day.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        Calendar in14Days = Calendar.getInstance();
        in14Days.add(Calendar.DATE, 14);
        String written = Utils.getStringDateFromCalendar(in14Days);
        Calendar read = Utils.getCalendarFromString(written);
        assertEquals(in14Days.get(Calendar.YEAR), read.get(Calendar.YEAR));
        assertEquals(in14Days.get(Calendar.DAY_OF_YEAR), read.get(Calendar.DAY_OF_YEAR));
        // A date 14 days ahead passes bookDateControl.
        assertTrue(Utils.bookDateControl(written));
        // From today's date string to the written one counts as '14 gün'.
        assertEquals("14 gün", Utils.getCountOfDays(Utils.getStringDateFromCalendar(Calendar.getInstance()), written));
    }

    @Test
    public void syncRemovesOnlyBooksPastTheirDeleteDate() throws Exception {
        // Three books: one that expired yesterday, one rented until next week, and one bought with
        // no delete date. Only the expired one may go.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        Calendar nextWeek = Calendar.getInstance();
        nextWeek.add(Calendar.DATE, 7);
        OfflineBookModel expired = book(102, Utils.getStringDateFromCalendar(yesterday));
        OfflineBookModel rented = book(103, Utils.getStringDateFromCalendar(nextWeek));
        OfflineBookModel bought = book(104, null);
        BookRepository repository = new BookRepository(context);
        for (OfflineBookModel model : new OfflineBookModel[]{expired, rented, bought}) {
            repository.insertOfflineBook(model);
        }
        waitForWrites();

        // With an empty rebate list, only the delete dates decide what is removed. get waits up to
        // 10 seconds for the task.
        new Utils.SyncBookDelete(context, Collections.emptyList()).execute().get(10, TimeUnit.SECONDS);
        // Drained again so that deletions queued by the task have run before the records are read.
        waitForWrites();

        assertNull(repository.getOfflineBookByIdLimitOne(102));
        assertFalse(new File(expired.getBookPath()).exists());
        assertNotNull(repository.getOfflineBookByIdLimitOne(103));
        assertTrue(new File(rented.getBookPath()).exists());
        assertNotNull(repository.getOfflineBookByIdLimitOne(104));
    }

    @Test
    public void offlineReturnRemovesTheBookAtOnceAndQueuesItsRebate() throws Exception {
        // With no active network, the returned book's rebate is expected to be queued instead of
        // sent.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        OfflineBookModel model = book(105, null);
        new BookRepository(context).insertOfflineBook(model);
        waitForWrites();
        BookRebateModel rebate = new BookRebateModel();
        rebate.bookId = 105;
        rebate.id = 9105;

        // With the extra true argument, the book and its file are removed before any rebate is
        // sent.
        new Utils.SyncBookDelete(context, Collections.singletonList(rebate), true).execute().get(10, TimeUnit.SECONDS);
        waitForWrites();

        assertFalse(new File(model.getBookPath()).exists());
        assertNull(new BookRepository(context).getOfflineBookByIdLimitOne(105));
        // The queued row is found by book id 105, while its downloadId holds the rebate id 9105.
        DeletedBookModel queued = Realm.getDefaultInstance().where(DeletedBookModel.class).equalTo("id", 105).findAll().get(0);
        assertEquals(9105, queued.downloadId);
    }

    @Test
    public void syncSendsTheRebateOfAReturnedBookAndRemovesIt() throws Exception {
        // The member signs in and reports book 2 as downloaded before its rebate is synced.
        signIn(MEMBER, PASSWORD);
        new ApiClient(false).createService(MemberApi.class).postDownloadSuccess(2).execute();
        Calendar nextWeek = Calendar.getInstance();
        nextWeek.add(Calendar.DATE, 7);
        OfflineBookModel model = book(2, Utils.getStringDateFromCalendar(nextWeek));
        new BookRepository(context).insertOfflineBook(model);
        waitForWrites();
        BookRebateModel rebate = new BookRebateModel();
        rebate.bookId = 2;
        rebate.id = 2;

        new Utils.SyncBookDelete(context, Collections.singletonList(rebate)).execute().get(10, TimeUnit.SECONDS);
        // The file may be deleted after the task completes, so the test waits for it before
        // checking the record.
        await(() -> !new File(model.getBookPath()).exists());
        waitForWrites();

        assertNull(new BookRepository(context).getOfflineBookByIdLimitOne(2));
        // The rebate goes to Member/BookDownloadRebate with the rebate id 2.
        assertTrue(RestService.seen().stream().anyMatch(seen -> seen.path.equals("Member/BookDownloadRebate/2")));
    }

    private OfflineBookModel book(int id, String deleteDate) throws Exception {
        File file = new File(context.getFilesDir(), id + ".ek3");
        // createNewFile returns false when the file is already there, hence the exists check. A
        // null deleteDate marks a book with no expiry date.
        assertTrue(file.createNewFile() || file.exists());
        OfflineBookModel model = new OfflineBookModel();
        model.setId(id);
        model.setName("Kitap " + id);
        model.setBookPath(file.getPath());
        model.setDeleteDate(deleteDate);
        return model;
    }

    private static void waitForWrites() throws Exception {
        // An empty task is submitted and awaited for up to 10 seconds, giving writes queued ahead
        // of it on the executor time to run first.
        AppDB.databaseWriteExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }
}
