/*
 * Editor for one alarm. initView loads the ClockEntity from "data", or a blank one, into a 24-hour
 * time picker, a repeat label and a remark label, and shows the time left while the picker moves.
 * The repeat and remark dialogs edit only those labels; nothing is written until save copies the
 * picker and labels into the entity and inserts or updates it through ClockDao. The entity field
 * is the state that initView, the dialogs and save share.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.seldelix.new_baidu_plant_251223_1801.dao.ClockDao;
import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlayAlarmAtyBinding;
import com.seldelix.new_baidu_plant_251223_1801.databinding.AddBzDialogBinding;
import com.seldelix.new_baidu_plant_251223_1801.databinding.DialogRepeatWeekBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.ClockEntity;
import com.seldelix.new_baidu_plant_251223_1801.widget.view.AlarmCountdownHelper;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.Locale;

/**
 * Edits the ClockEntity passed under "data": a new one (no id) is inserted on save, a stored one
 * updated.
 */
public class PlayAlarmActivity extends BaseActivity<ActivityPlayAlarmAtyBinding, BasePresenter> {
    /**
     * Turns a picker hour and minute into the remaining-time text; it keeps no reference to the
     * picker.
     */
    private final AlarmCountdownHelper countdownHelper = new AlarmCountdownHelper();
    /**
     * Assigned in initView and never null after it, because a missing extra is replaced with a new
     * entity.
     */
    private ClockEntity entity;

    /**
     * Reads the picker's current values each time, so it is right both at start and after every
     * time change.
     */
    private void showLeftTime() {
        binding.tvLeftTime.setText(countdownHelper.getRemainingText(binding.timePicker.getCurrentHour(),
                binding.timePicker.getCurrentMinute()));
    }

    /**
     * The chosen days live only as text in tvRepeat: the dialog reads its checks from that text
     * and writes its result back to it.
     */
    private void showRepeatDialog() {
        DialogRepeatWeekBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_repeat_week, null, false);
        CheckBox[] boxes = {dialogBinding.cbWeek1, dialogBinding.cbWeek2, dialogBinding.cbWeek3,
                dialogBinding.cbWeek4, dialogBinding.cbWeek5, dialogBinding.cbWeek6, dialogBinding.cbWeek7};
        // The current label is either the days picked before, joined by spaces, or the alarm_once
        // text.
        String day = binding.tvRepeat.getText().toString();
        for (CheckBox box : boxes) {
            // A box is checked when its own label occurs anywhere in the current text, so a label
            // that is a substring of another label would also match.
            box.setChecked(day.contains(box.getText()));
        }
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogBinding.getRoot()).show();
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvConfirm.setOnClickListener(v -> {
            StringBuilder days = new StringBuilder();
            for (CheckBox box : boxes) {
                if (box.isChecked()) {
                    // Puts a space between checked labels only. With the first and third boxes
                    // labelled "Mon" and "Wed", the result is "Mon Wed" with no leading space.
                    days.append(days.length() > 0 ? " " : "").append(box.getText());
                }
            }
            // Leaving every box unchecked turns the label back to the alarm_once text, which save
            // then stores as the day.
            binding.tvRepeat.setText(days.length() > 0 ? days : getString(R.string.alarm_once));
            dialog.dismiss();
        });
    }

    private void showRemarkDialog() {
        // The remark dialog is pre-filled with the current remark, so cancelling leaves it
        // unchanged.
        AddBzDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.add_bz_dialog, null, false);
        dialogBinding.edBz.setText(binding.tvRemark.getText());
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogBinding.getRoot()).show();
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvConfirm.setOnClickListener(v -> {
            // Trimmed before display, so a remark of only spaces becomes empty.
            binding.tvRemark.setText(dialogBinding.edBz.getText().toString().trim());
            dialog.dismiss();
        });
    }

    /**
     * Copies the picker and both labels into the entity, stores it, and closes the screen; the
     * dialogs never touch the entity directly.
     */
    private void save() {
        // Pads hour and minute to two digits, so 7 and 5 become "07:05". Locale.US keeps the
        // digits ASCII, and initView parses this same "HH:mm" form back.
        entity.setTime(String.format(Locale.US, "%02d:%02d", binding.timePicker.getCurrentHour(),
                binding.timePicker.getCurrentMinute()));
        entity.setDay(binding.tvRepeat.getText().toString());
        entity.setBeizhu(binding.tvRemark.getText().toString());
        ClockDao dao = DatabaseManager.getInstance(mContext).getClockDao();
        // A null id marks an entity that has never been stored. Only new alarms are switched on
        // with isopen 1; an update keeps the stored flag.
        if (entity.getId() == null) {
            entity.setIsopen(1);
            dao.insert(entity);
        } else {
            dao.update(entity);
        }
        finish();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("提醒设置");
        // An existing alarm arrives from the caller under "data"; a missing extra means a new
        // alarm is being created.
        entity = (ClockEntity) getIntent().getSerializableExtra("data");
        if (entity == null) {
            entity = new ClockEntity();
        }
        binding.timePicker.setIs24HourView(true);
        // Only a stored "HH:mm" time is split, so "07:05" sets hour 7 and minute 5; a new entity
        // keeps the picker's default time.
        if (entity.getTime() != null) {
            String[] hm = entity.getTime().split(":");
            binding.timePicker.setCurrentHour(Integer.parseInt(hm[0]));
            binding.timePicker.setCurrentMinute(Integer.parseInt(hm[1]));
        }
        // The listener is attached after the stored time is applied; the explicit showLeftTime
        // call below covers that starting value.
        binding.timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> showLeftTime());
        // A null day shows the alarm_once text, which save will then store as the day.
        binding.tvRepeat.setText(entity.getDay() == null ? getString(R.string.alarm_once) : entity.getDay());
        binding.tvRemark.setText(entity.getBeizhu());
        // Fills the remaining-time label once for the starting picker value.
        showLeftTime();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_repeat) {
            showRepeatDialog();
        } else if (id == R.id.tv_remark) {
            showRemarkDialog();
        } else if (id == R.id.tv_save) {
            save();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_play_alarm_aty);
    }
}
