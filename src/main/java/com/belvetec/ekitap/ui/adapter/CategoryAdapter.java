/*
 * Shows BookTagModel tags as coloured text chips. Each tag's colour code sets the text colour, and
 * a faint version of the same colour fills the background. In search mode the text colour is
 * replaced with dark gray while the tinted background stays.
 */
package com.belvetec.ekitap.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.BookTagModel;
import com.belvetec.ekitap.databinding.RowCategoryBinding;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private Context context;

    private List<BookTagModel> list;

    /**
     * When true, all chips share one text colour instead of their tag colours.
     */
    private boolean isSearch;

    public CategoryAdapter(Context context, List<BookTagModel> list, boolean isSearch) {
        this.context = context;
        this.list = list;
        this.isSearch = isSearch;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_category, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BookTagModel model = list.get(position);
        holder.binding.setBookTag(model);
        holder.binding.categoryTextView.setTextColor(Color.parseColor(model.getColorCode()));
        if (isSearch)
            holder.binding.categoryTextView.setTextColor(context.getResources().getColor(R.color.dark_gray));
        // Prefixes alpha 1A to the code, so "#FF5722" becomes "#1AFF5722", about 10% opaque (26 of
        // 255). This fits a six-digit #RRGGBB code.
        holder.binding.categoryTextView.setBackgroundColor(Color.parseColor("#1A".concat(model.getColorCode().replace("#", ""))));
    }

    @Override
    public int getItemCount() {
        // A null tag list shows no chips.
        return null == list ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are only reused for the same position.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RowCategoryBinding binding;

        public ViewHolder(RowCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
