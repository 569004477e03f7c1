/*
 * Binds each WriteEntity to a row: its photo loaded from path_photo by Glide, its name and its
 * content text.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_baidu_plant_251223_1801.entitys.WriteEntity;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WriteAdapter extends BaseRecylerAdapter<WriteEntity> {
    private Context context;
    public WriteAdapter(Context context, List<WriteEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        WriteEntity writeEntity = mDatas.get(position);
        // Each bind sends a new Glide request into the reused image view, which replaces any
        // earlier request on that view; ALL keeps copies on disk for quick reloads.
        Glide.with(context).load(writeEntity.getPath_photo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.img1));
        holder.setText(R.id.name,  writeEntity.getName());
        holder.setText(com.kwad.sdk.R.id.content,  writeEntity.getContent());


    }
}
