/*
 * Result page of text recognition. The picture path from the "path" extra is loaded with Glide,
 * and the lines from the "text" extra are listed with TextShowAdapter. Translate joins those lines
 * back into one string and opens InputTranslateActivity with it.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityShowTextBinding;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.TextShowAdapter;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;

/**
 * Shows the recognised picture ("path" extra) and its lines ("text" extra); translate passes the
 * lines to InputTranslateActivity.
 */
public class ShowTextActivity extends BaseActivity<ActivityShowTextBinding, BasePresenter> {
    /**
     * Never null once initView has run, so the translate click can always join it.
     */
    private ArrayList<String> lines;

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("识别结果");
        lines = getIntent().getStringArrayListExtra("text");
        // A missing "text" extra becomes an empty list, so both the adapter and the join work on
        // zero lines.
        if (lines == null) {
            lines = new ArrayList<>();
        }
        // Glide loads the path asynchronously into ivPic, and its loads follow this activity's
        // lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("path")).into(binding.ivPic);
        binding.rvText.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvText.setAdapter(new TextShowAdapter(mContext, lines, R.layout.rec_item_text));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_translate) {
            Bundle bundle = new Bundle();
            // Lines are joined with a line break, so ["a", "b"] is sent as "a\nb", and an empty
            // list sends "".
            bundle.putString("text", TextUtils.join("\n", lines));
            skipAct(InputTranslateActivity.class, bundle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_show_text);
    }
}
