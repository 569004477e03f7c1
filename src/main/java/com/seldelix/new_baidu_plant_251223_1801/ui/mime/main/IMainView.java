/*
 * Callbacks the main presenter uses to hand fetched key records back to the screen and to signal
 * that initial data loading has finished.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main;

import com.seldelix.new_baidu_plant_251223_1801.entitys.BaiDuKeyEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface IMainView extends BaseView {

    void queryBaiduKeyWzSuccess(List<BaiDuKeyEntity> baiDuKeyEntities);

    void queryBaiduKeyPlantSuccess(List<BaiDuKeyEntity> baiDuKeyEntities);

    void onInitDataComplete();
}
