/*
 * Shows search summary rows through data binding and reports row taps to an optional listener
 * instead of starting screens itself. The listener is plain mutable state set through
 * setLayoutClickListener, and it is looked up when the tap happens, not when the row is bound. So
 * it can be attached or replaced after the rows are already on screen, and while it is null, taps
 * do nothing.
 */
package com.belvetec.ekitap.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.RowSearchTopInfoBinding;
import com.belvetec.ekitap.model.SearchTopInfoModel;

import java.util.List;

public class SearchTopInfoAdapter extends RecyclerView.Adapter<SearchTopInfoAdapter.ViewHolder> {
    private Context context;
    private List<SearchTopInfoModel> list;
    /**
     * Null until setLayoutClickListener is called; a later call replaces the earlier listener.
     */
    private OnSearchTopInfoAdapterListener mListener;

    public SearchTopInfoAdapter(Context context, List<SearchTopInfoModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setLayoutClickListener(OnSearchTopInfoAdapterListener adapterListener) {
        this.mListener = adapterListener;
    }

    @Override
    public SearchTopInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSearchTopInfoBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.row_search_top_info,
                parent,
                false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(SearchTopInfoAdapter.ViewHolder holder, int position) {
        SearchTopInfoModel model = list.get(position);
        holder.binding.setSearchTopInfo(model);
        // The listener field is read inside the click, so a listener set after binding still gets
        // taps on rows bound earlier.
        holder.binding.mainLayout.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onClickItem(model);
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RowSearchTopInfoBinding binding;

        public ViewHolder(RowSearchTopInfoBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * Receives the model of the tapped row.
     */
    public interface OnSearchTopInfoAdapterListener {
        void onClickItem(SearchTopInfoModel model);
    }
}
