// Stand-in for the maker's unserved Android library (com.viterbi.common).
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();

    void networkstateChange(boolean state);
}
