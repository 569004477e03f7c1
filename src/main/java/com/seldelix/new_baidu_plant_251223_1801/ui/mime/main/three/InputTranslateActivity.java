/*
 * Translates text between two languages through a presenter that first fetches a token. initView
 * fills the input from the optional "text" extra and calls requestToken, and getTokenSuccess
 * stores the token it returns. The title's right button checks for non-empty text, asks for
 * confirmation, then sends the token, the text and the form/to language keys to translateText.
 * getTransSuccess joins the returned dst values into the output view. The spinners change form and
 * to through VTBStringUtils.getKey, and the switch button swaps them.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityInputTranslateBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.TransResultDTO;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr.TranslatePresenterImpl;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr.TranslateView;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr.TranslatePresenter;
import com.seldelix.new_baidu_plant_251223_1801.utils.VTBStringUtils;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.List;

/**
 * 输入翻译
 */
public class InputTranslateActivity extends BaseActivity<ActivityInputTranslateBinding, TranslatePresenter> implements TranslateView {

    /**
     * Null until getTokenSuccess runs; it is passed to translateText exactly as stored.
     */
    private String token;
    /**
     * Source and target language keys, "zh" and "en" by default; the spinner hints are derived
     * from these with getName.
     */
    private String form = "zh", to = "en";


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.spinnerOne.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                // The spinner item is a display label, so it is mapped back to a language key
                // before use.
                form = VTBStringUtils.getKey(newItem);
            }
        });

        binding.spinnerTwo.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                to = VTBStringUtils.getKey(newItem);
            }
        });
    }

    @Override
    public void getTokenSuccess(String token) {
        this.token = token;
    }

    @Override
    public void getTransSuccess(List<TransResultDTO> list) {

        // A null result leaves the output view unchanged.
        if (list != null) {

            // Every dst is followed by a newline, so two results "a" and "b" produce "a\nb\n".
            StringBuffer resultfull = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                resultfull.append(list.get(i).getDst());
                resultfull.append("\n");
            }

            binding.tvTo.setText(resultfull.toString());

        }
    }

    @Override
    public void hideLoading() {
        // Called through TranslateView by the presenter when a request ends.
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        binding.include3.setTitleStr("翻译");

        String text = getIntent().getStringExtra("text");

        binding.include3.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include3.tvTitleRight.setText("翻译");
        binding.etFrom.setText(text);

        binding.spinnerOne.setHint(VTBStringUtils.getName(form));
        binding.spinnerTwo.setHint(VTBStringUtils.getName(to));

        // The presenter is created before requestToken is called on it.
        createPresenter(new TranslatePresenterImpl(this));

        presenter.requestToken(mContext);

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();

        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_clear_from) {

            // Both the input and the output are cleared only after the user confirms.
            DialogUtil.showConfirmRreceiptDialog(InputTranslateActivity.this, "", "是否清空输入框", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    binding.etFrom.setText("");
                    binding.tvTo.setText("");
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.iv_copy_two) {
            // Copies whatever the output view currently shows, including an empty string.
            VTBStringUtils.copyText(InputTranslateActivity.this, binding.tvTo.getText().toString());
        } else if (id == R.id.iv_switch) {

            // The keys and labels are swapped; the input and output text stay as they are. A picked
            // item's text would hide the hint, so the picks are cleared.
            String s = form;
            form = to;
            to = s;

            binding.spinnerOne.clearSelectedItem();
            binding.spinnerTwo.clearSelectedItem();
            binding.spinnerOne.setHint(VTBStringUtils.getName(form));
            binding.spinnerTwo.setHint(VTBStringUtils.getName(to));
        } else if (id == R.id.tv_title_right) {

            // The text is trimmed first, so whitespace-only input counts as empty: it gets a toast
            // and no dialog.
            String text = binding.etFrom.getText().toString().trim();
            if (StringUtils.isEmpty(text)) {
                ToastUtils.showShort("请先输入需要翻译的内容");
                return;
            }

            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始翻译", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // text was fixed when the button was clicked, but form and to are fields and
                    // are read only when confirm runs.
                    presenter.translateText(token, text, form, to);
                }

                @Override
                public void cancel() {

                }
            });
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_input_translate);
    }


}
