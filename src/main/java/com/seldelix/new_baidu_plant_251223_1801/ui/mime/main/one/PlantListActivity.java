/*
 * Lists plant entries of one kind, picked at random, and opens the pest-damage detail screen for a
 * tapped row. initView reads the kind name from the intent, uses it as the title, builds the
 * adapter and calls getData. getData maps the name to a database kind, queries on an IO thread and
 * fills the adapter on the main thread. Tapped rows are passed on as a Serializable extra under
 * "data".
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlantListBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.PestDamageAdapter;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.two.PestDamageShowActivity;
import com.sxhyhu.jd.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class PlantListActivity extends BaseActivity<ActivityPlantListBinding, BasePresenter> {


    /**
     * Created in initView with no rows; bindEvent attaches the click listener to this same
     * instance, so initView has to run first.
     */
    private PestDamageAdapter adapter;
    /**
     * Both the title and the query key; getData calls equals on it, so the intent must supply it.
     */
    private String type;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Rows hold PlantEntity objects, so the untyped item is cast back to that type.
                PlantEntity plantEntity = (PlantEntity) data;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", plantEntity);
                // PestDamageShowActivity receives the entity under the "data" key.
                skipAct(PestDamageShowActivity.class, bundle);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void getData() {
        Observable.create(new ObservableOnSubscribe<List<PlantEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PlantEntity>> emitter) throws Exception {
                List<PlantEntity> plantEntities;
                // Four of the type names have no kind of their own and share the same stored kind.
                // For example, a type equal to the second listed name queries getRandomByKind with
                // that shared kind and 20, while any other type, such as one not listed here, is
                // used as the kind directly.
                if (type.equals("常见花材")||type.equals("插花风格")||type.equals("插花步骤")||type.equals("花的用途")){
                    plantEntities = DatabaseManager.getInstance(mContext).getPlantEntityDao().getRandomByKind("养花知识",20);
                }else {
                    plantEntities = DatabaseManager.getInstance(mContext).getPlantEntityDao().getRandomByKind(type,20);
                }
                // Emits the single query result and completes, so the subscriber receives exactly
                // one list.
                emitter.onNext(plantEntities);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PlantEntity>>() {
                    @Override
                    public void accept(List<PlantEntity> result) throws Exception {
                        // Replaces the adapter's rows with the query result instead of appending
                        // to them.
                        adapter.addAllAndClear(result);
                    }
                }, throwable -> {
                });
    }

    @Override
    public void initView() {
        // Must be read before getData runs, because the background query depends on it.
        type = getIntent().getStringExtra("type");
        binding.includeTitle.setTitleStr(type);
        // Uses the same row layout as the flower list, through PestDamageAdapter.
        adapter = new PestDamageAdapter(mContext, null, R.layout.rec_item_plant);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dataRec.setAdapter(adapter);
        getData();
        BaseCoreManager.getInstance().attachToContainer(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        // The back icon is the only click this screen handles.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets the data-binding layout right after the base onCreate.
        setDataBindingLayout(R.layout.activity_plant_list);
    }
}
