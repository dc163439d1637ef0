/*
 * Reads the classify list from MMKV with Gson and shows it as chips in a flow layout. The add,
 * edit and delete dialogs are built once in onCreate, so each click only fills a dialog and shows
 * it. All three dialogs change the same list and then call save(). The edit and delete dialogs
 * share the editing field, which the item click sets before either dialog can open.
 */
package com.dorvatia.hfszbbb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.adapter.MainClassifyAdapter;
import com.dorvatia.hfszbbb.databinding.ActivityClassifyBinding;
import com.dorvatia.hfszbbb.databinding.DlEditFenleiBinding;
import com.dorvatia.hfszbbb.databinding.DlMyDelBinding;
import com.dorvatia.hfszbbb.dialog.DialogAddClassify;
import com.dorvatia.hfszbbb.entity.ClassifyBean;
import com.dorvatia.hfszbbb.entity.ClassifyListEntity;
import com.dorvatia.hfszbbb.mydialog.MyDialogDel;
import com.dorvatia.hfszbbb.mydialog.MyDialogEditFenlei;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mcxtzhang.layoutmanager.flow.FlowLayoutManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Classify management over MMKV "classify": 添加 appends one; a tap on any but the first (全部, the
 * home list's no-filter chip) renames it or, after confirmation, deletes it. Each change posts
 * "reflashClassify".
 */
public class ClassifyActivity extends BaseActivity {
    private MMKV mmkv;
    private ClassifyListEntity entity;
    private MainClassifyAdapter adapter;
    /**
     * Index of the chip tapped last; both the rename and the delete act on this index.
     */
    private int editing;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ClassifyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClassifyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_classify);
        binding.pcBack.setOnClickListener(v -> finish());
        mmkv = MMKV.defaultMMKV();
        // Relies on "classify" already holding a saved list.
        entity = new Gson().fromJson(mmkv.getString("classify", ""), ClassifyListEntity.class);
        List<ClassifyBean> classifies = entity.getClassifyBeanList();
        adapter = new MainClassifyAdapter(this);
        // The value -1 matches no position.
        adapter.setClickPosition(-1);
        adapter.setDatas(classifies);
        binding.recycClassify.setLayoutManager(new FlowLayoutManager());
        binding.recycClassify.setAdapter(adapter);

        DialogAddClassify.Builder addBuilder = new DialogAddClassify.Builder(this);
        DialogAddClassify addDialog = addBuilder.create();
        addBuilder.getIv_close_dialog().setOnClickListener(v -> addDialog.dismiss());
        addBuilder.getTv_cancel_dialog().setOnClickListener(v -> addDialog.dismiss());
        addBuilder.getTv_save_dialog().setOnClickListener(v -> {
            String name = addBuilder.getEt_classify_dialog().getText().toString();
            // An empty name is ignored, but the dialog still closes; names are not checked for
            // duplicates.
            if (!TextUtils.isEmpty(name)) {
                classifies.add(new ClassifyBean(name, false));
                save();
            }
            addDialog.dismiss();
        });
        binding.tvAdd.setOnClickListener(v -> {
            // The field is cleared on each opening, so the last name typed does not reappear.
            addBuilder.getEt_classify_dialog().setText("");
            addDialog.show();
        });

        MyDialogEditFenlei.Builder editBuilder = new MyDialogEditFenlei.Builder(this);
        MyDialogEditFenlei editDialog = editBuilder.create();
        DlEditFenleiBinding edit = editBuilder.getDlEditFenleiBinding();
        MyDialogDel.Builder delBuilder = new MyDialogDel.Builder(this);
        MyDialogDel delDialog = delBuilder.create();
        DlMyDelBinding del = delBuilder.getDlMyDelBinding();
        adapter.setMyonitemclicklistener((position, classify) -> {
            // Position 0, 全部, opens nothing.
            if (position > 0) {
                editing = position;
                edit.eFenlei.setText(classify.getClassStr());
                editDialog.show();
            }
        });
        edit.tvCel.setOnClickListener(v -> editDialog.dismiss());
        edit.tvOk.setOnClickListener(v -> {
            String name = edit.eFenlei.getText().toString();
            if (!TextUtils.isEmpty(name)) {
                // The old entry is replaced by a new bean with the typed name.
                classifies.set(editing, new ClassifyBean(name, false));
                save();
            }
            editDialog.dismiss();
        });
        edit.tvDel.setOnClickListener(v -> {
            // The edit dialog closes first, so the delete confirmation takes its place on screen.
            editDialog.dismiss();
            delDialog.show();
        });
        del.tvCel.setOnClickListener(v -> delDialog.dismiss());
        del.tvOk.setOnClickListener(v -> {
            // Removes by index: after a tap on the third chip, editing is 2 and that entry is
            // removed.
            classifies.remove(editing);
            save();
            delDialog.dismiss();
        });
    }

    /**
     * Writes the whole entity back to MMKV, then redraws this list, then tells the other screens
     * to reload.
     */
    private void save() {
        mmkv.putString("classify", new Gson().toJson(entity));
        adapter.notifyDataSetChanged();
        LiveEventBus.get("reflashClassify").post("");
    }
}
