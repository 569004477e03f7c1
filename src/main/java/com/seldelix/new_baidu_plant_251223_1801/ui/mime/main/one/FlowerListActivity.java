/*
 * Shows a list of flower-language entries in a vertical RecyclerView and opens a detail screen
 * when one is tapped. initView reads the title from the launching intent, builds the adapter and
 * starts getData, which queries the database on an IO thread and hands the rows to the adapter on
 * the main thread. bindEvent attaches the item listener to that same adapter, so the adapter has
 * to exist before it runs. Each tapped row is passed on as a Serializable extra under the key
 * "data".
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlantListBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.FlowerLanguage;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.FlowerAdapter;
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

public class FlowerListActivity extends BaseActivity<ActivityPlantListBinding, BasePresenter> {


    /**
     * Created in initView with no initial data; getData replaces its contents once the query
     * returns.
     */
    private FlowerAdapter adapter;
    /**
     * Intent extra used only as the screen title; the query in getData does not depend on it.
     */
    private String type;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Rows hold FlowerLanguage objects, so the untyped item is cast back to that type.
                FlowerLanguage flowerLanguage = (FlowerLanguage) data;
                Bundle bundle = new Bundle();
                // FlowerShowActivity reads this same "data" key with getSerializableExtra.
                bundle.putSerializable("data", flowerLanguage);
                skipAct(FlowerShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        binding.includeTitle.setTitleStr(type);
        // Starts with null data; rows arrive asynchronously from getData.
        adapter = new FlowerAdapter(mContext, null, R.layout.rec_item_plant);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dataRec.setAdapter(adapter);
        getData();
        BaseCoreManager.getInstance().attachToContainer(this, binding.container);
    }

    @SuppressLint("CheckResult")
    public void getData() {
        // The DAO call runs on an IO thread, and the result is delivered on the main thread, where
        // the adapter may be touched.
        Observable.create(new ObservableOnSubscribe<List<FlowerLanguage>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FlowerLanguage>> emitter) throws Exception {
                // Passes 20 as the count to the random query, so each opening of the screen can
                // show a different selection.
                List<FlowerLanguage> flowerLanguages = DatabaseManager.getInstance(mContext).getFlowerLanguageDao().getRandomLanguages(20);
                emitter.onNext(flowerLanguages);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FlowerLanguage>>() {
            @Override
            public void accept(List<FlowerLanguage> result) throws Exception {
                // Clears and refills the adapter, so a repeated call replaces the rows instead of
                // appending to them.
                adapter.addAllAndClear(result);
            }
        }, throwable -> {
        });
    }

    @Override
    public void onClickCallback(View view) {
        // The back icon is the only view this screen handles.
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
