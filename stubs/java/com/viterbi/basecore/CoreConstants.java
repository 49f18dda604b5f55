package com.viterbi.basecore;

/**
 * Plain stand-in for the maker's ad SDK: the names of its pages.
 */
public class CoreConstants {
    public static final String MAIN_PAGE = "main_page";
}
