/*
 * Runs text recognition against Baidu's OCR web API. requestToken builds an OAuth
 * client-credentials URL from the key and secret stored in shared preferences, and passes the
 * access token to the view only when it is non-empty. recognize compresses the image off the main
 * thread and posts it Base64-encoded as a form body. It then parses the JSON reply on the main
 * thread and hands the recognised lines to the view through extractWords, or shows a failure
 * toast. Both paths open a loading dialog first.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_baidu_plant_251223_1801.entitys.BaiDuTokenResponeEntity;
import com.seldelix.new_baidu_plant_251223_1801.entitys.BaiduWzRespone;
import com.seldelix.new_baidu_plant_251223_1801.entitys.WordsEntity;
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
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class OcrPresenterImpl extends BaseCommonPresenter<OcrView> implements OcrPresenter {

    public OcrPresenterImpl(OcrView view) {
        super(view);
    }

    private void showWordList(ArrayList<String> list) {
        view.showText(list);
    }

    @Override
    public void requestToken(Context context) {
        view.showLoadingDialog();
        // Both values are read from preferences at call time, so a newly stored key and secret
        // take effect on the next token request; unset values become empty strings.
        String url = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=" + SharedPreferencesUtil.getString(context, "vtb_baidu_type_ocr_all_key", "") + "&client_secret=" + SharedPreferencesUtil.getString(context, "vtb_baidu_type_ocr_all_secret", "");
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException apiException) {
                super.onError(apiException);
            }

            @Override
            public void onNext(Object o) {
                // The callback delivers an untyped object, so it is turned back into JSON and
                // parsed into the token entity; an empty token produces no view callback.
                BaiDuTokenResponeEntity entity = mGson.fromJson(mGson.toJson(o), BaiDuTokenResponeEntity.class);
                if (!StringUtils.isEmpty(entity.getAccess_token())) {
                    view.getTokenSuccess(entity.getAccess_token());
                }
            }
        });
    }

    /**
     * Copies each entry's words field in order and passes the list to the view's showText; for
     * example, two entries reading "a" and "b" become ["a", "b"].
     */
    public void extractWords(List<WordsEntity> list, String type) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getWords());
        }
        showWordList(strings);
    }

    /**
     * @param imagePath 图片的路径
     * @param secret    识别类型
     */
    @Override
    @SuppressLint("CheckResult")
    public void recognize(Context context, String imagePath, String key, String secret, final boolean isTable) {
        view.showLoadingDialog();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Luban compresses the image synchronously, so the whole block runs on the IO
            // scheduler; only the first output file is uploaded.
            List<File> files = Luban.with(context).load(imagePath).get();
            // When there is no output file, an empty string is emitted, and the subscriber treats
            // it as a failed recognition.
            if (files == null || files.size() == 0) {
                emitter.onNext("");
                return;
            }
            VtbLogUtil.e("--------------------", "filePath" + imagePath);
            VtbLogUtil.e("--------------------", "filePath2222" + files.get(0).getPath());
            try {
                byte[] imgData = FileUtil.readFileByBytes(files.get(0).getPath());
                String imgStr = Base64Util.encode(imgData);
                // Base64 text can contain +, / and = characters, so it is URL-encoded to survive
                // as the value of a form field.
                String params = "image=" + URLEncoder.encode(imgStr, "UTF-8");

                String url = "";
                // The recognition type picks the endpoint: key_be_current_01 selects
                // accurate_basic and key_be_current_03 selects general_basic.
                switch (secret) {
                    case "key_be_current_01":
                        url = "https://aip.baidubce.com/rest/2.0/ocr/v1/accurate_basic";
                        break;
                    case "key_be_current_03":
                        url = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
                        break;
                }

                // key is passed to HttpUtil.post together with the endpoint and the form body, and
                // the raw response text goes downstream.
                emitter.onNext(HttpUtil.post(url, key, params));

            } catch (Exception e) {
                e.printStackTrace();
                // Any read, encode or network exception is emitted as an empty string rather than
                // as an error, so the failure toast comes from the parsing branch.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            VtbLogUtil.e("------------------", Thread.currentThread().getName() + "==" + result);
            // The dialog is closed before parsing, so it goes away whatever the response holds.
            view.hideLoading();
            BaiduWzRespone rsp = mGson.fromJson(result, BaiduWzRespone.class);
            List<WordsEntity> list; //识别后的数据
            switch (secret) {
                case "key_be_current_01":
                case "key_be_current_03":
                case "key_be_current_06":
                    // words_result is round-tripped through JSON to obtain a typed
                    // List<WordsEntity>. An empty result (a failed request) parses to null.
                    list = mGson.fromJson(mGson.toJson(rsp == null ? null : rsp.getWords_result()), new TypeToken<List<WordsEntity>>() {
                    }.getType());
                    // An empty list also counts as failure, so this path never gives the view an
                    // empty text list.
                    if (list != null && list.size() >= 1) {
                        extractWords(list, secret); //提取识别后的文字
                    } else {
                        ToastUtils.showShort("识别失败,请检查图片是否正确");
                    }
                    break;
            }

        }, e -> {
            // Reached when parsing the reply throws, for example on text that is not JSON; the
            // loading dialog is closed here too.
            view.hideLoading();
            ToastUtils.showShort("识别失败,请检查图片是否正确");
        });
    }


}
