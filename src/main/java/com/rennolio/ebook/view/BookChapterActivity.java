/*
 * Shows one book's details and its chapter list for a SubBook passed in the launching intent as
 * the Parcelable extra "Book". onCreate secures the window and sets up the top bar: back closes
 * the screen, the search and share icons are hidden, and the title is "Book Details". It then
 * shows the book's expiry date and calls getData. getData posts the BookId to the book-details
 * endpoint. On a successful status it binds the first returned Books entry to the layout, fills
 * the chapter RecyclerView through ChapterAdapter, and loads the cover with Glide. The progress
 * indicator is hidden in every callback path.
 */
package com.rennolio.ebook.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityBookChapterBinding;
import com.rennolio.ebook.model.BookDeatil;
import com.rennolio.ebook.model.BookDetailResponse;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.model.SubBook;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.view.adapter.ChapterAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookChapterActivity extends AppCompatActivity {

    ActivityBookChapterBinding binding;
    Context context;
    Bundle bundle;
    SubBook book;
    ChapterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        CommonUtil.getInstance().changeStatusColor(this, R.color.colorBlue);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_chapter);

        binding.topBar.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Builds a plain-text share message that embeds the referral code stored under
        // SHARE_REFER_CODE; the code is empty when none is stored. Any exception from starting the
        // share is swallowed.
        binding.topBar.findViewById(R.id.ivFilter).setOnClickListener(v -> {
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "RSN-Maths");
                sharingIntent.putExtra(
                        Intent.EXTRA_TEXT, "\n" + "Download the Maths e-Book app for best educational books by visiting " +
                                "https://play.google.com/store/apps/details?id=" + "com.rennolio.ebook" +
                                " Use " +
                                CommonUtil.getInstance().getSharePreferenceString(this, "SHARE_REFER_CODE", "") +
                                " this referral code at signup");
                // The chooser makes the system ask which app to share with each time, titled
                // "choose one".
                startActivity(Intent.createChooser(sharingIntent, "choose one"));

            } catch (Exception e) {
            }
        });


        binding.topBar.findViewById(R.id.ivSearch).setVisibility(View.GONE);
        // The share icon is hidden right after its listener is attached, and the listener stays
        // attached to the hidden view.
        binding.topBar.findViewById(R.id.ivFilter).setVisibility(View.GONE);
        ((TextView) binding.topBar.findViewById(R.id.tvTitle)).setText("Book Details");

        try {
            // If the intent has no extras, getExtras returns null and the getParcelable call
            // throws. The catch keeps bundle null, so the check below closes the screen.
            bundle = getIntent().getExtras();
            book = bundle.getParcelable("Book");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bundle == null) {
            finish();
            // finish() does not stop onCreate, so the return is what keeps the code below from
            // using a missing book.
            return;
        }
        // Gives the layout a reference to this activity for its binding expressions.
        binding.setActivity(this);
        context = this;
        // Reformats the expiry date from a year-month-day time string into day, short month name
        // and year for display.
        String validThrough = CommonUtil.getInstance().convertStringDateFormat(book.getExpiredDate(), "yyyy-MM-dd hh:mm:ss", "dd MMM, yyyy");
        binding.tvMrp.setText("Valid Through " + validThrough);
        getData();
    }


    private void getData() {
        // The indicator is shown before the request and hidden in both onResponse and onFailure.
        CommonUtil.getInstance().showProgressBar(context, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> params = new HashMap<String, String>();
        // BookId is sent as a string form field built by string concatenation.
        params.put("BookId", "" + book.getBookId());
        apiInterface.getbookDetails(params).enqueue(new Callback<BookDetailResponse>() {
            @Override
            public void onResponse(Call<BookDetailResponse> call, Response<BookDetailResponse> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus()) {
                            List<BookDeatil> books = response.body().getBookDeatils();
                            List<Books> bookList = response.body().getBooks();
                            // Only the first Books entry is displayed, so a successful response is
                            // expected to hold at least one.
                            binding.setBook(bookList.get(0));
                            // The adapter receives the detail list together with the cover path,
                            // the demo-version value and the chapters from the same response.
                            adapter = new ChapterAdapter(context, books, true, response.body().getCoverPhoto(), response.body().getDemoVersion(), response.body().getChapters());
                            binding.rvChapter.setAdapter(adapter);

                            // The cover URL is the response's cover path followed by the book's
                            // cover file name. Loading is skipped when the name is null or empty,
                            // or when the user has already left the screen.
                            String imagePath = response.body().getCoverPhoto();
                            if (!isDestroyed() && bookList.get(0).getCoverPhoto() != null && !bookList.get(0).getCoverPhoto().equalsIgnoreCase(""))
                                Glide.with(context).load(imagePath + bookList.get(0).getCoverPhoto()).into(binding.imageView);
                        }
                    }
                }
                // This runs after all response outcomes, including non-2xx codes and a false
                // status, so the indicator is always dismissed.
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<BookDetailResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });

    }
}
