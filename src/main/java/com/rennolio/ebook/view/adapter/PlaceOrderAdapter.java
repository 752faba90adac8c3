/*
 * Shows the books of an order being placed, read-only, with the same price and cover layout as the
 * cart. Unlike the other book rows, bind resets both the strike-through and the image when its
 * condition does not hold, so a recycled row drops the previous book's styling. list starts null,
 * so setList must run before the first count.
 */
package com.rennolio.ebook.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennolio.ebook.databinding.AdapterPlaceOrdertBinding;
import com.rennolio.ebook.model.Books;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderAdapter extends RecyclerView.Adapter<PlaceOrderAdapter.ViewHolder> {

    private List<Books> list;
    private Context context;

    public PlaceOrderAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Glide in bind loads covers with this context.
        context = parent.getContext();
        AdapterPlaceOrdertBinding binding = AdapterPlaceOrdertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getListItem(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterPlaceOrdertBinding binding;

        public ViewHolder(AdapterPlaceOrdertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final Books book) {
            binding.setBook(book);
            binding.setRs("\u20B9 ");
            // Example: MRP "250" with price "199" strikes MRP and shows the price; "199" with
            // "199" clears the strike and hides the price.
            if (Float.parseFloat(book.getMRP()) > Float.parseFloat(book.getPrice())) {
                binding.tvMrp.setPaintFlags(binding.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvPrice.setVisibility(View.VISIBLE);
            } else {
                // Clears only the strike bit and keeps the view's other paint flags.
                binding.tvMrp.setPaintFlags(binding.tvMrp.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvPrice.setVisibility(View.GONE);
            }
            if (book.getCoverPhoto() != null && !book.getCoverPhoto().equalsIgnoreCase("")) {
                Glide.with(context).load(book.getImagePath() + book.getCoverPhoto()).into(binding.imageView);
            } else {
                // Cancels any pending load and clears the old image when this book has no cover.
                Glide.with(context).clear(binding.imageView);
            }
        }
    }

    /**
     * Takes the caller's list reference and redraws every row.
     */
    public void setList(ArrayList<Books> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public Books getListItem(int pos) {
        return list.get(pos);
    }

}
