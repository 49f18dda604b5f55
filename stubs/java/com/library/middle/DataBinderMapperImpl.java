package com.library.middle;

/**
 * Stand-in for the maker's middle library's data binding mapper: it owns no layouts.
 */
public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
