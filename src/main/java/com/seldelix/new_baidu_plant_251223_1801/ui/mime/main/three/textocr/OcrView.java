/*
 * Callbacks the recognition presenter uses to hand back the access token and the recognised lines,
 * one string per line.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr;

import com.viterbi.common.base.BaseView;

import java.util.ArrayList;

public interface OcrView extends BaseView {

    void getTokenSuccess(String accessToken); //token获取成功

    void showText(ArrayList<String> list); //显示数据


}
