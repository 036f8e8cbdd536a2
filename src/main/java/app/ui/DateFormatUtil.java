package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    public static int dayOffset;
    /**
     * Uses the default locale; an invalid pattern throws IllegalArgumentException.
     */
    public static String formatCurrentDate(String format) {
        // Formats the current date with the given pattern

        SimpleDateFormat newDateFormat = new SimpleDateFormat(format);
        Date date = new Date();
        return newDateFormat.format(date);
    }
}
