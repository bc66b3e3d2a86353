/*
 * Shows a title-less dialog pinned to the top of the screen that offers task types to add. Each
 * click handler starts the matching arrange or record screen and then dismisses the dialog; for
 * photos it instead posts a TAKE_ADD_PHOTO_TASK EventMessage on RxBus. Views and clicks are wired
 * through the ButterKnife annotations, and onStart sizes and positions the window each time the
 * dialog starts.
 */
package com.qualevia.teacher.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.ArrangeDiscussionActivity;
import com.qualevia.teacher.activities.ArrangeMaterialActivity;
import com.qualevia.teacher.activities.ArrangeWeikeActivity;
import com.qualevia.teacher.activities.RecordVoiceActivity;
import com.qualevia.teacher.events.EventMessage;
import app.rxbus.RxBus;

public class AddTaskDialogFragment extends BaseViewFragment {
    @BindView(R.id.close_add_task)
    ImageView closeAddTask;
    @BindView(R.id.add_weike_task)
    LinearLayout addWeikeTask;
    @BindView(R.id.add_prictice_task)
    LinearLayout addPricticeTask;
    @BindView(R.id.add_material_task)
    LinearLayout addMaterialTask;
    @BindView(R.id.add_photo_task)
    LinearLayout addPhotoTask;
    @BindView(R.id.add_voice_task)
    LinearLayout addVoiceTask;
    @BindView(R.id.add_discuss_task)
    LinearLayout addDiscussTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here in onCreate, before the dialog is created, for the no-title
        // style and the AddTaskDialogStyle theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AddTaskDialogStyle); //这句就是设置dialog没有title
    }

    @OnClick(R.id.close_add_task)
    public void onCloseClick(){
        dismiss();
    }
    @OnClick(R.id.add_weike_task)
    public void onWeikeClick() {
        ArrangeWeikeActivity.start(activity);
        dismiss();
    }

    @OnClick(R.id.add_voice_task)
    public void onVoiceClick() {
        RecordVoiceActivity.startRecordVoice(activity);
        dismiss();
    }

    @OnClick(R.id.add_photo_task)
    public void onPhotoClick() {
        // Unlike the other options, no screen is opened here; the response is left to whatever
        // subscribes to this event type on the RxBus.
        RxBus.getDefault().post(new EventMessage(EventMessage.EventType.TAKE_ADD_PHOTO_TASK));
        dismiss();
    }

    @OnClick(R.id.add_discuss_task)
    public void onDiscussTaskClick() {
        ArrangeDiscussionActivity.start(getContext());
        dismiss();
    }

    @OnClick(R.id.add_material_task)
    public void onMaterialClick() {
        ArrangeMaterialActivity.start(activity);
        dismiss();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its layout is adjusted here rather than in
        // onCreate. Gravity TOP with a y of 0 places the window flush against the top edge,
        // centred horizontally.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = app.util.AppDirectory.getScreenSize(getContext()).x;
        wlp.width = (int) (wlp.width * 1.0);
        wlp.y=0;
        window.setAttributes(wlp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_task;
    }
}
