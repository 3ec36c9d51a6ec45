/*
 * Shows all books in pages. Rows bind AllBookModel items, and binding a row near the end of the
 * loaded list asks MemberApi for the next page, appends it and redraws. lastPosition, takeCount,
 * isEnd and isLoading are the paging state shared between onBindViewHolder and the Retrofit
 * callback in loadMore. Tapping a row's button opens BookDetailActivity with a BookModel built
 * from the item's id, name and image URL.
 */
package com.belvetec.ekitap.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.AllBookModel;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.client.model.response.AllBookResponse;
import com.belvetec.ekitap.databinding.RowAllBookBinding;
import com.belvetec.ekitap.ui.activity.BookDetailActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookAllListAdapter extends RecyclerView.Adapter<BookAllListAdapter.ViewHolder> {

    private Context context;

    private List<AllBookModel> list;

    private MemberApi memberApi;

    /**
     * Offset of the next page. It starts at 20 and grows by the number of items each page returns.
     */
    private int lastPosition = 20;

    private int takeCount = 20;

    /**
     * Set once the server returns an empty page, after which no more pages are asked for.
     */
    private boolean isEnd = false;

    /**
     * Set while a page is being asked for, so a row bound again meanwhile asks for no second copy.
     */
    private boolean isLoading = false;

    public BookAllListAdapter(Context context, List<AllBookModel> list, MemberApi memberApi) {
        this.context = context;
        this.list = list;
        this.memberApi = memberApi;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAllBookBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_all_book, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AllBookModel model = list.get(position);
        // Worked example with takeCount 20: with 20 items, binding position 10 gives 10 % 20 == 10
        // and 20 - 20 = 0 < 10, so a page is asked for. With 40 items, position 10 fails the 40 -
        // 20 < 10 test but position 30 passes, so only rows in the last loaded page trigger
        // loading.
        if ((position % takeCount) == 10 && !isEnd && !isLoading)
            if ((list.size() - takeCount) < position)
                loadMore();

        holder.binding.setBookDetailModel(model);
        holder.binding.btnMyLibrary.setOnClickListener(v -> context.startActivity(new Intent(context, BookDetailActivity.class).putExtra("bookModel", new BookModel().id(model.id).name(model.name).image(model.imageUrl))));
    }

    public void loadMore() {
        isLoading = true;
        // Sends lastPosition and lastPosition + takeCount, for example 20 and 40 on the first
        // call. The callback runs later, and isLoading is cleared in both outcomes so paging can
        // resume after an error.
        memberApi.getAllBooks(lastPosition, (lastPosition + takeCount)).enqueue(new Callback<AllBookResponse>() {
            @Override
            public void onResponse(Call<AllBookResponse> call, Response<AllBookResponse> response) {
                isLoading = false;
                if (response.code() >= 200 && response.code() < 300) {
                    if (response.body().getSuccess()) {
                        if (response.body().result.size() == 0)
                            isEnd = true;
                        else {
                            list.addAll(response.body().result);
                            lastPosition += response.body().result.size();
                            // Appended rows appear only after this notification. A non-success
                            // body or a non-2xx code leaves the list as it was and shows a toast.
                            notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "Beklenmeyen bir hata ile karşılaşıldı!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AllBookResponse> call, Throwable t) {
                isLoading = false;
                Toast.makeText(context, "Beklenmeyen bir hata ile karşılaşıldı!", Toast.LENGTH_LONG).show();
            }
        });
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
        public RowAllBookBinding binding;

        public ViewHolder(RowAllBookBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
