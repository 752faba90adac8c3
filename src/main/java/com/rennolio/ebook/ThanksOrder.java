/*
 * Shows a confirmation screen that reads the transStatus extra from its launching intent and
 * writes it, with a thank-you line, into the tvStatus text view.
 */
package com.rennolio.ebook;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ThanksOrder extends AppCompatActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_thanks_order);

    // If the extra is missing this is null, and string concatenation then shows the word null.
    String orderStatus = getIntent().getStringExtra("transStatus");
    TextView tvStatus = findViewById(R.id.tvStatus);
    tvStatus.setText("Order Status : " + orderStatus + "\n Thanks for order");
  }
}
