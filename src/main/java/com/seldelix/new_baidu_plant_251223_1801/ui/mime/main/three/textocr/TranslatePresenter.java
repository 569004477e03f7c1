/*
 * Interface for the translation presenter: it obtains an access token, then uses it to translate
 * text between two language codes.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface TranslatePresenter extends BasePresenter {

    void requestToken(Context context);
    void translateText(String token, String text, String from, String to);

}
