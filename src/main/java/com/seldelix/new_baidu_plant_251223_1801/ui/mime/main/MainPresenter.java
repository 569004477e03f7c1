/*
 * Fetches key records for the screen and, on first launch, downloads plant and flower-language
 * datasets into the local database. Initial loading runs as a chain: each dataset id goes through
 * a two-step fetch, and each response callback starts the next request, so dataset requests run
 * one after another. The plant queue runs first; when it drains, the flower queue starts. Only the
 * end of the flower stage records the initData flag that lets later launches skip straight to the
 * completion callback. A failed step stops the chain and leaves the flag unset.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.dao.PlantDao;
import com.seldelix.new_baidu_plant_251223_1801.entitys.BaiDuKeyEntity;
import com.seldelix.new_baidu_plant_251223_1801.entitys.DataBean;
import com.seldelix.new_baidu_plant_251223_1801.entitys.FlowerLanguage;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;
import com.seldelix.new_baidu_plant_251223_1801.entitys.VtbBaseRespone;
import com.seldelix.new_baidu_plant_251223_1801.entitys.VtbBaseResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class MainPresenter extends BaseCommonPresenter<IMainView> implements IMainPresenter {

    /**
     * Dataset descriptors for the plant stage; fetchNextPlantData takes one per request.
     */
    Queue<DataBean> plantQueue = new LinkedBlockingQueue<>();

    /**
     * Filled by enqueueFlowerData only after the plant stage has drained plantQueue.
     */
    Queue<DataBean> flowerQueue = new LinkedBlockingQueue<>();

    public MainPresenter(IMainView view) {
        super(view);
    }

    private void enqueuePlantData(Context context) {
        // Each entry pairs a kind name, later written onto every row of its dataset, with the data
        // id sent to the server.
        plantQueue.add(new DataBean("养花知识", "XRXGKAFO1125758641954369536"));
        plantQueue.add(new DataBean("多肉数据", "WMFOSHON1130221881736310784"));
        plantQueue.add(new DataBean("养花攻略", "FYSCGDXQ1168550763648266240"));


        fetchNextPlantData(context);
    }

    private void fetchNextPlantData(Context context) {
        // Non-null here, because this runs only right after enqueuePlantData adds entries or after
        // a non-empty check. The final local lets the callback read the name once the queue has
        // moved on.
        final DataBean dataBean = plantQueue.poll();

        requestOssUrlByDataId(dataBean.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                // Round-tripping the untyped response through JSON converts it into a typed
                // PlantEntity list.
                List<PlantEntity> plantEntities = mGson.fromJson(mGson.toJson(o), new TypeToken<List<PlantEntity>>() {
                }.getType());
                for (PlantEntity entity : plantEntities) {
                    // Tagging rows with the descriptor name is what lets getByKind below find this
                    // dataset's earlier rows.
                    entity.setKind(dataBean.getName());
                }
                // A load that follows an unfinished one first drops the rows that one stored.
                PlantDao plantDao = DatabaseManager.getInstance(context.getApplicationContext()).getPlantEntityDao();
                plantDao.delete(plantDao.getByKind(dataBean.getName()));
                //保存在数据库中
                plantDao.insert(plantEntities);

                // Fetching from inside the callback keeps the requests sequential. Once the queue
                // is empty, the flower stage starts, and the completion call is made here without
                // waiting for it. Only the flower stage sets the flag, when it finishes.
                if (!plantQueue.isEmpty()) {
                    fetchNextPlantData(context);
                } else {
                    enqueueFlowerData(context);
                    view.onInitDataComplete();
                    TipDialog.show("加载完成", WaitDialog.TYPE.SUCCESS);
                }
            }
        });
    }

    private void enqueueFlowerData(Context context) {
        // The flower stage has a single dataset, so its queue is empty after the first response.
        flowerQueue.add(new DataBean("花语", "BRWTMAGM1019704976735481856"));
        fetchNextFlowerData(context);
    }

    private void fetchNextFlowerData(Context context) {
        DataBean dataBean = flowerQueue.poll();

        requestOssUrlByDataId(dataBean.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                // These rows get no kind tag and no prior delete; only the plant stage clears
                // earlier rows.
                List<FlowerLanguage> flowerLanguages = mGson.fromJson(mGson.toJson(o), new TypeToken<List<FlowerLanguage>>() {
                }.getType());
                //保存在数据库中
                DatabaseManager.getInstance(context.getApplicationContext()).getFlowerLanguageDao().insert(flowerLanguages);
                if (!flowerQueue.isEmpty()) {
                    fetchNextFlowerData(context);
                } else {
                    // Written only here, after the last flower insert, so a first launch that
                    // stops partway repeats the whole load on the next start.
                    SPUtils.getInstance().put("initData", true);
                    view.onInitDataComplete();
                    TipDialog.show("加载完成", WaitDialog.TYPE.SUCCESS);
                }
            }
        });
    }

    @Override
    public void queryBaiduKeyPlant(String type) {
        // The type string goes straight into the query, so several types can be joined with
        // commas, as the activity does.
        String url = "https://resource.appvendor.example/app/list?types=" + type;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {

                VtbBaseRespone vtbBaseRespone = mGson.fromJson(mGson.toJson(o), VtbBaseRespone.class);
                // Only code 10000 counts as success; any other code, or a data field that maps to
                // null, ends in the same failure toast and no view callback.
                if (vtbBaseRespone.getCode() == 10000) {
                    // data is re-serialized and parsed as a BaiDuKeyEntity list; Gson yields null
                    // when data is absent, which the check below catches.
                    List<BaiDuKeyEntity> keyEntities = mGson.fromJson(mGson.toJson(vtbBaseRespone.getData()), new TypeToken<List<BaiDuKeyEntity>>() {
                    }.getType());
                    if (keyEntities != null) {
                        view.queryBaiduKeyPlantSuccess(keyEntities);
                    } else {
                        ToastUtils.showShort("百度账号信息查询失败");
                    }
                } else {
                    ToastUtils.showShort("百度账号信息查询失败");
                }
            }
        });
    }

    @Override
    public void queryBaiduKeyWz(String type) {
        // Unlike queryBaiduKeyPlant, this query opens the view's loading dialog before sending the
        // request.
        view.showLoadingDialog();
        String url = "https://resource.appvendor.example/app/list?types=" + type;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {

                VtbBaseRespone vtbBaseRespone = mGson.fromJson(mGson.toJson(o), VtbBaseRespone.class);
                // Logs the server message whatever the code, before the success check.
                Log.d("------fddd", String.valueOf(vtbBaseRespone.getMsg()));


                if (vtbBaseRespone.getCode() == 10000) {
                    List<BaiDuKeyEntity> keyEntities = mGson.fromJson(mGson.toJson(vtbBaseRespone.getData()), new TypeToken<List<BaiDuKeyEntity>>() {
                    }.getType());

                    if (keyEntities != null) {
                        view.queryBaiduKeyWzSuccess(keyEntities);
                    } else {
                        ToastUtils.showShort("百度账号信息查询失败");
                    }
                } else {
                    ToastUtils.showShort("百度账号信息查询失败");
                }
            }
        });
    }

    /**
     * Plain GET whose parsed response goes straight to the given callback; requestOssUrlByDataId
     * uses it for its second step.
     */
    public void requestUrl(String url, SimpleMyCallBack simpleMyCallBack) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), simpleMyCallBack);

    }

    @Override
    public void checkInitData(Context context) {
        // SPUtils returns false for an unset key, so a fresh install shows the wait dialog and
        // starts the plant stage.
        if (!SPUtils.getInstance().getBoolean("initData")) {
            WaitDialog.show("正在加载图片数据中，请稍后");
            enqueuePlantData(context);
        } else {
            // When data already exists, the completion callback is posted to the main thread after
            // a short delay instead of being called inside checkInitData.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.onInitDataComplete();
                }
            }, 100, TimeUnit.MICROSECONDS);
        }
    }

    /**
     * Two-step fetch: the first response carries a URL in data, and a second request to that URL
     * yields the dataset passed to callBack. On a failure or a non-10000 code the wait dialog
     * closes and a toast appears, callBack never runs, and the chain stops there.
     */
    public void requestOssUrlByDataId(String id, SimpleMyCallBack callBack) {
        String url = "https://resource.appvendor.example/data/getOssUrlByDataId?dataId=" + id;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                // Closing the dialog here matters because onNext, which would continue or finish
                // the chain, does not run after an error.
                WaitDialog.dismiss();
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {

                VtbBaseResult vtbBaseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (vtbBaseResult.getCode() == 10000) {
                    // The data field's toString is used directly as the second URL, and callBack
                    // is handed on unchanged, so its onNext receives the dataset response.
                    requestUrl(vtbBaseResult.getData().toString(), callBack);
                } else {
                    WaitDialog.dismiss();
                    // Falls back to a fixed message when the server message is null or empty.
                    com.blankj.utilcode.util.ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg()) ? "数据请求失败,请重新打开app" : vtbBaseResult.getMsg());
                }
            }
        });
    }

}
