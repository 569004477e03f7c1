// Stand-in for the maker's unserved Android library (com.viterbi.common).
package com.viterbi.common.base;

public interface BasePresenter {
}
