/*
 * Builds the home tab. bindEvent sends every layout click to onClickCallback, which opens search,
 * the plant camera, or one of three list screens with a fixed "type" string in a Bundle. initView
 * places a native ad in container5, and each onResume requests the TAB_HOME page ad.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.seldelix.new_baidu_plant_251223_1801.databinding.FraMain01Binding;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.FlowerListActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.PlantCameraActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.PlantListActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.search.PlantSearchActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.two.PestDamageListActivity;
import com.sxhyhu.jd.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    /**
     * Registering in a field initializer meets the AndroidX rule that registerForActivityResult be
     * called before the fragment is created; registering later, such as inside a click handler,
     * throws IllegalStateException.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only a RESULT_OK result reads the returned Intent; cancelled results and other codes
            // fall through.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();

            }
        }
    });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        // The native ad is inserted once per view setup, whereas the page ad in onResume is
        // requested on every resume.
        AdManager.getInstance().showNativeAd(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        // A new Bundle is made on each click, so a "type" from one tap never carries into the
        // next; cases that call skipAct without it just leave it empty.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ic_con1:
                skipAct(PlantSearchActivity.class);
                break;
            case R.id.ic_banner:
                skipAct(PlantCameraActivity.class);
                break;
            case R.id.ic_bg1:
                // Cases ic_bg1 to ic_bg4 all open PlantListActivity and differ only in the "type"
                // value, which that screen receives under the key "type".
                bundle.putString("type", "常见花材");
                skipAct(PlantListActivity.class, bundle);
                break;
            case R.id.ic_bg2:
                bundle.putString("type", "插花风格");
                skipAct(PlantListActivity.class, bundle);
                break;
            case R.id.ic_bg3:
                bundle.putString("type", "插花步骤");
                skipAct(PlantListActivity.class, bundle);
                break;
            case R.id.ic_bg4:
                bundle.putString("type", "花的用途");
                skipAct(PlantListActivity.class, bundle);
                break;
            case R.id.ic_bg5:
                bundle.putString("type", "养花技巧");
                // ic_bg5 and ic_bg6 use the same "type" key but target PestDamageListActivity and
                // FlowerListActivity instead.
                skipAct(PestDamageListActivity.class, bundle);
                break;
            case R.id.ic_bg6:
                bundle.putString("type", "花的寓意");
                skipAct(FlowerListActivity.class, bundle);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requested on each resume, so switching back to the home tab asks for the TAB_HOME page
        // ad again.
        AdManager.getInstance().showPageAd(getLifecycleActivity(),  AdPage.TAB_HOME);
    }
}
