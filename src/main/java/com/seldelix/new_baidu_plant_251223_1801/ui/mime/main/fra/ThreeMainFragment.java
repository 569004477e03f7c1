/*
 * Builds the third tab: a grid of tiles that open calendar, clock, writing, sleep and camera
 * screens. One tile goes through a camera-permission prompt before opening CameraActivity with a
 * key and category in a Bundle. initView shows a banner ad in container, and each onResume
 * requests the TAB_THREE page ad.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.seldelix.new_baidu_plant_251223_1801.common.ContentDataProvider;
import com.seldelix.new_baidu_plant_251223_1801.databinding.FraMain03Binding;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.PlantCameraActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.CameraActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.ClockListActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.PlantCalendarActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.SleepActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.WriteListActivity;
import com.seldelix.new_baidu_plant_251223_1801.utils.VTBStringUtils;
import com.sxhyhu.jd.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.Serializable;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    /**
     * Shows a confirm prompt, then asks for CAMERA through XXPermissionManager. Only when isOpen
     * is true does it open CameraActivity with key, category and, when num is zero or more,
     * CheckedNum; a negative num leaves that extra out. category must be Serializable or the cast
     * throws ClassCastException inside the callback.
     */
    private void requestCameraPermission(String key, Object category, int num) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用相机权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOpen) {
                        if (isOpen) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key", key);
                            bundle.putSerializable("category", (Serializable) category);
                            if (num >= 0)
                                bundle.putInt("CheckedNum", num);
                            skipAct(CameraActivity.class, bundle);
                        }
                    }
                }, Manifest.permission.CAMERA);
    }

    @Override
    public void bindEvent() {
        // Routes every click wired in the layout to onClickCallback, where tiles are told apart by
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {

        // The banner is attached to container once per view setup; the page ad is handled
        // separately in onResume.
        AdManager.getInstance().showBannerAd(getLifecycleActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_bg1:
                skipAct(PlantCalendarActivity.class);
                break;
            case R.id.ic_bg2:
                skipAct(ClockListActivity.class);
                break;
            case R.id.ic_bg3:
                skipAct(WriteListActivity.class);
                break;
            case R.id.ic_bg4:
                skipAct(SleepActivity.class);
                break;
            case R.id.ic_bg6:
                // ic_bg6 opens PlantCameraActivity straight away with no permission step, while
                // ic_bg5 below goes through the camera prompt first.
                skipAct(PlantCameraActivity.class);
                break;
            case R.id.ic_bg5:
                // Passes the first category from ContentDataProvider and 0, so CheckedNum is
                // always sent as 0 here; an empty category list would throw
                // IndexOutOfBoundsException before any prompt appears.
                requestCameraPermission("key_identification_type_be_current",
                        ContentDataProvider.getCategories().get(0), 0);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this tab requests the TAB_THREE page ad again.
        AdManager.getInstance().showPageAd(getLifecycleActivity(), AdPage.TAB_THREE);
    }
}
