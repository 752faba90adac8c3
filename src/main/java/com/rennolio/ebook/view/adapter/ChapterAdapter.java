/*
 * Lists a book's chapters, each with a 1-based number, the chapter name and a page count whose
 * label switches between singular and plural. Tapping a row opens FullBookViewActivity with
 * full_ver as the URL extra and the chapter as a parcelable.
 */
package com.rennolio.ebook.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolio.ebook.databinding.AdapterChapterBinding;
import com.rennolio.ebook.model.BookDeatil;
import com.rennolio.ebook.view.FullBookViewActivity;

import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {

    List<BookDeatil> list;
    Context context;
    boolean flag = false;
    String photo;
    String demo_ver;
    /**
     * Sent as the URL extra for every chapter that is opened.
     */
    String full_ver;

    public ChapterAdapter(Context context, List<BookDeatil> list, boolean flag, String photo, String demo_ver, String full_ver) {
        this.context = context;
        this.list = list;
        this.flag = flag;
        this.photo = photo;
        this.demo_ver = demo_ver;
        this.full_ver = full_ver;
    }

    /**
     * Only list is set here. context is taken in onCreateViewHolder; full_ver stays unset.
     */
    public ChapterAdapter(List<BookDeatil> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        context = parent.getContext();
        AdapterChapterBinding binding = AdapterChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.binding.setChapter(list.get(position));
        holder.bind(list.get(position),position);

        // position is final, so the chapter passed on a tap is the one bound at this position.
        holder.binding.clView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("URL", full_ver);
                bundle.putParcelable("Chapter", list.get(position));
                context.startActivity(new Intent(context, FullBookViewActivity.class).putExtras(bundle));
            }
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterChapterBinding binding;

        public ViewHolder(AdapterChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * pos is the adapter position, shown as pos+1 so the first chapter reads 1.
         */
        void bind(final BookDeatil chapter, int pos) {
            binding.setChapter(chapter);
            binding.tvChaptetNo.setText(""+(pos+1));
            binding.tvChaptetName.setText(chapter.getChapter());
            binding.tvPages.setVisibility(View.VISIBLE);
            // Only counts above 1 use "Pages": 12 gives text 12 with label "Pages", while 1 or 0
            // gives "Page".
            if(chapter.getPages()>1){
                binding.tvPages.setText("Pages");
            }else {
                binding.tvPages.setText("Page");
            }

            binding.tvPageCount.setText(""+chapter.getPages());


        }
    }


}
