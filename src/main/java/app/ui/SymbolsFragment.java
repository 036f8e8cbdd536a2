/*
 * A static screen listing symbols. The fragment only inflates fr_symbols and has no state or
 * listeners.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorvovio.quranalnoor.R.layout;

/**
 * The Quran's stop and recitation symbols with their meanings.
 */
public class SymbolsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        return inflater.inflate(layout.fr_symbols, container, false);
    }
}
