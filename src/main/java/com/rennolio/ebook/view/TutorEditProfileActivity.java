/*
 * Lets a signed-in tutor load, edit and save their profile, and optionally replace the profile
 * picture. Loading is a chain of asynchronous calls: the profile fetch fills the bound form and
 * stores the saved subject, state and district ids. It then requests subjects, whose response
 * requests states, and each state selection requests that state's districts, so every spinner can
 * preselect the stored id. Picking a picture goes through a camera/gallery chooser, an optional
 * storage permission request and a crop screen, which together set image_path and imageCropped.
 * Submitting validates the form and posts the text fields, and only after that succeeds does a
 * background task upload the cropped image before the screen is left.
 */
package com.rennolio.ebook.view;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.system.ErrnoException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennolio.ebook.R;
import com.rennolio.ebook.databinding.ActivityTutorEditProfileBinding;
import com.rennolio.ebook.model.District;
import com.rennolio.ebook.model.DistrictResponse;
import com.rennolio.ebook.model.States;
import com.rennolio.ebook.model.StatesResponse;
import com.rennolio.ebook.model.Subject;
import com.rennolio.ebook.model.SubjectResponse;
import com.rennolio.ebook.model.TutorProfile;
import com.rennolio.ebook.model.TutorProfileResponse;
import com.rennolio.ebook.repository.AndroidMultiPartEntity;
import com.rennolio.ebook.repository.ApiClient;
import com.rennolio.ebook.repository.ApiInterface;
import com.rennolio.ebook.util.AdapterInitializer;
import com.rennolio.ebook.util.CommonUtil;
import com.rennolio.ebook.util.Constant;
import com.rennolio.ebook.util.Validator;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorEditProfileActivity extends AppCompatActivity {
    ActivityTutorEditProfileBinding binding;
    Context context;
    public static final int MY_PERMISSIONS_REQUEST = 99;
    /**
     * Filesystem path of the cropped image, taken from the crop result URI; submit hands it to the
     * upload task, and uploadImage reads it directly.
     */
    private String image_path;
    ArrayList<Subject> subjectList;
    ArrayList<States> stateList;
    ArrayList<District> districtList;
    /**
     * Choices for the Home/Tuition spinner; built once in onCreate and reused when the saved
     * HomeTution value is applied after the profile loads.
     */
    ArrayList<String> list;
    /**
     * Byte length of the whole multipart body, set by uploadFile before the request runs so the
     * progress listener can turn bytes sent into a percentage.
     */
    long totalSize = 0L;

    /**
     * Values from the loaded profile, used as preselection keys when each spinner adapter is
     * built; they keep their initial values until getProfileData succeeds, and district_id starts
     * as "0".
     */
    String state_id,
            subject_id,
            district_id = "0",
            HomeTution = "";
    /**
     * Becomes true only when the crop screen returns RESULT_OK; submit uses it to choose between
     * uploading the image and leaving directly.
     */
    boolean imageCropped = false;
    /**
     * Value of the optional "via" extra; redirectTo opens the cart only when it equals
     * "subscribe", ignoring case.
     */
    String via = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutor_edit_profile);
        context = TutorEditProfileActivity.this;
        CommonUtil.getInstance().initToolBar(TutorEditProfileActivity.this, "Edit Profile", true);
        // Exposes this activity to the layout through its profile binding variable.
        binding.setProfile(this);
        // The extra is read only when present, so via stays "" for callers that do not pass it.
        if (getIntent().hasExtra("via"))
            via = getIntent().getExtras().getString("via");
        list = new ArrayList<>();
        list.add("Home");
        list.add("Tuition");
        // Builds the type spinner before any profile data arrives, with no preselection;
        // getProfileData rebuilds it with the saved value.
        AdapterInitializer.setType(context, binding.spType, "", true, list);

        // Selecting a state fetches that state's districts, so the district choices follow
        // whatever state is current.
        binding.spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This local variable shadows the state_id field, so the field keeps the profile's
                // value; the id is whatever the adapter reports for the selected row, e.g. id 7 is
                // sent as "7".
                String state_id = "" + binding.spState.getSelectedItemId();
                getDistrictData(state_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts the load chain; subjects, states and districts are requested only after the
        // profile response arrives.
        getProfileData();
    }

    /**
     * Fetches all subjects and rebuilds the subject spinner, preselecting subject_id, or "0" when
     * it is null, and then moves the chain on to states.
     */
    private void getSubjectData() {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        api.getSubject().enqueue(new Callback<SubjectResponse>() {
            @Override
            public void onResponse(Call<SubjectResponse> call, Response<SubjectResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus()) {
                            List<Subject> data = response.body().getData();
                            subjectList = new ArrayList<>();
                            subjectList.addAll(data);
                            // An empty list from the server leaves the spinner as it was.
                            if (subjectList.size() > 0) {
                                if (subject_id != null) {
                                    AdapterInitializer.setSubject(context, binding.spSubject, subject_id, true, subjectList);
                                } else
                                    AdapterInitializer.setSubject(context, binding.spSubject, "0", true, subjectList);
                            }
                        }
                    } else {
                        // An unsuccessful HTTP response gets an empty subject list, while a false
                        // status leaves the spinner untouched.
                        subjectList = new ArrayList<>();
                        AdapterInitializer.setSubject(context, binding.spSubject, "0", true, subjectList);
                    }
                }
                // Runs after any response, successful or not, so states still load when subjects
                // come back with an HTTP error; onFailure does not continue the chain.
                getStateData();
            }

            @Override
            public void onFailure(Call<SubjectResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    /**
     * Fetches all states and rebuilds the state spinner, preselecting state_id, or nothing when it
     * is null; this is the last link of the chain started by getProfileData.
     */
    private void getStateData() {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        api.getStates().enqueue(new Callback<StatesResponse>() {
            @Override
            public void onResponse(Call<StatesResponse> call, Response<StatesResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null && response.isSuccessful()) {
                    // Here the empty-list branch handles a false status, while an unsuccessful
                    // HTTP response leaves the spinner unchanged, the reverse of the subject
                    // handling.
                    if (response.body().getStatus()) {
                        List<States> data = response.body().getData();
                        stateList = new ArrayList<>();
                        stateList.addAll(data);
                        if (stateList.size() > 0) {
                            if (state_id != null) {
                                AdapterInitializer.setStates(context, binding.spState, state_id, true, stateList);
                            } else
                                AdapterInitializer.setStates(context, binding.spState, "", true, stateList);
                        }
                    } else {
                        stateList = new ArrayList<>();
                        AdapterInitializer.setStates(context, binding.spState, "", true, stateList);
                    }
                }
            }

            @Override
            public void onFailure(Call<StatesResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    /**
     * Sends the given state id as StateId and rebuilds the district spinner from the reply,
     * preselecting district_id; the same key from the profile is offered whichever state is
     * chosen.
     */
    private void getDistrictData(String state_id) {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> fields = new HashMap<>();
        fields.put("StateId", state_id);
        api.getDistricts(fields).enqueue(new Callback<DistrictResponse>() {
            @Override
            public void onResponse(Call<DistrictResponse> call, Response<DistrictResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null && response.isSuccessful()) {
                    // A false status gives an empty district list, and an empty list from a
                    // successful reply leaves the previous districts in place.
                    if (response.body().getStatus()) {
                        List<District> data = response.body().getData();
                        districtList = new ArrayList<>();
                        districtList.addAll(data);
                        if (districtList.size() > 0) {
                            if (district_id != null) {
                                AdapterInitializer.setDistrict(context, binding.spDistrict, district_id, true, districtList);
                            } else
                                AdapterInitializer.setDistrict(context, binding.spDistrict, "", true, districtList);
                        }
                    } else {
                        districtList = new ArrayList<>();
                        AdapterInitializer.setDistrict(context, binding.spDistrict, "", true, districtList);
                    }
                }
            }

            @Override
            public void onFailure(Call<DistrictResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    private void getProfileData() {
        // Shows a blocking progress indicator, which each callback below hides.
        CommonUtil.getInstance().showProgressBar(context, false);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> fields = new HashMap<>();
        // The stored user id defaults to "0" and the user name to "" when nothing is saved.
        fields.put("Id", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_ID, "0"));
        fields.put("UserName", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_NAME, ""));
        api.getTutorProfileInfo(fields).enqueue(new Callback<TutorProfileResponse>() {
            @Override
            public void onResponse(Call<TutorProfileResponse> call, Response<TutorProfileResponse> response) {
                CommonUtil.getInstance().hideProgressDialog();
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        TutorProfile data = response.body().getData();
                        if (data != null) {
                            binding.setData(data);
                            // The image is loaded only when a file name exists; its URL is the
                            // profile path followed by the file name, e.g. "images/" and "a.jpg"
                            // give "images/a.jpg", and the same string is cached under
                            // SHARE_IMAGE.
                            if (data.getProfile() != null && !data.getProfile().equalsIgnoreCase("")) {
                                CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_IMAGE, "" + data.getProfilePath() + "" + data.getProfile());
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.mipmap.ic_launcher_round)
                                        .error(R.drawable.ic_account_circle_black_24dp);
                                Glide.with(TutorEditProfileActivity.this).load(data.getProfilePath() + "" + data.getProfile()).apply(options).into(binding.ivImage);
                            }
                            // These must be set before getSubjectData runs, because the subject,
                            // state and district callbacks read them to preselect rows.
                            subject_id = data.getSubject();
                            state_id = data.getState();
                            district_id = data.getDistrict();
                            // A missing value becomes "", which gives the type spinner no
                            // preselection.
                            HomeTution = data.getHomeTution() != null ? data.getHomeTution() : "";
                            // Refreshes the cached user name, first and last name and email with
                            // the server's values.
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_USER_NAME, data.getUserName());
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_FIRST_NAME, data.getFirstName());
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_LAST_NAME, data.getLastName());
                            CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_EMAIL, data.getEmail());
                            AdapterInitializer.setType(context, binding.spType, HomeTution, true, list);
                            // Only a successful profile load with non-null data continues the
                            // chain; on any other outcome the subject, state and district spinners
                            // stay unfilled.
                            getSubjectData();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorProfileResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }

    /**
     * Entry point for the image picker; starts the same flow as tapping the image view.
     */
    public void pickImage() {
        onSelectImageClick(binding.ivImage);
    }

    public void onSelectImageClick(View view) {
        // Request code 200 marks the chooser result that onActivityResult handles.
        startActivityForResult(getPickImageChooserIntent(), 200);
    }

    public Intent getPickImageChooserIntent() {

        // Determine Uri of camera image to  save.
        Uri outputFileUri = getCaptureImageOutputUri();

        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = getPackageManager();

        // collect all camera intents
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            // Each resolved camera gets its own copy of the intent pinned to its component, so the
            // chooser lists them separately.
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) {
                intent.setPackage(res.activityInfo.packageName);
            }
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }
            allIntents.add(intent);
        }

        // collect all gallery intents
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
        for (ResolveInfo res : listGallery) {
            Intent intent = new Intent(galleryIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            allIntents.add(intent);
        }

        // the main intent is the last in the  list  so pickup the useless one
        Intent mainIntent = allIntents.get(allIntents.size() - 1);

        for (Intent intent : allIntents) {
            if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                mainIntent = intent;
                break;
            }
        }

        // Removed so the main intent is not listed twice; the remaining entries appear as extra
        // initial choices.
        allIntents.remove(mainIntent);

        // Create a chooser from the main  intent
        Intent chooserIntent = Intent.createChooser(mainIntent, "Select Image");

        // Add all other intents  place bottom of list.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        return chooserIntent;
    }

    /**
     * Get URI to image received from capture by camera.
     *
     * @return Uri to image file.
     */
    private Uri getCaptureImageOutputUri() {
        Uri outputFileUri = null;
        File cacheDir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO ? getExternalCacheDir() : null;
        if (cacheDir != null) {
            outputFileUri = FileProvider.getUriForFile(this, "com.rennolio.ebook.provider", new File(cacheDir.getPath(), "pickImageResult.jpeg"));
        }
        return outputFileUri;
    }

    /**
     * Get the URI of the selected image from {@link #getPickImageChooserIntent()}.<br/>
     * Will return the correct URI for camera and gallery image.
     *
     * @param data the returned data of the activity result
     */
    public Uri getPickImageResultUri(Intent data) {
        // With no result data or no data URI, the image is assumed to be the camera's output file;
        // otherwise only an ACTION_IMAGE_CAPTURE action counts as camera, and the data URI is
        // returned.
        boolean isCamera = true;
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    /**
     * Test if we can open the given Android URI to test if permission required error is thrown.<br>
     */
    public boolean isUriRequiresPermissions(Uri uri) {
        // Opens and closes a stream on the URI; returns true only when opening fails with a
        // FileNotFoundException caused by ErrnoException, and false on success or on any other
        // error.
        try {
            ContentResolver resolver = getContentResolver();
            InputStream stream = resolver.openInputStream(uri);
            stream.close();
            return false;
        } catch (FileNotFoundException e) {
            if (e.getCause() instanceof ErrnoException) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Start the crop screen for the given image.
     */
    private void startCropImageActivity(Uri imageUri) {
        // Opens the cropper with guidelines and multi-touch; its result arrives in
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }

    /**
     * Checks the fields in screen order and stops at the first failure, marking text fields with
     * an error and showing a toast for spinners; the mobile number is sent as entered without a
     * check.
     */
    public void submit() {
        String firstName = binding.etFName.getText().toString().trim();
        String middleName = binding.etMName.getText().toString().trim();
        String lastName = binding.etLName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String emailid = binding.etEmail.getText().toString().trim();
        String city = binding.etCity.getText().toString().trim();


        // Each check compares the Validator result with its SUCCESS value, so any other code
        // counts as a failure.
        if (Validator.getInstance().checkForText(firstName) != Validator.getInstance().SUCCESS) {
            binding.etFName.setError("Please enter first name");
            binding.etFName.requestFocus();
            return;
        }
        if (Validator.getInstance().checkForText(middleName) != Validator.getInstance().SUCCESS) {
            binding.etMName.setError("Please enter middle name");
            binding.etMName.requestFocus();
            return;
        }
        if (Validator.getInstance().checkForText(lastName) != Validator.getInstance().SUCCESS) {
            binding.etLName.setError("Please enter last name");
            binding.etLName.requestFocus();
            return;
        }
        if (Validator.getInstance().checkForText(emailid) != Validator.getInstance().SUCCESS) {
            binding.etEmail.setError("Please enter email id");
            binding.etEmail.requestFocus();
            return;
        }
        if (Validator.getInstance().validateEmail(emailid) != Validator.getInstance().SUCCESS) {
            binding.etEmail.setError("Please enter valid email id");
            binding.etEmail.requestFocus();
            return;
        }
        // Position 0 is treated as no choice for every spinner.
        if (binding.spSubject.getSelectedItemPosition() == 0) {
            CommonUtil.getInstance().showToast(context, "Please select subject");
            return;
        }
        if (binding.spType.getSelectedItemPosition() == 0) {
            CommonUtil.getInstance().showToast(context, "Please select Home/Tuition");
            return;
        }
        if (binding.spState.getSelectedItemPosition() == 0) {
            CommonUtil.getInstance().showToast(context, "Please select state");
            return;
        }
        if (binding.spDistrict.getSelectedItemPosition() == 0) {
            CommonUtil.getInstance().showToast(context, "Please select district");
            return;
        }
        if (Validator.getInstance().checkForText(city) != Validator.getInstance().SUCCESS) {
            binding.etCity.setError("Please enter city");
            binding.etCity.requestFocus();
            return;
        }

        CommonUtil.getInstance().showProgressBar(context, false);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Map<String, String> fields = new HashMap<>();
        // The same stored id and user name identify the tutor as in getProfileData.
        fields.put("Id", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_ID, "0"));
        fields.put("UserName", CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_NAME, ""));
        fields.put("FirstName", "" + firstName);
        fields.put("MiddleName", "" + middleName);
        fields.put("LastName", "" + lastName);
        fields.put("Email", "" + emailid);
        fields.put("Mobile", "" + mobile);
        fields.put("City", "" + city);
        // Spinners send the ids their adapters report, not positions, while HomeTution sends the
        // selected item's string form, e.g. "Home".
        fields.put("Subject", "" + binding.spSubject.getSelectedItemId());
        fields.put("State", "" + binding.spState.getSelectedItemId());
        fields.put("District", "" + binding.spDistrict.getSelectedItemId());
        fields.put("HomeTution", "" + binding.spType.getSelectedItem());
        api.updateTutorProfileInfo(fields).enqueue(new Callback<TutorProfileResponse>() {
            @Override
            public void onResponse(Call<TutorProfileResponse> call, Response<TutorProfileResponse> response) {
                if (response != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        // The email is cached from the form, and the first name from the server's
                        // reply.
                        CommonUtil.getInstance().setSharePreferenceString(TutorEditProfileActivity.this, Constant.getInstance().SHARE_EMAIL, emailid);
                        CommonUtil.getInstance().setSharePreferenceString(TutorEditProfileActivity.this, Constant.getInstance().SHARE_FIRST_NAME, response.body().getData().getFirstName());
                        // The image is uploaded only after the text fields save, and redirectTo
                        // then runs from the upload task instead of here.
                        if (imageCropped) {
                            String userId = CommonUtil.getInstance().getSharePreferenceString(getApplicationContext(), Constant.getInstance().SHARE_USER_ID, "0");
                            new UploadProfileToServer(userId, image_path).execute();
                        } else {
                            redirectTo();
                        }
                    }
                }
                // Hidden for every response, whatever its status; the upload task shows its own
                // dialog.
                CommonUtil.getInstance().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<TutorProfileResponse> call, Throwable t) {
                CommonUtil.getInstance().hideProgressDialog();
            }
        });
    }


    /**
     * Image URI kept while storage permission is requested, so onRequestPermissionsResult can
     * start cropping once it is granted.
     */
    private Uri mCropImageUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handle result of pick image chooser
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // The cropper library's helper resolves the picked image's URI for both camera and
            // gallery results.
            Uri imageUri = CropImage.getPickImageResultUri(context, data);
            // For API >= 23 we need to check specifically that we  have permissions to read external storage,
            // but we don't know if we need to for the URI so the simplest is to try open the stream and see if we get error.
            boolean requirePermissions = false;
            if (CropImage.isReadExternalStoragePermissionsRequired(context, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                requirePermissions = true;
                mCropImageUri = imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]
                            {Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                }
            }
            if (!requirePermissions) {
                startCropImageActivity(imageUri);
            }
        }

        // Path and flag are set only on success; an error code shows a toast and keeps any earlier
        // crop.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                binding.ivImage.setImageURI(result.getUri());
                // Only the URI's path component is kept, and uploadFile later opens it as a File.
                image_path = result.getUri().getPath();
                imageCropped = true;

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(context, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the first grant result is checked; when it is granted, cropping resumes with the
        // stored URI.
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends image_path as the multipart part ProfileImage, with the user id as a text Id part,
     * through Retrofit; the outcome is only printed.
     */
    private void uploadImage(String userId) {

        File file = new File(image_path);
        String file_path = image_path.substring(
                image_path.lastIndexOf("/") + 1);
        // create RequestBody instance from file
        RequestBody requestFile;
        requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("ProfileImage", file.getName(), requestFile);

        // add another part within the multipart request
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("Id", RequestBody.create(MediaType.parse("text/plain"), userId));


        // finally, execute the request
        Call<ResponseBody> call;
        call = ApiClient.getClient().create(ApiInterface.class).uploadImage(body, fields);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    CommonUtil.getInstance().printMessage("Success");
                } else {
                    CommonUtil.getInstance().printMessage("Fail");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtil.getInstance().printMessage(t.getMessage());
            }
        });
    }

    /**
     * Posts the cropped image and user id as multipart data to the profileimage endpoint under the
     * base URL on a background thread, with a modal dialog while it runs, then handles the
     * server's JSON reply on the main thread.
     */
    private class UploadProfileToServer extends AsyncTask<Void, Integer, String> {
        ProgressDialog progressDialog;
        String userId, path;
        public UploadProfileToServer(String userId, String path) {
            this.userId = userId;
            this.path = path;
            System.out.println("id : " + this.userId + " , " + this.path);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(TutorEditProfileActivity.this, "", "Uploading Image", true);
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String uploadFile() {
            String responseString = null;
            String url = ApiClient.getBaseUrl() + "profileimage";
            Log.d("url", url);
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(url);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // The percentage is bytes sent over totalSize, e.g. 512 of 2048
                                // bytes gives 25.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                // The file part is added only when a path exists, while the Id part is always
                // sent.
                if (path != null && !path.equalsIgnoreCase("")) {
                    File sourceFile = new File(path);
                    entity.addPart("ProfileImage", new FileBody(sourceFile));
                }

                // Adding file data to http body
                entity.addPart("Id", new StringBody(userId));

                // Must be set before execute, since the listener divides by totalSize while the
                // body is written.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } catch (Exception e) {
                responseString = e.toString();
            }

            return responseString;

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d("Edit", result);
            if (progressDialog != null) {
                // The dialog is dismissed and cleared so a later call cannot touch it again.
                progressDialog.hide();
                progressDialog.dismiss();
                progressDialog = null;
            }
            JSONObject object;
            try {
                object = new JSONObject(result);
                CommonUtil.getInstance().showToast(TutorEditProfileActivity.this, object.getString("Message"));
                // When Status is true, the reply's Message is cached as SHARE_IMAGE and the screen
                // is left; when it is false, only the message is shown and the user stays here.
                if (object.getBoolean("Status")) {
                    CommonUtil.getInstance().setSharePreferenceString(context, Constant.getInstance().SHARE_IMAGE, "" + object.getString("Message"));
                    redirectTo();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                CommonUtil.getInstance().showToast(TutorEditProfileActivity.this, result);
            }

        }
    }
    /**
     * With via "subscribe", the cart opens with CLEAR_TOP, which drops activities above an
     * existing cart instance, before this screen finishes; otherwise this screen just finishes.
     */
    private void redirectTo() {
        if (via.equalsIgnoreCase("subscribe")) {
            startActivity(new Intent(TutorEditProfileActivity.this, CartActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else
            finish();
    }
}
