/*
 * Shows one flower-language entry passed in by the list screen: its image, loaded through Glide,
 * and a text block. initView takes the entry from the intent extra "data" and fills the views from
 * it. The only click handled is the title bar's back icon.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityFlowerShowBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.FlowerLanguage;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class FlowerShowActivity extends BaseActivity<ActivityFlowerShowBinding, BasePresenter> {
    private FlowerLanguage data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("介绍详情");
        // Same key that FlowerListActivity writes; the entry must be present, because its getters
        // are called right away.
        data = (FlowerLanguage) getIntent().getSerializableExtra("data");
        // DiskCacheStrategy.ALL caches both the downloaded and the resized image on disk.
        Glide.with(mContext).load(data.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.img1);
        // Puts the flower, meaning and proverb on three separate lines of one text view.
        binding.teachTitle.setText(data.getFlower()+"\n"+data.getMeaning()+"\n"+data.getProverb());
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_flower_show);
    }
}
