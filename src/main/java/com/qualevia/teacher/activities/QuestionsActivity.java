/*
 * Shows the questions of one task in a single QuestionCompleteFragment. initView reads name and
 * taskId, titles the screen and wires the back icon to finish. It then puts the fragment into the
 * onef container with an empty class id, after which initData applies immersive settings.
 */
package com.qualevia.teacher.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.fragments.QuestionCompleteFragment;

public class QuestionsActivity extends BaseActivity {
    String taskId;
    String name;
    String classId;
    String extra;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendclass;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView(savedInstanceState);
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }

    }

    /**
     * Needs the bound title and back views, so it runs only after the views are bound.
     */
    protected void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        taskId = intent.getStringExtra("taskId");
        title.setText(name);


        // The click handler is set here in code, since the binding for this screen only looks the
        // view up.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // replace removes any fragment already in the container. The class id is passed as an
        // empty string rather than read from the intent.
        getSupportFragmentManager().beginTransaction().replace(R.id.onef, QuestionCompleteFragment.newInstance(taskId, "")).commit();


    }
}
