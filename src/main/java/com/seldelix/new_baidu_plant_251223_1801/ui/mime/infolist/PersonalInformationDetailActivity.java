/*
 * Detail page for one entry of the information lists. It reads the PersonalInformationEntity from
 * the "data" extra, puts text1 in the title and text5 and text6 in the body, and shows the whole
 * entry as a single row through PersonalInformationDetailAdapter. Back closes it.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityUserPersonalInformationDetailBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PersonalInformationEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.PersonalInformationDetailAdapter;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.Collections;

/**
 * Shows the PersonalInformationEntity passed as the "data" extra.
 */
public class PersonalInformationDetailActivity extends BaseActivity<ActivityUserPersonalInformationDetailBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_detail);
    }

    @Override
    public void initView() {
        // Precondition: the starting intent must carry a PersonalInformationEntity under "data",
        // as showList's click handler provides; without it data is null and the next line throws.
        PersonalInformationEntity data = (PersonalInformationEntity) getIntent().getSerializableExtra("data");
        binding.includeTitle.setTitleStr(data.getText1());
        // Joins the last two fields with a line break, so "E" and "F" appear as two lines.
        binding.tvContent.setText(data.getText5() + "\n" + data.getText6());
        binding.dataRec.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets a one-element list holding the same entity, so the list always shows
        // exactly one row.
        binding.dataRec.setAdapter(new PersonalInformationDetailAdapter(this, Collections.singletonList(data),
                R.layout.rec_item_personal_information_detail));
    }

    @Override
    public void bindEvent() {
        // A single click handler serves every view the layout wires to it; only the title back
        // icon does anything.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
