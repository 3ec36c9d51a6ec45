/*
 * Shows a list of publishers as data-bound rows flagged as first or last, keeping the list
 * reference it was given and reading it on each bind. A tap on a row's layout starts
 * PublisherDetailActivity with the bound model under the extra key "publisherModel".
 */
package com.belvetec.ekitap.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.PublisherModel;
import com.belvetec.ekitap.databinding.RowPublisherBinding;
import com.belvetec.ekitap.ui.activity.PublisherDetailActivity;

import java.util.List;

public class PublisherAdapter extends RecyclerView.Adapter<PublisherAdapter.ViewHolder> {
    private Context context;
    private List<PublisherModel> list;

    public PublisherAdapter(Context context, List<PublisherModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public PublisherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowPublisherBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.row_publisher,
                parent,
                false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(PublisherAdapter.ViewHolder holder, int position) {
        PublisherModel model = list.get(position);
        holder.binding.setPublisherModel(model);
        // With five publishers only position 4 is last and only position 0 is first; a single-item
        // list sets both flags on one row.
        holder.binding.setIsLastElement(position == list.size() - 1);
        holder.binding.setIsFirstElement(position == 0);
        // Re-set on every bind so the captured model always matches the row now shown.
        holder.binding.lyPublisher.setOnClickListener(view -> context.startActivity(new Intent(context, PublisherDetailActivity.class)
                .putExtra("publisherModel", model)));
    }

    @Override
    public int getItemCount() {
        // A null list reports no items, which keeps onBindViewHolder from reading it.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is only reused for the same position; viewType
        // is not read when inflating.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RowPublisherBinding binding;

        public ViewHolder(RowPublisherBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
