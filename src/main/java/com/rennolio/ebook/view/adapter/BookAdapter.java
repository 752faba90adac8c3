/*
 * Shows a list of Books in a RecyclerView, binding each row through a generated data-binding
 * layout with a rupee prefix, a struck-through MRP when it exceeds the price, and a cover loaded
 * by Glide from photo plus the cover file name. Row taps and subscribe taps are handed to the
 * AddBookToCart callback together with the book and its position. A set of private helpers runs a
 * subscribe flow: addToCart stores the book in TableBook and flags it, and makeSubscribe then
 * opens the cart or, when no email is stored in shared preferences, a dialog that leads to profile
 * editing. showCustomDialog(int) offers either that subscription or a demo in WebViewActivity.
 */
package com.rennolio.ebook.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.AdapterBookBinding;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.model.TableBook;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Constant;
import com.rennolio.ebook.view.CartActivity;
import com.rennolio.ebook.view.EditProfileActivity;
import com.rennolio.ebook.view.TutorEditProfileActivity;
import com.rennolio.ebook.view.WebViewActivity;

import java.util.List;

/**
 * Book rows with price, cover and two click callbacks. The row count comes from displayList and
 * each row is read from list by the same position; the constructors, setList and filterList set
 * both.
 */
public class BookAdapter extends RecyclerView.Adapter<BookAdapter.ViewHolder> {

    /**
     * Source of each row's Books, indexed by position in binding and in the click handlers, so it
     * must be at least as long as displayList.
     */
    List<Books> list;
    Context context;
    private AddBookToCart addBookToCart;
    /**
     * Base prefix for cover images, joined to the cover file name with no separator added.
     */
    String photo;
    /**
     * Passed unchanged to onSubscribe, and used as the URL extra when the demo WebView is opened.
     */
    String demo_ver;
    String full_ver;
    /**
     * Drives getItemCount; every setter assigns it the same reference as list.
     */
    List<Books> displayList;

    /**
     * Full constructor; context is later replaced by the parent's context in onCreateViewHolder.
     */
    public BookAdapter(Context context, List<Books> list, String photo, String demo_ver, String full_ver, AddBookToCart addBookToCart) {
        this.context = context;
        this.list = list;
        this.displayList = list;
        this.photo = photo;
        this.demo_ver = demo_ver;
        this.full_ver = full_ver;
        this.addBookToCart = addBookToCart;
    }

    /**
     * Sets only the two lists; photo, demo_ver and the callback are left null.
     */
    public BookAdapter(List<Books> list) {
        this.list = list;
        this.displayList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        // Overwrites context with the hosting view's context, which Glide, TableBook and the
        // dialogs then use.
        context = parent.getContext();
        AdapterBookBinding binding = AdapterBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // position is final so the click listeners below read list at the position of this bind.
        holder.bind(list.get(position),position);

        holder.binding.clView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row body reports the book, its position and demo_ver through
                // onSubscribe.
                addBookToCart.onSubscribe(list.get(position),position,demo_ver);
            }
        });

        holder.binding.tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // The tvSubscribe view reports through onItemClick, not onSubscribe.
                        addBookToCart.onItemClick(list.get(position),position);
            }
        });

        // Flushes the binding now so the row shows this book's values before the next layout pass.
        holder.binding.executePendingBindings();
    }



    /**
     * Inserts the book into the local TableBook, sets its flag in list, refreshes the rows, tells
     * the callback with toggle true, then backs up the database; an exception at any step is
     * printed and the steps after it are skipped.
     */
    private void addToCart(Books book,int pos) {
        try {
            new TableBook(context).insert(book);
            list.get(pos).setFlag(true);
            notifyItemChanged(pos);
            notifyDataSetChanged();
            addBookToCart.addToCartClick(pos, true);
            CommonUtil.getInstance().backupDBtoSDCard(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    /**
     * Holds the generated binding for one row; as an inner class it can reach list, photo and
     * context in bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterBookBinding binding;

        public ViewHolder(AdapterBookBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * pos indexes list for the cover and flag, while book supplies the bound values and
         * prices.
         */
        void bind(final Books book, int pos) {
            binding.setBook(book);
            binding.setRs("\u20B9 ");
            new TableBook(context).selectBook(list.get(pos).getId());
            // MRP and price are strings that must parse as floats or NumberFormatException is
            // thrown. Example: MRP "500" and price "399" strike through MRP and show the price;
            // equal values hide the price view.
            if (Float.parseFloat(book.getMRP()) > Float.parseFloat(book.getPrice())) {
                binding.tvMrp.setPaintFlags(binding.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvPrice.setVisibility(View.GONE);
            }
            // Null or empty cover names skip the Glide load.
            if (list.get(pos).getCoverPhoto() != null && !list.get(pos).getCoverPhoto().equalsIgnoreCase("")) {
                Glide.with(context).load(photo + list.get(pos).getCoverPhoto()).into(binding.imageView);
            }
            CommonUtil.getInstance().printMessage("Flag value " + list.get(pos).isFlag());
        }
    }

    /**
     * Replaces both lists with the same reference and redraws every row.
     */
    public void setList(List<Books> list) {
        this.list = list;
        displayList = list;
        notifyDataSetChanged();
    }

    /**
     * Both lists become the subset; the caller keeps the full set to filter from.
     */
    public void filterList(List<Books> list) {
        this.list = list;
        this.displayList = list;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host screen to receive row events; positions are the adapter positions at
     * bind time.
     */
    public interface AddBookToCart {
        void addToCartClick(int pos, boolean toggle);
        void onItemClick(Books book,int pos);
        void onSubscribe(Books book,int pos,String demo_ver);
    }

    /**
     * Shows the subscribe popup over the activity's content view, so context must be an Activity
     * for the cast. Subscribe runs makeSubscribe for pos; Continue opens WebViewActivity with
     * demo_ver and the book only when a network is available, otherwise it shows a toast and
     * leaves the dialog open.
     */
    private void showCustomDialog(int pos) {
        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_subscribe_popup, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Sets the window root's background to transparent so the popup layout's own background is
        // what shows.
        dialogView.getRootView().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogView.findViewById(R.id.tvSubscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeSubscribe(pos);
                alertDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.tvContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.getInstance().isNetworkAvailable(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", demo_ver);
                    bundle.putParcelable("Book", list.get(pos));
                    context.startActivity(new Intent(context, WebViewActivity.class).putExtras(bundle));
                    alertDialog.dismiss();
                } else {
                    CommonUtil.getInstance().showToast(context, context.getResources().getString(R.string.no_internet_connection_try_later));
                }
            }
        });
    }

    /**
     * Opens the tutor profile editor when the stored SHARE_TYPE is "2", otherwise the regular
     * profile editor; both carry via=subscribe and FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void gotoEdit() {
        if (CommonUtil.getInstance().getSharePreferenceString(context, Constant.getInstance().SHARE_TYPE, "").equalsIgnoreCase("2")) {
            Intent iReview = new Intent(context, TutorEditProfileActivity.class);
            iReview.putExtra("via", "subscribe");
            iReview.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(iReview);
        } else {
            Intent iReview = new Intent(context, EditProfileActivity.class);
            iReview.putExtra("via", "subscribe");
            iReview.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(iReview);
        }
    }

    /**
     * Adds the book to the cart first, then asks for an email when the stored SHARE_EMAIL is
     * empty, or opens CartActivity otherwise.
     */
    private void makeSubscribe(int pos) {
        addToCart(list.get(pos), pos);
        if (CommonUtil.getInstance().getSharePreferenceString(context, Constant.getInstance().SHARE_EMAIL, "").equalsIgnoreCase("")) {
            showCustomDialog();
        }else {
            context.startActivity(new Intent(context, CartActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
    /**
     * Email prompt built on the expire popup layout; its tvSubscribe button calls gotoEdit and
     * closes the dialog.
     */
    private void showCustomDialog() {
        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_expire_popup, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        TextView textView = dialogView.findViewById(R.id.tvText);
        textView.setText("You need update email id");
        TextView tvThanks = dialogView.findViewById(R.id.tvSubscribe);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        dialogView.getRootView().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        tvThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoEdit();
                alertDialog.dismiss();
            }
        });

    }




}
