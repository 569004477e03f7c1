/*
 * Binds a list of plain strings, one per row, each shown unchanged in the tv_name view.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.adapter;

import android.content.Context;

import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class TextShowAdapter extends BaseRecylerAdapter<String> {


    public TextShowAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);

    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // The string is the whole row; nothing here formats it or handles null.
        holder.setText(R.id.tv_name,mDatas.get(position));
    }



}
