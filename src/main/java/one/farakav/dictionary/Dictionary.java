/*
 * Loads the word list from resources once and shows it in a list. Every edit of the search field
 * rebuilds the adapter from that list, keeping the words whose lower-cased form starts with the
 * trimmed, lower-cased query. When nothing matches, the txt_empty view shows instead of the list.
 */
package one.farakav.dictionary;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The dictionary screen: the entries shipped with the app, narrowed to the words that begin with
 * what is typed in the search field.
 */
public class Dictionary extends AppCompatActivity implements TextWatcher {

    /**
     * The full, unfiltered entries; the adapter holds only the current matches and is refilled
     * from here.
     */
    private String[] words;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
        words = getResources().getStringArray(R.array.words);
        // The adapter gets its own ArrayList because an ArrayAdapter over the fixed-size list from
        // Arrays.asList would throw on clear() and add().
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList(words)));
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setEmptyView(findViewById(R.id.txt_empty));
        ((EditText) findViewById(R.id.edt_search)).addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty or blank query matches every word, since every string starts with "".
        String query = s.toString().trim().toLowerCase(Locale.ENGLISH);
        adapter.clear();
        for (String word : words) {
            if (word.toLowerCase(Locale.ENGLISH).startsWith(query))
                adapter.add(word);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
