/*
 * Hosts four child screens (search, symbols, settings, tasbih) in one container, switched by four
 * tab buttons, and shows a banner ad. Each screen is created once as a field. After its first add
 * it is only shown or hidden, never re-added. Every button click restyles all four buttons, then
 * calls showFragments with its own screen first and the other three after.
 */
package app.ui;

import android.R.anim;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.dorvovio.quranalnoor.R.drawable;
import com.dorvovio.quranalnoor.R.id;
import com.dorvovio.quranalnoor.R.layout;

public class MoreFragment extends Fragment {

    /**
     * The four screens live as long as this fragment does; showFragments adds each one only the
     * first time it is shown.
     */
    public SearchFragment firstFragment =  new SearchFragment();

    public SymbolsFragment secondFragment = new SymbolsFragment() ;

    public SettingsFragment thirdFragment = new SettingsFragment();

    public TasbihFragment fourthFragment = new TasbihFragment();

    // Adds the first fragment if it is not added yet, shows it and hides the others.
    public void showFragments(Fragment f1, Fragment f2, Fragment f3, Fragment f4){
        // Builds the transaction by hand on this fragment's own manager, with fade-in and fade-out
        // for show and hide and no pop animations.
        BackStackRecord transaction = new BackStackRecord(mFragmentManager);
        transaction.mEnterAnim = anim.fade_in;
        transaction.mExitAnim = anim.fade_out;
        transaction.mPopEnterAnim = 0;
        transaction.mPopExitAnim = 0;

        // Adds f1 to the morfr container only when it is not yet attached and added, so repeated
        // calls never add it twice.
        if(!(f1 != null && f1.mHost != null
                && f1.mAdded))
            transaction.doAddOp(id.morfr, f1, null, 1);
        transaction.show(f1);
        // Each other screen is hidden if it is present, so the order of f2 to f4 does not matter.
        if(f2 !=null)transaction.hide(f2);
        if(f3 !=null)transaction.hide(f3);
        if(f4 !=null)transaction.hide(f4);
        // commit queues the transaction instead of running it immediately.
        transaction.commit();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout.fr_more, container, false);

        final LinearLayout adContainer = view.findViewById(id.aa);

        // Replaces whatever the aa container holds with a fresh banner each time the view is
        // created.
        new AdBannerSetup(getActivity(), adContainer);

        // Search is the screen shown when the view is created.
        showFragments(firstFragment, secondFragment, thirdFragment, fourthFragment);

        final TextView searchButton = view.findViewById(id.srch_bt);
        final TextView symbolButton = view.findViewById(id.symb_bt);
        final TextView tasbihButton = view.findViewById(id.tsbh_bt);
        final TextView settingsButton = view.findViewById(id.set_bt);


        // mors_bt1 marks the selected button and mors_bt2 the others; each handler sets all four,
        // so exactly one looks selected.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                searchButton.setBackgroundResource(drawable.mors_bt1);
                symbolButton.setBackgroundResource(drawable.mors_bt2);
                tasbihButton.setBackgroundResource(drawable.mors_bt2);
                settingsButton.setBackgroundResource(drawable.mors_bt2);

                showFragments(firstFragment, secondFragment, thirdFragment, fourthFragment);
            }
        });

        symbolButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                searchButton.setBackgroundResource(drawable.mors_bt2);
                symbolButton.setBackgroundResource(drawable.mors_bt1);
                tasbihButton.setBackgroundResource(drawable.mors_bt2);
                settingsButton.setBackgroundResource(drawable.mors_bt2);

                showFragments(secondFragment, firstFragment, thirdFragment, fourthFragment);

            }
        });

        tasbihButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                searchButton.setBackgroundResource(drawable.mors_bt2);
                symbolButton.setBackgroundResource(drawable.mors_bt2);
                tasbihButton.setBackgroundResource(drawable.mors_bt1);
                settingsButton.setBackgroundResource(drawable.mors_bt2);

                // Tasbih goes first; the remaining three are hidden, in any order.
                showFragments(fourthFragment, secondFragment, firstFragment, thirdFragment);
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                searchButton.setBackgroundResource(drawable.mors_bt2);
                symbolButton.setBackgroundResource(drawable.mors_bt2);
                tasbihButton.setBackgroundResource(drawable.mors_bt2);
                settingsButton.setBackgroundResource(drawable.mors_bt1);

                showFragments(thirdFragment, secondFragment, firstFragment, fourthFragment);
            }
        });
        return view;
    }
}
