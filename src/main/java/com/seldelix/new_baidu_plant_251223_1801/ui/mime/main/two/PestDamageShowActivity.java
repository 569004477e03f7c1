/*
 * Renders one entry's detail page: a title image, the title text and a body built at runtime from
 * the entry's content blocks. initView reads the entry from the "data" intent extra and walks its
 * content list in order. It appends a rounded image for blocks of type "1" and a text paragraph
 * for blocks of type "0" to the container layout, and skips blocks of any other type.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.two;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityFlowerShowBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;
import com.sxhyhu.jd.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class PestDamageShowActivity extends BaseActivity<ActivityFlowerShowBinding,BasePresenter>{
    /**
     * Set once in initView, and every view built on this screen reads from it.
     */
    private PlantEntity data; //传值过来的数据
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("介绍详情");
        data = (PlantEntity) getIntent().getSerializableExtra("data");
        Glide.with(mContext).load(data.getTitle_img()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.img1);
        for(PlantEntity.ContentBean cb:data.getContent()) {
            if (cb.getType().equals("1")) {
                RoundedImageView imageView = new RoundedImageView(this);
                // The height is a fixed 600 pixels, and CENTER_CROP fills it whatever the
                // picture's aspect ratio.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,600);
                params.setMargins(10,16,10,0);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setCornerRadius(12);
                // For image blocks the ct field is the source handed to Glide, and HIGH priority
                // asks Glide to start these loads ahead of normal-priority ones.
                Glide.with(mContext).load(cb.getCt()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).into(imageView);
                binding.containerLayout.addView(imageView);

            }else if(cb.getType().equals("0")){
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ps.setMargins(24,24,24,0);
                textView.setLayoutParams(ps);
                textView.setTextSize(14);
                // Text size is in sp, while line height and margins are in pixels, so across
                // screens the spacing scales differently from the font.
                textView.setLineHeight(80);
                textView.setTextColor(Color.BLACK);
                // The trailing newline leaves a blank line below each paragraph.
                textView.setText(cb.getCt() + "\n");
                binding.containerLayout.addView(textView);
            }
        }
        binding.teachTitle.setText(data.getTitle());
        CoreManager.getInstance().fillDetailContainer(this,binding.container5);

    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.iv_title_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_flower_show);
    }
}
