package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Plain stand-in for the maker's ad SDK: it shows no ads and keeps the personalised-recommendation
 * setting.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String PREFS = "basecore";
    private static final String PERSONAL_RECOMMEND = "personal_recommend";

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }

    public void showPageAd(Activity activity, PageType pageType) {
    }

    public boolean isPersonalRecommendEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(PERSONAL_RECOMMEND, true);
    }

    public void setPersonalRecommendEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(PERSONAL_RECOMMEND, enabled).apply();
    }
}
