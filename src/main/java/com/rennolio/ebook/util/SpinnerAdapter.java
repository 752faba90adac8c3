package com.rennolio.ebook.util;

import android.content.ContentValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner rows built by AdapterInitializer: each row is a ContentValues with an ID and a display
 * NAME. getItemId gives the row's ID, getItem its NAME, and the row shows the NAME.
 */
public class SpinnerAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ContentValues> list;

    public SpinnerAdapter(Context context, ArrayList<ContentValues> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the rows; the caller then calls notifyDataSetChanged.
     */
    public void setList(ArrayList<ContentValues> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position).getAsString(AdapterInitializer.ADAPTER_NAME);
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getAsLong(AdapterInitializer.ADAPTER_ID);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRow(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRow(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View getRow(int position, View convertView, ViewGroup parent, int layout) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText("" + getItem(position));
        return convertView;
    }
}
