/*
 * Read-only list of chapter rows, each showing its 1-based number, name and page count with a
 * singular or plural label, and no click handling. The data comes only from setList, which does
 * not notify, so it must be set before the adapter is attached or be followed by a notify call.
 */
package com.rennolio.ebook.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolio.ebook.databinding.AdapterChapterNameBinding;
import com.rennolio.ebook.model.BookDeatil;

import java.util.List;

public class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ViewHolder> {

    /**
     * Set only by setList and null until then, while getItemCount reads it directly.
     */
    List<BookDeatil> list;
    Context context;
    boolean flag = false;
    String photo;
    String full_ver;
    String demo_ver;

    /**
     * Swaps the reference without notifyDataSetChanged, so rows already on screen keep old data
     * until the caller notifies.
     */
    public void setList(List<BookDeatil> list) {
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept from the parent; bind itself does not use it.
        context = parent.getContext();
        AdapterChapterNameBinding binding = AdapterChapterNameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position), position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterChapterNameBinding binding;

        public ViewHolder(AdapterChapterNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Labels with "Pages" only for more than one page, e.g. 3 gives "Pages" and 1 gives
         * "Page".
         */
        void bind(final BookDeatil chapter, int pos) {
            binding.setChapter(chapter);
            binding.tvChaptetNo.setText("" + (pos + 1));
            binding.tvChaptetName.setText(chapter.getChapter());
            binding.tvPages.setVisibility(View.VISIBLE);
            if (chapter.getPages() > 1) {
                binding.tvPages.setText("Pages");
            } else {
                binding.tvPages.setText("Page");
            }

            binding.tvPageCount.setText("" + chapter.getPages());


        }
    }

}
