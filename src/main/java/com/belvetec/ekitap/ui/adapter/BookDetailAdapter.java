/*
 * Lists BookLongModel books with their tag chips. When delete mode is on, each row also gets a
 * return control showing the day count until the stored copy's delete date. Tapping a book opens
 * BookDetailActivity when online; offline, it looks up the stored copy through BookRepository,
 * restores the last read locator, and runs DecryptFile to turn the encrypted .ek3 file into an
 * .epub that FolioReader opens. Confirming a return sends one BookRebateModel through
 * Utils.SyncBookDelete and drops the row. The progress dialog field is shared between the helper
 * methods and DecryptFile's callbacks.
 */
package com.belvetec.ekitap.ui.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.BookLongModel;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.client.model.BookRebateModel;
import com.belvetec.ekitap.databinding.RowBookDetailBinding;
import com.belvetec.ekitap.model.realm.OfflineBookModel;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.ui.activity.BookDetailActivity;
import com.belvetec.ekitap.ui.library_fragment.MyDownloadsFragment;
import com.belvetec.ekitap.utils.Utils;
import com.folioreader.Config;
import com.folioreader.FolioReader;
import com.folioreader.model.locators.ReadLocator;
import com.folioreader.util.AppUtil;

import io.realm.Realm;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class BookDetailAdapter extends RecyclerView.Adapter<BookDetailAdapter.ViewHolder> {

    private Context context;

    private List<BookLongModel> list;

    /**
     * Set by readOfflineReader before DecryptFile runs; the task opens the book with it after
     * writing the .epub.
     */
    FolioReader folioReader;

    private Realm realm;

    private MyDownloadsFragment fragment;

    /**
     * Only the constructor taking a MyDownloadsFragment sets this. With the other two it stays
     * null, and both the offline open and the return-date row are skipped.
     */
    BookRepository repository;

    private boolean isActiveDelete = false;

    /**
     * Created by openProgressView. The other helpers check it for null and for showing, so calls
     * before opening or after dismissing do nothing.
     */
    private ProgressDialog progressDialog;

    public BookDetailAdapter(Context context, MyDownloadsFragment fragment, List<BookLongModel> list, boolean isActiveDelete) {
        this.context = context;
        this.list = list;
        this.fragment = fragment;
        this.isActiveDelete = isActiveDelete;
        realm = Realm.getDefaultInstance();
        repository = new BookRepository(fragment.getContext());
    }

    public BookDetailAdapter(Context context,List<BookLongModel> list) {
        this.context = context;
        this.list = list;
        realm = Realm.getDefaultInstance();
    }

    public BookDetailAdapter(Context context, List<BookLongModel> list, boolean isActiveDelete) {
        this.context = context;
        this.list = list;
        realm = Realm.getDefaultInstance();
        this.isActiveDelete = isActiveDelete;
    }

    private void openProgressView(String title, String message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        // Progress values from DecryptFile run from 0 to 99, within this maximum of 100.
        progressDialog.setMax(100);
        // Not cancelable, so the user cannot dismiss it while the file is being processed.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    private void setProgressView(int progress) {
        if (null != progressDialog && progressDialog.isShowing())
            progressDialog.setProgress(progress);
    }

    private void hideProgressView() {
        if (null != progressDialog && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowBookDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_book_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BookLongModel model = list.get(position);
        holder.binding.setBookDetailModel(model);
        holder.binding.setIsFirstElement(position == 0);
        // list.size() is read at bind time, so rows rebound after a removal get fresh last-element
        // flags.
        holder.binding.setIsLastElement(position == (list.size() - 1));
        // A new CategoryAdapter is built on each bind in non-search mode, so chip text takes each
        // tag's own colour.
        CategoryAdapter categoryAdapter = new CategoryAdapter(context, model.getTags(), false);
        holder.binding.recCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.binding.recCategory.setAdapter(categoryAdapter);

        holder.binding.btnMyLibrary.setOnClickListener(v -> {
            // Online, details are opened from the server; offline, the locally stored copy is read
            // instead.
            if (Utils.checkInternet(context))
                context.startActivity(new Intent(context, BookDetailActivity.class).putExtra("bookModel", new BookModel().id(model.getId()).name(model.getName()).image(model.getImage())));
            else {
                if (null != repository) {
                    OfflineBookModel offlineBook = repository.getOfflineBookByIdLimitOne(model.getId());
                    // A book whose stored copy has been removed since the list was made has
                    // nothing to open.
                    if (null != offlineBook)
                        readOfflineReader(offlineBook.getBookPath(), offlineBook);
                }
            }
        });

        if (isActiveDelete) {
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
            if (null != repository) {
                OfflineBookModel offlineBook = repository.getOfflineBookByIdLimitOne(model.getId());
                // The return row shows only when a stored copy has a delete date. Otherwise it is
                // hidden, so a reused holder does not keep an old one.
                if (null != offlineBook && null != offlineBook.getDeleteDate()) {
                    holder.binding.rlRebate.setVisibility(View.VISIBLE);
                    String date = Utils.getStringDateFromCalendar(Calendar.getInstance());
                    String countOfDays = Utils.getCountOfDays(date, offlineBook.getDeleteDate());
                    // Replaces the "xx gün" placeholder in the view's current text with the day
                    // count from today to the delete date.
                    holder.binding.tvRebateInfo.setText(holder.binding.tvRebateInfo.getText().toString().replace("xx gün", countOfDays));
                } else holder.binding.rlRebate.setVisibility(View.GONE);
            }
        } else {
            holder.binding.ivDelete.setVisibility(View.GONE);
            holder.binding.rlRebate.setVisibility(View.GONE);
        }

        // The dialog is built through an Activity cast, so context must be an Activity for this
        // listener to work.
        holder.binding.ivDelete.setOnClickListener(v -> ((Activity) context).runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.app_name);
            builder.setMessage("Kitabı iade etmek istediğinizden emin misiniz?");
            builder.setCancelable(false);
            builder.setNegativeButton("Vazgeç", (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton("Tamam", (dialog, which) -> {
                List<BookRebateModel> bookIadeList = new ArrayList<>();
                BookRebateModel bookIadeModel = new BookRebateModel();
                bookIadeModel.bookId = model.getId();
                bookIadeModel.id = model.getDownloadId();
                bookIadeList.add(bookIadeModel);
                new Utils.SyncBookDelete(context, bookIadeList, true).execute();
                // position was captured at bind time. notifyDataSetChanged rebinds every row, so
                // the listeners on the remaining rows get their new positions.
                list.remove(position);
                notifyDataSetChanged();
            });
            builder.show();
        }));
    }

    /**
     * filePath is the stored .ek3 path. The read locator is set on the shared FolioReader before
     * DecryptFile later calls openBook on it.
     */
    private void readOfflineReader(String filePath, OfflineBookModel offlineBook) {
        folioReader = FolioReader.get();
        folioReader.setReadLocator(getLastReadLocator(offlineBook));
        Config config = AppUtil.getSavedConfig(context);
        if (config == null)
            config = new Config();
        config.setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL);
        new DecryptFile().execute(filePath);
    }

    private ReadLocator getLastReadLocator(OfflineBookModel offlineBook) {
        // A missing book and a failing read of the stored JSON both leave an empty string, which
        // is passed on to ReadLocator.fromJson.
        String jsonString = "";
        try {
            if (offlineBook != null)
                jsonString = offlineBook.getReadLocatorJsonString();
        } catch (Exception e) {
            jsonString = "";
        }
        return ReadLocator.fromJson(jsonString);
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RowBookDetailBinding binding;

        public ViewHolder(RowBookDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Reads the .ek3 file in 2064-byte blocks, passes each block through Utils.decryptData, and
     * writes the output to a file with the same name ending in .epub.
     */
    class DecryptFile extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the dialog on the UI thread before background work starts, so setProgressView
            // has a dialog to update.
            openProgressView("İşleniyor", "Dosyanız İşleniyor Lütfen Bekleyin");
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count = 0;
            publishProgress("0");
            Config config = AppUtil.getSavedConfig(context);
            if (config == null)
                config = new Config();
            config.setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL);

            // The whole encrypted file is loaded into memory at once. A null result skips
            // decryption and only shows the error toast.
            byte[] arr = Utils.getFileBytes(f_url[0]);
            if (null != arr) {
                // Block size of 2064 bytes; the trailing bytes that don't fill a whole block are
                // the last, shorter encrypted block, decrypted after the loop.
                byte[] returnData = new byte[2064];
                byte[] tmpArr = null;
                // The output path swaps .ek3 for .epub, so book.ek3 becomes book.epub beside it.
                // Try-with-resources closes the stream on every exit, including the early returns.
                try (OutputStream os = new FileOutputStream(f_url[0].replace(".ek3", ".epub"))) {
                    int start = 0;
                    // Worked example for a 5000-byte file: loopCount is 2, the blocks are bytes
                    // 0–2063 and 2064–4127, progress goes 0 then 50, and 872 bytes are left for
                    // the tail.
                    int loopCount = arr.length / 2064;
                    for (int i = 0; i < loopCount; i++) {
                        int end = start + 2064;
                        try {
                            returnData = Arrays.copyOfRange(arr, start, end);
                            byte[] barr = Utils.decryptData(context, returnData);
                            count = i * 100 / loopCount;
                            publishProgress("" + count);
                            os.write(barr);
                        } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException | IOException e) {
                            e.printStackTrace();
                            // A block that can't be decrypted or written spoils the book, so it is
                            // not opened.
                            showError();
                            return null;
                        }
                        start = end;
                    }
                    // start ends at loopCount * 2064, which never passes the end, so the tail is
                    // the last otherCount bytes. When the length is a whole number of blocks, that
                    // tail is empty and still goes through decryptData.
                    int otherCount = arr.length - start;
                    if (start <= arr.length)
                        tmpArr = Arrays.copyOfRange(arr, arr.length - otherCount, arr.length);
                    else
                        tmpArr = returnData;
                    try {
                        os.write(Utils.decryptData(context, tmpArr));
                        os.flush();
                    } catch (IllegalArgumentException | IOException e) {
                        e.printStackTrace();
                        showError();
                        return null;
                    }
                    // The book is opened only after the whole .epub has been written and flushed,
                    // and this happens on the background thread.
                    folioReader.setConfig(config, true).openBook(f_url[0].replace(".ek3", ".epub"), true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                showError();
            return null;
        }

        /** Runs on this task's thread, so the toast goes to the UI thread. */
        private void showError() {
            ((Activity) context).runOnUiThread(() -> Toast.makeText(context, "Beklenmeyen bir hata ile karşılaşıldı!", Toast.LENGTH_SHORT).show());
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Progress travels as a string such as "50" and is parsed back to an int for the
            // dialog.
            setProgressView(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Runs after every path through doInBackground, including the error returns, so the
            // dialog is always closed.
            hideProgressView();
        }
    }
}
