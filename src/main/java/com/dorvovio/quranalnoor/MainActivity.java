/*
 * Runs the main reading screen, where a WebView shows bundled juz pages named gz plus a number
 * plus .html and calls back through a JavaScript bridge named Android. The bridge posts each call
 * to the UI thread to open ayah option dialogs, load another juz, save a bookmark or copy an ayah.
 * onCreate starts mobile ads setup, wires the bar buttons, fills the Hijri and Gregorian date bar
 * and configures the WebView, then applyLayoutSettings colors the views from Prefs. One shared
 * Handler carries the auto-scroll loop: setScrollLevel restarts it, and stopAutoScroll clears it
 * before the index, ayah, exit and more screens and page loads. The bookmark position and juz
 * number live in Prefs and are read back after a page finishes loading.
 */
package com.dorvovio.quranalnoor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import tasks.InitNotifyRunnable;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import base.BaseActivity;

import adinit.InitListener;
import adinit.InitStatus;

import app.ui.AdDismissRunnable;
import app.ui.AdsHelper;
import app.ui.AyahCopyListener;
import app.ui.AyahErbListener;
import app.ui.AyahJalListener;
import app.ui.AyahMuyListener;
import app.ui.DateFormatUtil;
import app.ui.ExitNoListener;
import app.ui.ExitYesListener;
import app.ui.JuzItemClickListener;
import app.ui.MoreFragment;
import app.ui.OnDecreaseClickListener;
import app.ui.OnIncreaseClickListener;
import app.ui.PageWebViewClient;
import app.ui.Prefs;
import app.ui.ScrollRunnable;
import app.ui.ScrollSeekListener;
import app.ui.ScrollSwitchListener;
import app.ui.SurahItemClickListener;
import app.ui.WebTouchListener;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.Calendar;
import java.util.TimeZone;

import ads.AdapterProvider;
import ads.AdsLog;
import ads.Flag;
import ads.FlagStore;
import ads.Flags;
import ads.InitStatusCallback;
import ads.TaggedHelper;
import ads.UiThread;

import wrap.Wrapper;

public class MainActivity extends BaseActivity {
    public WebView webView;
    public Context context = this;
    public Prefs prefs;
    public SeekBar scrollSeekBar;
    public Switch scrollSwitch;
    public TextView scrollCountView;
    public String[] surahNames, juzNames;
    public LinearLayout countLayout, bottomBar, topBar;
    public ProgressBar loadingBar;
    public TextView backButton;
    /**
     * Created while the activity is built on the main thread, so posted work runs there;
     * setScrollLevel and stopAutoScroll clear everything queued on it, so anything else posted
     * here would be dropped by them too.
     */
    public final Handler handler = new Handler();
    /**
     * Stays null until the ads init listener in onCreate runs; showAdDialog skips the ad while it
     * is null.
     */
    public AdsHelper adsHelper;

    /**
     * Scroll offset of the WebView, captured by setScrollLevel each time the level changes.
     */
    public int savedScrollY = 0;
    /**
     * Pixels per tick and milliseconds between ticks; setScrollLevel sets them as a pair, and
     * these starting values hold until it is first called with a level from 1 to 8.
     */
    public int scrollStep = 1;
    public int scrollDelay = 10;
    public LinearLayout dateBarLayout;

    /**
     * Registered on the WebView as the JavaScript object Android. WebView calls these methods on a
     * background thread, so each one posts its work to the UI thread instead of touching views
     * directly.
     */
    public class JsBridge {
        public JsBridge(Context context) {
            this.context = context;
        }

        public Context context;

        @JavascriptInterface
        public void showtf(int ayah, int surah) {
            // ayah and surah come from the page script; the dialog built later passes them on to
            // each option listener.
            webView.post(new AyahOptionsRunnable(ayah, surah));
        }

        @JavascriptInterface
        public void nxtgz(int gz) {
            // PageLoadRunnable builds the asset name from this number, so 3 loads gz3.html.
            webView.post(new PageLoadRunnable(gz));
        }

        @JavascriptInterface
        public void svpg(int pos, int gzNum) {
            webView.post(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    // Stores the bookmark as two separate keys, the position inside the page and
                    // the juz it belongs to; syncPageBar and the back button read them back.
                    prefs.editor.putInt("pagepos", pos).apply();
                    prefs.editor.putInt("gznum", gzNum).apply();
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflates the custom toast layout so the message uses it instead of the
                    // default toast look.
                    View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_container));
                    TextView contTv = layout.findViewById(R.id.cont);
                    contTv.setText("تم حفظ عند هذه الصفحة, اضغط مرجعي لرجوع اليها");

                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                    // Every save may be followed by the ad dialog; showAdDialog decides whether
                    // one appears.
                    showAdDialog();
                }

            });
        }

        @JavascriptInterface
        public void aycon(String aytx) {
            webView.post(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    // The toast uses the context given to the bridge, which onCreate sets to the
                    // activity.
                    Toast.makeText(context, "تم نسخ هذه الاية", Toast.LENGTH_SHORT).show();
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The page sends the ayah text itself, so the clipboard gets exactly the
                    // string the script passed in.
                    ClipData cd = ClipData.newPlainText("label", aytx);
                    cm.setPrimaryClip(cd);
                    showAdDialog();
                }

            });

        }

        @JavascriptInterface
        public void endTask() {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        /**
         * Posted on the WebView by showtf; it only forwards to the nested runnable through
         * runOnUiThread, which runs it at once when already on the UI thread.
         */
        class AyahOptionsRunnable implements Runnable {
            private final int ayah;
            private final int surah;

            public AyahOptionsRunnable(int ayah, int surah) {
                this.ayah = ayah;
                this.surah = surah;
            }

            @Override
            public void run() {
                runOnUiThread(new AyahOptionsDialogRunnable());
            }

            class AyahOptionsDialogRunnable implements Runnable {
                @Override
                public void run() {
                    // Auto-scroll stops first so the page does not move under the open dialog.
                    stopAutoScroll();
                    Dialog dialog = new Dialog(MainActivity.this.context, R.style.dialog_shadow);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.aya_optn);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);

                    View muyasr;
                    View jalaln;
                    View erbm;
                    View cpyaya;

                    muyasr = dialog.findViewById(R.id.muy);
                    jalaln = dialog.findViewById(R.id.jal);
                    erbm = dialog.findViewById(R.id.erb);
                    cpyaya = dialog.findViewById(R.id.cpyay);

                    // Every option listener gets the same ayah, surah and dialog, so a tap acts on
                    // the ayah that was pressed.
                    muyasr.setOnClickListener(new AyahMuyListener(MainActivity.this, ayah, surah, dialog));
                    jalaln.setOnClickListener(new AyahJalListener(MainActivity.this, ayah, surah, dialog));
                    erbm.setOnClickListener(new AyahErbListener(MainActivity.this, ayah, surah, dialog));
                    cpyaya.setOnClickListener(new AyahCopyListener(MainActivity.this, ayah, surah, dialog));

                    dialog.show();
                }
            }
        }


        class PageLoadRunnable implements Runnable {
            private final int gzNumber;

            public PageLoadRunnable(int pageNumber) {
                this.gzNumber = pageNumber;
            }

            @Override
            public void run() {
                // Scrolling stops before the new page replaces the current one.
                stopAutoScroll();

                String dir = "file:///android_asset/gz";
                webView.loadUrl(dir + gzNumber + ".html");

                // This client replaces the one set in onCreate for this load only. Once the page
                // has finished, it runs syncPageBar with this gzNumber, may show the ad dialog and
                // hands later loads back to the onCreate client.
                webView.setWebViewClient(new PageLoadWebViewClient());
            }

            class PageLoadWebViewClient extends WebViewClient {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs only after the load, when the page script exists; syncPageBar draws the
                    // bookmark bar only when this juz is the saved one.
                    syncPageBar(gzNumber);
                    showAdDialog();
                    view.setWebViewClient(new PageWebViewClient(MainActivity.this));
                }
            }
        }

    }

    /**
     * Order matters here: the views and prefs are assigned before applyLayoutSettings runs at the
     * end, since it reads webView, both bars, dateBarLayout, countLayout and scrollSeekBar.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // Set flag to keep screen on


        // Runs once the ads setup reports a status, either right away or later from the ads
        // manager; only then is adsHelper created.
        InitListener initListener = new InitListener() {

            @Override
            public void onInitialized(InitStatus initializationStatus) {

                adsHelper = new AdsHelper(MainActivity.this);

            }
        };
        // Mobile ads initialization
        MobileAdsSettingManager adsManager = MobileAdsSettingManager.getInstance();
        // All three branches run under the manager's lock, so a second caller at the same time
        // either queues its listener or receives the finished status.
        synchronized (adsManager.lock) {
            // Setup is already under way, so the listener waits in the queue for the status
            // callback.
            if (adsManager.initializing) {
                MobileAdsSettingManager.getInstance().listeners.add(initListener);
            } else if (adsManager.initialized) {
                // Setup is already done, so the listener runs right now with the stored status.
                initListener.onInitialized(adsManager.getInitializationStatus());
            } else {
                // First caller marks setup as running before leaving the lock, so later callers
                // queue, then starts the service and registers the status callback and adapter
                // provider.
                adsManager.initializing = true;
                MobileAdsSettingManager.getInstance().listeners.add(initListener);
                try {
                    if (TaggedHelper.instance == null) {
                        TaggedHelper.instance = new TaggedHelper(5, null);
                    }
                    TaggedHelper.instance.initialize(this, null);
                    adsManager.ensureService(this);
                    adsManager.service.setInitCallback(new InitStatusCallback(adsManager));
                    adsManager.service.setAdapterProvider(new AdapterProvider());
                    adsManager.service.initialize();
                    adsManager.service.configure(null, new Wrapper<>(null));
                    Flags.init(this);
                    Flag<Boolean> initFlag = Flags.initFlag;
                    // When the init flag is off and the version string does not end in 0, a
                    // fallback status is stored and the listener is notified through a post on the
                    // UI handler instead of waiting for the service.
                    if (!FlagStore.instance.flags.get(initFlag).booleanValue() && !adsManager.getVersionString().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.fallbackStatus = new TaggedHelper(adsManager);
                        UiThread.handler.post(new InitNotifyRunnable(adsManager, initListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException from the service is only logged here.
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Surah and juz names feed the index dialog; surahNames is also indexed by surah - 1 in
        // showTafsir.
        surahNames = getResources().getStringArray(R.array.sor_name);
        juzNames = getResources().getStringArray(R.array.gzname);
        getResources().getStringArray(R.array.hzname);
        backButton = findViewById(R.id.back);
        prefs = new Prefs(this);
        bottomBar = findViewById(R.id.botm_bar);
        topBar = findViewById(R.id.topBar);
        loadingBar = findViewById(R.id.mainLoad);
        dateBarLayout = findViewById(R.id.dateBarLayout);

        // Index button opens a dialog holding one list of surahs and one of juz, both using
        // part_item rows.
        findViewById(R.id.fhrs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopAutoScroll();
                Dialog dialog = new Dialog(MainActivity.this, R.style.Theme_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.fhrs);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                ListView surat = dialog.findViewById(R.id.fhrs_sor);
                ListView jozz = dialog.findViewById(R.id.fhrs_jz);


                ArrayAdapter<String> surasAdapter = new ArrayAdapter<>(MainActivity.this, R.layout.part_item, android.R.id.text1, surahNames);
                ArrayAdapter<String> juzAdapter = new ArrayAdapter<>(MainActivity.this, R.layout.part_item, android.R.id.text1, juzNames);

                jozz.setAdapter(juzAdapter);
                surat.setAdapter(surasAdapter);

                jozz.setOnItemClickListener(new JuzItemClickListener(MainActivity.this, dialog));
                // The surah listener also receives its adapter; both listeners receive the dialog.
                surat.setOnItemClickListener(new SurahItemClickListener(MainActivity.this, surasAdapter, dialog));

                dialog.show();
            }
        });
        findViewById(R.id.moreBt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stopAutoScroll();
                MoreFragment moreFragment = new MoreFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Builds the fragment transaction by hand, setting the same fields an add with
                // back stack would set.
                BackStackRecord ft = new BackStackRecord(fragmentManager);

                // enter / exit animations
                ft.mEnterAnim = R.anim.maker_enter;
                ft.mExitAnim = 0;
                ft.mPopEnterAnim = 0;
                ft.mPopExitAnim = R.anim.maker_ex;

                // add the fragment (op 1) into the container
                ft.doAddOp(R.id.mn_act, moreFragment, null, 1);

                // add to back stack
                if (!ft.mAllowAddToBackStack) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                // Putting the record on the back stack lets onBackPressed pop the more screen
                // instead of showing the exit dialog.
                ft.mAddToBackStack = true;
                ft.mName = null;
                ft.commit();

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAutoScroll();
                // Reloads the juz saved by svpg.
                webView.loadUrl("file:///android_asset/gz" + prefs.getGzNumber() + ".html");
                // Also replaces the current client for this load. backpos runs only after the page
                // has finished loading, so it acts on the reloaded page and not on the one being
                // replaced; later loads go back to the onCreate client.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        syncPageBar(prefs.getGzNumber());
                        // pagepos defaults to 0 when nothing was saved, so backpos then receives
                        // 0.
                        webView.loadUrl("javascript:backpos(" + prefs.prefs.getInt("pagepos", 0) + ")");
                        webView.setWebViewClient(new PageWebViewClient(MainActivity.this));
                    }
                });

            }
        });

        // Its formatNumber is applied to every number shown in the date bar.
        TaggedHelper digits = new TaggedHelper(26, null);

        String[] monthNames = getResources().getStringArray(R.array.isMonth);
        String mSt = getResources().getString(R.string.m);
        String hSt = getResources().getString(R.string.h);

        TextView dateText = findViewById(R.id.hjr_date);
        SharedPreferences sharedPreferences = getSharedPreferences("quranmonersit", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // User-set day shift for the Hijri date, 0 when never set; it is added to today before
        // conversion, so -1 shows yesterday's Hijri date.
        DateFormatUtil.dayOffset = sharedPreferences.getInt("hjr_edit", 0);


        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

        String hijriDay;

        // API 26 and later use the java.time Hijrah calendar; older devices use the arithmetic in
        // the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            calendar.add(Calendar.DATE, DateFormatUtil.dayOffset);
            // Calendar months start at 0, hence the + 1 for LocalDate.
            HijrahDate hdate = HijrahDate.from(LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));

            // MONTH_OF_YEAR runs from 1 to 12, so - 1 indexes the month names in monthNames.
            hijriDay = DateFormatUtil.formatCurrentDate("EEEE") + ", " + digits.formatNumber(String.valueOf(hdate.get(ChronoField.DAY_OF_MONTH))) + " " +
                    monthNames[hdate.get(ChronoField.MONTH_OF_YEAR) - 1] + " " + digits.formatNumber(String.valueOf(hdate.get(ChronoField.YEAR))) + hSt;
        } else {
            // Same offset, then the date becomes a Julian day number and from there a tabular
            // Islamic date. Worked example for 1 January 2000 with no offset: month 1 is below 3,
            // so year 1999 and month 13; century 19 and leapCorrection 4 + 2 - 19 = -13; yearDays
            // 2452653; julianDay 428 + 2452653 + 1 - 13 - 1524 = 2451545.
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(Calendar.DATE, DateFormatUtil.dayOffset);

            // Gregorian date to Julian day number
            double day = calendar1.get(Calendar.DAY_OF_MONTH);
            double month = calendar1.get(Calendar.MONTH) + 1.0;
            double year = calendar1.get(Calendar.YEAR);
            double hijriMonth = 12.0;
            // January and February count as months 13 and 14 of the previous year, so the leap day
            // falls at the end of the counted year.
            if (month < 3.0) {
                year -= 1.0;
                month += 12.0;
            }
            double century = Math.floor(year / 100.0);
            double leapCorrection = Math.floor(century / 4.0) + (2.0 - century);
            double julianCorrection = 0.0;
            // Dates before the Gregorian switch in October 1582 get no century correction; within
            // 1582 only days after 4 October get -10.
            if (year < 1583.0) {
                leapCorrection = 0.0;
            }
            if (year == 1582.0) {
                if (month > 10.0) {
                    leapCorrection = -10.0;
                }
                if (month == 10.0) {
                    leapCorrection = day > 4.0 ? -10.0 : 0.0;
                }
            }
            double yearDays = Math.floor((year + 4716.0) * 365.25);
            double julianDay = Math.floor((month + 1.0) * 30.6001) + yearDays + day + leapCorrection - 1524.0;
            // Past the switch, alpha adds back the century correction; for 2451545 alpha is 15 and
            // julianCorrection is 15 + 1 - 3 = 13.
            if (julianDay > 2299160.0) {
                double alpha = Math.floor((julianDay - 1867216.25) / 36524.25);
                julianCorrection = alpha + 1.0 - Math.floor(alpha / 4.0);
            }

            // Julian day number back to the Gregorian date
            double dayBase = julianDay + julianCorrection + 1524.0;
            double yearIndex = Math.floor((dayBase - 122.1) / 365.25);
            double daysInYear = dayBase - Math.floor(365.25 * yearIndex);
            double monthIndex = Math.floor(daysInYear / 30.6001);
            double gregDay = daysInYear - Math.floor(30.6001 * monthIndex);
            double gregMonth = monthIndex - 1.0;
            if (monthIndex > 13.0) {
                yearIndex += 1.0;
                gregMonth = monthIndex - 13.0;
            }
            double gregYear = yearIndex - 4716.0;
            double weekDay = ((julianDay + 1.0) % 7.0 + 7.0) % 7.0 + 1.0;

            // Julian day number to the tabular Islamic calendar (30-year cycles of 10631 days)
            double daysSinceEpoch = julianDay - 1948084.0;
            // For 2451545: daysSinceEpoch 503461, cycle 47, dayInCycle 3804, yearInCycle 10, so
            // hijriYear is 1420 and dayInYear is 261.
            double cycle = Math.floor(daysSinceEpoch / 10631.0);
            double dayInCycle = daysSinceEpoch - 10631.0 * cycle;
            double yearInCycle = Math.floor((dayInCycle - 0.1335) / 354.3666666666667);
            double hijriYear = cycle * 30.0 + yearInCycle;
            double dayInYear = dayInCycle - Math.floor(yearInCycle * 354.3666666666667 + 0.1335);
            double monthGuess = Math.floor((dayInYear + 28.5001) / 29.5);
            // A guess of 13 covers the last days of the year; hijriMonth keeps its starting value
            // 12 for them.
            if (monthGuess != 13.0) {
                hijriMonth = monthGuess;
            }
            // Day of month is dayInYear minus the days before the month: for 261 and month 9, 261
            // - floor(236.5009) = 25. The month is stored zero-based, so 9 becomes index 8 into
            // monthNames.
            double[] result = {gregDay, gregMonth - 1.0, gregYear, julianDay - 1.0, weekDay - 1.0,
                    dayInYear - Math.floor(29.5001 * hijriMonth - 29.0), hijriMonth - 1.0, hijriYear};
            int hijriDayOfMonth = (int) result[5];
            int hijriMonthIndex = (int) result[6];
            int hijriYearValue = (int) result[7];
            hijriDay = DateFormatUtil.formatCurrentDate("EEEE") + ", " + digits.formatNumber(String.valueOf(hijriDayOfMonth)) + " " +
                    monthNames[hijriMonthIndex] + " " + digits.formatNumber(String.valueOf(hijriYearValue)) + hSt;

        }

        dateText.setText(hijriDay);

        TextView gregorianDateText = findViewById(R.id.mld_date);
        // Shown as year/month/day, each part formatted separately, then the m string.
        gregorianDateText.setText(digits.formatNumber(DateFormatUtil.formatCurrentDate("yyyy")) + "/" + digits.formatNumber(DateFormatUtil.formatCurrentDate("MM")) + "/" + digits.formatNumber(DateFormatUtil.formatCurrentDate("dd")) + mSt);

        scrollSwitch = findViewById(R.id.scrollSwitch);
        scrollSeekBar = findViewById(R.id.scrollseekBar);
        scrollCountView = findViewById(R.id.scrollCount);
        countLayout = findViewById(R.id.count_layout);
        // Seek bar and plus/minus buttons are two alternative scroll controls; applyLayoutSettings
        // shows only one of them.
        SeekBar.OnSeekBarChangeListener seekBarChangeListener = new ScrollSeekListener(this);

        scrollSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        scrollSwitch.setOnCheckedChangeListener(new ScrollSwitchListener(this));


        findViewById(R.id.count_plus).setOnClickListener(new OnIncreaseClickListener(this));

        findViewById(R.id.count_min).setOnClickListener(new OnDecreaseClickListener(this));


        webView = findViewById(R.id.wv);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are needed: pushThemeToPage writes settings into localStorage
        // and the pages call back through the Android bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabaseEnabled(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Hardware layer from KitKat on, software layer below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        // Drops cached content, disk files included, before the first load.
        webView.clearCache(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        webView.setOnTouchListener(new WebTouchListener(this));

        // Opens on the first juz page; the client set next handles later loads unless a one-off
        // client replaces it.
        webView.loadUrl("file:///android_asset/gz1.html");

        webView.setWebViewClient(new PageWebViewClient(this));


        // Android is the object name the page scripts use to reach JsBridge.
        webView.addJavascriptInterface(new JsBridge(this), "Android");
        // Runs last because it reads views assigned above.
        applyLayoutSettings();
    }

    /**
     * Maps a surah number to the juz page it starts on, from 1 to 31, with several surahs sharing
     * a page. For example, 10 and 11 both give 11, and 46 to 51 give 26. No input gives 2 or 5. 0,
     * negatives and 78 to 114 fall to 30, and only 115 gives 31.
     */
    public int getSectionIndex(int surahNumber) {
        int indxa = 1;
        switch (surahNumber) {
            case 1:
            case 2:
                indxa = 1;
                break;
            case 3:
                indxa = 3;
                break;
            case 4:
                indxa = 4;
                break;
            case 5:
                indxa = 6;
                break;
            case 6:
                indxa = 7;
                break;
            case 7:
                indxa = 8;
                break;
            case 8:
                indxa = 9;
                break;
            case 9:
                indxa = 10;
                break;
            case 10:
            case 11:
                indxa = 11;
                break;
            case 12:
                indxa = 12;
                break;
            case 13:
            case 14:
                indxa = 13;
                break;
            case 15:
            case 16:
                indxa = 14;
                break;
            case 17:
            case 18:
                indxa = 15;
                break;
            case 19:
            case 20:
                indxa = 16;
                break;
            case 21:
            case 22:
                indxa = 17;
                break;
            case 23:
            case 24:
            case 25:
                indxa = 18;
                break;
            case 26:
            case 27:
                indxa = 19;
                break;
            case 28:
            case 29:
                indxa = 20;
                break;
            case 30:
            case 31:
            case 32:
            case 33:
                indxa = 21;
                break;
            case 34:
            case 35:
            case 36:
                indxa = 22;
                break;
            case 37:
            case 38:
            case 39:
                indxa = 23;
                break;
            case 40:
            case 41:
                indxa = 24;
                break;
            case 42:
            case 43:
            case 44:
            case 45:
                indxa = 25;
                break;
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
                indxa = 26;
                break;

            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
                indxa = 27;
                break;
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
                indxa = 28;
                break;
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
                indxa = 29;
                break;
            case 115:
                indxa = 31;
                break;
            default:
                indxa = 30;
                break;
        }

        return indxa;
    }

    /**
     * Sets scrollDelay and scrollStep for a level and restarts the loop. Level 1 moves 1 px every
     * 100 ms and level 8 moves 5 px every 30 ms, so higher levels scroll faster. Level 0 stops
     * scrolling; any other level outside 1 to 8 keeps the previous delay and step but still
     * restarts the loop.
     */
    public static void setScrollLevel(MainActivity mainActivity, int level) {
// Define scroll speed and step based on scroll level
        mainActivity.savedScrollY = mainActivity.webView.getScrollY();

        switch (level) {
            case 1:
                mainActivity.scrollDelay = 100;
                mainActivity.scrollStep = 1;
                break;
            case 2:
                mainActivity.scrollDelay = 50;
                mainActivity.scrollStep = 1;
                break;
            case 3:
                mainActivity.scrollDelay = 50;
                mainActivity.scrollStep = 2;
                break;
            case 4:
                mainActivity.scrollDelay = 40;
                mainActivity.scrollStep = 2;
                break;
            case 5:
                mainActivity.scrollDelay = 40;
                mainActivity.scrollStep = 3;
                break;
            case 6:
                mainActivity.scrollDelay = 40;
                mainActivity.scrollStep = 4;
                break;
            case 7:
                mainActivity.scrollDelay = 30;
                mainActivity.scrollStep = 4;
                break;
            case 8:
                mainActivity.scrollDelay = 30;
                mainActivity.scrollStep = 5;
                break;
            default:
                break;
        }
        if (level == 0) {
            mainActivity.stopAutoScroll();
        } else {
            // Clearing the handler first leaves only the new ScrollRunnable pending on it.
            mainActivity.handler.removeCallbacksAndMessages(null);
            mainActivity.handler.postDelayed(new ScrollRunnable(mainActivity), 10);
        }

    }




    @Override
    public void onBackPressed() {
        // Counts fragments on the back stack, treating a missing list as empty.
        int stackEntryCount = getSupportFragmentManager().mBackStack != null ? getSupportFragmentManager().mBackStack.size() : 0;

        if (stackEntryCount == 0) {
            stopAutoScroll();

            // Show exit dialog when no fragment is on the back stack
            Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.exit_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            TextView comment = dialog.findViewById(R.id.cont);
            // A rate state of 0 picks the first message and any other value the second; both use
            // the same yes and no listeners.
            int rateState = prefs.getRateState();
            comment.setText(rateState == 0 ? "مرحبا , \n هل تريد تقييم هذا التطبيق على المتجر وتترك لنا ملاحظة ؟" : "هل انت متأكد من الخروج  ؟");

            View yesBtn = dialog.findViewById(R.id.yesBt);
            yesBtn.setOnClickListener(new ExitYesListener(this));

            View noBtn = dialog.findViewById(R.id.noBt);
            noBtn.setOnClickListener(new ExitNoListener(this, dialog));
            dialog.show();
        } else {
            // Pops the top entry, such as the more screen added from moreBt.
            fragmentManager.popBackStack();
        }
    }

    /**
     * Tells the page to draw the bookmark bar at the saved position, but only when the given juz
     * is the saved one; for any other juz nothing is sent. The position defaults to 0.
     */
    public void syncPageBar(int gzNumber) {
        if (prefs.getGzNumber() == gzNumber) {
            webView.loadUrl("javascript:setbarpage(" + prefs.prefs.getInt("pagepos", 0) + ")");

        }

    }

    /**
     * Reads every value from Prefs on each call, so running it again refreshes the views.
     */
    public void applyLayoutSettings() {
        webView.setBackgroundColor(prefs.getBgColor());
        bottomBar.setBackgroundColor(prefs.getButtonColor());
        topBar.setBackgroundColor(prefs.getButtonColor());
        // dateBar defaults to true, so the date bar shows until it is turned off.
        if (prefs.prefs.getBoolean("dateBar", true)) {
            dateBarLayout.setVisibility(View.VISIBLE);
        } else {
            dateBarLayout.setVisibility(View.GONE);

        }


        // Scroll type bar shows the seek bar; any other value shows the plus/minus counter.
        if (prefs.getScrollType().equals("bar")) {
            countLayout.setVisibility(View.GONE);
            scrollSeekBar.setVisibility(View.VISIBLE);
        } else {
            countLayout.setVisibility(View.VISIBLE);
            scrollSeekBar.setVisibility(View.GONE);
        }


    }


    /**
     * Looks up a string array named source, an underscore and the surah number, then shows item
     * ayah - 1: surah 2, ayah 255 reads index 254, and the title uses surahNames[1].
     */
    public void showTafsir(int ayah, int surah, String source) {
        Dialog tafsir = new Dialog(this, R.style.Theme_Dialog);

        tafsir.setContentView(R.layout.tf);
        tafsir.setCancelable(true);
        tafsir.setCanceledOnTouchOutside(true);
        Window window = tafsir.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the dialog at the bottom of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        TextView tfTitle = tafsir.findViewById(R.id.tf_title);
        TextView tfTx = tafsir.findViewById(R.id.tf_content);
        try {
            // getIdentifier gives 0 for an unknown name and getStringArray then throws into the
            // catch below; an out-of-range ayah or surah throws there too, possibly after the
            // title is already set.
            int id = getResources().getIdentifier(source + "_" + surah, "array", getPackageName());
            String[] tfArray = getResources().getStringArray(id);
            tfTitle.setText("تفسير " + surahNames[surah - 1] + " اية رقم " + ayah);
            tfTx.setText(tfArray[ayah - 1]);

        } catch (Exception e) {
            // a missing tafsir leaves the dialog empty
        }


        tafsir.show();
    }



    /**
     * Clears every callback and message on the shared handler, which stops the loop, then unchecks
     * the switch through a view post so the call also works off the UI thread.
     */
    public final void stopAutoScroll() {
        handler.removeCallbacksAndMessages(null);

        scrollSwitch.post(new Runnable() {
            @Override
            public void run() {
                scrollSwitch.setChecked(false);
            }
        });
    }




    /**
     * Writes bar color, font color and font size into the page's localStorage, then calls
     * setseting so the page applies them. For a color with alpha FF, dropping the first two hex
     * digits gives 0xFF336699 as #336699. The stored font size is offset by 15, so a setting of 5
     * is written as 20.
     */
    public void pushThemeToPage() {
        String fontClr = "#" + Integer.toHexString(prefs.getFontColor()).substring(2);
        String barClr = "#" + Integer.toHexString(prefs.getBarsColor()).substring(2);

        // evaluateJavascript exists from KitKat on; older versions run the same statements as
        // javascript: URLs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("window.localStorage.setItem('barClr','" + barClr + "');", null);
            webView.evaluateJavascript("window.localStorage.setItem('fontClr','" + fontClr + "');", null);
            webView.evaluateJavascript("window.localStorage.setItem('fontSize'," + (prefs.getFontSize() + 15) + ");", null);
        } else {
            webView.loadUrl("javascript:localStorage.setItem('barClr','" + barClr + "');");
            webView.loadUrl("javascript:localStorage.setItem('fontClr','" + fontClr + "');");
            webView.loadUrl("javascript:localStorage.setItem('fontSize'," + (prefs.getFontSize() + 15) + ");");
        }
        webView.loadUrl("javascript:setseting()");
    }

    /**
     * Shows a two-second loading dialog with a spinning image, only when adsHelper exists and
     * holds an ad; otherwise nothing happens.
     */
    public void showAdDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdsHelper helper = adsHelper;
                if (helper != null && helper.ad != null) {
                    (helper.dialog = new Dialog(helper.context, R.style.d2)).requestWindowFeature(Window.FEATURE_NO_TITLE);
                    helper.dialog.setContentView(R.layout.ads_dailog);
                    // Neither back nor an outside touch closes it; AdDismissRunnable receives the
                    // helper after 2000 ms.
                    helper.dialog.setCancelable(false);
                    helper.dialog.setCanceledOnTouchOutside(false);
                    ImageView loadingImage = helper.dialog.findViewById(R.id.imageView2);
                    Animation animation = AnimationUtils.loadAnimation(helper.context, R.anim.rot);
                    animation.setFillAfter(true);
                    loadingImage.startAnimation(animation);
                    helper.dialog.show();
                    // This Handler is created inside runOnUiThread, so the delayed runnable also
                    // runs on the UI thread.
                    new Handler().postDelayed(new AdDismissRunnable(helper), 2000L);
                }
            }

        });
    }

    public int pendingCount;

}
