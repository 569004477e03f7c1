/*
 * Declares the two steps of plant image search: obtain an access token, then send an image with
 * that token.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.imagesearch;

import android.content.Context;
import android.graphics.Bitmap;

import com.viterbi.common.base.BasePresenter;

public interface ImageSearchPresenter extends BasePresenter {

    void fetchAccessToken(Context context);

    void identifyPlant(String imagePath, Bitmap bitmap, String token);

}
