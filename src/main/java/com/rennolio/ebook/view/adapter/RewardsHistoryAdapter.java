/*
 * Shows reward point history entries, each bound to the layout's data variable, with the card
 * tinted red for entries marked not credited and green otherwise. getItemCount treats a null list
 * as empty, so the adapter can be attached before setList supplies data.
 */
package com.rennolio.ebook.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.LayoutRewardsPointBinding;
import com.rennolio.ebook.model.RewardsHistory;

import java.util.List;

public class RewardsHistoryAdapter extends RecyclerView.Adapter<RewardsHistoryAdapter.ViewHolder> {

    /**
     * Null until setList is called; getItemCount returns 0 in that case.
     */
    private List<RewardsHistory> list;
    private Context context;

    public RewardsHistoryAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept so bind can resolve the card colours.
        context = parent.getContext();
        LayoutRewardsPointBinding binding = LayoutRewardsPointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getListItem(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        else
            return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LayoutRewardsPointBinding binding;

        public ViewHolder(LayoutRewardsPointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final RewardsHistory data) {
            binding.setData(data);
            // A case-insensitive "No" gives red; any other value, including an empty one, gives
            // green, and a null value throws.
            if (data.getIsCredited().equalsIgnoreCase("No")) {
                binding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorRed));
            } else {
                binding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorGreen));
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setList(List<RewardsHistory> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public RewardsHistory getListItem(int pos) {
        return list.get(pos);
    }

}
