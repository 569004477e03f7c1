/*
 * Identifies a plant in a photo through two remote calls, and the view links them.
 * fetchAccessToken builds a client-credentials token URL from keys kept in SharedPreferences,
 * sends a GET through the base class's mApiWrapper, and passes a non-empty access_token to
 * view.getTokenSuccess. identifyPlant must then be called with that token. It reads the image
 * bytes from a file path or compresses a bitmap, Base64- and URL-encodes them, and posts the form
 * on an io thread. Back on the main thread, it parses the JSON and hands the results to
 * view.requestBitmapSuccess, unless the only result is named "非植物".
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.imagesearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.StringUtils;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.seldelix.new_baidu_plant_251223_1801.entitys.BaiDuTokenResponeEntity;
import com.seldelix.new_baidu_plant_251223_1801.entitys.BaiduRespone;
import com.seldelix.new_baidu_plant_251223_1801.utils.Base64Util;
import com.seldelix.new_baidu_plant_251223_1801.utils.FileUtil;
import com.seldelix.new_baidu_plant_251223_1801.utils.HttpUtil;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;

public class ImageSearchPresenterImpl extends BaseCommonPresenter<ImageSearchView> implements ImageSearchPresenter {

    public ImageSearchPresenterImpl(ImageSearchView view) {
        super(view);
    }

    @Override
    public void fetchAccessToken(Context context) {
        // This method doesn't dismiss the loading dialog itself.
        view.showLoadingDialog();

        //获取token地址
        String authHost = "https://aip.baidubce.com/oauth/2.0/token?";
        //官网获取的 API Key 更新为你注册的
        String clientId = SharedPreferencesUtil.getString(context,
                "vtb_baidu_type_identify_image_plant_key", "");
        //官网获取的 Secret Key 更新为你注册的
        String clientSecret = SharedPreferencesUtil.getString(context,
                "vtb_baidu_type_identify_image_plant_secret", "");
        // The key and secret are concatenated without URL encoding, so they must contain only
        // URL-safe characters.
        String getAccessTokenUrl = authHost
                // 1. grant_type为固定参数
                + "grant_type=client_credentials"
                // 2. 官网获取的 API Key
                + "&client_id=" + clientId
                // 3. 官网获取的 Secret Key
                + "&client_secret=" + clientSecret;

        newMyConsumer(mApiWrapper.commonRequest_get_object(getAccessTokenUrl), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                // The response arrives as a generic object; turning it into JSON and back converts
                // it into the typed entity.
                BaiDuTokenResponeEntity entity = mGson.fromJson(mGson.toJson(o), BaiDuTokenResponeEntity.class);

                // With no access_token, the view is never called back, so identification never
                // starts.
                if (!StringUtils.isEmpty(entity.getAccess_token())) {
                    view.getTokenSuccess(entity.getAccess_token());
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void identifyPlant(String imagePath, Bitmap bitmap, String token) {

        WaitDialog.show("正在对比图片搜索信息，请稍后");

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        VtbLogUtil.e("------------------", Thread.currentThread().getName());

                        // Both catch blocks forward the failure to the error consumer, which shows
                        // the failure tip.
                        try {

                            // 请求url
                            String url = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";

                            byte[] imgData;

                            // A non-empty imagePath takes priority; the bitmap is used only when
                            // the path is empty, so one of the two must be usable.
                            if (!StringUtils.isEmpty(imagePath)) {
                                imgData = FileUtil.readFileByBytes(imagePath);
                            } else {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // Quality 100 keeps the JPEG at its largest size, and that size
                                // carries straight into the Base64 request body.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                imgData = baos.toByteArray();
                            }

                            String imgStr = Base64Util.encode(imgData);
                            // Base64 output can contain '+', '/' and '='; URL encoding stops them
                            // from being read as form syntax in the POST body.
                            String imgParam = URLEncoder.encode(imgStr, "UTF-8");

                            String param = "image=" + imgParam + "&baike_num=20";

                            emitter.onNext(HttpUtil.post(url, token, param));

                        } catch (IOException e) {
                            e.printStackTrace();

                            emitter.onError(e);
                        } catch (Exception e) {
                            e.printStackTrace();

                            emitter.onError(e);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        TipDialog.show("搜索完成", WaitDialog.TYPE.SUCCESS);

                        // A null response or an empty result list shows only the "搜索完成" tip, and
                        // the view isn't called.
                        BaiduRespone baiduRespone = mGson.fromJson(s, BaiduRespone.class);

                        if (baiduRespone != null && baiduRespone.getResult() != null
                                && baiduRespone.getResult().size() > 0) {
                            // A single result named "非植物" means no plant was found, so a toast is
                            // shown instead of a list.
                            if (baiduRespone.getResult().size() == 1 &&
                                    baiduRespone.getResult().get(0).getName().equals("非植物")) {
                               ToastUtils.showShort("非植物");
                            } else {
                                view.requestBitmapSuccess(baiduRespone.getResult());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Failed requests and parsing or consumer failures.
                        TipDialog.show("搜索失败，请重试", WaitDialog.TYPE.ERROR);
                    }
                });

    }

}
