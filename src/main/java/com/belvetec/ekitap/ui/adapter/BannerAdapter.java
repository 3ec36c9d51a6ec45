/*
 * Shows DashboardActivitiesModel items as banner cards. Tapping a card opens SliderDetailActivity
 * with the item's id, image URL, title and description packed into a Bundle under the keys ID,
 * IMG_URL, TITLE and DESC. The list is held by reference, so the item read at click time is
 * whatever sits at the bound position then.
 */
package com.belvetec.ekitap.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.DashboardActivitiesModel;
import com.belvetec.ekitap.databinding.RowBannerBinding;
import com.belvetec.ekitap.ui.activity.SliderDetailActivity;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    private Context context;

    private List<DashboardActivitiesModel> list;

    // Bannerda yer alan veriler SliderDetailActivity(Banner Detail) sayfasında kullanılmaktadır.
    private final String ID = "ID";
    private final String IMG_URL = "IMG_URL";
    private final String TITLE = "TITLE";
    private final String DESC = "DESC";


    public BannerAdapter(Context context, List<DashboardActivitiesModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_banner, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setDashboardActivities(list.get(position));
        // The listener is replaced on every bind, so a reused card always carries the position of
        // its latest row.
        holder.binding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SliderDetailActivity.class);
                Bundle bundle = new Bundle();
                // Values are read from the list when the card is tapped, not when it is bound. The
                // receiving activity must look them up with the same four key strings.
                bundle.putInt(ID, list.get(position).getId());
                bundle.putString(IMG_URL, list.get(position).getImage());
                bundle.putString(TITLE, list.get(position).getTitle());
                bundle.putString(DESC, list.get(position).getDescription());
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return null == list ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is only recycled back into the row it was
        // created for.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RowBannerBinding binding;
        public CardView card;

        public ViewHolder(RowBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            card = binding.getRoot().findViewById(R.id.card);
        }
    }
}
