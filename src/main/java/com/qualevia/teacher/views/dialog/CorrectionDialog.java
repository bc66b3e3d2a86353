/*
 * Collects either a right/wrong choice or a numeric score and reports it through
 * OnCorrectionResultListener.onResult(score, mode). The mode set by setMode picks the input: 1
 * shows the radio group and 2 shows the text field. show2 applies that mode to the views, clears
 * earlier input when the dialog is not already open, and then shows the dialog. The finish button
 * validates the input and dismisses only on success. A TextWatcher keeps inputText in step with
 * the field, and the click handler reads that copy rather than the EditText.
 */
package com.qualevia.teacher.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.qualevia.teacher.R;

public class CorrectionDialog extends Dialog implements View.OnClickListener {


    private Context context;
    private OnCorrectionResultListener callback;

    /**
     * 1 means right/wrong and 2 means score entry; with any other value updateVisibility changes
     * nothing and the finish button does nothing.
     */
    private int mode;

    private EditText inputEdit;
    private FrameLayout inputLayout;
    private RadioGroup choiceGroup;
    private TextView finishView;
    private int maxScore;
    /**
     * Trimmed copy of the field, kept up to date by InputWatcher; it is null until the text first
     * changes.
     */
    private String inputText;
    private CommentInputDialog.OnCommentConfirmListener listener;

    public CorrectionDialog(Context context) {
        super(context);

        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_correction_modify);
        setCanceledOnTouchOutside(true);
        inputEdit = (EditText) findViewById(R.id.et_real);
        inputLayout = (FrameLayout) findViewById(R.id.fl_input);
        choiceGroup = (RadioGroup) findViewById(R.id.rg_chose);
        inputEdit.addTextChangedListener(new InputWatcher(inputEdit));
        finishView = (TextView) findViewById(R.id.tv_finish);
        finishView.setOnClickListener(this);
        choiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
    }


    /**
     * Called only from show2, so a mode change takes effect the next time show2 runs.
     */
    private void updateVisibility() {
        switch (mode) {
            case 1:
                inputLayout.setVisibility(View.GONE);
                choiceGroup.setVisibility(View.VISIBLE);
                break;
            case 2:
                inputLayout.setVisibility(View.VISIBLE);
                choiceGroup.setVisibility(View.GONE);
                break;
        }
    }

    public CorrectionDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:
                switch (mode) {
                    case 1:
                        // -1 means no button is checked, so the user is asked to choose and the
                        // dialog stays open.
                        if (choiceGroup.getCheckedRadioButtonId() != -1) {
                            if (choiceGroup.getCheckedRadioButtonId() == R.id.rb_right) {
                                // rb_right reports a score of 1, and any other checked button
                                // reports 0.
                                callback.onResult(1, mode);
                            } else {
                                callback.onResult(0, mode);
                            }
                            dismissSafely();
                        } else {
                            Toast.makeText(context, "请选择对错", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 2:
                        if (inputText != null) {
                            if (isNumeric(inputText)) {
                                // With maxScore 10, the input 12 shows the maximum-score toast and
                                // keeps the dialog open, while 8 reports 8 and dismisses.
                                if (Integer.valueOf(inputText) > maxScore) {
                                    Toast.makeText(context, "本题最大分值为" + maxScore, Toast.LENGTH_LONG).show();
                                } else {
                                    callback.onResult(Integer.parseInt(inputText), mode);
                                    dismissSafely();
                                }
                            } else {
                                Toast.makeText(context, "请输入数字", Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(context, "请输入分数", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                break;
        }
    }

    private boolean isNumeric(String str) {
        // The pattern rejects an empty string and any text containing letters or spaces before a
        // parse is attempted.
        if (!str.matches("^(-?\\d+)(\\.\\d+)?$")) {
            return false;
        }
        // 分数按整数解析，小数或超出范围的数不算有效输入
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Read only in mode 2 when finish is tapped; it is 0 until set.
     */
    public CorrectionDialog setMaxScore(int maxScore) {
        this.maxScore = maxScore;
        return this;
    }

    public void showKeyboard(final String editString) {
        if (inputEdit != null) {
            //设置可获得焦点
            inputEdit.setFocusable(true);
            inputEdit.setFocusableInTouchMode(true);
            //请求获得焦点
            inputEdit.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) inputEdit.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(inputEdit, 0);
        }
    }

    /**
     * updateVisibility runs even when the dialog is already showing, but the choice and text are
     * cleared only while it is hidden, so an open dialog keeps what the user entered.
     */
    public void show2() {
        updateVisibility();
        if (!isShowing()) {
            choiceGroup.clearCheck();
            inputEdit.setText("");
            show();
        }
    }


    private class InputWatcher implements TextWatcher {
        private EditText editText;


        public InputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only input becomes an empty string, which isNumeric rejects.
            String text = s.toString().trim();
            inputText = text;
        }
    }

    public interface OnTextInputListener {
        void onInput(String str);
    }

    public interface OnCorrectionResultListener {
        void onResult(int score, int type);

        void onComplete();
    }

    /**
     * Must be set before the user submits valid input, because onClick calls the callback
     * directly.
     */
    public void setCallback(OnCorrectionResultListener callback) {
        this.callback = callback;
    }


    public void setListener(CommentInputDialog.OnCommentConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Dismisses only while the dialog is showing, so a second call does nothing.
     */
    public void dismissSafely() {
        if (isShowing()) {
            dismiss();
        }
    }
}
