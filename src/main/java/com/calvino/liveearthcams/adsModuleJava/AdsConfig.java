/*
 * Holds app-wide ad settings as public static, non-final fields: a per-screen setting for
 * interstitial and native placements, the ad unit id strings for each screen, FB placement
 * strings, and a few counters and flags. There is one copy per class loader, so any code that
 * reassigns a field changes it for every later reader. The class has no methods and does no
 * loading or checking of its own.
 */
package com.calvino.liveearthcams.adsModuleJava;

public class AdsConfig {

    /**
     * Boxed Integer and Boolean fields can be set to null, and unboxing a null throws a
     * NullPointerException.
     */
    public static Integer open_AdShowTime = 1;
    /**
     * Starts at 0; the class itself never changes it.
     */
    public static Integer interstitail_counter = 0;
    /**
     * Starts false; the class itself never sets it.
     */
    public static Boolean isSplash_running = false;

    /**
     * Starts as "Yes"; the class does not read it.
     */
    public static String open_app_config = "Yes";

    /**
     * Every interstitial setting from here to countryItem_int_config starts as "A"; none is read
     * or checked inside this class.
     */
    public static String splash_int_config = "A";
    public static String allCams_int_config = "A";
    public static String nearBy_int_config = "A";
    public static String map_int_config = "A";
    public static String category_int_config = "A";
    public static String countrywise_int_config = "A";
    public static String boundingBox_int_config = "A";
    public static String fav_int_config = "A";
    public static String play_video_int_config = "A";
    public static String privacy_int_config = "A";
    public static String catgItem_int_config = "A";
    public static String countryItem_int_config = "A";


    /**
     * Native ad settings per screen, also starting as "A".
     */
    public static String main_native_config = "A";
    public static String privacy_native_config = "A";
    public static String allcams_native_config = "A";
    public static String catg_cams_native_config = "A";
    public static String country_cams_native_config = "A";
    public static String fav_cam_native_config = "A";
    /**
     * Holds the key name "country_restrict".
     */
    public static String countryRestrict = "country_restrict";
    /**
     * Starts empty, as do configrations and ads_ids below it.
     */
    public static String countries = "";

    public static String configrations = "";
    public static String ads_ids = "";

    /**
     * Interstitial ad unit ids, one per screen, matching the *_int_config names above.
     */
    public static String splash_int = "YOUR_SPLASH_INT_AD_UNIT_ID";
    public static String allCams_int = "YOUR_ALLCAMS_INT_AD_UNIT_ID";
    public static String nearBy_int = "YOUR_NEARBY_INT_AD_UNIT_ID";
    public static String map_int = "YOUR_MAP_INT_AD_UNIT_ID";
    public static String category_int = "YOUR_CATEGORY_INT_AD_UNIT_ID";
    public static String countrywise_int = "YOUR_COUNTRYWISE_INT_AD_UNIT_ID";
    public static String boundingBox_int = "YOUR_BOUNDINGBOX_INT_AD_UNIT_ID";
    public static String fav_int = "YOUR_FAV_INT_AD_UNIT_ID";
    public static String play_video_int = "YOUR_PLAY_VIDEO_INT_AD_UNIT_ID";
    public static String privacy_int = "YOUR_PRIVACY_INT_AD_UNIT_ID";
    public static String catgItem_int = "YOUR_CATGITEM_INT_AD_UNIT_ID";
    public static String countryItem_int = "YOUR_COUNTRYITEM_INT_AD_UNIT_ID";


    /**
     * Native ad unit ids per screen.
     */
    public static String main_native_admob = "YOUR_MAIN_NATIVE_AD_UNIT_ID";
    public static String allcams_native_admob = "YOUR_ALLCAMS_NATIVE_AD_UNIT_ID";
    public static String catg_cams_native_admob = "YOUR_CATG_CAMS_NATIVE_AD_UNIT_ID";
    public static String country_cams_native_admob = "YOUR_COUNTRY_CAMS_NATIVE_AD_UNIT_ID";
    public static String fav_cam_native_admob = "YOUR_FAV_CAM_NATIVE_AD_UNIT_ID";
    public static String privacy_native_admob = "YOUR_PRIVACY_NATIVE_AD_UNIT_ID";


    /**
     * Ad unit id for the app-open ad.
     */
    public static String openAp_id = "YOUR_APP_OPEN_AD_UNIT_ID";

    // FB Ads Placements
    public static String splash_int_fb = "IMG_16_9_APP_INSTALL#";
    /**
     * Each FB interstitial placement holds the same initial string as splash_int_fb.
     */
    public static String allCams_int_fb = "IMG_16_9_APP_INSTALL#";
    public static String nearBy_int_fb = "IMG_16_9_APP_INSTALL#";
    public static String map_int_fb = "IMG_16_9_APP_INSTALL#";
    public static String category_int_fb = "IMG_16_9_APP_INSTALL#";
    public static String countrywise_int_fb = "IMG_16_9_APP_INSTALL#";
    public static String boundingBox_int_fb = "IMG_16_9_APP_INSTALL#";
    public static String fav_int_fb = "IMG_16_9_APP_INSTALL#";
    public static String play_video_int_fb = "IMG_16_9_APP_INSTALL#";
    public static String privacy_int_fb = "IMG_16_9_APP_INSTALL#";
    public static String catgItem_int_fb = "IMG_16_9_APP_INSTALL#";
    public static String countryItem_int_fb = "IMG_16_9_APP_INSTALL#";

    /**
     * Only the privacy screen has an FB native placement field.
     */
    public static String privacy_native_fb = "IMG_16_9_APP_INSTALL#";

}
