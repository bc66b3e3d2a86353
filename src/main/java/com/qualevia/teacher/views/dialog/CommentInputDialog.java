/*
 * Collects a free-text comment in a dialog. A text watcher copies the trimmed field text into
 * inputText on every edit. The confirm button submits that value to the action listener and closes
 * the dialog, but only if it is non-empty; otherwise it shows a toast. The cancel button reports
 * onCancel to the listener and closes. showInput pre-fills the field and raises the soft keyboard.
 * The action listener must be set before either button is tapped, because onClick calls it without
 * a null check.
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
import android.widget.TextView;
import android.widget.Toast;

import com.qualevia.teacher.R;

public class CommentInputDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private EditText editText;
    /**
     * Holds the last trimmed text seen by the watcher; null until the field is first edited.
     */
    private String inputText;
    private TextView cancelButton;
    private TextView confirmButton;
    private OnCommentActionListener commentListener;
    private OnCommentConfirmListener confirmListener;

    /**
     * Keeps inputText in step with the field, so onClick reads an already-trimmed value instead of
     * querying the EditText.
     */
    private class CommentTextWatcher implements TextWatcher {
        private EditText editText;

        public CommentTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimming means whitespace-only input such as "   " becomes "", which the confirm
            // check rejects.
            String t = editable.toString().trim();
            inputText = t;
        }
    }

    public void onCancel() {

    }

    /**
     * Builds the whole layout in the constructor, so the views exist before showInput or a click
     * can reach them.
     */
    public CommentInputDialog(Context context) {
        super(context);
        this.context = context;
        // Window features must be requested before content is added, so this call has to come
        // before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去窗口标题
        setContentView(R.layout.dialog_nums);

        // A touch outside does not dismiss the dialog, so it closes through the buttons or the
        // back key.
        setCanceledOnTouchOutside(false);
        editText = (EditText) findViewById(R.id.et_real);
        editText.addTextChangedListener(new CommentTextWatcher(editText));
        confirmButton = (TextView) findViewById(R.id.count_num);
        confirmButton.setOnClickListener(this);
        cancelButton = (TextView) findViewById(R.id.abrogate_num);
        cancelButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.count_num:
                // Text set through showInput also counts here, because setText fires
                // afterTextChanged and updates inputText.
                if (inputText != null && !inputText.isEmpty()) {
                    commentListener.onSubmit(inputText);
                    dismiss();
                } else {
                    Toast.makeText(context, "请输入评语内容", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.abrogate_num:
                // Calls the listener's onCancel, not the dialog's own empty onCancel method.
                commentListener.onCancel();
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 展示输入框
     */
    public void showInput(String text) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // Setting the text triggers the watcher, so inputText holds the trimmed pre-filled
            // value even if the user never types.
            editText.setText(text);
            // The field is focused first, so the soft keyboard has a focused view to attach to;
            // flag 0 asks for no special behaviour.
            InputMethodManager inputManager =
                    (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    public void setCommentListener(OnCommentActionListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setConfirmListener(OnCommentConfirmListener listener) {
        this.confirmListener = listener;

    }

    public interface OnCommentConfirmListener {

        void onConfirm(String text);

    }

    public interface OnCommentActionListener {

        void onSubmit(String text);

        void onCancel();

    }
}
