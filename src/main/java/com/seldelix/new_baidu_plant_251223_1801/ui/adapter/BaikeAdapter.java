/*
 * Binds each ResultDTO row. When an image URL exists, the row shows a rounded picture and the
 * description from the entry's baike info; otherwise it shows a fallback text and the error image.
 * The name is set in every case.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.seldelix.new_baidu_plant_251223_1801.entitys.ResultDTO;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class BaikeAdapter extends BaseRecylerAdapter<ResultDTO> {
    private Context context;
    public BaikeAdapter(Context context, List<ResultDTO> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Needs both a non-null info object and a non-empty image URL; an entry that has a
        // description but no URL still shows the fallback text.
        if(mDatas.get(position).getBaike_info() != null && !StringUtils.isEmpty(mDatas.get(position).getBaike_info().getImage_url())){
            // Corner radius in pixels, applied after the crop so that the rounding falls on the
            // visible edges.
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error).priority(Priority.HIGH);

            // transform replaces the earlier centerCrop option with the pair CenterCrop then
            // RoundedCorners; ALL keeps both the source image and the transformed image in the
            // disk cache.
            Glide.with(context).load(mDatas.get(position).getBaike_info().getImage_url())
                    .apply(options.transform(new CenterCrop(), roundedCorners)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))

                    .into(holder.getImageView(R.id.iv_title));
            holder.setText(R.id.tv_tag, mDatas.get(position).getBaike_info().getDescription());
        }else {
            holder.setText(R.id.tv_tag, "暂无简介");
            holder.setImageResource(R.id.iv_title,R.drawable.ic_base_error);
        }

        holder.setText(R.id.tv_title,  mDatas.get(position).getName());
    }



}
