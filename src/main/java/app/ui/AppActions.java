/*
 * Opens store pages for the settings choices. Each action appends a path to STORE and opens it
 * with a view intent on the held activity. Sharing instead sends this app's page link as plain
 * text through a chooser, and rating also records rate state 1.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AppActions {
    public static final String STORE = "https://play.google.com/store/apps/";

    public final Activity context;

    public AppActions(Activity context) {
        this.context = context;
    }

    public void open(String url) {
        // startActivity throws ActivityNotFoundException when no app on the device handles the
        // view intent.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void developerApps() {
        open(STORE + "developer?id=Dorvovio");
    }

    /**
     * Opens this app's store page for a rating and stores rate state 1, so the exit dialog stops
     * asking for it.
     */
    public void rateApp() {
        open(STORE + "details?id=" + context.getPackageName());
        new Prefs(context).editor.putInt("rateState", 1).apply();
    }

    public void moreApps() {
        // The search term is URL-encoded so its Arabic letters stay intact in the query string.
        open(STORE + "search?q=" + Uri.encode("القرآن الكريم") + "&c=apps");
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, STORE + "details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(share, null));
    }

    public void installGold() {
        // The suffix goes onto this app's package name, so the opened page belongs to a sibling
        // package id.
        open(STORE + "details?id=" + context.getPackageName() + ".gold");
    }

    public void installWarsh() {
        open(STORE + "details?id=" + context.getPackageName() + ".warsh");
    }
}
