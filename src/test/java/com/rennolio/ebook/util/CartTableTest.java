/*
 * Takes one cart through insert, list, replace, single delete and full delete on the database
 * DatabaseHandler sets up. It checks that the stored fields come back unchanged and that inserting
 * an existing id replaces that row rather than adding another.
 */
package com.rennolio.ebook.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.rennolio.ebook.model.Books;
import com.rennolio.ebook.model.TableBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The local cart table, through DatabaseHandler and TableBook as the app uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTableTest {

    /**
     * Only id, title and price vary; MRP is always 599, the image base URL is fixed, and the cover
     * name comes from the id, so "12" gives "12.jpg".
     */
    private static Books book(String id, String title, String price) {
        Books b = new Books();
        b.setId(id);
        b.setTitle(title);
        b.setMRP("599");
        b.setPrice(price);
        b.setCoverPhoto(id + ".jpg");
        b.setImagePath("http://127.0.0.1/covers/");
        return b;
    }

    @Test
    public void insertListReplaceDelete() {
        Context context = RuntimeEnvironment.getApplication();
        new DatabaseHandler(context).initDatabase();
        TableBook cart = new TableBook(context);

        cart.insert(book("12", "Algebra", "499"));
        cart.insert(book("15", "Geometry", "399"));
        ArrayList<Books> list = cart.selectAllBeans();
        // The index checks assume selectAllBeans returns rows in insertion order: id 12 first,
        // then 15.
        assertEquals(2, list.size());
        assertEquals("12", list.get(0).getId());
        assertEquals("Algebra", list.get(0).getTitle());
        assertEquals("499", list.get(0).getPrice());
        assertEquals("12.jpg", list.get(0).getCoverPhoto());
        assertEquals("http://127.0.0.1/covers/", list.get(0).getImagePath());
        assertEquals("Geometry", list.get(1).getTitle());

        // Same id 12 with a new title and price: the count stays at 2 and selectBook("12") returns
        // the new title, so the insert replaced the row.
        cart.insert(book("12", "Algebra II", "449"));
        list = cart.selectAllBeans();
        assertEquals(2, list.size());
        assertEquals("Algebra II", cart.selectBook("12").get(0).getTitle());

        cart.deleteSingleItem("12");
        list = cart.selectAllBeans();
        assertEquals(1, list.size());
        assertEquals("15", list.get(0).getId());

        cart.deleteAll();
        // After deleteAll the list is empty rather than null, since size() is called on it.
        assertEquals(0, cart.selectAllBeans().size());
    }
}
