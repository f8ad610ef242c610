/*
 * Checks the dictionary search in a Robolectric run. A prefix narrows the list regardless of case,
 * an empty query brings back every entry, and a query with no match leaves the list empty and
 * shows the empty view.
 */
package one.farakav.dictionary;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Test
    public void searchNarrowsTheList() {
        Dictionary dictionary = Robolectric.buildActivity(Dictionary.class).setup().get();
        EditText search = dictionary.findViewById(R.id.edt_search);
        ListView list = dictionary.findViewById(R.id.list);
        View empty = dictionary.findViewById(R.id.txt_empty);

        // Each setText fires afterTextChanged, so the list is refiltered at once.
        search.setText("Ap");
        assertEquals(1, list.getCount());
        assertEquals("apple: سیب", list.getItemAtPosition(0));

        search.setText("");
        assertEquals(dictionary.getResources().getStringArray(R.array.words).length, list.getCount());
        assertEquals(View.GONE, empty.getVisibility());

        search.setText("xyz");
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

}
