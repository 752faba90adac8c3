/*
 * Shows the cart's books in a RecyclerView and moves on to payment. The adapter is built first,
 * and the list it holds is read back and set on it again before it is attached. Back closes the
 * screen. The process button opens PaymentDetails and removes the cart from the back stack.
 */
package com.rennolio.ebook.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityCartBinding;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.view.adapter.CartAdapter;

import java.util.ArrayList;

public class CartActivity extends AppCompatActivity {

    private ActivityCartBinding binding;
    private ArrayList<Books> books;
    private CartAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        // The callback passed to the adapter does nothing on this screen.
        adapter = new CartAdapter(this, () -> {
        });
        books = adapter.getList();
        adapter.setList(books);
        binding.rvBooks.setAdapter(adapter);

        binding.layoutTopBar.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing PaymentDetails
                // in the task. The finish() after it means Back from payment does not return to
                // the cart.
                startActivity(new Intent(CartActivity.this, PaymentDetails.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
    }
}
