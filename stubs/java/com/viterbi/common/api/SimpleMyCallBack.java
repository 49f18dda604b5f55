package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.VtbLogUtil;

/**
 * Stand-in for the maker's common library: receives a request's answer or its failure.
 */
public abstract class SimpleMyCallBack {
    public abstract void onNext(Object o);

    public void onError(APIException error) {
        VtbLogUtil.e("SimpleMyCallBack", String.valueOf(error.getMessage()));
    }
}
