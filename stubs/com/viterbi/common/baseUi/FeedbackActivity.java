// Stand-in for the maker's unserved Android library (com.viterbi.common).
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.utils.ToastUtils;

import java.util.Collections;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A text box and a send button: empty text is refused, else the text is sent to the maker's server;
 * on its success the screen thanks and closes, on an error it shows the failure.
 */
public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText text = new EditText(this);
        text.setHint("请输入您的意见或建议");
        text.setMinLines(5);
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            if (text.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
            } else {
                new ApiWrapper().commonRequest_post_object("https://resource.appvendor.example/app/feedback",
                                Collections.singletonMap("content", text.getText().toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            Map<?, ?> reply = (Map<?, ?>) o;
                            if (Double.valueOf(10000).equals(reply.get("code"))) {
                                ToastUtils.showShort("感谢您的反馈");
                                finish();
                            } else {
                                ToastUtils.showShort(String.valueOf(reply.get("msg")));
                            }
                        }, e -> ToastUtils.showShort("提交失败：" + e.getMessage()));
            }
        });
        root.addView(text);
        root.addView(send);
        setContentView(root);
    }
}
