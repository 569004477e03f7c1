package com.seldelix.new_baidu_plant_251223_1801.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Lists plants with a picture, title and category.
 */
public class PestDamageAdapter extends BaseRecylerAdapter<PlantEntity> {
    private Context context;
    public PestDamageAdapter(Context context, List<PlantEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        PlantEntity plantEntity = mDatas.get(position);

        // title_img takes priority. Otherwise the first content item of type "1" supplies the
        // picture. A reused row first drops the picture of the plant it showed before.
        Glide.with(context).clear(holder.getImageView(R.id.img1));
        if(plantEntity.getTitle_img() != null){
            Glide.with(context).load(plantEntity.getTitle_img())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.getImageView(R.id.img1));
        } else{
            // Use the first plant picture (type "1") from the content
            for (PlantEntity.ContentBean contentBean : plantEntity.getContent()) {
                if(contentBean.getType().equals("1")){
                    Glide.with(context).load(contentBean.getCt())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.getImageView(R.id.img1));
                    // Only the first matching picture is used. With no match, the row shows no
                    // image.
                    break;
                }
            }
        }

        // This id comes from com.kwad.sdk.R, so the row layout must contain a view with that id.
        holder.setText(com.kwad.sdk.R.id.title,  plantEntity.getTitle());
        // The newer category wins, and kind is used only when scd_kind is null.
        if(plantEntity.getScd_kind() != null){
            holder.setText(R.id.kind, plantEntity.getScd_kind());
        } else{
            holder.setText(R.id.kind, plantEntity.getKind());
        }


    }
}
