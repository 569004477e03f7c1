/*
 * Searches the plants in the local database by a typed keyword and lists the matches. Tapping the
 * search icon hides the keyboard, saves the text in keyword, and calls getData. getData queries on
 * an io thread and, on the main thread, gives the list to the adapter and shows the zwtit view
 * only when nothing matched. Tapping a row opens PestDamageShowActivity with that PlantEntity
 * under "data". bindEvent registers a listener on the adapter that initView creates, so initView
 * has to run first.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlantSearchBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.PestDamageAdapter;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.two.PestDamageShowActivity;
import com.sxhyhu.jd.R;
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

public class PlantSearchActivity extends BaseActivity<ActivityPlantSearchBinding, BasePresenter> {

    /**
     * Stays null until initView creates it.
     */
    private PestDamageAdapter adapter;
    /**
     * Holds the text captured at the last search tap; getData reads it on a background thread.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_plant_search);
    }

    @Override
    public void bindEvent() {

        binding.setOnClickListener(this::onClickCallback);

        // Items are cast to PlantEntity, so the adapter must hold only PlantEntity objects.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                PlantEntity plantEntity = (PlantEntity) item;

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", plantEntity);
                skipAct(PestDamageShowActivity.class, bundle);

            }
        });

    }

    @Override
    public void initView() {

        binding.includeTitle.setTitleStr("搜索");

        // Starts with no data, so the list stays empty until the first search.
        adapter = new PestDamageAdapter(mContext, null, R.layout.rec_item_plant);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dataRec.setAdapter(adapter);
    }

    @SuppressLint("CheckResult")
    public void getData() {

        // The database query runs on an io thread and the UI is updated on the main thread.
        Observable.create(new ObservableOnSubscribe<List<PlantEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<PlantEntity>> emitter) throws Exception {

                        List<PlantEntity> data;
                        // keyword must be set before this runs, and only the search click assigns
                        // it. An empty keyword skips the database and yields an empty list. Blank
                        // spaces still trigger a query.
                        if (keyword.isEmpty()) {
                            data = new ArrayList<>();
                        } else {
                            data = DatabaseManager.getInstance(mContext)
                                    .getPlantEntityDao().searchByTitle(keyword);
                        }

                        emitter.onNext(data);

                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PlantEntity>>() {
                    @Override
                    public void accept(List<PlantEntity> plantEntities) throws Exception {
                        adapter.addAllAndClear(plantEntities);

                        // For example, an empty keyword gives an empty list, so zwtit becomes
                        // visible; one or more matches hide it.
                        if (plantEntities.size() > 0) {
                            binding.zwtit.setVisibility(View.GONE);
                        } else {
                            binding.zwtit.setVisibility(View.VISIBLE);
                        }

                    }
                }, e -> {
                });
    }

    @Override
    public void onClickCallback(View v) {

        // Click IDs other than these two are ignored.
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ic_img1:

                //搜索
                hideSoftInput();

                // The text is read on the main thread before getData, so the background query sees
                // a fixed value.
                keyword = binding.icEdit.getText().toString();

                getData();
                break;
        }

    }

    /**
     * Uses the focused view's window token; when nothing has focus, the keyboard is left alone.
     */
    private void hideSoftInput() {
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
    }

}
