/*
 * Interface for the text recognition presenter: it fetches an access token, then sends an image
 * with a key and a recognition type to be read.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface OcrPresenter extends BasePresenter {

    void requestToken(Context context);
    /**
     * @param imagePath 图片的路径
     * @param secret    识别类型
     */
    void recognize(Context context, String imagePath, String key, String secret, boolean isTable);

}
