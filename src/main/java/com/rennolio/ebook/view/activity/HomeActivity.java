/*
 * Runs the app's main screen: a bottom navigation bar swaps fragments inside one container, a side
 * drawer opens info pages, profile editing and logout, and the top bar offers a menu button,
 * search and share. onCreate wires the views and fires an asynchronous server version check.
 * onResume reselects the home tab, rebuilds the drawer header from shared preferences and may jump
 * to the cart. Fragments call back through the three listener interfaces to open book details or
 * put a book in the local cart table. Results from search and profile editing return through
 * onActivityResult, and the via field carries a search result over to the onResume that runs right
 * after it.
 */
package com.rennolio.ebook.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityHomeBinding;
import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.model.TableBook;
import com.rennolio.ebook.model.VersionResponse;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Constant;
import com.rennolio.ebook.view.AboutUsActivity;
import com.rennolio.ebook.view.ChangePassowrdActivity;
import com.rennolio.ebook.view.ContactUsActivity;
import com.rennolio.ebook.view.EditProfileActivity;
import com.rennolio.ebook.view.MissionActivity;
import com.rennolio.ebook.view.PaymentDetails;
import com.rennolio.ebook.view.TutorEditProfileActivity;
import com.rennolio.ebook.view.VisionActivity;
import com.rennolio.ebook.view.fragment.CartFragment;
import com.rennolio.ebook.view.fragment.HomeDetailsFragment;
import com.rennolio.ebook.view.fragment.HomeFragment;
import com.rennolio.ebook.view.fragment.MySubsctibFragment;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the callback target for the cart, home-list and details fragments, which receive this
 * activity in their constructors and call back into it to switch tabs, open details or subscribe.
 */
public class HomeActivity extends AppCompatActivity implements CartFragment.CartFragmentListener, HomeFragment.HomeListListener, HomeDetailsFragment.DetailsSubscribe {
    /**
     * Assigned in onCreate before checkVersion runs, because checkVersion, gotoEdit and logout all
     * read it; it is the activity itself, not the application context.
     */
    private Context context;
    /**
     * Drawer header views, looked up again on every initNavigationDrawer call; onResume calls that
     * method before it writes the name and email into them.
     */
    private TextView profilename, tvEmail;
    private ActivityHomeBinding binding;
    private RoundedImageView imageView;
    Toolbar toolbar;
    private DrawerLayout drawer;
    /**
     * One-shot marker: onActivityResult sets it from the search result, and onResume clears it and
     * switches to the cart tab when it equals "search".
     */
    private String via = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // FLAG_SECURE stops screenshots and screen recording of this window and blanks its
            // preview in the recent-apps list.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        CommonUtil.getInstance().changeStatusColor(HomeActivity.this, R.color.colorBlue);
        // Inflates the layout through data binding, and setHome exposes this activity to the
        // layout's binding variable so that XML expressions can call into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setHome(this);
        context = this;
        // Hooks a drawer toggle to the drawer layout when the layout holds one; the top-bar menu
        // icon set up below opens the drawer directly as well.
        setDrawer();
        // The listener does nothing, but attaching it makes the no-internet overlay clickable, so
        // taps on it are consumed and do not reach the views beneath it.
        binding.layoutNoInternet.setOnClickListener(v -> {
        });

        // finishAffinity closes this activity and every activity beneath it in the task that
        // shares its affinity.
        binding.tvSubscribe.setOnClickListener(v -> {
                    finishAffinity();
                }
        );

        // Starts the network check early; its response can arrive at any later time and may show a
        // blocking update dialog or log the user out.
        checkVersion();
        ((ImageView) binding.topBar.findViewById(R.id.ivBack)).setImageResource(R.drawable.ic_menu);
        // Reuses the top bar's back-button view as a drawer opener after swapping its icon for a
        // menu icon.
        binding.topBar.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });

        binding.topBar.findViewById(R.id.ivSearch).setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchActivity.class);
            // SearchActivity is expected to come back with result code 1000 and a "via" extra,
            // because onActivityResult switches on the result code and ignores this request code.
            startActivityForResult(intent, 1000);
        });

        // The filter icon acts as a share button, the same share the bottom bar and the drawer
        // offer. The stored referral code is placed between " Use " and " this referral code at
        // signup", so with code AB12 the text ends "Use AB12 this referral code at signup"; with
        // no stored code the gap stays empty.
        binding.topBar.findViewById(R.id.ivFilter).setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String subject = "RSN-Maths";
                String body = "\nDownload the Maths e-Book app for best educational books by visiting " +
                        "https://play.google.com/store/apps/details?id=" + "com.rennolio.ebook";
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body + " Use " + CommonUtil.getInstance().getSharePreferenceString(this, Constant.getInstance().SHARE_REFER_CODE, "") + " this referral code at signup");
                // The chooser lets the user pick a sharing app; any exception thrown while
                // building or launching it is swallowed, so a failed share does nothing visible.
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
            }
        });
        binding.topBar.findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);

        ((TextView) binding.topBar.findViewById(R.id.tvTitle)).setText("Maths e-book");
        // Returning true tells the bar to highlight the item. Every known tab returns true even
        // when offline, so the highlight moves while only the no-internet overlay appears.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {
                    // Unlike the other tabs, home has no isChecked guard: each selection,
                    // including the one onResume triggers, replaces the container with a new
                    // HomeFragment, and the replace is not added to the back stack.
                    case R.id.nav_home: {
                        if (CommonUtil.getInstance().isNetworkAvailable(HomeActivity.this)) {
                            binding.layoutNoInternet.setVisibility(View.GONE);
                            binding.topBar.findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);
                            binding.topBar.findViewById(R.id.ivSearch).setVisibility(View.VISIBLE);
                            FragmentTransaction transaction = getSupportFragmentManager()
                                    .beginTransaction();
                            transaction.replace(R.id.container, HomeFragment.newInstance(HomeActivity.this));
                            transaction.commit();

                        } else {
                            binding.layoutNoInternet.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                    case R.id.nav_books: {
                        if (CommonUtil.getInstance().isNetworkAvailable(HomeActivity.this)) {
                            binding.layoutNoInternet.setVisibility(View.GONE);
                            binding.topBar.findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);
                            binding.topBar.findViewById(R.id.ivSearch).setVisibility(View.VISIBLE);
                            // Skips the transaction when this tab is already checked, so tapping
                            // the active tab does not push a duplicate fragment onto the back
                            // stack.
                            if (!item.isChecked()) {
                                openFragment(new MySubsctibFragment());
                            }
                        } else {
                            binding.layoutNoInternet.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                    case R.id.nav_cart: {
                        if (CommonUtil.getInstance().isNetworkAvailable(HomeActivity.this)) {
                            binding.layoutNoInternet.setVisibility(View.GONE);
                            binding.topBar.findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);
                            // The cart tab hides the search icon but keeps its space, because
                            // INVISIBLE still reserves the layout slot while GONE would not.
                            binding.topBar.findViewById(R.id.ivSearch).setVisibility(View.INVISIBLE);
                            if (!item.isChecked()) {
                                openFragment(new CartFragment(HomeActivity.this));
                            }
                        } else {
                            binding.layoutNoInternet.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                    // Share opens the same referral share sheet as the top bar; because it returns
                    // true, the share item becomes the highlighted tab even though the container
                    // is left unchanged.
                    case R.id.nav_share: {
                        if (CommonUtil.getInstance().isNetworkAvailable(HomeActivity.this)) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                String subject = "RSN-Maths";
                                String body = "\nDownload the Maths e-Book app for best educational books by visiting " +
                                        "https://play.google.com/store/apps/details?id=" + "com.rennolio.ebook";
                                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                                intent.putExtra(Intent.EXTRA_TEXT, body + " Use " + CommonUtil.getInstance().getSharePreferenceString(HomeActivity.this, Constant.getInstance().SHARE_REFER_CODE, "") + " this referral code at signup");
                                startActivity(Intent.createChooser(intent, "choose one"));
                            } catch (Exception e) {
                            }
                        } else {
                            binding.layoutNoInternet.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                }
                // Ids not handled above return false, so the bar does not select them.
                return false;
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        cartShow();
        // Selecting nav_home goes through the listener, so each resume reloads a fresh
        // HomeFragment; the checks below can then move straight on to the cart.
        binding.bottomNavigation.setSelected(false);
        binding.bottomNavigation.setSelectedItemId(R.id.nav_home);
        // Runs on every resume, so header views and listeners are looked up and attached again
        // each time and pick up the profile values saved in the meantime.
        initNavigationDrawer(HomeActivity.this);
        // SHARE_VIA holds a one-shot flag from elsewhere in the app; it is cleared before the cart
        // tab is selected so that the next resume lands on home again.
        if (CommonUtil.getInstance().getSharePreferenceString(HomeActivity.this, Constant.getInstance().SHARE_VIA, "").equalsIgnoreCase("payment_details")) {
            CommonUtil.getInstance().setSharePreferenceString(HomeActivity.this, Constant.getInstance().SHARE_VIA, "");
            binding.bottomNavigation.setSelectedItemId(R.id.nav_cart);
        } else if (via.equalsIgnoreCase("search")) {
            via = "";
            binding.bottomNavigation.setSelectedItemId(R.id.nav_cart);
        }
        // An empty image preference skips Glide, so the header keeps whatever image it already
        // shows; otherwise Glide shows the launcher icon while loading and a generic account icon
        // if the load fails.
        String image = CommonUtil.getInstance().getSharePreferenceString(context, Constant.getInstance().SHARE_IMAGE, "");
        profilename.setText(CommonUtil.getInstance().getSharePreferenceString(context, Constant.getInstance().SHARE_FIRST_NAME, ""));
        tvEmail.setText(CommonUtil.getInstance().getSharePreferenceString(context, Constant.getInstance().SHARE_EMAIL, ""));
        if (!image.equalsIgnoreCase("")) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .error(R.drawable.ic_account_circle_black_24dp);
            // network operation
            Glide.with(context).load(image).apply(options).into(imageView);
        }
    }

    /**
     * Registers the toggle as the drawer listener, and syncState sets the toggle's indicator to
     * match whether the drawer is open or closed right now.
     */
    private void setDrawer() {

        drawer = findViewById(R.id.drawer_layout);
        if (drawer != null) {
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.setDrawerListener(toggle);
            toggle.syncState();
        }
    }

    /**
     * Takes the activity as a parameter but is only called with this one; it reads the header from
     * header index 0 of nav_view and does nothing when the layout has no navigation view.
     */
    public void initNavigationDrawer(final AppCompatActivity activity) {
        NavigationView navigationView;
        Context mContext;
        mContext = activity.getApplicationContext();

        navigationView = activity.findViewById(R.id.nav_view);

        if (navigationView != null) {
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            View navHeaderView = navigationView.getHeaderView(0);
            profilename = navHeaderView.findViewById(R.id.tvName);
            tvEmail = navHeaderView.findViewById(R.id.tvEmail);
            profilename.setText(CommonUtil.getInstance().getSharePreferenceString(activity, Constant.getInstance().SHARE_FIRST_NAME, ""));
            tvEmail.setText(CommonUtil.getInstance().getSharePreferenceString(activity, Constant.getInstance().SHARE_EMAIL, ""));
            // Tapping the name, the email or the photo in the header all open the profile editor
            // with an empty via value.
            profilename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoEdit("");
                }
            });
            tvEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoEdit("");
                }
            });
            imageView = navHeaderView.findViewById(R.id.profile_image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoEdit("");
                }
            });

            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                    int id = item.getItemId();
                    // The drawer closes before any action starts, so it is already shut when the
                    // user comes back from the opened screen.
                    drawer.closeDrawer(Gravity.LEFT);

                    // The info pages start with CLEAR_TOP, so if that activity is already in the
                    // task, the activities above it are cleared instead of a second copy being
                    // stacked.
                    if (id == R.id.nav_about) {
                        if (!item.isChecked())
                            activity.startActivity(new Intent(activity, AboutUsActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (id == R.id.nav_mission) {
                        if (!item.isChecked())
                            activity.startActivity(new Intent(activity, MissionActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (id == R.id.nav_vision) {
                        if (!item.isChecked())
                            activity.startActivity(new Intent(activity, VisionActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (id == R.id.nav_contact) {
                        if (!item.isChecked())
                            activity.startActivity(new Intent(activity, ContactUsActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (id == R.id.nav_change) {
                        if (!item.isChecked())
                            activity.startActivity(new Intent(activity, ChangePassowrdActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    } else if (id == R.id.nav_profile) {
                        // Profile, rewards and share check isCheckable instead of isChecked, so
                        // these three act only when the menu item is declared non-checkable.
                        if (!item.isCheckable())
                            gotoEdit("");
                    } else if (id == R.id.nav_rewards) {
                        if (!item.isCheckable())
                            activity.startActivity(new Intent(activity, RewardsActivity.class).
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (id == R.id.nav_share) {
                        if (!item.isCheckable()) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                String subject = "RSN-Maths";
                                String body = "\nDownload the Maths e-Book app for best educational books by visiting " +
                                        "https://play.google.com/store/apps/details?id=" + "com.rennolio.ebook";
                                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                                intent.putExtra(Intent.EXTRA_TEXT, body + " Use " + CommonUtil.getInstance().getSharePreferenceString(HomeActivity.this, Constant.getInstance().SHARE_REFER_CODE, "") + " this referral code at signup");
                                startActivity(Intent.createChooser(intent, "choose one"));
                            } catch (Exception e) {
                            }
                        }
                    } else if (id == R.id.nav_logout) {
                        // Logout wipes the local session and returns to the login screen; see
                        // logout for the exact keys it clears.
                        if (!item.isChecked()) {
                            logout();
                        }
                    }

                    // Checked items also close the drawer by the START edge; closeDrawer was
                    // already called above with LEFT for every item.
                    if (item.isChecked()) {
                        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
                        if (drawer != null) {
                            drawer.closeDrawer(GravityCompat.START);
                        }
                    }

                    // Returning false means the tapped item is not shown as selected, so the
                    // drawer never keeps a highlight.
                    return false;
                }
            });
        }
    }

    /**
     * A SHARE_TYPE of "2" routes to the tutor profile editor and any other value, empty included,
     * routes to the standard editor; the via argument is passed on as an extra, and every caller
     * in this class passes an empty string.
     */
    private void gotoEdit(String via) {
        if (CommonUtil.getInstance().getSharePreferenceString(context, Constant.getInstance().SHARE_TYPE, "").equalsIgnoreCase("2")) {
            Intent intent = new Intent(context, TutorEditProfileActivity.class);
            intent.putExtra("via", via);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, EditProfileActivity.class);
            intent.putExtra("via", via);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    private void cartShow() {
    }

    /**
     * Because the replace goes onto the back stack, the back button returns to the previous
     * fragment instead of leaving the activity.
     */
    public void openFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Passes the book, image path and list position to the fragment as arguments under the keys
     * "data", "path" and "position"; they must be set before the transaction commits.
     */
    public void openFragment(Fragment fragment, Books booksModel, String path, int position) {
        // Create a Bundle object
        Bundle data = new Bundle();

        // Add the object as extra data
        data.putParcelable("data", booksModel);
        data.putString("path", path);
        data.putInt("position", position);

        // Set the Bundle data to the Fragment as arguments
        fragment.setArguments(data);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Selecting home goes through the bottom bar listener, which loads a new HomeFragment when the
     * network is available.
     */
    @Override
    public void onBrowseClick() {
        binding.bottomNavigation.setSelectedItemId(R.id.nav_home);
    }

    @Override
    public void onSubscribe(Books booksModel, int position, String path) {
        openFragment(new HomeDetailsFragment(HomeActivity.this), booksModel, path, position);
    }

    @Override
    public void onItemClick(Books booksModel, int position) {
        // The image path comes from the stored SHARE_BOOK_PATH preference, not from the caller, so
        // every book selected from the list gets the same base path.
        makeSubscribe(booksModel, position, CommonUtil.getInstance().getSharePreferenceString(HomeActivity.this, Constant.getInstance().SHARE_BOOK_PATH, ""));
    }

    /**
     * The book goes into the cart table first, so it is stored even when a missing email stops the
     * flow at the dialog instead of opening the details view.
     */
    private void makeSubscribe(Books booksModel, int position, String path) {

        booksModel.setImagePath(path);

        addToCart(booksModel, position);
        if (CommonUtil.getInstance().getSharePreferenceString(HomeActivity.this, Constant.getInstance().SHARE_EMAIL, "").equalsIgnoreCase(""))
            showEmailAlertDialog();
        else
            openFragment(new HomeDetailsFragment(HomeActivity.this), booksModel, path, position);
    }

    /**
     * Reuses the expiry popup layout with replaced text; its button runs the no-argument gotoEdit,
     * which tags the editor launch with via "subscribe".
     */
    private void showEmailAlertDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_expire_popup, viewGroup, false);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setView(dialogView);
        ((TextView) dialogView.findViewById(R.id.tvText)).setText("You need update email id");
        TextView textView = dialogView.findViewById(R.id.tvSubscribe);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Making the dialog's root background transparent leaves only the inflated layout's own
        // background visible around the content.
        dialogView.getRootView().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.findViewById(R.id.tvSubscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoEdit();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Inserts the book into the local table and then copies the database out to external storage;
     * any exception is printed and swallowed, so the caller continues as if the insert succeeded.
     */
    private void addToCart(Books booksModel, int position) {
        try {
            TableBook tableBook = new TableBook(this);
            tableBook.insert(booksModel);
            CommonUtil.getInstance().backupDBtoSDCard(HomeActivity.this);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }


    /**
     * Unlike gotoEdit(String), this always sends via "subscribe". Only the standard-editor branch
     * waits for a result, which onActivityResult handles when the editor returns result code 2000.
     */
    private void gotoEdit() {
        if (CommonUtil.getInstance().getSharePreferenceString(HomeActivity.this, Constant.getInstance().SHARE_TYPE, "").equalsIgnoreCase("2")) {
            Intent intent = new Intent(HomeActivity.this, TutorEditProfileActivity.class);
            intent.putExtra("via", "subscribe");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent intent = new Intent(HomeActivity.this, EditProfileActivity.class);
            intent.putExtra("via", "subscribe");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 2000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Branching is on resultCode, not requestCode, so the called activities must return 1000
        // or 2000 as their result codes together with a "via" extra.
        if (resultCode == 1000) {
            via = data.getStringExtra("via");
            if (via.equalsIgnoreCase("search")) {
                // The "data" extra selects the details path and holds "book", "path" and "pos".
                // onResume follows and rebuilds the home tab, so the details open after it and
                // via is cleared to keep onResume from switching to the cart.
                if (data.hasExtra("data")) {
                    via = "";
                    Bundle bundle = data.getBundleExtra("data");
                    Books booksModel = bundle.getParcelable("book");
                    binding.getRoot().post(() -> openFragment(new HomeDetailsFragment(HomeActivity.this), booksModel, bundle.getString("path"), bundle.getInt("pos")));
                } else
                    binding.bottomNavigation.setSelectedItemId(R.id.nav_cart);
            }
        } else if (resultCode == 2000) {
            via = data.getStringExtra("via");
            // A profile result with via "profile" moves on to the payment details screen,
            // continuing the subscribe flow that started at the email prompt.
            if (via.equalsIgnoreCase("profile")) {
                startActivity(new Intent(HomeActivity.this, PaymentDetails.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }

    }

    /**
     * Works like makeSubscribe, but after the cart insert it moves to the cart tab instead of
     * opening details, unless the email is missing and the prompt appears.
     */
    @Override
    public void onDetailsSubscribe(Books booksModel, int position, String path) {

        booksModel.setImagePath(path);
        addToCart(booksModel, position);
        if (CommonUtil.getInstance().getSharePreferenceString(HomeActivity.this, Constant.getInstance().SHARE_EMAIL, "").equalsIgnoreCase(""))
            showEmailAlertDialog();
        else
            binding.bottomNavigation.setSelectedItemId(R.id.nav_cart);
    }

    /**
     * Clears every cart row and blanks the email, mobile, user name, user id, level, first and
     * last name, type and image preferences; the referral code and book path keys are not among
     * them and survive logout. finish removes this screen after the login screen starts.
     */
    private void logout() {
        new TableBook(context).deleteAll();
        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_EMAIL, "");
        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_USER_MOBILE, "");
        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_USER_NAME, "");
        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_USER_ID, "");
        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_LEVEL, "");
        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_FIRST_NAME, "");
        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_LAST_NAME, "");
        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_TYPE, "");
        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_IMAGE, "");
        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * Sends the installed version code and the stored user id to the server. A false status shows
     * the server's message in a blocking update dialog. A true status compares the returned device
     * serial with this device's ANDROID_ID ignoring case, so a serial of "abc" matches an id of
     * "ABC", while any other value logs the user out. Network failures are ignored and leave the
     * session as it is.
     */
    @SuppressLint("HardwareIds")
    private void checkVersion() {

        String android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        ApiInterface apiService;
        apiService = ApiClient.getClient().create(ApiInterface.class);
        // Stays 1 if the package lookup fails, so the server then receives "1" as the app version.
        int versionCode = 1;
        PackageInfo pinfo = null;
        try {
            pinfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pinfo.versionName;
            versionCode = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("apkversion", versionCode + "");
        params.put("UserId", CommonUtil.getInstance().getSharePreferenceString(HomeActivity.this, Constant.getInstance().SHARE_USER_ID, ""));
        // The anonymous callback needs an effectively final copy of the id to compare with the
        // server's answer.
        final String androidId = android_id;
        Call<VersionResponse> call = apiService.checkVersion(params);
        call.enqueue(new Callback<VersionResponse>() {
            @Override
            public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
                if (response != null && response.body() != null) {
                    if (!response.body().getStatus()) {
                        showVersionAlert(response.body().getMessage());
                    } else {
                        // Log out when the account is in use on another device.
                        if (!androidId.equalsIgnoreCase(response.body().getMobile_serialNo())) {
                            logout();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VersionResponse> call, Throwable t) {
                ;
            }
        });
    }

    /**
     * The dialog cannot be cancelled and its only button is Update, so the user can leave it only
     * by going to the store listing, and this activity finishes either way.
     */
    private void showVersionAlert(String message) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(message);
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                "Update",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // The market scheme opens the installed store app; if no app handles
                            // it, startActivity throws and the catch falls back to the same
                            // listing as a web URL.
                            intent.setData(Uri.parse("market://details?id=com.rennolio.ebook"));
                            startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.rennolio.ebook"));
                            startActivity(intent);
                            finish();
                        }
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
}
