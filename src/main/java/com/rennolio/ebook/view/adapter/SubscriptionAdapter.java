/*
 * Binds a list of subscribed books to RecyclerView rows through a data-binding layout, loading
 * each cover with Glide from the photo prefix plus the book's cover file name. When the
 * constructor's flag is true, each row also shows a "Valid Through" line built from the book's
 * expiry timestamp. Tapping a row shows an expiry popup for a book that reports expired; otherwise
 * it opens BookChapterActivity with the full-version URL and the book as extras. The context used
 * for Glide, activity starts and the popup is replaced by the parent's context whenever a row is
 * created.
 */
package com.rennolio.ebook.view.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.AdapterSubscriptionBinding;
import com.rennolio.ebook.model.SubBook;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.view.BookChapterActivity;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {

    /**
     * When true, rows show the expiry line; it stays false with the list-only constructor.
     */
    boolean flag = false;
    Context context;
    List<SubBook> list;
    /**
     * photo is the URL prefix for cover file names, and full_ver is handed to the chapter screen
     * as its URL.
     */
    String photo, demo_ver, full_ver;

    public SubscriptionAdapter(Context context, List<SubBook> list, boolean flag, String photo, String demo_ver, String full_ver) {
        this.context = context;
        this.list = list;
        this.flag = flag;
        this.photo = photo;
        this.demo_ver = demo_ver;
        this.full_ver = full_ver;
    }

    /**
     * Leaves context, photo and the version URLs unset; context is filled in later by
     * onCreateViewHolder.
     */
    public SubscriptionAdapter(List<SubBook> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwrites any constructor context, so Glide, activity starts and the popup all use the
        // RecyclerView's context.
        context = parent.getContext();
        return new ViewHolder(AdapterSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setBook(list.get(position));
        // The rupee sign with a trailing space, passed to the layout as a currency prefix.
        holder.binding.setRs("₹ ");

        // A cover is loaded only when its file name is non-null and non-empty. The URL is the
        // photo prefix followed by that name. Otherwise a reused row's cover is cleared.
        if (list.get(position).getCoverPhoto() != null && !list.get(position).getCoverPhoto().equalsIgnoreCase("")) {
            Glide.with(context).load(photo + list.get(position).getCoverPhoto()).into(holder.binding.imageView);
        } else {
            Glide.with(context).clear(holder.binding.imageView);
        }

        if (flag) {
            holder.binding.tvSubscribe.setVisibility(View.VISIBLE);
            // Parses the stored expiry as "yyyy-MM-dd hh:mm:ss" and renders it as day, short month
            // name and year, separated as "dd MMM, yyyy".
            String date = CommonUtil.getInstance().convertStringDateFormat(list.get(position).getExpiredDate(), "yyyy-MM-dd hh:mm:ss", "dd MMM, yyyy");
            holder.binding.tvSubscribe.setText("Valid Through " + date);
        }

        holder.binding.clView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Expired books never reach the chapter screen; the popup is shown in their place.
                if (list.get(position).getExpired()) {
                    showCustomDialog(position);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", full_ver);
                    bundle.putParcelable("Book", list.get(position));
                    // The chapter screen receives the full-version URL under "URL" and the
                    // parcelable book under "Book".
                    context.startActivity(new Intent(context, BookChapterActivity.class).putExtras(bundle));
                }
            }
        });
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous book.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterSubscriptionBinding binding;

        public ViewHolder(AdapterSubscriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Inflates the expiry layout against the activity's content view without attaching it, so its
     * layout params resolve, then shows it inside an AlertDialog. The context must be an Activity
     * for the cast to succeed.
     */
    private void showCustomDialog(int pos) {

        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_expire_popup, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Runs after show(), once the dialog window exists; a transparent root lets the popup
        // layout's own background show instead of the default dialog frame.
        dialogView.getRootView().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The popup's subscribe button only dismisses the dialog.
        dialogView.findViewById(R.id.tvSubscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
}
