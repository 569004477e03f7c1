/*
 * Calls Baidu's text translation API. requestToken exchanges the translation key and secret from
 * shared preferences for an access token and reports it to the view when it is non-empty. The
 * caller then passes that token into translateText, which posts the source language, target
 * language and text. A non-empty list of translation results goes to the view; any other reply
 * shows a retry toast.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.seldelix.new_baidu_plant_251223_1801.entitys.BaiDuTokenResponeEntity;
import com.seldelix.new_baidu_plant_251223_1801.entitys.BaiduWzRespone;
import com.seldelix.new_baidu_plant_251223_1801.entitys.InputResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import java.util.HashMap;
import java.util.Map;

public class TranslatePresenterImpl extends BaseCommonPresenter<TranslateView> implements TranslatePresenter {

    public TranslatePresenterImpl(TranslateView view) {
        super(view);
    }

    @Override
    public void requestToken(Context context) {
        view.showLoadingDialog();
        // This credential pair is separate from the OCR one, so each service needs its own stored
        // key and secret.
        String url = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=" + SharedPreferencesUtil.getString(context, "vtb_baidu_type_translate_key", "") + "&client_secret=" + SharedPreferencesUtil.getString(context, "vtb_baidu_type_translate_secret", "");
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException apiException) {
                super.onError(apiException);
            }

            @Override
            public void onNext(Object o) {
                BaiDuTokenResponeEntity entity = mGson.fromJson(mGson.toJson(o), BaiDuTokenResponeEntity.class);
                if (!StringUtils.isEmpty(entity.getAccess_token())) {
                    view.getTokenSuccess(entity.getAccess_token());
                }
            }
        });
    }

    /**
     * @param from 方向
     * @param to   方向
     */
    @Override
    public void translateText(String token, String text, String from, String to) {

        view.showLoadingDialog();
        // The token travels as a query parameter, so translateText depends on an earlier
        // successful requestToken.
        String url = "https://aip.baidubce.com/rpc/2.0/mt/texttrans/v1?access_token=" + token;

        // The keys from, to and q carry the source language, target language and text that the
        // caller supplied.
        Map map = new HashMap<>();
        map.put("from", from);
        map.put("to", to);
        map.put("q", text);
        VtbLogUtil.e("aaaaaaaaaaaa", from + "\n" + to + "\n" + text);

        newMyConsumer(mApiWrapper.commonRequest_post_object(url, map), new SimpleMyCallBack() {
            @Override
            public void onError(APIException apiException) {
                super.onError(apiException);
            }

            @Override
            public void onNext(Object o) {
                BaiduWzRespone respone = mGson.fromJson(mGson.toJson(o), BaiduWzRespone.class);
                // A reply without a result object counts as a failure; otherwise the result is
                // parsed again into InputResult to reach trans_result.
                if (respone.getResult() != null) {

                    InputResult rs = mGson.fromJson(mGson.toJson(respone.getResult()), InputResult.class);
                    // Only a non-empty list is forwarded; an empty one shows the same retry toast.
                    if (rs.getTrans_result().size() > 0) {
                        view.getTransSuccess(rs.getTrans_result());
                    } else {
                        ToastUtils.showShort("翻译失败,请重试");
                    }
                } else {
                    ToastUtils.showShort("翻译失败,请重试");
                }

            }
        });
    }




}
