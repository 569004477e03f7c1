/*
 * Shows one category of entries from the local database as a vertical list. initView reads the
 * category from the launching intent, sets up the list and starts getData. getData loads every
 * entry of one fixed kind on an IO thread, keeps those whose secondary kind equals the category,
 * and fills the adapter on the main thread. Tapping an item opens the detail screen with that
 * entry attached as a Serializable extra.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.two;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlantListBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.PestDamageAdapter;
import com.sxhyhu.jd.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PestDamageListActivity extends BaseActivity<ActivityPlantListBinding,BasePresenter>{
    /**
     * Category taken from the "type" intent extra, compared against each entry's secondary kind.
     */
    private String type;
    private PestDamageAdapter adapter;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // adapter is assigned only in initView, so this method must run after initView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                PlantEntity pe= (PlantEntity) data;
                Bundle bundle = new Bundle();
                // Stored under "data", the key the detail screen reads back.
                bundle.putSerializable("data",pe);
                skipAct(PestDamageShowActivity.class,bundle);

            }
        });
    }

    @SuppressLint("CheckResult")
    public void getData(){
        Observable.create(new ObservableOnSubscribe<List<PlantEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PlantEntity>> emitter) throws Exception {
                // The database query blocks, which is why this runs on the IO scheduler.
                List<PlantEntity> pes = DatabaseManager.getInstance(mContext).getPlantEntityDao().getByKind("养花知识");
                List<PlantEntity> result = new ArrayList<>();
                for(PlantEntity pe:pes){
                    // If the extra was missing, type is null and equals never matches, which
                    // leaves the list empty.
                    if(pe.getScd_kind().equals(type)){
                        result.add(pe);
                    }
                }
                emitter.onNext(result);
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<PlantEntity>>() {
            @Override
            public void accept(List<PlantEntity> pes) throws Exception {
                adapter.addAllAndClear(pes);
            }
        }, e->{

        });
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("分类详情");

        type = getIntent().getStringExtra("type");
        // Created without initial data; rows arrive later from getData.
        adapter = new PestDamageAdapter(mContext,null, R.layout.rec_item_plant);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(16));
        binding.dataRec.setAdapter(adapter);
        // Called after setAdapter so that the asynchronous result has an adapter to fill.
        getData();
        CoreManager.getInstance().fillListContainer(this,binding.container);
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
        // activity_plant_list is the layout that generates ActivityPlantListBinding, the binding
        // type this class declares.
        setDataBindingLayout(R.layout.activity_plant_list);
    }
}
