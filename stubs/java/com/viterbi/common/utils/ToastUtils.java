package com.viterbi.common.utils;

/**
 * Stand-in for the maker's common library: a short toast from any thread, through utilcodex.
 */
public class ToastUtils {
    public static void showShort(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }
}
