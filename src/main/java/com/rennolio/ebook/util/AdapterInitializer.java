/*
 * Loads an AppCompatSpinner with rows of ContentValues, each holding an ID and a NAME, built from
 * subject, class, state, district or plain string lists, then optionally preselects one row. Every
 * method builds a fresh row list, optionally headed by a placeholder row whose ID is 0, and either
 * installs a new SpinnerAdapter or, when the spinner already has one, swaps in the list and
 * notifies it, so calling again refreshes the same spinner. The given selection is compared
 * ignoring case against the row ID in the four model methods and against the row name in setType.
 */
package com.rennolio.ebook.util;

import android.content.ContentValues;
import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;

import com.rennolio.ebook.model.Classes;
import com.rennolio.ebook.model.District;
import com.rennolio.ebook.model.States;
import com.rennolio.ebook.model.Subject;

import java.util.ArrayList;

public class AdapterInitializer {

    /**
     * Key of the display text in each row; setType matches the requested selection against this
     * key.
     */
    public static final String ADAPTER_NAME = "NAME";
    /**
     * Key of each row's identifier, stored as whatever the model getter returns, or as an Integer
     * for the placeholder and setType rows; lookups read it back with getAsString.
     */
    public static final String ADAPTER_ID = "ID";

    /**
     * Pass needBydefault true to put a Select Subject row first, and pass an ID string, or an
     * empty string for no selection, as item_selctd_item, which must not be null.
     */
    public static void setSubject(Context context, AppCompatSpinner config_spinner_mylist, String item_selctd_item, boolean needBydefault, ArrayList<Subject> list) {

        ArrayList<ContentValues> mCategoryList = new ArrayList<>();
        ContentValues cvDefault = new ContentValues();
        // The placeholder's ID is the Integer 0, which getAsString turns into "0", so passing "0"
        // reselects the placeholder when it was added.
        cvDefault.put(ADAPTER_ID, 0);
        cvDefault.put(ADAPTER_NAME, "Select Subject");

        ContentValues contentValues;

        if (needBydefault) {
            mCategoryList.add(cvDefault);
        }

        for (int i = 0; i < list.size(); i++) {
            contentValues = new ContentValues();
            contentValues.put(ADAPTER_ID, list.get(i).getId());
            contentValues.put(ADAPTER_NAME, list.get(i).getSubject());
            mCategoryList.add(contentValues);
        }

        // The list is empty only when needBydefault is false and no items came in; the spinner
        // then keeps whatever rows it already had.
        if (mCategoryList.size() > 0) {
            // Reusing an existing adapter keeps one adapter bound across calls; the cast throws
            // ClassCastException if an adapter of another type was set on the spinner.
            SpinnerAdapter spinnerAdapter = (SpinnerAdapter) config_spinner_mylist.getAdapter();
            if (spinnerAdapter == null) {
                config_spinner_mylist.setAdapter(new SpinnerAdapter(context, mCategoryList));
            } else {
                spinnerAdapter.setList(mCategoryList);
                spinnerAdapter.notifyDataSetChanged();
            }
        }

        if (!item_selctd_item.equalsIgnoreCase("")) {
            //select the item whose ID matches
            for (int i = 0; i < mCategoryList.size(); i++) {
                // The adapter was just given this list, so index i is used directly as the spinner
                // position: with the placeholder first, the subject at input index 2 is at
                // position 3. If nothing matches, setSelection is never called and the current
                // selection stays.
                if (mCategoryList.get(i).getAsString(ADAPTER_ID).equalsIgnoreCase(item_selctd_item)) {
                    config_spinner_mylist.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Same steps as setSubject for classes, labelled by getClass_ and headed by a Select Class
     * placeholder.
     */
    public static void setClasses(Context context, AppCompatSpinner config_spinner_mylist, String item_selctd_item, boolean needBydefault, ArrayList<Classes> list) {

        ArrayList<ContentValues> mCategoryList = new ArrayList<>();
        ContentValues cvDefault = new ContentValues();
        cvDefault.put(ADAPTER_ID, 0);
        cvDefault.put(ADAPTER_NAME, "Select Class");

        ContentValues contentValues;

        if (needBydefault) {
            mCategoryList.add(cvDefault);
        }

        for (int i = 0; i < list.size(); i++) {
            contentValues = new ContentValues();
            contentValues.put(ADAPTER_ID, list.get(i).getId());
            contentValues.put(ADAPTER_NAME, list.get(i).getClass_());
            mCategoryList.add(contentValues);
        }

        if (mCategoryList.size() > 0) {
            SpinnerAdapter spinnerAdapter = (SpinnerAdapter) config_spinner_mylist.getAdapter();
            if (spinnerAdapter == null) {
                config_spinner_mylist.setAdapter(new SpinnerAdapter(context, mCategoryList));
            } else {
                spinnerAdapter.setList(mCategoryList);
                spinnerAdapter.notifyDataSetChanged();
            }
        }

        if (!item_selctd_item.equalsIgnoreCase("")) {
            //select the item whose ID matches
            for (int i = 0; i < mCategoryList.size(); i++) {
                if (mCategoryList.get(i).getAsString(ADAPTER_ID).equalsIgnoreCase(item_selctd_item)) {
                    config_spinner_mylist.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Same steps as setSubject for states, headed by a Select State placeholder, with the
     * selection matched on state ID.
     */
    public static void setStates(Context context, AppCompatSpinner config_spinner_mylist, String item_selctd_item, boolean needBydefault, ArrayList<States> list) {

        ArrayList<ContentValues> mCategoryList = new ArrayList<>();
        ContentValues cvDefault = new ContentValues();
        cvDefault.put(ADAPTER_ID, 0);
        cvDefault.put(ADAPTER_NAME, "Select State");

        ContentValues contentValues;

        if (needBydefault) {
            mCategoryList.add(cvDefault);
        }

        for (int i = 0; i < list.size(); i++) {
            contentValues = new ContentValues();
            contentValues.put(ADAPTER_ID, list.get(i).getId());
            contentValues.put(ADAPTER_NAME, list.get(i).getState());
            mCategoryList.add(contentValues);
        }

        if (mCategoryList.size() > 0) {
            SpinnerAdapter spinnerAdapter = (SpinnerAdapter) config_spinner_mylist.getAdapter();
            if (spinnerAdapter == null) {
                config_spinner_mylist.setAdapter(new SpinnerAdapter(context, mCategoryList));
            } else {
                spinnerAdapter.setList(mCategoryList);
                spinnerAdapter.notifyDataSetChanged();
            }
        }

        if (!item_selctd_item.equalsIgnoreCase("")) {
            //select the item whose ID matches
            for (int i = 0; i < mCategoryList.size(); i++) {
                if (mCategoryList.get(i).getAsString(ADAPTER_ID).equalsIgnoreCase(item_selctd_item)) {
                    config_spinner_mylist.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Same steps as setSubject for districts, with IDs read through getID and a Select District
     * placeholder.
     */
    public static void setDistrict(Context context, AppCompatSpinner config_spinner_mylist, String item_selctd_item, boolean needBydefault, ArrayList<District> list) {

        ArrayList<ContentValues> mCategoryList = new ArrayList<>();
        ContentValues cvDefault = new ContentValues();
        cvDefault.put(ADAPTER_ID, 0);
        cvDefault.put(ADAPTER_NAME, "Select District");

        ContentValues contentValues;

        if (needBydefault) {
            mCategoryList.add(cvDefault);
        }

        for (int i = 0; i < list.size(); i++) {
            contentValues = new ContentValues();
            contentValues.put(ADAPTER_ID, list.get(i).getID());
            contentValues.put(ADAPTER_NAME, list.get(i).getDistrict());
            mCategoryList.add(contentValues);
        }

        if (mCategoryList.size() > 0) {
            SpinnerAdapter spinnerAdapter = (SpinnerAdapter) config_spinner_mylist.getAdapter();
            if (spinnerAdapter == null) {
                config_spinner_mylist.setAdapter(new SpinnerAdapter(context, mCategoryList));
            } else {
                spinnerAdapter.setList(mCategoryList);
                spinnerAdapter.notifyDataSetChanged();
            }
        }

        if (!item_selctd_item.equalsIgnoreCase("")) {
            //select the item whose ID matches
            for (int i = 0; i < mCategoryList.size(); i++) {
                if (mCategoryList.get(i).getAsString(ADAPTER_ID).equalsIgnoreCase(item_selctd_item)) {
                    config_spinner_mylist.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Builds rows from plain strings, so IDs are generated from positions and the selection is
     * matched by label instead of ID.
     */
    public static void setType(Context context, AppCompatSpinner config_spinner_mylist, String item_selctd_item, boolean needBydefault, ArrayList<String> list) {

        ArrayList<ContentValues> mCategoryList = new ArrayList<>();
        ContentValues cvDefault = new ContentValues();
        cvDefault.put(ADAPTER_ID, 0);
        cvDefault.put(ADAPTER_NAME, "Select Home/Tuition");

        ContentValues contentValues;

        if (needBydefault) {
            mCategoryList.add(cvDefault);
        }

        for (int i = 0; i < list.size(); i++) {
            contentValues = new ContentValues();
            // IDs start at 1 so none collides with the placeholder's 0: for ["Home", "Tuition"]
            // the rows get IDs 0, 1 and 2 with the placeholder, or 1 and 2 without it.
            contentValues.put(ADAPTER_ID, (i+1));
            contentValues.put(ADAPTER_NAME, list.get(i));
            mCategoryList.add(contentValues);
        }

        if (mCategoryList.size() > 0) {
            SpinnerAdapter spinnerAdapter = (SpinnerAdapter) config_spinner_mylist.getAdapter();
            if (spinnerAdapter == null) {
                config_spinner_mylist.setAdapter(new SpinnerAdapter(context, mCategoryList));
            } else {
                spinnerAdapter.setList(mCategoryList);
                spinnerAdapter.notifyDataSetChanged();
            }
        }

        if (!item_selctd_item.equalsIgnoreCase("")) {
            //select the item whose name matches
            for (int i = 0; i < mCategoryList.size(); i++) {
                // Matching ignores case: with the placeholder present, "tuition" selects position
                // 2, and a label equal to the placeholder text selects position 0.
                if (mCategoryList.get(i).getAsString(ADAPTER_NAME).equalsIgnoreCase(item_selctd_item)) {
                    config_spinner_mylist.setSelection(i);
                    break;
                }
            }
        }
    }

}
