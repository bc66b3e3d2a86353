/*
 * Shows a progress wheel with an optional message in a dialog that cannot be closed by touching
 * outside it. Its views are inflated in onCreate, which Dialog runs on the first show. setMessage
 * can therefore arrive before or after that point. Before, the text is stored in message and
 * onCreate applies it. After, it goes straight to the TextView.
 */
package com.qualevia.teacher.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.views.widgets.ProgressWheel;

/**
 * 自定义加载框
 */
public class LoadingDialog extends Dialog {

    private String message;
    private ProgressWheel progressWheel;
    private TextView messageView;


    public LoadingDialog(Context context) {
        // Applies the progress_dialog style when no theme is given.
        this(context, R.style.progress_dialog);
    }

    public void setMessage(String message) {
        // messageView stays null until onCreate runs, so a message set earlier is kept in the
        // field instead.
        if (messageView != null) {
            messageView.setText(message);
        } else
         {
            this.message = message;
        }

    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_progressdialog, null);
        progressWheel = (ProgressWheel) view.findViewById(R.id.progressWheel);
        messageView = (TextView) view.findViewById(R.id.progressText);
        // Applies any message stored before the views existed.
        messageView.setText(message);
        setContentView(view);

    }


}
