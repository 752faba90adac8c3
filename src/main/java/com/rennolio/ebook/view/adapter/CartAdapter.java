/*
 * Lists the books currently stored in the local TableBook cart, rendering price and cover like the
 * book list but taking the image URL from each book's own image path. Each row's delete button
 * removes that book from the table, reloads the whole list from the table and redraws; when the
 * reloaded list is empty the OnCartListener is told. list starts null, so setList must be called
 * before the RecyclerView asks for a count.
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
import com.rennolio.ebook.databinding.AdapterCartBinding;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.model.TableBook;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private List<Books> list;
    private Context context;
    private OnCartListener listener;

    /**
     * Lets the cart screen react once the last item has been deleted.
     */
    public interface OnCartListener {
        void onCartEmpty();
    }

    public CartAdapter(Context context, OnCartListener listener) {
        this.context = context;
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        AdapterCartBinding binding = AdapterCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The book is captured per bind so delete removes it by its id, not by a position that may
        // have shifted.
        final Books cartItem = getListItem(position);
        holder.bind(cartItem);

        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TableBook(context).deleteSingleItem(cartItem.getId());
                // Reloads from the database instead of removing from list, so after a delete list
                // mirrors the table.
                list = getList();
                notifyDataSetChanged();
                // A size of zero after the reload triggers onCartEmpty, which requires a non-null
                // listener.
                if (list.size() <= 0) {
                    listener.onCartEmpty();
                }
            }
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterCartBinding binding;

        public ViewHolder(AdapterCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Strikes through MRP and shows the price only when MRP parses larger than price; both
         * must be float strings.
         */
        void bind(final Books book) {
            binding.setBook(book);
            binding.setRs("\u20B9 ");
            if (Float.parseFloat(book.getMRP()) > Float.parseFloat(book.getPrice())) {
                binding.tvMrp.setPaintFlags(binding.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvPrice.setVisibility(View.GONE);
            }
            if (book.getCoverPhoto() != null && !book.getCoverPhoto().equalsIgnoreCase("")) {
                Glide.with(context).load(book.getImagePath() + book.getCoverPhoto()).into(binding.imageView);
            }
        }
    }

    public void setList(ArrayList<Books> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public Books getListItem(int pos) {
        return list.get(pos);
    }

    /**
     * Builds a fresh ArrayList from the table on each call; it does not read the adapter's list
     * field.
     */
    public ArrayList<Books> getList() {
        return new TableBook(context).selectAllBeans();
    }

}
