/*
 * Shows a list of authors as rows built through data binding, each row told whether it is the
 * first or last so the layout can style the ends. The context and list are stored as given and
 * read again on every bind, so edits to that list show after the adapter is notified. Tapping a
 * row starts WriterProfileActivity with the author passed under the extra key "authorModel".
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
import com.belvetec.ekitap.databinding.RowPopularWritersBinding;
import com.belvetec.ekitap.ui.activity.WriterProfileActivity;

import java.util.List;

public class PopulerWritersAdapter extends RecyclerView.Adapter<PopulerWritersAdapter.ViewHolder> {
    private Context context;
    private List<AuthorModel> list;

    public PopulerWritersAdapter(Context context, List<AuthorModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public PopulerWritersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowPopularWritersBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.row_popular_writers,
                parent,
                false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(PopulerWritersAdapter.ViewHolder holder, int position) {
        AuthorModel model = list.get(position);
        holder.binding.setAuthor(model);
        // Measured against the list's current size: with four authors only position 3 gets true,
        // and with one author that row is both first and last.
        holder.binding.setIsLastElement(position == list.size() - 1);
        holder.binding.setIsFirstElement(position == 0);
        // A new listener is set on each bind and captures this bind's model, so a recycled holder
        // never opens the author it showed before.
        holder.binding.lyAuthor.setOnClickListener(view -> context.startActivity(new Intent(context, WriterProfileActivity.class)
                .putExtra("authorModel", model)));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are pooled per position and never
        // reused for another row; onCreateViewHolder ignores the type and always inflates the same
        // layout.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RowPopularWritersBinding binding;

        public ViewHolder(RowPopularWritersBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
