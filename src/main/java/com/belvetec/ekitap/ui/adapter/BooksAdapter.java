/*
 * Binds a list of BookModel to row_books cards in a RecyclerView. Each row gets its model plus a
 * flag that marks the first position, and a tap starts BookDetailActivity with a reduced copy of
 * the book. View types and item ids both equal the position.
 */
package com.belvetec.ekitap.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.databinding.RowBooksBinding;
import com.belvetec.ekitap.ui.activity.BookDetailActivity;

import java.util.List;

/**
 * Shows books as cover cards; tapping a card opens the book's detail.
 */
public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.ViewHolder> {

    private Context context;

    /**
     * The caller's list, kept by reference and not copied; changes to it show only after the
     * adapter is notified.
     */
    private List<BookModel> list;

    public BooksAdapter(Context context, List<BookModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowBooksBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_books, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BookModel model = list.get(position);
        holder.binding.setBooks(model);
        // True only at position 0.
        holder.binding.setIsFirstElement(position == 0);
        // A new BookModel carries just the id, name and image as the bookModel extra, so the
        // detail screen receives nothing else from this row.
        holder.binding.card.setOnClickListener(v -> context.startActivity(new Intent(context, BookDetailActivity.class).putExtra("bookModel", new BookModel().id(model.getId()).name(model.getName()).image(model.getImage()))));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return null == list ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position; a list of 50 books inflates 50 bindings.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RowBooksBinding binding;

        public ViewHolder(RowBooksBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
