package app.ui;

public class AdDismissRunnable implements Runnable {
    public final AdsHelper helper;

    public AdDismissRunnable(AdsHelper helper) {
        this.helper = helper;
    }

    /**
     * Closes the wait dialog, shows the ad over the activity and loads the next one.
     */
    @Override
    public void run() {
        helper.dialog.dismiss();
        if (helper.ad != null) {
            helper.ad.show(helper.context);
            helper.ad = null;
            helper.load();
        }
    }
}
