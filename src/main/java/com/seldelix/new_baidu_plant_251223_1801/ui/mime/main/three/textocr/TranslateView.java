/*
 * Callbacks the translation presenter uses: one delivers the access token needed for later
 * requests, the other the list of translation results.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr;

import com.seldelix.new_baidu_plant_251223_1801.entitys.TransResultDTO;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface TranslateView extends BaseView {

    void getTokenSuccess(String accessToken);

    void getTransSuccess(List<TransResultDTO> list); //翻译结果返回
}
