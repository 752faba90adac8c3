package com.rennolio.ebook.view;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityEditProfileBinding;
import com.rennolio.ebook.model.Classes;
import com.rennolio.ebook.model.ClassesResponse;
import com.rennolio.ebook.model.ProfileResponse;
import com.rennolio.ebook.model.User;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.AdapterInitializer;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Constant;
import com.rennolio.ebook.util.Validator;
import com.rennolio.ebook.view.activity.HomeActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Student profile screen: loads the profile and the class list into the form, lets the user pick
 * and crop a new photo, saves with updateProfile and then uploads the photo. "via" decides where
 * it goes after saving: "subscribe" returns result 2000 with via=profile, "login" goes on to
 * HomeActivity, anything else just closes.
 */
public class EditProfileActivity extends AppCompatActivity {
    ActivityEditProfileBinding binding;
    Context context;
    ArrayList<Classes> classList;
    private String image_path;
    /**
     * True only after a successful crop; submit then uploads image_path after the profile update.
     */
    boolean flag = false;
    String via = "";
    private Uri mCropImageUri;
    private String classId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 11) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        context = EditProfileActivity.this;
        CommonUtil.getInstance().initToolBar(EditProfileActivity.this, "Edit Profile", true);
        binding.setProfile(this);
        if (getIntent().hasExtra("via"))
            via = getIntent().getExtras().getString("via");
        getProfileData();
    }

    /**
     * Sends the stored user id and user name; on success fills the form, caches the image URL,
     * names and email, then loads the classes.
     */
    private void getProfileData() {
        CommonUtil.getInstance().showProgressBar(context, false);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> fields = new HashMap<>();
        fields.put("Id", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_ID, "0"));
        fields.put("UserName", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_NAME, ""));
        api.getProfileInfo(fields).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        User data = response.body().getData();
                        if (data != null) {
                            binding.etFName.setText(data.getFirstName());
                            binding.etLName.setText(data.getLastName());
                            binding.etMobile.setText(data.getMobile());
                            binding.etEmail.setText(data.getEmail());
                            classId = CommonUtil.getInstance().checkNull(data.getClassId());
                            if (data.getProfile() != null && !data.getProfile().equalsIgnoreCase("")) {
                                CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_IMAGE, "" + data.getProfilePath() + "" + data.getProfile());
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.mipmap.ic_launcher_round)
                                        .error(R.drawable.ic_account_circle_black_24dp);
                                Glide.with(EditProfileActivity.this).load(data.getProfilePath() + "" + data.getProfile()).apply(options).into(binding.ivImage);
                            }
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_USER_NAME, data.getUserName());
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_FIRST_NAME, data.getFirstName());
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_LAST_NAME, data.getLastName());
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_EMAIL, data.getEmail());
                        }
                    }
                }
                getClassData();
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    private void getClassData() {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        api.getClasses().enqueue(new Callback<ClassesResponse>() {
            @Override
            public void onResponse(Call<ClassesResponse> call, Response<ClassesResponse> response) {
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        classList = new ArrayList<>();
                        classList.addAll(response.body().getData());
                        AdapterInitializer.setClasses(context, binding.spClass, classId, true, classList);
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassesResponse> call, Throwable t) {
            }
        });
    }

    public void pickImage() {
        startActivityForResult(getPickImageChooserIntent(), 200);
    }

    /**
     * The gallery, with the camera apps offered beside it; the camera writes to
     * pickImageResult.jpeg in the external cache.
     */
    private Intent getPickImageChooserIntent() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Image");
        File cacheDir = getExternalCacheDir();
        if (cacheDir != null) {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.rennolio.ebook.provider", new File(cacheDir.getPath(), "pickImageResult.jpeg")));
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
        }
        return chooserIntent;
    }

    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(context, data);
            // Cropping waits for onRequestPermissionsResult when the image needs storage
            // permission.
            if (CropImage.isReadExternalStoragePermissionsRequired(context, imageUri)) {
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                startCropImageActivity(imageUri);
            }
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                binding.ivImage.setImageURI(result.getUri());
                image_path = result.getUri().getPath();
                flag = true;
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(context, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fields are checked in screen order; the first failure sets an error or toast and stops.
     * Mobile is sent without any check. Position 0 of the class spinner counts as no choice.
     */
    public void submit() {
        String firstName = binding.etFName.getText().toString().trim();
        String lastName = binding.etLName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String emailid = binding.etEmail.getText().toString().trim();

        if (Validator.getInstance().checkForText(firstName) != 1) {
            binding.etFName.setError("Please enter first name");
            binding.etFName.requestFocus();
            return;
        }
        if (Validator.getInstance().checkForText(lastName) != 1) {
            binding.etLName.setError("Please enter last name");
            binding.etLName.requestFocus();
            return;
        }
        if (Validator.getInstance().checkForText(emailid) != 1) {
            binding.etEmail.setError("Please enter email id");
            binding.etEmail.requestFocus();
            return;
        }
        if (Validator.getInstance().validateEmail(emailid) != 1) {
            binding.etEmail.setError("Please enter valid email id");
            binding.etEmail.requestFocus();
            return;
        }
        if (binding.spClass.getSelectedItemPosition() <= 0) {
            CommonUtil.getInstance().showToast(context, "Please select class");
            return;
        }

        CommonUtil.getInstance().showProgressBar(context, false);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> fields = new HashMap<>();
        fields.put("Id", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_ID, "0"));
        fields.put("UserName", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_NAME, ""));
        fields.put("FirstName", "" + firstName);
        fields.put("LastName", "" + lastName);
        fields.put("Email", "" + emailid);
        fields.put("Mobile", "" + mobile);
        fields.put("Class", "" + binding.spClass.getSelectedItemId());
        api.updateProfileInfo(fields).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_EMAIL, emailid);
                        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_FIRST_NAME, firstName);
                        CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_LAST_NAME, lastName);
                        // The photo is uploaded only after the profile is saved; without a new
                        // crop the screen is left directly.
                        if (flag) {
                            new UploadProfileToServer(CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_ID, "0"), image_path).execute();
                        } else {
                            redirectTo();
                        }
                    } else {
                        CommonUtil.getInstance().showToast(context, "Unable to update profile");
                    }
                } else {
                    CommonUtil.getInstance().showToast(context, "Unable to update profile");
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
                CommonUtil.getInstance().showToast(context, t.getMessage());
            }
        });
    }

    /**
     * Posts the cropped image and user id as multipart to profileimage on a background thread.
     * The reply is JSON with "Status" and, as "Message", the new image URL.
     */
    private class UploadProfileToServer extends AsyncTask<Void, Void, String> {
        ProgressDialog progressDialog;
        String userId, path;

        UploadProfileToServer(String userId, String path) {
            this.userId = userId;
            this.path = path;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(EditProfileActivity.this, "", "Uploading Image", true);
        }

        @SuppressWarnings("deprecation")
        @Override
        protected String doInBackground(Void... params) {
            try {
                HttpClient httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost(ApiClient.getBaseUrl() + "profileimage");
                MultipartEntity entity = new MultipartEntity();
                entity.addPart("ProfileImage", new FileBody(new File(path)));
                entity.addPart("Id", new StringBody(userId));
                httppost.setEntity(entity);
                HttpResponse response = httpclient.execute(httppost);
                return EntityUtils.toString(response.getEntity());
            } catch (Exception e) {
                return e.toString();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            try {
                JSONObject object = new JSONObject(result);
                CommonUtil.getInstance().showToast(EditProfileActivity.this, object.getString("Message"));
                if (object.getBoolean("Status")) {
                    CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_IMAGE, "" + object.getString("Message"));
                }
            } catch (JSONException e) {
                CommonUtil.getInstance().showToast(EditProfileActivity.this, "Unable to upload image");
            }
            // The profile itself is already saved, so the screen is left whatever the upload did.
            redirectTo();
        }
    }

    private void redirectTo() {
        if (via.equalsIgnoreCase("subscribe")) {
            setResult(2000, new Intent().putExtra("via", "profile"));
            finish();
        } else if (via.equalsIgnoreCase("login")) {
            startActivity(new Intent(EditProfileActivity.this, HomeActivity.class));
            finish();
        } else
            finish();
    }
}
