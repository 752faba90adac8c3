/*
 * Stores Books beans in a local SQLite table named books and reads them back. The nested
 * Datastatic_data class holds the table and column names, and SQL holds the statement that creates
 * the table; the table must exist before insert, select or delete calls can work. Each method
 * opens a new DatabaseHandler on the stored Context. insert turns a bean into ContentValues with
 * getContentValues, and the select methods turn each returned row back into a bean with
 * setContentValues, so those two helpers must stay in step column for column.
 */
package com.rennolio.ebook.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.provider.BaseColumns;

import com.rennolio.ebook.util.DatabaseHandler;

import java.util.ArrayList;

public class TableBook {

	/**
	 * Context handed to every DatabaseHandler this class creates.
	 */
	Context c;

	public TableBook(Context c) {

		this.c = c;
	}

	public static abstract class Datastatic_data implements BaseColumns {

		public static final String TABLE = "books";

		public static final String KEY_id = "Id";

		public static final String KEY_title = "Title";

		public static final String KEY_author = "Author";

		public static final String KEY_description = "Description";

		public static final String KEY_mrp = "MRP";

		public static final String KEY_discount = "Discount";

		public static final String KEY_price = "Price";

		public static final String KEY_subject = "Subject";
		
		public static final String KEY_class = "Class";
		
		public static final String KEY_IMAGE_PATH = "image_path";

		public static final String KEY_IMAGE = "image_name";

		public static final String KEY_OFFER_ID = "OfferId";

		/**
		 * Lists the twelve columns in the same order as the CREATE TABLE statement in SQL, which
		 * puts Price before Discount, unlike the order of the constant declarations above.
		 */
		public static final String[] projectionString = { KEY_id, KEY_title, KEY_author,
				KEY_description, KEY_mrp, KEY_price, KEY_discount, KEY_subject,KEY_class,
				KEY_IMAGE_PATH, KEY_IMAGE,KEY_OFFER_ID};
	}

	/**
	 * Id is INTEGER PRIMARY KEY, so Id values are unique across rows; every other column is TEXT
	 * with no default.
	 */
	public static final String SQL = "CREATE TABLE 'books' ( 'Id'  INTEGER PRIMARY KEY, 'Title'  TEXT, 'Author'  TEXT, 'Description'  TEXT, 'MRP'  TEXT, 'Price'  TEXT, 'Discount'  TEXT, 'Subject'  TEXT, 'Class'  TEXT, 'image_path'  TEXT, 'image_name'  TEXT, 'OfferId'  TEXT);";
	

	
	/**
	 * Any SQLException from the statement is caught and printed, so the caller gets no sign of
	 * failure.
	 */
	public void runQuery(String sql) {
		DatabaseHandler db = new DatabaseHandler(c);
		try {
			db.execSQL(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void insert(Books bean) {
		DatabaseHandler db = new DatabaseHandler(c);
		db.replace(Datastatic_data.TABLE, getContentValues(bean));
	}

	/**
	 * Rows come back in whatever order the query yields, since no ORDER BY is given; an empty
	 * table yields an empty list.
	 */
	public ArrayList<Books> selectAllBeans() {
		DatabaseHandler db = new DatabaseHandler(c);
		ArrayList<ContentValues> list = db.select("select * from "
				+ Datastatic_data.TABLE + ";");
		ArrayList<Books> beanList;
		beanList = new ArrayList<Books>();
		for (int i = 0; i < list.size(); i++) {
			beanList.add(setContentValues(list.get(i)));
		}
		return beanList;
	}

	/**
	 * The Id is compared with a quoted text literal. SQLite applies the INTEGER column's affinity,
	 * so '42' matches the row with Id 42. A null id becomes the text "null", matches no row,
	 * and returns an empty list.
	 */
	public ArrayList<Books> selectBook(String id) {
		DatabaseHandler db = new DatabaseHandler(c);
		// single quotes are doubled so the value stays inside the SQL literal
		String sql = "select * from " + Datastatic_data.TABLE + " where "
				+ Datastatic_data.KEY_id + " = '" + String.valueOf(id).replace("'", "''") + "'";

		ArrayList<ContentValues> list = db
				.select(sql);
		ArrayList<Books> beanList;
		beanList = new ArrayList<Books>();
		for (int i = 0; i < list.size(); i++) {
			beanList.add(setContentValues(list.get(i)));
		}
		return beanList;
	}

	public void deleteAll() {

		DatabaseHandler db = new DatabaseHandler(c);
		db.deleteAll(Datastatic_data.TABLE);

	}

	public void deleteSingleItem(String id) {

		DatabaseHandler db = new DatabaseHandler(c);
		// single quotes are doubled so the value stays inside the SQL literal
		db.execSQL("delete from " + Datastatic_data.TABLE + " where "
				+ Datastatic_data.KEY_id + "='" + String.valueOf(id).replace("'", "''") + "'");

	}

	/**
	 * Counts rows by loading all of them and taking the list size, so an empty table gives 0.
	 */
	public int getCartCount() {
		DatabaseHandler db = new DatabaseHandler(c);
		String sql = "select * from " + Datastatic_data.TABLE;
		ArrayList<ContentValues> list = db.select(sql);
		return list.size();
	}

	/**
	 * Only non-null bean fields are put into the values, so a null field leaves that column out of
	 * the write.
	 */
	private ContentValues getContentValues(Books bean) {
		ContentValues cv = new ContentValues();
		if (bean.getId() != null) {
			cv.put(Datastatic_data.KEY_id, bean.getId());
		}

		if (bean.getTitle() != null) {
			cv.put(Datastatic_data.KEY_title, bean.getTitle());
		}

		if (bean.getAuthor() != null) {
			cv.put(Datastatic_data.KEY_author, bean.getAuthor());
		}

		if (bean.getDescription() != null) {
			cv.put(Datastatic_data.KEY_description, bean.getDescription());
		}
		if (bean.getMRP() != null) {
			cv.put(Datastatic_data.KEY_mrp, bean.getMRP());
		}

		if (bean.getDiscount() != null) {
			cv.put(Datastatic_data.KEY_discount, bean.getDiscount());
		}

		if (bean.getPrice() != null) {
			cv.put(Datastatic_data.KEY_price, bean.getPrice());
		}

		if (bean.getSubject() != null) {
			cv.put(Datastatic_data.KEY_subject, bean.getSubject());
		}
		
		if (bean.getClass_() != null) {
			cv.put(Datastatic_data.KEY_class, bean.getClass_());
		}
		
		// The cover photo goes to the image_name column and the image path to image_path;
		// setContentValues reads them back with the same pairing.
		if (bean.getCoverPhoto() != null) {
			cv.put(Datastatic_data.KEY_IMAGE, bean.getCoverPhoto());
		}
		
		if (bean.getImagePath() != null) {
			cv.put(Datastatic_data.KEY_IMAGE_PATH, bean.getImagePath());
		}
		
		if (bean.getOfferId() != null) {
			cv.put(Datastatic_data.KEY_OFFER_ID, bean.getOfferId());
		}
		

		return cv;
	}

	private Books setContentValues(ContentValues cv) {
		Books bean = new Books();

		// getAsString turns each stored value into its string form and gives null for a column
		// missing from the row.
		bean.setId(cv.getAsString(Datastatic_data.KEY_id));

		bean.setTitle(cv.getAsString(Datastatic_data.KEY_title));

		bean.setAuthor(cv.getAsString(Datastatic_data.KEY_author));

		bean.setDescription(cv.getAsString(Datastatic_data.KEY_description));

		bean.setMRP(cv.getAsString(Datastatic_data.KEY_mrp));

		bean.setDiscount(cv.getAsString(Datastatic_data.KEY_discount));

		bean.setPrice(cv.getAsString(Datastatic_data.KEY_price));

		bean.setSubject(cv.getAsString(Datastatic_data.KEY_subject));
		
		bean.setClass_(cv.getAsString(Datastatic_data.KEY_class));
		
		bean.setCoverPhoto(cv.getAsString(Datastatic_data.KEY_IMAGE));
		
		bean.setImagePath(cv.getAsString(Datastatic_data.KEY_IMAGE_PATH));

		bean.setOfferId(cv.getAsString(Datastatic_data.KEY_OFFER_ID));
		
		return bean;
	}
}
