/*
 * Shows a list of AuthorModel items as data-bound rows, and tapping a row's button opens
 * WriterProfileActivity with that row's model passed as the "authorModel" extra. The list is held
 * by reference and is only read here.
 */
package com.belvetec.ekitap.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.AuthorModel;
import com.belvetec.ekitap.databinding.RowAuthorBinding;
import com.belvetec.ekitap.ui.activity.WriterProfileActivity;

import java.util.List;

public class AuthorAdapter extends RecyclerView.Adapter<AuthorAdapter.ViewHolder> {

    private Context context;

    private List<AuthorModel> list;

    public AuthorAdapter(Context context, List<AuthorModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAuthorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_author, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AuthorModel model = list.get(position);
        holder.binding.setAuthor(model);
        // Only position 0 sets the first-element flag, and every other row binds false, so a
        // reused holder never keeps a stale true.
        holder.binding.setIsFirstElement(position == 0);
        // The model is captured per bind, so the listener always sends the author of the row it
        // was last bound to.
        holder.binding.btnWriter.setOnClickListener(v -> context.startActivity(new Intent(context, WriterProfileActivity.class).putExtra("authorModel", model)));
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
        public RowAuthorBinding binding;

        public ViewHolder(RowAuthorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
