/*
 * Reads app settings from one private SharedPreferences file and returns a default for each key
 * that has never been written.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class Prefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Prefs (Context context){
        prefs = context.getSharedPreferences("quranmonersit", Context.MODE_PRIVATE);
        // One editor is created here and shared by callers, who put values through it and must
        // call apply or commit for the values to be stored.
        editor = prefs.edit();
    }

    public int getFontSize(){
        // The settings screen stores the seek bar's raw progress here; the default is 15.
        return prefs.getInt("fontSize", 15);
    }
    public int getBgColor(){
        return prefs.getInt("bgColor", Color.WHITE);
    }
    public int getBarsColor(){
        return prefs.getInt("barsColor", -6359392);
    }
    public int getFontColor(){
        return prefs.getInt("fontColor", Color.BLACK);
    }
    public int getButtonColor(){
        return prefs.getInt("btnClr", -2829100);
    }
    public int getRateState(){
        return prefs.getInt("rateState", 0);
    }
    public int getTsbhValue(){
        return prefs.getInt("tsbhVal", 99);
    }
    public int getGzNumber(){
        return prefs.getInt("gznum", 1);
    }
    public String getScrollType(){
        return prefs.getString("scrollType", "bar");
    }
}
