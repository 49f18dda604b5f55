package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Plain stand-in for the maker's ad SDK: it shows no ads and lets every action that it gates go on.
 */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface ActionListener {
        void onAction();
    }

    public interface OnContinueListener {
        void onContinue();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void initActivity(Activity activity) {
    }

    public void attach(Activity activity) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, String page) {
    }

    public void executeAction(Activity activity, ActionListener listener) {
        listener.onAction();
    }

    public void checkBeforeAction(Activity activity, OnContinueListener listener) {
        listener.onContinue();
    }
}
