/*
 * Binds each PersonalInformationEntity to a row by copying six text fields into six text views.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.adapter;

import android.content.Context;

import com.seldelix.new_baidu_plant_251223_1801.entitys.PersonalInformationEntity;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {

    public PersonalInformationAdapter(Context context, List<PersonalInformationEntity> data, int layoutId) {
        super(context, data, layoutId);

    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Fields map in order, text1 to tv_p_01 through text6 to tv_p_06, so reordering either
        // side moves text into the wrong view.
        holder.setText(R.id.tv_p_01, mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02, mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03, mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04, mDatas.get(position).getText4());
        holder.setText(R.id.tv_p_05, mDatas.get(position).getText5());
        holder.setText(R.id.tv_p_06, mDatas.get(position).getText6());
    }



}
