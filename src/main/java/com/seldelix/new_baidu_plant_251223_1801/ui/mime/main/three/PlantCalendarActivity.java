/*
 * Shows the written records (WriteEntity) for one day picked on a calendar. time holds the chosen
 * day's millis: initView sets it to the current time, and calendar selection sets it to the picked
 * day. On resume or selection, showList queries the span from start of day to 24 hours later on an
 * IO thread. The results then refill the list, adapter and empty-state view on the main thread.
 * Both the add button and tapping a row open AddWriteActivity with an entity under "data", and
 * backToToday scrolls the calendar to today and lists today's records.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlantCalendarBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.WriteEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.WriteAdapter;
import com.seldelix.new_baidu_plant_251223_1801.utils.VTBTimeUtils;
import com.sxhyhu.jd.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlantCalendarActivity extends BaseActivity<ActivityPlantCalendarBinding, BasePresenter> {

    private WriteAdapter adapter;
    private List<WriteEntity> list;
    /**
     * Millis of the selected day; onResume relists this day.
     */
    private long time;
    /**
     * Year-month text shown in the header until a day is selected.
     */
    private String date;


    private void openWriteEditor(WriteEntity entity){
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", entity);
        skipAct(AddWriteActivity.class,bundle);
    }

    /**
     * Uses the current time directly for the header and the query rather than reading time.
     */
    private void backToToday() {
        binding.calendarView.scrollToCurrent();
        long now = System.currentTimeMillis();
        binding.tvYear.setText(VTBTimeUtils.formatToYearMonthDay(now));
        showList(now);
    }

    private void createNew(){
        openWriteEditor(new WriteEntity());
    }

    private void showList(Long nowTime) {

        // endOfDay is startOfDay plus 86,400,000 ms; for example, a startOfDay of 0 gives
        // 86,400,000. That product fits in an int, so it does not overflow before being widened to
        // long.
        long startOfDay = VTBTimeUtils.getStartOfDay(nowTime);
        // 计算结束时间（当天的结束）
        long endOfDay = startOfDay + 24 * 60 * 60 * 1000;

        // The DAO query runs on Schedulers.io(), and the result is delivered on the main thread
        // for the view updates.
        Observable.create(new ObservableOnSubscribe<List<WriteEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<WriteEntity>> emitter) throws Exception {
                        emitter.onNext(DatabaseManager.getInstance(mContext).getWriteDao().getByDateRange(startOfDay,endOfDay));
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WriteEntity>>() {
                    @Override
                    public void accept(List<WriteEntity> writeEntities){

                        // Clearing before addAll stops repeated queries from duplicating rows.
                        list.clear();
                        list.addAll(writeEntities);

                        adapter.addAllAndClear(list);

                        // An empty day shows zwtit; any record hides it.
                        if (list.size()>0){
                            binding.zwtit.setVisibility(View.GONE);
                        }else {
                            binding.zwtit.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {

                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The header is built from the calendar's numeric fields, with month and day not
                // zero-padded.
                binding.tvYear.setText(calendar.getYear()+"年"+calendar.getMonth()+"月"+calendar.getDay()+"日");
                // Storing the millis lets onResume list the same day again after returning from
                // the editor.
                time = calendar.getTimeInMillis();
                showList(time);
            }
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The cast holds because the adapter is built over a List<WriteEntity>.
                openWriteEditor((WriteEntity) item);
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("小花记");
        list = new ArrayList<>();
        // The header shows year and month only at first; selecting a day switches it to year,
        // month and day.
        time = VTBTimeUtils.getCurrentTimeInMillis();
        date = VTBTimeUtils.formatToYearMonth(time);

        binding.tvYear.setText(date);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WriteAdapter(mContext,list,R.layout.rec_item_write);
        binding.dataRec.setAdapter(adapter);

        CoreManager.getInstance().showInActivity(this);

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_left){
            // The arrows only page the calendar view.
            binding.calendarView.scrollToPre();
        }else if (id == R.id.iv_right){
            binding.calendarView.scrollToNext();
        }else if (id == R.id.ic_backDay){
            backToToday();
        }else if (id == R.id.ic_add){
            createNew();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_plant_calendar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume lists the selected day's records (today until another day is selected).
        // This also picks up records saved in AddWriteActivity.
        showList(time);
    }
}
