/*
 * Counts app launches in the "apprater" shared preferences and decides when a rating prompt or an
 * ad prompt is due. app_launched raises two counters on every launch; getLaunchCount and
 * getLaunchCount_ad each compare one counter with its threshold, set the matching static flag and
 * reset that counter to zero when it fires, so each prompt comes back after the same number of
 * further launches.
 */
package com.calvino.liveearthcams;

import android.content.Context;
import android.content.SharedPreferences;

public class AppRater
{
    private final static int LAUNCHES_UNTIL_PROMPT=5;
    private final static int LAUNCHES_UNTIL_PROMPT_AD=6;
    static boolean feedback=false;
    static  boolean feedback_ad=false;
    /**
     * The ad counter is written before the dontshowagain check, so ad prompts keep counting after
     * the user opts out; only the rating counter stops growing.
     */
    public static void app_launched(Context mContext)
    {
        SharedPreferences prefs=mContext.getSharedPreferences("apprater",0);

        SharedPreferences.Editor editor=prefs.edit();

        // Increment ad launch counter
        long launch_count_ad=prefs.getLong("launch_count_ad",0)+1;
        editor.putLong("launch_count_ad",launch_count_ad);
        boolean dontShowAgain=prefs.getBoolean("dontshowagain",false);
        if(dontShowAgain)
        {
            feedback=false;
            editor.commit();
            return;
        }

        // Increment launch counter
        long launch_count=prefs.getLong("launch_count",0)+1;
        editor.putLong("launch_count",launch_count);
        editor.commit();
    }

    /**
     * Returns true once five or more launches are counted and "rated" is false; for example a
     * stored count of 5 gives true and resets it to 0, so the next true needs five more launches.
     * An opt-out returns false before any editor is created.
     */
    public static boolean getLaunchCount(Context mContext)
    {
        SharedPreferences prefs=mContext.getSharedPreferences("apprater",0);
        boolean dontShowAgain=prefs.getBoolean("dontshowagain",false);
        if(dontShowAgain)
        {
            feedback=false;
            return false;
        }
        SharedPreferences.Editor editor=prefs.edit();

        long launch_count=prefs.getLong("launch_count",0);
        boolean rated=prefs.getBoolean("rated",false);
        if(launch_count>=LAUNCHES_UNTIL_PROMPT&&!rated)
        {
            feedback=true;
            editor.putLong("launch_count",0);//reset count
            editor.commit();
            return true;
        }
        return false;
    }

    /**
     * Same rule for the ad counter with a threshold of six, and with no opt-out or rated check.
     */
    public static boolean getLaunchCount_ad(Context mContext)
    {
        SharedPreferences prefs=mContext.getSharedPreferences("apprater",0);
        SharedPreferences.Editor editor=prefs.edit();
        long launch_count=prefs.getLong("launch_count_ad",0);
        if(launch_count>=LAUNCHES_UNTIL_PROMPT_AD)
        {
            feedback_ad=true;
            editor.putLong("launch_count_ad",0);//reset count
            editor.commit();
            return true;

        }
        return false;
    }


}
