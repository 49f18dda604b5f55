/*
 * Presenter contract for the main screen, where queryJson starts a lookup keyed by a type string.
 */
package com.ixrotra.love21.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface IMainPresenter extends BasePresenter {
    void queryJson(String type);
}
