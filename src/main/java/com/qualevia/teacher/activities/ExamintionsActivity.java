package com.qualevia.teacher.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.events.Article;
import com.qualevia.teacher.fragments.ExaminationViewPagerFragment;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.dialog.GradeSelectDialog;

import app.rxbus.RxBus;

/**
 * The exam papers (试卷) opened from the home screen: the paper list of ExaminationViewPagerFragment
 * under a filter line. The filter opens GradeSelectDialog (grade, subject, version, knowledge
 * point); a confirmed choice goes to the list as an Article event (title grade, summary subject,
 * cover URL version, URL knowledge point). The list starts with the choice saved last time.
 */
public class ExamintionsActivity extends BaseActivity {

    /**
     * Shows the grade and subject names saved last, not their ids.
     */
    private TextView selectionText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_examintions;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        selectionText = findViewById(R.id.grade_subject);
        title.setText("试卷");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shown before any choice is made, from the saved values.
        showSelection();
        selectionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GradeSelectDialog dialog = new GradeSelectDialog(ExamintionsActivity.this);
                dialog.setGradeSelectedListener(new GradeSelectDialog.OnGradeSelectedListener() {
                    @Override
                    public void onSelected(String gradeId, String subjectId, String versionId, String material) {
                        // Reads the saved names again; the ids passed in are not used for the
                        // label.
                        showSelection();
                        // The list picks up the new choice from this event, not by being
                        // recreated.
                        RxBus.getDefault().post(new Article(gradeId, subjectId, versionId, material));
                    }
                });
                dialog.show();
            }
        });
        // On recreation the fragment manager restores the existing list, so adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            ExaminationViewPagerFragment fragment = ExaminationViewPagerFragment.newInstance(
                    savedValue("examination_grade_id"),
                    savedValue("examination_subject_id"),
                    savedValue("examination_versions_id"),
                    savedValue("examination_material_id"),
                    "");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    /**
     * A missing key reads as "", so neither the fragment nor the label gets null.
     */
    private String savedValue(String key) {
        String value = PreferenceUtils.getString(this, key, "QualeVia_Prefs");
        return value != null ? value : "";
    }

    /** Shows the grade and subject chosen last, or a prompt when none is chosen yet. */
    private void showSelection() {
        String grade = savedValue("examination_grade");
        String subject = savedValue("examination_subject");
        // The prompt appears only when both are empty. If only one is set, the label shows it next
        // to a space.
        if (TextUtils.isEmpty(grade) && TextUtils.isEmpty(subject)) {
            selectionText.setText("选择年级学科");
        } else {
            selectionText.setText(grade + " " + subject);
        }
    }
}
