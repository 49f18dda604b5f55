package com.viterbi.common.base;

/**
 * Stand-in for the maker's common library: what a presenter asks of its screen while it loads.
 */
public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
