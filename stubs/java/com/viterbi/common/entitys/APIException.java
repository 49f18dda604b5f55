package com.viterbi.common.entitys;

/**
 * Stand-in for the maker's common library: a failed request.
 */
public class APIException extends Exception {
    public APIException(Throwable cause) {
        super(cause);
    }
}
