package com.viterbi.basecore;

/**
 * Plain stand-in for the maker's ad SDK: the pages that may show an ad.
 */
public enum PageType {
    HOME, NOTE, MINE
}
