/*
 * Binds each FlowerLanguage to a row: its image loaded by Glide, the flower name as the title and
 * the meaning in the kind view.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_baidu_plant_251223_1801.entitys.FlowerLanguage;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class FlowerAdapter extends BaseRecylerAdapter<FlowerLanguage> {
    private Context context;
    public FlowerAdapter(Context context, List<FlowerLanguage> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;


    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        FlowerLanguage flowerLanguage = mDatas.get(position);
        // Each bind starts a new Glide request for the row's image; ALL keeps the source and
        // resized copies on disk, so scrolling back reloads them from the cache.
        Glide.with(context).load(flowerLanguage.getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.img1));
        holder.setText(com.kwad.sdk.R.id.title, flowerLanguage.getFlower());
        holder.setText(R.id.kind, flowerLanguage.getMeaning());
    }
}
