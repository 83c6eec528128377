/*
 * Lists device and app identifiers in a RecyclerView, taken from saved values, manifest meta-data,
 * the package name and the current user. A copy button on each row puts that row's value on the
 * clipboard, and the copy-all button puts every row there as title=value lines; both show a toast
 * and close the dialog. A row whose value is null or empty is shown as "null" with the error
 * background. listData is the one list that feeds both the adapter and the copy-all text, so a row
 * added to it shows in both places.
 */
package com.elvazo.streetview.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.streetview.R;
import com.elvazo.streetview.databinding.DialogDeviceBinding;

import java.util.ArrayList;

import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.dialog.BaseDialogVB2;

//tip 设备信息
public class DeviceDialog extends BaseDialogVB2<DialogDeviceBinding> {
    /**
     * Chosen at construction; when true, two extra rows with "-" values are appended.
     */
    private boolean isRoot;
    private Adapter adapter;
    private ArrayList<Model> listData;

    public DeviceDialog(@NonNull Context context, boolean isRoot) {
        super(context, R.style.dialogBlackBack, R.style.dialogAnimation__min__max);
        this.isRoot = isRoot;
    }

    @Override
    protected DialogDeviceBinding getLayout() {
        return DialogDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        adapter = new Adapter(R.layout.item_dialog_device);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        listData = new ArrayList<>();


        // The uid is stored as an int and turned into text by concatenation, so a missing uid
        // shows as "0" and counts as a normal value.
        listData.add(new Model("uid", Save.instance.getInt("uid", 0) + ""));
        // These defaults are the literal text "null", which is non-empty, so a missing oaid, imei
        // or mac gets the normal background rather than the error one.
        listData.add(new Model("oaid", Save.instance.getString("oaid", "null")));
        listData.add(new Model("imei", Save.instance.getString("imei", "null")));
        listData.add(new Model("mac", Save.instance.getString("mac", "null")));
        listData.add(new Model("version", Super.getSelfVersion()));
        // Manifest values default to "", which the adapter shows as "null" on the error background
        // and copy-all writes as "null".
        listData.add(new Model("channel", ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", "")));
        listData.add(new Model("center_id", ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID", "")));
        listData.add(new Model("url1", ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "")));
        listData.add(new Model("pkg", Super.getContext().getPackageName()));
        // The login row is added only when a user object exists; isSign picks between the
        // logged-in and not-logged-in text.
        if (CenterConstant.getUser() != null) {
            listData.add(new Model("login", CenterConstant.getUser().isSign ? "已登录" : "未登录"));
        }
        if (isRoot) {
            listData.add(new Model("重载", "-"));
            listData.add(new Model("切换环境", "-"));
        }

        adapter.setList(listData);
        // The copy view's id must be registered, or the child click listener below is not called
        // for it.
        adapter.addChildClickViewIds(R.id.copy);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Copies the tapped row's raw value, so an empty value is copied as empty, unlike
            // copy-all, which writes "null".
            copy(((Model) adapter.getData().get(position)).value);
            ToastUtils.show(getContext(), "已复制！");
            dismiss();
        });

        binding.copyAll.setOnClickListener(view -> {
            StringBuilder stringBuilder = new StringBuilder();
            // Builds one line per row, for example "uid=0\n"; rows with a null title or value are
            // skipped, and empty values become "null".
            for (Model model : listData) {
                if (model.title != null && model.value != null) {
                    stringBuilder.append(model.title).append("=").append(model.value.equals("") ? "null" : model.value).append("\n");
                }
            }
            copy(stringBuilder.toString());
            ToastUtils.show(getContext(), "已复制全部！");
            dismiss();
        });
    }

    /**
     * Any exception from clipboard access is swallowed, so callers still show their "copied" toast
     * even when nothing was copied.
     */
    public void copy(String value) {
        try {
            ClipboardManager cBoard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData tData = ClipData.newPlainText(null, value);
            cBoard.setPrimaryClip(tData);
        } catch (Exception ignored) {
        }
    }

    /**
     * convert uses the same null-or-empty test to pick both the shown text and the background, so
     * an empty row shows "null" on the error background.
     */
    private static class Adapter extends BaseQuickAdapter<Model, BaseViewHolder> {
        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, Model model) {
            TextView title = baseViewHolder.getView(R.id.title);
            TextView value = baseViewHolder.getView(R.id.value);
            title.setText(model.title);
            value.setText((model.value != null) && (!model.value.equals("")) ? model.value : "null");
            if ((model.value != null) && (!model.value.equals(""))) {
                value.setBackgroundResource(R.drawable.item_dialog_device_right);
            } else {
                value.setBackgroundResource(R.drawable.item_dialog_device_right_err);
            }
        }
    }


    /**
     * A title and value pair; a value may be null or empty, and both the adapter and copy-all
     * check for those cases.
     */
    private static class Model {
        public String title;
        public String value;

        public Model(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }
}
