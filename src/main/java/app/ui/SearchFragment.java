/*
 * Searches the thirty bundled juz pages for a word. The button normalizes the input, reads each
 * page from the assets and matches every ayah span with AYAH. Each matching ayah adds a label to
 * the adapter and a URL to targets at the same index. Tapping a result loads its URL into the
 * activity's page view and pops the back stack. Both lists are cleared together so their indexes
 * stay aligned.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorvovio.quranalnoor.MainActivity;
import com.dorvovio.quranalnoor.R.array;
import com.dorvovio.quranalnoor.R.id;
import com.dorvovio.quranalnoor.R.layout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the ayahs of the juz pages that contain a word. Marks and alef forms are ignored, so a
 * word typed without diacritics matches the page text.
 */
public class SearchFragment extends Fragment {
    /**
     * Groups are the surah number, the ayah number and the ayah text. The text cannot hold tags,
     * because [^<]* stops at the first '<'. Example: id a2_255 gives surah 2, ayah 255.
     */
    public static final Pattern AYAH = Pattern.compile("<span class=\"aya\" id=\"a(\\d+)_(\\d+)\">([^<]*)</span>");

    /** The page URL of each listed result, at the ayah's anchor. */
    public final ArrayList<String> targets = new ArrayList<>();

    /**
     * The query and every ayah text go through this same mapping before contains is tried. So a
     * word typed with a different alef form or without marks still matches.
     */
    public static String normalize(String text) {
        return text.replaceAll("[\\u0610-\\u061A\\u064B-\\u065F\\u0670\\u06D6-\\u06ED]", "")
                .replaceAll("[\\u0622\\u0623\\u0625\\u0671]", "\u0627");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout.fr_search, container, false);
        final EditText wordField = view.findViewById(id.srch_word);
        final ArrayAdapter<String> results = new ArrayAdapter<>(getContext(), layout.part_item, android.R.id.text1, new ArrayList<String>());
        ListView list = view.findViewById(id.srch_list);
        list.setAdapter(results);

        view.findViewById(id.srch_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before normalizing, so input made only of spaces or only of marks counts
                // as empty.
                String word = normalize(wordField.getText().toString().trim());
                if (word.isEmpty()) {
                    Toast.makeText(getContext(), "اكتب كلمة للبحث", Toast.LENGTH_SHORT).show();
                    return;
                }
                results.clear();
                targets.clear();
                String[] surahNames = getContext().getResources().getStringArray(array.sor_name);
                for (int gz = 1; gz <= 30; gz++) {
                    // A page that fails to open reads as an empty string and adds no results.
                    Matcher ayah = AYAH.matcher(readPage(gz));
                    while (ayah.find()) {
                        if (normalize(ayah.group(3)).contains(word)) {
                            // The label uses the raw ayah text, not the normalized one. Surah n
                            // takes name entry n - 1, so surah 1 reads entry 0.
                            results.add(surahNames[Integer.parseInt(ayah.group(1)) - 1] + " " + ayah.group(2) + ": " + ayah.group(3));
                            // The anchor repeats the span id, so the loaded page opens at the
                            // matched ayah.
                            targets.add("file:///android_asset/gz" + gz + ".html#a" + ayah.group(1) + "_" + ayah.group(2));
                        }
                    }
                }
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long rowId) {
                MainActivity activity = (MainActivity) getActivity();
                activity.stopAutoScroll();
                // The position indexes targets, which matches the adapter row because both were
                // appended in the same step.
                activity.webView.loadUrl(targets.get(position));
                // Closes the More screen.
                mFragmentManager.popBackStack();
            }
        });
        return view;
    }

    public String readPage(int gz) {
        try (InputStream in = getContext().getAssets().open("gz" + gz + ".html")) {
            // The \A delimiter makes next() return the whole stream as one token.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            return "";
        }
    }
}
