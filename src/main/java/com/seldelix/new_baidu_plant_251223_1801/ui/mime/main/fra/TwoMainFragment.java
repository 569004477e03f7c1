/*
 * Builds the second tab. initView creates a PestDamageAdapter with no data over a vertical
 * RecyclerView and shows a banner ad, and bindEvent wires clicks on the layout and on list items.
 * getData fills the adapter from the database on a background thread. Tapping a row sends its
 * PlantEntity to PestDamageShowActivity as a Serializable "data" extra; a category tile opens a
 * list screen with a fixed "type" string. Each onResume requests the TAB_TWO page ad.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.databinding.FraMain02Binding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.PestDamageAdapter;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.PlantListActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.search.PlantSearchActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.two.PestDamageListActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.two.PestDamageShowActivity;
import com.sxhyhu.jd.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // adapter is assigned only in initView, so this line needs initView to have run first or
        // it throws NullPointerException.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int pos, Object entity) {
                // The cast assumes every item is a PlantEntity, which matches the lists getData
                // hands to the adapter.
                PlantEntity plantEntity = (PlantEntity) entity;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",plantEntity);
                skipAct(PestDamageShowActivity.class,bundle);
            }
        });
    }

    /**
     * Created in initView and shared by the item listener in bindEvent and the result consumer in
     * getData.
     */
    private PestDamageAdapter adapter;

    @SuppressLint("CheckResult")
    public void getData(){
        // The query runs on the io scheduler and the result arrives on the main thread, because a
        // RecyclerView adapter must be changed from the UI thread.
        Observable.create(new ObservableOnSubscribe<List<PlantEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<PlantEntity>> emitter) throws Exception {
                // Only rows whose kind equals this fixed string are loaded.
                emitter.onNext(DatabaseManager.getInstance(mContext).getPlantEntityDao().getByKind("养花知识"));
                // Emits one list and then completes, so accept runs at most once per getData call.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PlantEntity>>() {
                    @Override
                    public void accept(List<PlantEntity> plantEntities) throws Exception {
                        // Hands the whole query result to the adapter; an error anywhere in the
                        // chain goes to the empty handler and leaves the list as it was.
                        adapter.addAllAndClear(plantEntities);
                    }
                }, e->{});
    }


    @Override
    public void initView() {
        // Starts with a null list, so rows appear only after getData delivers a result.
        adapter = new PestDamageAdapter(mContext, null, R.layout.rec_item_plant);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dataRec.setAdapter(adapter);
        // The banner goes into container once per view setup; the page ad is requested separately
        // in onResume.
        AdManager.getInstance().showBannerAd(getLifecycleActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        // A fresh Bundle per click keeps one tap's "type" from reaching the next screen; ic_con1
        // opens search without it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ic_con1:
                skipAct(PlantSearchActivity.class);
                break;
            case R.id.ic_bg1:
                // ic_bg1, ic_bg2 and ic_bg4 go to PestDamageListActivity and ic_bg3 to
                // PlantListActivity, each with its own fixed "type" value.
                bundle.putString("type", "养花技巧");
                skipAct(PestDamageListActivity.class, bundle);
                break;
            case R.id.ic_bg2:
                bundle.putString("type", "花与健康");
                skipAct(PestDamageListActivity.class, bundle);
                break;
            case R.id.ic_bg3:
                bundle.putString("type", "多肉数据");
                skipAct(PlantListActivity.class, bundle);
                break;
            case R.id.ic_bg4:
                bundle.putString("type", "病害");
                skipAct(PestDamageListActivity.class, bundle);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requested on every resume, so each return to this tab asks for the TAB_TWO page ad
        // again.
        AdManager.getInstance().showPageAd(getLifecycleActivity(), AdPage.TAB_TWO);
    }
}
