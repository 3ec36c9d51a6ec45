/*
 * Static helpers for text cleanup, email validation, network, GPS and screen queries, date
 * strings, file bytes and book encryption, plus a background task that reconciles downloaded books
 * with the server. Dates are stored as "year-month-day" strings: getStringDateFromCalendar writes
 * them, getCalendarFromString reads them back, and bookDateControl compares them with the current
 * moment. SyncBookDelete first purges offline books whose delete date has passed. When online, it
 * extends rental delete dates or reports each rebate through bookDownloadRebate, then resends
 * deletions queued earlier. When offline, it deletes the files at once and queues a
 * DeletedBookModel record for the next online run.
 */
package com.belvetec.ekitap.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.BookRebateModel;
import com.belvetec.ekitap.client.model.response.BookToReadListResponse;
import com.belvetec.ekitap.model.realm.DeletedBookModel;
import com.belvetec.ekitap.model.realm.OfflineBookModel;
import com.belvetec.ekitap.repository.BookRepository;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Utils {

    /**
     * Strips every plain space and round bracket via a regex, so "a (b) c" becomes "abc"; tabs and
     * other whitespace stay, and a null argument throws.
     */
    public static String pure(String str) {
        return str.replaceAll(" |\\(|\\)", "");
    }

    // check file exist
    public static boolean isFileExist(String fileName) {
        // Takes a full path and also returns true when the path names a directory.
        return new File(fileName).exists();
    }

    // capitalize first letter
    public static String capitalize(String str) {
        // Null and empty both give "" rather than null; only the first character is changed, the
        // rest is returned as is.
        if (str == null || str.length() == 0) {
            return "";
        } else {
            char first = str.charAt(0);
            if (Character.isUpperCase(first)) {
                return str;
            } else {
                // A char plus a String concatenates, so the result is a String.
                return Character.toUpperCase(first) + str.substring(1);
            }
        }
    }

    // replace turkish characters
    public static String replaceTurkishCharacters(String value) {
        // The two arrays are paired by index and must keep the same length and order; dotted "İ"
        // maps to "I" and dotless "ı" to "i".
        final String[] oldChars = new String[]{"Ğ", "ğ", "Ü", "ü", "Ş", "ş",
                "İ", "ı", "Ö", "ö", "Ç", "ç"};
        final String[] newChars = new String[]{"G", "g", "U", "u", "S", "s",
                "I", "i", "O", "o", "C", "c"};

        for (int i = 0; i < oldChars.length; i++) {
            // String.replace is literal, not regex, and replaces every occurrence.
            value = value.replace(oldChars[i], newChars[i]);
        }

        return value;
    }

    // validation for email
    public static boolean isValidEmail(final String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email);
        // A null email throws when the matcher is built.
        return matcher.matches();
    }

    /**
     * Check device's network connectivity
     */
    public static boolean checkInternet(Context mContext) {

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is active, for example in airplane mode, so
        // the null check comes first.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isGPSEnabled(Context mContext) {
        LocationManager lm = (LocationManager) mContext
                .getSystemService(Context.LOCATION_SERVICE);
        // Looks only at the GPS provider; network-based location is not considered.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static int getScreenWidth() {
        // Uses system resources, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenAlternateHeight(Activity activity) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Reads the metrics of the given activity's default display.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    public static String getStringDateFromCalendar(Calendar calendar) {
        // Calendar months are 0-based, hence the +1, and no part is zero-padded: the third month,
        // fifth day gives "year-3-5".
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static byte[] getFileBytes(String bookPath) {
        byte[] bytearray = null;
        File bookFile = new File(bookPath);
        // The buffer is sized from the file length, which File reports as 0 for a missing file.
        byte[] binaries = new byte[(int) bookFile.length()];
        try {
            FileInputStream fi = new FileInputStream(bookFile);
            fi.read(binaries);
            bytearray = binaries;
            fi.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when opening or reading the file throws; otherwise the buffer that read filled.
        return bytearray;
    }

    /**
     * The SecurePreferences name and key here must match the ones in decryptData, or the data
     * cannot be read back.
     */
    public static byte[] encryptData(Context mContext, byte[] binaries) {
        // SecurePreferences'dan yararlanarak şifreleme ve şifre çözme işlemi yapıyoruz.
        SecurePreferences encryptPreferences = new SecurePreferences(mContext, "book",
                "book-cyrpt", true);
        return encryptPreferences.encrypt(binaries);
    }

    /**
     * Reverses encryptData, so both must build SecurePreferences with the same name and key.
     */
    public static byte[] decryptData(Context mContext, byte[] encryptedBinaries) {
        SecurePreferences decryptPreferences = new SecurePreferences(mContext, "book",
                "book-cyrpt", false);
        return decryptPreferences.decrypt(encryptedBinaries);
    }


    /**
     * Runs on a background thread and reconciles local offline books with a list of rebate
     * entries. Each entry's id goes to the server, and its bookId is used to find the local
     * record.
     */
    public static class SyncBookDelete extends AsyncTask<Void, Void, Void> {

        private Context context;

        private List<BookRebateModel> bookRebateModels;

        /**
         * Defaults to false with the two-argument constructor. When true, every rebate is sent to
         * the server even if it has a rental term, and the book is removed once the server
         * responds.
         */
        private boolean isUserDeleted;

        public SyncBookDelete(Context context, List<BookRebateModel> bookRebateModels) {
            this.context = context;
            // A null list throws here; an empty list is swapped for a fresh ArrayList.
            if (bookRebateModels.size() > 0) {
                this.bookRebateModels = bookRebateModels;
            } else {
                this.bookRebateModels = new ArrayList<>();
            }
        }

        public SyncBookDelete(Context context, List<BookRebateModel> bookRebateModels, boolean isUserDeleted) {
            this.context = context;
            this.isUserDeleted = isUserDeleted;
            if (bookRebateModels.size() > 0) {
                this.bookRebateModels = bookRebateModels;
            } else {
                this.bookRebateModels = new ArrayList<>();
            }
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Realm instance for this worker thread, closed at the end of doInBackground.
            final Realm realm = Realm.getDefaultInstance();
            BookRepository bookRepository = new BookRepository(context);

            List<OfflineBookModel> offlineBookModels = bookRepository.getAllOfflineBooks();
            // offline da silme tarihi geçmişleri sil
            for (OfflineBookModel offlineBookModel : offlineBookModels) {
                // Expired means a delete date exists and does not lie after the current moment.
                if (offlineBookModel.getDeleteDate() != null && !bookDateControl(offlineBookModel.getDeleteDate())) {
                    // The file removed is the ".ek3" counterpart of the stored path, not the
                    // stored path itself.
                    String epubFile = getLocaleFileUrl(offlineBookModel.getBookPath());
                    File file = new File(epubFile);
                    file.delete();
                    bookRepository.deleteOfflineBookWhere(offlineBookModel.getId());
                }
            }

            // aşağıda api isteği yapmak için intenetimiz yoksa internete bağlanması lazım
            // intenet yoksa realmde deletedbookmodeliniz olsun
            if (checkInternet(context)) {

                List<Call<BookToReadListResponse>> callList = new ArrayList<>();

                for (final BookRebateModel bookRebateModel : bookRebateModels) {
                    // kiralama süresi varsa silme tarihini ileri alıyoruz
                    if (bookRebateModel.rentalTermDay > 0 && !isUserDeleted) {

                        // rental dayı eklemem lazım silme tarhinde
                        OfflineBookModel offlineBookModel = bookRepository.getOfflineBookByIdLimitOne(bookRebateModel.bookId);
                        Calendar rentalCalendar = Calendar.getInstance();
                        // Counts from today, so a rentalTermDay of 7 sets the delete date seven
                        // days ahead.
                        rentalCalendar.add(Calendar.DATE, bookRebateModel.rentalTermDay);

                        offlineBookModel.setDeleteDate(getStringDateFromCalendar(rentalCalendar));
                        bookRepository.updateOfflineBook(offlineBookModel.getId(), offlineBookModel);
                    } else {
                        // Each rebate builds its own ApiClient and MemberApi service.
                        ApiClient apiClient = new ApiClient(false);
                        MemberApi memberApi = apiClient.createService(MemberApi.class);


                        // Sends the rebate's own id, while the local record below is found by
                        // bookId.
                        Call<BookToReadListResponse> bookToReadListResponseCall = memberApi.bookDownloadRebate(bookRebateModel.id);
                        bookToReadListResponseCall.enqueue(new Callback<BookToReadListResponse>() {
                            @Override
                            public void onResponse(Call<BookToReadListResponse> call, Response<BookToReadListResponse> response) {
                                // bookdownloadRebate silmediyse sileceğiz
                                OfflineBookModel offlineBookModel = bookRepository.getOfflineBookByIdLimitOne(bookRebateModel.bookId);
                                if (offlineBookModel != null) {
                                    if (offlineBookModel.getBookPath() != null) {
                                        // After a response, the file and record are removed when
                                        // the book has no delete date, the date still lies ahead or
                                        // the user asked for the removal. A failed request leaves
                                        // everything in place.
                                        if (offlineBookModel.getDeleteDate() == null || bookDateControl(offlineBookModel.getDeleteDate()) || isUserDeleted) {
                                            File file = new File(offlineBookModel.getBookPath());
                                            file.delete();
                                            bookRepository.deleteOfflineBookWhere(bookRebateModel.bookId);
                                        }
                                    }


                                }
                            }

                            // A failure leaves the file and the record in place, to be handled on
                            // a later run.
                            @Override
                            public void onFailure(Call<BookToReadListResponse> call, Throwable t) {

                            }
                        });
                    }


                }


                // Deletions queued by earlier offline runs, each resent now; a record is removed
                // only once its request gets a response.
                List<DeletedBookModel> deletedBookModels = realm.where(DeletedBookModel.class).findAll();
                for (DeletedBookModel deletedBookModel : deletedBookModels) {
                    // The primary key is copied into a local so the callback can find the record
                    // without touching this thread's Realm object.
                    int id = deletedBookModel.id;
                    ApiClient apiClient = new ApiClient(false);
                    MemberApi memberApi = apiClient.createService(MemberApi.class);
                    Call<BookToReadListResponse> bookToReadListResponseCall = memberApi.bookDownloadRebate(deletedBookModel.downloadId);
                    bookToReadListResponseCall.enqueue(new Callback<BookToReadListResponse>() {
                        @Override
                        public void onResponse(Call<BookToReadListResponse> call, Response<BookToReadListResponse> response) {
                            // istek gittiği için deleted kaydını siliyoruz
                            // The answer comes on another thread, which uses a Realm of its own.
                            Realm realm = Realm.getDefaultInstance();
                            // Matches by the copied key, so an entry already removed gives an
                            // empty result and nothing is deleted.
                            final RealmResults<DeletedBookModel> availableDeletedBookModels = realm.where(DeletedBookModel.class).equalTo("id", id).findAll();

                            // Realm writes need a transaction; the instance is closed right after,
                            // since this callback owns it.
                            realm.beginTransaction();
                            availableDeletedBookModels.deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.close();

                        }

                        @Override
                        public void onFailure(Call<BookToReadListResponse> call, Throwable t) {

                        }
                    });
                }
            } else {

                // Offline, rental terms and isUserDeleted are ignored. Each rebate with a local
                // record loses its file at once, is queued in DeletedBookModel and has its offline
                // record removed.
                for (final BookRebateModel bookRebateModel : bookRebateModels) {

                    OfflineBookModel offlineBookModel = bookRepository.getOfflineBookByIdLimitOne(bookRebateModel.bookId);
                    if (offlineBookModel != null) {
                        if (offlineBookModel.getBookPath() != null) {
                            File file = new File(offlineBookModel.getBookPath());
                            file.delete();
                        }


                        // A second entry with the same bookId as primary key would fail.
                        realm.beginTransaction();
                        // The bookId becomes the primary key, and downloadId keeps the rebate id
                        // that the online branch sends later.
                        DeletedBookModel deletedBookModel = realm.createObject(DeletedBookModel.class, bookRebateModel.bookId);
                        deletedBookModel.downloadId = bookRebateModel.id;
                        realm.commitTransaction();

                        bookRepository.deleteOfflineBookWhere(bookRebateModel.bookId);
                    }
                }
            }
            // Closes only this thread's instance; the enqueued callbacks open and close their own.
            realm.close();
            return null;
        }

        @Override
        protected void onPostExecute(Void param) {
            super.onPostExecute(param);
        }
    }

    // offline epub dosyasın silmek için kullanılır, dekrpt edilmiş olan epub dosyasını silmek için
    public static String getLocaleFileUrl(String bookPath) {
        // Replaces every ".epub" in the path, so "dir/book.epub" becomes "dir/book.ek3".
        return bookPath.replace(".epub", ".ek3");
    }

    /**
     * True only when the delete date lies after now. Today's date gives false, because
     * deleteCalendar takes the current time of day first and currentCalendar is read a moment
     * later. Null or empty input also gives false.
     */
    public static boolean bookDateControl(String deleteDate) {
        // silme tarihi şu andan sonraysa true döner
        boolean status = false;
        Calendar deleteCalendar = getCalendarFromString(deleteDate);
        Calendar currentCalendar = Calendar.getInstance();
        if (deleteCalendar.after(currentCalendar)) {
            status = true;
        }
        return status;
    }

    public static Calendar getCalendarFromString(String deleteDate) {
        Calendar deleteCalendar = null;
        // Null or empty input yields the current moment.
        if (deleteDate != null && !deleteDate.isEmpty()) {
            // Reads year, 1-based month and day, as getStringDateFromCalendar writes them; any
            // time-of-day fields keep the current time.
            String[] dates = deleteDate.split("-");
            deleteCalendar = Calendar.getInstance();

            // Fewer than three "-" parts throw ArrayIndexOutOfBoundsException, and non-numeric
            // parts throw NumberFormatException.
            deleteCalendar.set(Calendar.YEAR, Integer.parseInt(dates[0]));
            deleteCalendar.set(Calendar.MONTH, Integer.parseInt(dates[1]) - 1);
            deleteCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dates[2]));
        } else {
            deleteCalendar = Calendar.getInstance();
        }
        return deleteCalendar;
    }

    /**
     * Returns the whole days from the later of the start date and today up to the end date, as
     * text followed by " gün".
     */
    public static String getCountOfDays(String startDateString, String endDateString) {
        Date startDate = null;
        Date endDate = null;
        Date currentDate = null;
        String stayTime = "0 gün";

        // Numeric "MM" and "dd" also parse single digits, so the unpadded strings from
        // getStringDateFromCalendar are read correctly.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            startDate = sdf.parse(startDateString);
            endDate = sdf.parse(endDateString);
            // Formatting and reparsing today drops the time of day, so it compares as midnight
            // like the parsed dates.
            currentDate = sdf.parse(sdf.format(new Date()));
        } catch (ParseException e) {
            // A parse failure leaves that date null; an unparseable end date returns the initial
            // "0 gün".
            e.printStackTrace();
        }

        // create Calendar object for start and end date
        int startYear = 0, startMonth = 0, startDay = 0;
        if (startDate != null && currentDate != null) {
            // A start already in the past is replaced by today, so the result counts the days
            // still left.
            if (startDate.after(currentDate)) {
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(startDate);
                startYear = startCal.get(Calendar.YEAR);
                startMonth = startCal.get(Calendar.MONTH);
                startDay = startCal.get(Calendar.DAY_OF_MONTH);
            } else {
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(currentDate);
                startYear = startCal.get(Calendar.YEAR);
                startMonth = startCal.get(Calendar.MONTH);
                startDay = startCal.get(Calendar.DAY_OF_MONTH);
            }

        }

        if (endDate != null) {
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(endDate);
            int endYear = endCal.get(Calendar.YEAR);
            int endMonth = endCal.get(Calendar.MONTH);
            int endDay = endCal.get(Calendar.DAY_OF_MONTH);
            //Gün cinsinden bulma
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            startCalendar.clear();
            startCalendar.set(startYear, startMonth, startDay);
            endCalendar.clear();
            endCalendar.set(endYear, endMonth, endDay);
            // Both calendars are cleared to midnight, so this counts whole days. For example,
            // start 2024-01-10 and end 2024-01-13 give 3 * 86400000 ms / 86400000 = "3 gün". The
            // count is rounded, so a day shortened or lengthened by a daylight saving change still
            // counts as one, and an end before the start gives a negative count.
            stayTime = Math.round((endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / (float) (1000 * 60 * 60 * 24)) + " gün";
        }

        return stayTime;
    }
}
