/*
 * View callback that receives fetched content as a JSON string, tagged with the type that was
 * requested.
 */
package com.ixrotra.love21.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface IMainView extends BaseView {
    void queryJsonSuccess(String type, String content);
}
