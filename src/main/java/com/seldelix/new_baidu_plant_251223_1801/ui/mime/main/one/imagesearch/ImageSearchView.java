/*
 * Callbacks through which the presenter returns the fetched token and the identification results
 * to the screen.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.imagesearch;

import com.seldelix.new_baidu_plant_251223_1801.entitys.ResultDTO;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface ImageSearchView extends BaseView {

    void getTokenSuccess(String token);

    void requestBitmapSuccess(List<ResultDTO> data);

}
