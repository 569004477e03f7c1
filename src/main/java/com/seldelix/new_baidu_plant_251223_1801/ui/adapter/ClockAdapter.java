/*
 * Binds each clock entry to a row that shows its time and day with a switch, and saves the switch
 * state. Toggling sets isopen to 1 or 0 on the entity from the list and writes it through the
 * clock DAO.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.adapter;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.entitys.ClockEntity;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ClockAdapter extends BaseRecylerAdapter<ClockEntity> {
    private Context context;
    public ClockAdapter(Context context, List<ClockEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ClockEntity clockEntity = mDatas.get(position);
        Switch aSwitch = (Switch) holder.getView(R.id.ic_clock_sw);
        // Detaching first stops the old listener of a reused row from firing on setChecked, which
        // would write the wrong entity or a state the user never chose.
        aSwitch.setOnCheckedChangeListener(null);
        if(clockEntity.getIsopen() == 1){
            aSwitch.setChecked(true);
        } else {
            aSwitch.setChecked(false);
        }

        holder.setText(R.id.tv_time, clockEntity.getTime());

        holder.setText(R.id.tv_day, clockEntity.getDay());


        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    clockEntity.setIsopen(1);
                } else {
                    clockEntity.setIsopen(0);
                }

                // update finds the row by primary key, so the entity's id must be set; the entity
                // in the list changes as well, so later rebinds show the same state.
                DatabaseManager.getInstance(context).getClockDao().update(clockEntity);

            }
        });
    }

}
