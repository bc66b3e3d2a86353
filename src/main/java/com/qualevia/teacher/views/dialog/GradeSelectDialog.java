/*
 * Full-screen picker for a four-level choice of grade, subject, version and material. On create it
 * reads the last saved ids from the "QualeVia_Prefs" preferences, wires four grid lists and
 * requests the grade tree. When the tree arrives, the saved path is walked to restore indexes,
 * fill the subject and version lists and, if a subject matched, request materials. Grade, subject
 * and version taps save the choice to preferences at once, clear the ids below and refill or fetch
 * the lower lists. The OK button passes the four ids to the listener set with
 * setGradeSelectedListener.
 */
package com.qualevia.teacher.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.models.GradeSubjectVersion;
import com.qualevia.teacher.models.SelectKnowledgeModels;
import com.qualevia.teacher.views.adapters.KnowledgeSelectAdapter;
import com.qualevia.teacher.views.adapters.RadioVersionAdapter;
import com.qualevia.teacher.views.adapters.VersionAdapter;
import com.qualevia.teacher.views.adapters.GradeSubjectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GradeSelectDialog extends Dialog {
    Activity activity;
    ImageView backButton;
    TextView okButton;
    RecyclerView gradeList;
    RecyclerView subjectList;
    RecyclerView versionList;
    RecyclerView materialList;
    private List<String> items = new ArrayList<>();
    private GradeSubjectAdapter gradeAdapter;
    private RadioVersionAdapter subjectAdapter;
    private VersionAdapter versionAdapter;
    private KnowledgeSelectAdapter materialAdapter;
    /**
     * Raw tree from the last grade response: grades hold subjects, and subjects hold versions.
     */
    private List<GradeSubjectVersion.DataEntity> gradeData;
    /**
     * Current selection ids, loaded from preferences in onCreate and changed by taps. An empty
     * string means nothing is picked at that level, versionId may also hold the sentinel "kong",
     * and materialId holds a material's name.
     */
    private String gradeId;
    private String subjectId;
    private String versionId;
    private String materialId;
    private OnGradeSelectedListener listener;
    /**
     * Positions of the current choices in their lists, with -1 meaning none. OK checks only
     * gradeIndex and subjectIndex.
     */
    int gradeIndex = -1;

    public GradeSelectDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
    }

    int subjectIndex = -1;
    int versionIndex = -1;

    int materialIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_select);
        //设置window背景
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // -1 is MATCH_PARENT for both width and height, so the dialog covers the whole screen on a
        // white background.
        getWindow().setLayout(-1, -1);
        getWindow().setWindowAnimations(R.style.mystyle);

        backButton = findViewById(R.id.grade_back);
        okButton = findViewById(R.id.grade_ok);

        gradeList = findViewById(R.id.grade_select);
        subjectList = findViewById(R.id.subject_select);
        versionList = findViewById(R.id.versions_select);

        materialList = findViewById(R.id.material_select);

        // The saved ids are read before the adapters are built, since each adapter receives its
        // level's id in its constructor to mark the selected cell.
        gradeId = PreferenceUtils.getString(activity, "examination_grade_id", "QualeVia_Prefs");
        subjectId = PreferenceUtils.getString(activity, "examination_subject_id", "QualeVia_Prefs");
        versionId = PreferenceUtils.getString(activity, "examination_versions_id", "QualeVia_Prefs");
        materialId = PreferenceUtils.getString(activity, "examination_material_id", "QualeVia_Prefs");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only grade and subject are required; version and material may be left empty. The
                // listener is called without a null check, so it must be set by the time OK is
                // pressed.
                if (gradeIndex == -1) {
                    Toast.makeText(activity,"请选择年级",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (subjectIndex == -1) {
                    Toast.makeText(activity,"请选择学科",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The "kong" value set by a subject tap becomes an empty string before it leaves
                // the dialog. For example, with no version picked, a subject tap sets versionId to
                // "kong" and OK then passes "".
                if (TextUtils.equals(versionId, "kong")) {
                    versionId = "";
                }
                listener.onSelected(gradeId, subjectId, versionId, materialId);
                dismiss();
            }
        });

        // Grade, subject and version grids use three columns; materials use two.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        gradeAdapter = new GradeSubjectAdapter(gradeId);
        gradeAdapter.addChildClickViewIds(R.id.single_radio);
        gradeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.single_radio) {
                    // A grade tap clears the subject, version and material ids and the subject
                    // index, so OK refuses until a subject in the new grade is picked. Preferences
                    // are written here, before OK, so leaving with the back button still keeps the
                    // new grade saved.
                    gradeIndex = position;
                    List<GradeSubjectVersion.DataEntity.ChildListEntityX> childList = gradeAdapter.getData().get(position).getChildList();
                    gradeAdapter.setSelectedId(gradeAdapter.getData().get(position).getRid());
                    gradeId = gradeAdapter.getData().get(position).getRid();
                    PreferenceUtils.saveString(activity, "examination_grade_id", gradeAdapter.getData().get(position).getRid(), "QualeVia_Prefs");
                    PreferenceUtils.saveString(activity, "examination_grade", gradeAdapter.getData().get(position).getRname(), "QualeVia_Prefs");
                    subjectId = "";
                    subjectIndex = -1;
                    versionId = "";
                    materialId = "";
                    updateSubjects(childList);
                }
            }
        });
        gradeList.setLayoutManager(manager);
        gradeList.setAdapter(gradeAdapter);

        GridLayoutManager manager1 = new GridLayoutManager(activity, 3);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        subjectAdapter = new RadioVersionAdapter(subjectId);
        subjectAdapter.addChildClickViewIds(R.id.single_radio);
        subjectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.single_radio) {
                    subjectIndex = position;
                    List<GradeSubjectVersion.DataEntity.ChildListEntityX.ChildListEntity> childList = subjectAdapter.getData().get(position).getChildList();
                    subjectAdapter.setSelectedRid(subjectAdapter.getData().get(position).getRid());
                    subjectId = subjectAdapter.getData().get(position).getRid();
                    PreferenceUtils.saveString(activity, "examination_subject_id", subjectAdapter.getData().get(position).getRid(), "QualeVia_Prefs");
                    PreferenceUtils.saveString(activity, "examination_subject", subjectAdapter.getData().get(position).getRname(), "QualeVia_Prefs");

                    // versionId toggles between "" and "kong": nothing or "kong" becomes "kong",
                    // and a real version id becomes "". For example, after picking version "v1" a
                    // subject tap leaves "", and a second subject tap turns that into "kong".
                    if (TextUtils.isEmpty(versionId) || TextUtils.equals(versionId, "kong")) {
                        versionId = "kong";
                    } else {
                        versionId = "";
                    }

                    materialId = "";
                    // updateVersions marks versionId as selected, which after the step above is ""
                    // or "kong", and empties the material list.
                    updateVersions(childList);
                }
            }
        });
        subjectList.setLayoutManager(manager1);
        subjectList.setAdapter(subjectAdapter);

        GridLayoutManager manager2 = new GridLayoutManager(activity, 3);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        versionAdapter = new VersionAdapter(versionId);
        versionAdapter.addChildClickViewIds(R.id.single_radio);
        versionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.single_radio) {
                    versionIndex = position;
                    versionAdapter.setSelectedId(versionAdapter.getData().get(position).getRid());
                    versionId = versionAdapter.getData().get(position).getRid();
                    PreferenceUtils.saveString(activity, "examination_versions_id", versionAdapter.getData().get(position).getRid(), "QualeVia_Prefs");
                    PreferenceUtils.saveString(activity, "examination_versions", versionAdapter.getData().get(position).getRname(), "QualeVia_Prefs");
                    // Cleared before the request so the arriving material list shows no selection.
                    materialId = "";
                    // The request uses gradeId, subjectId and the versionId just set.
                    loadMaterials();
                }
            }
        });
        versionList.setLayoutManager(manager2);
        versionList.setAdapter(versionAdapter);

        GridLayoutManager manager3 = new GridLayoutManager(activity, 2);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        materialAdapter = new KnowledgeSelectAdapter(materialId);
        materialAdapter.addChildClickViewIds(R.id.single_radio);
        materialAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.single_radio) {
                    materialIndex = position;
                    materialAdapter.setSelectedName(materialAdapter.getData().get(position).getName());
                    // Materials are keyed by name: getName() is stored as the id and getValue() as
                    // the label saved to preferences.
                    materialId = materialAdapter.getData().get(position).getName();
                    PreferenceUtils.saveString(activity, "examination_material_id", materialAdapter.getData().get(position).getName(), "QualeVia_Prefs");
                    PreferenceUtils.saveString(activity, "examination_material", materialAdapter.getData().get(position).getValue(), "QualeVia_Prefs");
                }
            }
        });
        materialList.setLayoutManager(manager3);
        materialList.setAdapter(materialAdapter);

        loadGrades();
    }

    /**
     * 更新学科列表
     */
    private void updateSubjects(List<GradeSubjectVersion.DataEntity.ChildListEntityX> subjectList) {
        // After a grade tap subjectId is "", so no subject cell is marked. The version and
        // material lists are emptied until the next level is chosen.
        subjectAdapter.setSelectedRid(subjectId);
        subjectAdapter.setList(subjectList);
        versionAdapter.setList(null);
        materialAdapter.setList(null);
    }

    /**
     * 更新版本列表
     */
    private void updateVersions(List<GradeSubjectVersion.DataEntity.ChildListEntityX.ChildListEntity> versionList) {
        versionAdapter.setSelectedId(versionId);
        versionAdapter.setList(versionList);
        materialAdapter.setList(null);
    }

    /**
     * 请求教材
     */
    private void loadMaterials() {
        // The request runs on the io scheduler and, with the later observeOn taking effect,
        // delivers its result on the main thread where the adapter is updated. onError is empty,
        // so a failed request leaves the material list as it was.
        TeacherRepository.getUserApi().selectKnowledgeList(gradeId,subjectId,versionId, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<SelectKnowledgeModels>() {


                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(SelectKnowledgeModels response) {
                    // Marks the current materialId before filling the list. The loop then sets
                    // materialIndex to the last entry whose name equals it, and leaves the index
                    // unchanged when none matches.
                    materialAdapter.setSelectedName(materialId);
                    materialAdapter.setList(response.getData());
                    for (int j = 0; j < response.getData().size(); j++) {
                        if (TextUtils.equals(response.getData().get(j).getName(), materialId)) {
                            materialIndex = j;
                        }
                    }
                }
            });



    }

    /**
     * 请求年级
     */
    private void loadGrades() {
        TeacherRepository.getUserApi().selectGradeSubjectVersion(UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GradeSubjectVersion>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(GradeSubjectVersion response) {
                        // Fills the grade grid, then walks the tree only when a grade id was
                        // saved. For example, a saved grade found at index 1 and a subject at
                        // index 0 set gradeIndex 1 and subjectIndex 0, show that subject's
                        // versions and request materials. A saved version matching no entry leaves
                        // versionIndex at -1, yet the material request is still sent with that id.
                        gradeData = response.getData();
                        gradeAdapter.setList(gradeData);
                        if (!TextUtils.isEmpty(gradeId)) {

                            for (int i = 0; i < gradeData.size(); i++) {
                                if (TextUtils.equals(gradeData.get(i).getRid(), gradeId)) {
                                    gradeIndex = i;
                                    subjectAdapter.setList(gradeData.get(i).getChildList());
                                    subjectAdapter.setSelectedRid(subjectId);
                                    for (int j = 0; j < gradeData.get(i).getChildList().size(); j++) {
                                        if (TextUtils.equals(gradeData.get(i).getChildList().get(j).getRid(), subjectId)) {
                                            subjectIndex = j;
                                            versionAdapter.setList(gradeData.get(i).getChildList().get(j).getChildList());
                                            versionAdapter.setSelectedId(versionId);
                                            for (int k = 0; k < gradeData.get(i).getChildList().get(j).getChildList().size(); k++) {
                                                if (TextUtils.equals(gradeData.get(i).getChildList().get(j).getChildList().get(k).getRid(), versionId)) {
                                                    versionIndex = k;
                                                }
                                            }
                                            // Sits inside the subject match, so materials are
                                            // requested only when both the saved grade and subject
                                            // are found in the response.
                                            loadMaterials();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the grade list gets no data.
                        Log.e("aaaa", e.getMessage());
                    }
                });


    }




    /**
     * Must be called before the user presses OK, since the OK handler calls this listener
     * directly.
     */
    public void setGradeSelectedListener(OnGradeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnGradeSelectedListener {

        /**
         * versionId arrives as "" rather than "kong", and material carries a material name as
         * taken from getName(), or "" if cleared by a higher-level tap.
         */
        void onSelected(String gradeId, String subjectId, String versionId, String material);
    }
}
