package com.viterbi.common.base;

/**
 * Stand-in for the maker's common library: marker of the presenters that screens create.
 */
public interface BasePresenter {
}
