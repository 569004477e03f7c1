/*
 * Builds the profile tab. initView shows the channel text, syncs a switch with AdManager's
 * personalized-ad setting and hides the settings row. bindEvent sends each click in the layout to
 * onClickCallback, which opens one screen per row id. The two legal-text rows both open
 * UserPrivacyOrAgreementActivity and differ only in the extras they pass. Each onResume asks
 * AdManager for the TAB_MY page ad.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.seldelix.new_baidu_plant_251223_1801.common.App;
import com.seldelix.new_baidu_plant_251223_1801.databinding.FraMainMyBinding;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.infolist.PersonalInformationListActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.infolist.PersonalInformationListShareActivity;
import com.sxhyhu.jd.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    /**
     * Takes no arguments and fills no Bundle, so the screen's content comes only from App fields
     * and AdManager state.
     */
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        // The method reference becomes the binding's click listener, so every view wired to it in
        // the layout arrives in onClickCallback and is told apart there by id.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        binding.txIcp.setText(App.extraChannel);
        boolean personalized = AdManager.getInstance().isPersonalizedEnabled(getLifecycleActivity());
        // The switch is set before the listener is attached, so showing the stored value does not
        // write it straight back through setPersonalizedEnabled.
        binding.stGxh.setChecked(personalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the switch's new checked state, stored into AdManager for the hosting
                // activity each time the user flips it.
                AdManager.getInstance().setPersonalizedEnabled(getLifecycleActivity(), b);
            }
        });
        // While the row stays GONE it cannot be tapped, so the ll_yinsi_setting case below is not
        // reached from this screen.
        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    @Override
    public void onClickCallback(View v) {
        // Declared once for the two legal-text cases, which each build a fresh Intent into it.
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                new JumpPermissionManagement(getLifecycleActivity()).jumpPermissionPage();
                break;
            case R.id.ll_personal_information_list:
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ll_personal_information_list_share:
                skipAct(PersonalInformationListShareActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // The privacy variant sends the channel and the privacy URL from App; "type"
                // carries the enum constant's name string, privacy.name().
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co., Ltd.");
                intent.putExtra("replayAppName", "\u65f6\u5c0f\u82b1\u517b\u62a4");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                // The agreement variant sends the terms URL instead and, unlike the privacy case,
                // puts no channelType extra.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co., Ltd.");
                intent.putExtra("replayAppName", "\u65f6\u5c0f\u82b1\u517b\u62a4");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not once, so coming back to this tab requests the page ad again.
        AdManager.getInstance().showPageAd(getLifecycleActivity(),  AdPage.TAB_MY);
    }
}
