// Stand-in for the maker's unserved Android library (com.viterbi.common).
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public APIException(String message) {
        super(message);
    }
}
