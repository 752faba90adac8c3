/*
 * Shows one book's details from the arguments "data", "path" and "position", then fetches its
 * chapter list by book id. The chapters fill a new ChapterListAdapter only when the response
 * status is true. The path is stored in preferences and is also used in two places: it is the URL
 * for the demo viewer in WebViewActivity when a network is available, and it goes with the book
 * and position to the DetailsSubscribe listener when Subscribe is tapped. The MRP is struck
 * through and the price shown only when the MRP is higher. Arguments must be set and mContext
 * attached before the view is created.
 */
package com.rennolio.ebook.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.FragmentHomeDetailsBinding;
import com.rennolio.ebook.model.BookDeatil;
import com.rennolio.ebook.model.BookDetailResponse;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.view.WebViewActivity;
import com.rennolio.ebook.view.adapter.ChapterListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDetailsFragment extends Fragment {

    private FragmentHomeDetailsBinding binding;
    private Books books;
    private String basic_path = "";
    private int position;

    private Context mContext;

    private DetailsSubscribe listener;

    public HomeDetailsFragment() {

    }

    /**
     * A listener passed here is lost on re-creation unless the host implements DetailsSubscribe.
     */
    public HomeDetailsFragment(DetailsSubscribe listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // An attached host implementing DetailsSubscribe replaces any constructor listener.
        if (context instanceof DetailsSubscribe) listener = (DetailsSubscribe) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentHomeDetailsBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        // The creator must supply a Bundle with the parcelable book under "data", the base path
        // under "path" and the list position under "position"; getInt yields 0 when the position
        // is absent.
        books = getArguments().getParcelable("data");
        basic_path = getArguments().getString("path");
        position = getArguments().getInt("position");
        binding.setBookDetails(books);

        getData(books.getId());

        // Stored on every view creation, so the preference holds the path of the book opened most
        // recently.
        CommonUtil.getInstance().setSharePreferenceString(mContext, "SHARE_BASE_PATH", basic_path);

        binding.tvViedDemo.setOnClickListener(v -> {
            // Only the demo launch checks connectivity; when offline it shows a toast and stays on
            // this screen.
            if (CommonUtil.getInstance().isNetworkAvailable(mContext)) {
                Bundle bundle = new Bundle();
                bundle.putString("URL", basic_path);
                bundle.putParcelable("Book", books);
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtras(bundle));
            } else {
                CommonUtil.getInstance().showToast(mContext, mContext.getResources().getString(R.string.no_internet_connection_try_later));
            }
        });

        if (books.getCoverPhoto() != null && !books.getCoverPhoto().equalsIgnoreCase("")) {
            // The cover URL is the SHARE_PHOTO_PATH preference followed by the file name; with no
            // stored prefix, the file name alone is loaded.
            Glide.with(mContext).load(CommonUtil.getInstance().getSharePreferenceString(mContext, "SHARE_PHOTO_PATH", "") + books.getCoverPhoto()).into(binding.imageView);
        }

        // Both strings are parsed as floats, so a non-numeric value throws NumberFormatException.
        // For example, MRP "499" and price "399" strike through the MRP and show the price, while
        // equal values hide the price.
        if (Float.parseFloat(books.getMRP()) > Float.parseFloat(books.getPrice())) {
            binding.tvMrp.setPaintFlags(binding.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvPrice.setVisibility(View.GONE);
        }

        binding.tvSubscribe.setOnClickListener(v -> {
            // Needs a listener from the constructor or the attached host; the base path goes along
            // with the book and its position.
            listener.onDetailsSubscribe(books, position, basic_path);
        });

        return binding.getRoot();
    }

    private void getData(String bookID) {
        // The progress bar opened here is hidden in both callbacks, so every outcome closes it.
        CommonUtil.getInstance().showProgressBar(mContext, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Map map = new HashMap();
        map.put("BookId", bookID + "");
        apiInterface.getbookDetails(map).enqueue(new Callback<BookDetailResponse>() {
            @Override
            public void onResponse(Call<BookDetailResponse> call, Response<BookDetailResponse> response) {

                // A successful HTTP reply with a false status leaves the chapter list unset but
                // still hides the progress bar.
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        List<BookDeatil> list = response.body().getBookDeatils();

                        // A new adapter is built for each reply and attached before its list is
                        // set.
                        ChapterListAdapter adapter = new ChapterListAdapter();
                        binding.rvChapter.setAdapter(adapter);
                        adapter.setList(list);
                    }
                }
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<BookDetailResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    /**
     * Implemented by the host to handle Subscribe, receiving the book, its list position and the
     * base path.
     */
    public interface DetailsSubscribe {
        void onDetailsSubscribe(Books book, int pos, String base_url);
    }
}
