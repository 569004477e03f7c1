/*
 * Lists which third parties receive what information, from main_info_share. It reuses
 * PersonalInformationListActivity.showList for parsing, rows and detail navigation, and only sets
 * its own title and back handling.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityUserPersonalInformationListShareBinding;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Which third-party services receive what (R.array.main_info_share); a row opens its detail.
 */
public class PersonalInformationListShareActivity extends BaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr(getString(R.string.main_share_list));
        // main_info_share must follow the same six-field "|" format as main_info_collect, since it
        // goes through the same parser.
        PersonalInformationListActivity.showList(this, binding.dataRec, R.array.main_info_share);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
