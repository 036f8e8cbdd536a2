/*
 * Settings screen for font size, four colors, the date bar and the scroll type. Controls start
 * from Prefs values. Choices are held in the views and the four color fields and are written to
 * Prefs only when Save is pressed. Save then has MainActivity reapply the theme and layout, pops
 * the screen and shows an ad dialog. Font size is previewed live on MainActivity's web page while
 * the slider moves. Two other buttons open an app-links dialog and an info page.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorvovio.quranalnoor.MainActivity;
import com.dorvovio.quranalnoor.R;
import com.dorvovio.quranalnoor.R.id;
import com.dorvovio.quranalnoor.R.layout;

public class SettingsFragment extends Fragment {

    /**
     * Pending colors: loaded from Prefs in onCreateView, changed by the picker or by Reset, and
     * saved only by Save.
     */
    public int bgColor;
    public int fontColor;
    public int barsColor;
    public int btnColor;

    /**
     * Recreated with each view; its shared editor does all the writes on Save.
     */
    public Prefs prefs;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout.fr_set, container, false);

        prefs = new Prefs(getContext());

        // Faded to alpha 0 while the font slider changes, and restored to 1 when tracking stops or
        // on Reset.
        final RelativeLayout hideLayout = view.findViewById(id.setToHide);
        final SeekBar fontSizeSeek = view.findViewById(id.fontSizeSeek);
        // The progress itself is what gets stored as fontSize. The listener is attached
        // afterwards, so this first setProgress sends no preview.
        fontSizeSeek.setProgress(prefs.getFontSize());
        final TextView fontSizeNum = view.findViewById(id.fontSizeNum);
        fontSizeNum.setText(prefs.getFontSize() + "");

        fontSizeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                hideLayout.setAlpha(1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // The label shows the raw progress, while the page gets progress plus 15, so
                // progress 10 previews setTempFont(25). This also runs when setProgress is called
                // from code, as Reset does.
                fontSizeNum.setText(progress+"");
                hideLayout.setAlpha(0);

                ((MainActivity) getActivity()).webView.loadUrl("javascript:setTempFont("+(seekBar.getProgress()+15)+")");
            }

        });

        final Switch dateSwitch = view.findViewById(id.DateSwitch);
        // The date bar is on unless it was saved as off.
        dateSwitch.setChecked(prefs.prefs.getBoolean("dateBar", true));

        final TextView bgClr = view.findViewById(id.bgClr);
        final TextView barsClr = view.findViewById(id.barsClr);
        final TextView fontClr = view.findViewById(id.fontClr);
        final TextView btnClr = view.findViewById(id.btnclr);
        bgClr.setBackgroundColor(prefs.getBgColor());
        barsClr.setBackgroundColor(prefs.getBarsColor());
        fontClr.setBackgroundColor(prefs.getFontColor());
        btnClr.setBackgroundColor(prefs.getButtonColor());
        // The pending fields start equal to the saved colors, so Save with no edits writes them
        // back unchanged.
        bgColor = prefs.getBgColor();
        barsColor = prefs.getBarsColor();
        fontColor = prefs.getFontColor();
        btnColor = prefs.getButtonColor();

        bgClr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 to 3 picks the pending field in showColorPicker; the picker opens on the
                // saved color, not on an unsaved pick.
                showColorPicker(bgClr, 0, prefs.getBgColor());
            }
        });
        barsClr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(barsClr, 1, prefs.getBarsColor());
            }
        });
        fontClr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(fontClr, 2, prefs.getFontColor());
            }
        });
        btnClr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(btnClr, 3, prefs.getButtonColor());
            }
        });

        final RadioGroup scrollGroup = view.findViewById(id.scroGroub);
        // A stored "bar" checks the second radio button and anything else checks the first; Save
        // maps back the same way.
        final RadioButton r = (RadioButton) ((prefs.getScrollType().equals("bar"))?
                scrollGroup.getChildAt(1):scrollGroup.getChildAt(0));
        r.setChecked(true);
        view.findViewById(id.backDef).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only changes the controls and pending fields, using the same defaults
                // Prefs returns for missing keys; nothing is written until Save.
                bgClr.setBackgroundColor(Color.WHITE);
                barsClr.setBackgroundColor(-6359392);
                fontClr.setBackgroundColor(Color.BLACK);
                btnClr.setBackgroundColor(-2829100);

                bgColor = Color.WHITE;
                barsColor = -6359392;
                fontColor = Color.BLACK;
                btnColor = -2829100;
                fontSizeNum.setText("15");
                // If the progress was not already 15, this fires onProgressChanged, which previews
                // font 30 and fades hideLayout out.
                fontSizeSeek.setProgress(15);
                dateSwitch.setChecked(true);
                RadioButton r = (RadioButton) scrollGroup.getChildAt(1);
                r.setChecked(true);

                // Must come after setProgress to undo the fade that onProgressChanged may have
                // just applied.
                hideLayout.setAlpha(1);
            }
        });

        view.findViewById(id.saveSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position of the checked button within the group: 1 means bar, and any other
                // value means counter.
                int indexInParent = scrollGroup.indexOfChild(scrollGroup.findViewById(scrollGroup.getCheckedRadioButtonId()));

                // Each put is applied separately through the one shared editor; apply writes
                // asynchronously.
                prefs.editor.putInt("fontSize", fontSizeSeek.getProgress()).apply();
                prefs.editor.putInt("fontColor", fontColor).apply();
                prefs.editor.putInt("bgColor", bgColor).apply();
                prefs.editor.putInt("barsColor", barsColor).apply();
                prefs.editor.putInt("btnClr", btnColor).apply();
                prefs.editor.putBoolean("dateBar", dateSwitch.isChecked()).apply();
                prefs.editor.putString("scrollType", (indexInParent == 1)? "bar":"counter").apply();

                ((MainActivity) getActivity()).pushThemeToPage();

                ((MainActivity) getActivity()).applyLayoutSettings();
                // Pop this screen off the back stack.
                FragmentManager fragmentManager = SettingsFragment.this.mFragmentManager;
                // With no name, id -1 and flags 0, this pops only the topmost back stack entry;
                // enqueueAction runs it later, not immediately.
                FragmentManager.PopBackStackState popState = fragmentManager.new PopBackStackState(null, -1, 0) ;

                fragmentManager.enqueueAction(popState,false);

                ((MainActivity) getActivity()).showAdDialog();
            }
        });



        view.findViewById(id.moreBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // App-links dialog that can be cancelled with back or by touching outside it.
                Dialog dialog =new Dialog(getContext(), R.style.Theme_Dialog);
                // It must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(layout.more);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // One AppActions instance and this dialog are passed to all six link handlers.
                AppActions actions = new AppActions(getActivity());

                dialog.findViewById(id.devApp).setOnClickListener(new DeveloperAppsClickListener(SettingsFragment.this, actions, dialog));
                dialog.findViewById(id.rateApp).setOnClickListener(new RateAppClickListener(SettingsFragment.this, actions, dialog));
                dialog.findViewById(id.moreApp).setOnClickListener(new MoreAppsClickListener(SettingsFragment.this, actions, dialog));
                dialog.findViewById(id.shareApp).setOnClickListener(new ShareAppClickListener(SettingsFragment.this, actions, dialog));
                dialog.findViewById(id.goldInstal).setOnClickListener(new GoldInstallClickListener(SettingsFragment.this, actions, dialog));
                dialog.findViewById(id.warshInstal).setOnClickListener(new WarshInstallClickListener(SettingsFragment.this, actions, dialog));

                dialog.show();
            }
        });

        view.findViewById(id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View description) {
                // Info page: a WebView inside an AlertDialog, showing the bundled info.html asset.
                AppActions actions = new AppActions(getActivity());

                AlertDialog.Builder builder = new AlertDialog.Builder(actions.context);
                WebView webView = new WebView(actions.context);
                webView.loadUrl("file:///android_asset/info.html");
                // Links tapped in the page open in the same WebView.
                webView.setWebViewClient(new WebViewUrlHandler(actions));
                builder.setView(webView);
                builder.show();
            }
        });
        return view;
    }

    /**
     * Opens a color picker starting at clr. On OK, pos 0 to 3 sets bgColor, barsColor, fontColor
     * or btnColor, and colorView shows the new color. Any other pos only updates the swatch, and
     * nothing is stored to Prefs here.
     */
    public void showColorPicker(TextView colorView, int pos, int clr){
        colorpicker.ColorPickerDialog picker = new colorpicker.ColorPickerDialog(getContext(), clr, new colorpicker.ColorPickerDialog.Listener() {
            @Override
            public void onOk(colorpicker.ColorPickerDialog dialog, int color) {
               switch (pos){
                   case 0:
                       bgColor = color;
                       break;
                   case 1:
                       barsColor = color;
                       break;
                   case 2:
                       fontColor = color;
                       break;
                   case 3:
                       btnColor = color;
                       break;
               }
               colorView.setBackgroundColor(color);

            }

        });
        picker.dialog.show();
    }

}
