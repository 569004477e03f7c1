/*
 * Lists every stored clock entry in a vertical RecyclerView and opens PlayAlarmActivity to edit
 * one. Each time the screen resumes, showList reads all clocks on an IO thread. On the main thread
 * it then refills the shared list and adapter and shows or hides the empty-state view zwtit.
 * Tapping a row and the add button both go through openClockEditor, which passes either the tapped
 * entity or a fresh ClockEntity under the key "data". initView creates list and adapter, and
 * showList and the item listener use both.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityClockListBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.ClockEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.ClockAdapter;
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

public class ClockListActivity extends BaseActivity<ActivityClockListBinding, BasePresenter> {

    private ClockAdapter adapter;
    /**
     * The same list object is handed to the adapter's constructor and is refilled by each showList
     * result.
     */
    private List<ClockEntity> list;
    /**
     * Both new and existing clocks go through this method, so the editor always gets a "data"
     * extra. putSerializable compiles here only because ClockEntity is Serializable.
     */
    private void openClockEditor(ClockEntity clockEntity){
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", clockEntity);
        skipAct(PlayAlarmActivity.class,bundle);
    }

    private void createNew(){
        openClockEditor(new ClockEntity());
    }

    private void showList() {
        // The database query runs on Schedulers.io(), and the result is observed on the main
        // thread because the consumer touches views.
        Observable.create(new ObservableOnSubscribe<List<ClockEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ClockEntity>> emitter) throws Exception {
                        List<ClockEntity> clockEntities = DatabaseManager.getInstance(mContext).getClockDao().getAllClocks();
                        emitter.onNext(clockEntities);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ClockEntity>>() {
                    @Override
                    public void accept(List<ClockEntity> clockEntities){

                        // Clearing first stops repeated resumes from piling up duplicate rows.
                        list.clear();
                        list.addAll(clockEntities);
                        adapter.addAllAndClear(list);

                        // Zero clocks, as on an empty database, makes zwtit visible; one or more
                        // hides it.
                        if (list.size()>0){
                            binding.zwtit.setVisibility(View.GONE);
                        }else {
                            binding.zwtit.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // A failed query reaches only this empty consumer, so the previous rows and
                    // empty-state view stay as they were.
                    @Override
                    public void accept(Throwable t) {

                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The cast holds because the adapter is built over a List<ClockEntity>.
                openClockEditor((ClockEntity) item);
            }
        });
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        binding.includeTitle.setTitleStr("养植提醒");
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ClockAdapter(mContext,list,R.layout.rec_item_clock);
        binding.dataRec.setAdapter(adapter);

        CoreManager.getInstance().showInContainer(this,binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }else if (id == R.id.ic_add){
            createNew();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_clock_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes clocks saved or changed in PlayAlarmActivity appear on
        // return.
        showList();
    }
}
