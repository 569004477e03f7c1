/*
 * Presenter contract for the main screen: fetch key records by type string and run first-launch
 * data loading.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface IMainPresenter extends BasePresenter {

    void queryBaiduKeyPlant(String type);
    void queryBaiduKeyWz(String type);

    void checkInitData(Context context);
}
