/*
 * Wraps a Dialog that shows an alert with an optional title, message and up to two buttons, driven
 * in builder style. create() inflates the layout, hides every part and sets the window width to
 * 80% of the display. It must run before any setter or show, because those read the views and the
 * dialog it creates. Each setter fills in text, records a flag and returns this for chaining.
 * show() then calls refreshViews, which uses the flags to reveal parts and choose button
 * backgrounds. Each configured button runs the caller's listener, if there is one, and then
 * dismisses.
 */
package com.qualevia.teacher.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevia.teacher.R;

/**
 * 仿ios7苹果风格弹出框
 */
public class IosAlertDialog {

    private Context context;
    private Dialog dialog;
    private TextView titleView;//标题
    private TextView messageView;//消息
    private ImageView lineView;//线条
    private Button negButton, posButton;
    private LinearLayout rootLayout;

    /**
     * Read only in create to compute the window width.
     */
    private Display display;
    /**
     * These flags are set by the setters and read only in refreshViews; none is ever reset to
     * false.
     */
    private boolean titleShown = false;//是否显示标题
    private boolean messageShown = false;//是否显示消息
    private boolean posShown = false;//是否显示确定按钮
    private boolean negShown = false;//是否显示取消按钮

    public IosAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * 设置控件显示情况逻辑
     */
    private void refreshViews() {
        // With neither a title nor a message set, the title slot shows "提示", so the dialog is
        // never blank.
        if (!titleShown && !messageShown) {//都没设置
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        // refreshViews only makes views visible and never hides them, because create already set
        // every part to GONE.
        if (titleShown) titleView.setVisibility(View.VISIBLE);
        if (messageShown) messageView.setVisibility(View.VISIBLE);

        // When no button was configured, a single positive button labelled "确定" is shown, and it
        // only dismisses.
        if (!posShown && !negShown) {//两个标志都为空，让其默认为单个按钮
            posButton.setText("确定");
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.iosdialog_single_selector);
            posButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // With both buttons, positive takes the right-hand background and negative the left, and
        // the divider line between them is shown.
        if (posShown && negShown) {
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.iosdialog_right_selector);
            negButton.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.iosdialog_left_selector);
            lineView.setVisibility(View.VISIBLE);
        }
        // A lone button of either kind uses the single-button background in place of a left or
        // right one.
        if (posShown && !negShown) {
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.iosdialog_single_selector);
        }
        if (!posShown && negShown) {
            negButton.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.iosdialog_single_selector);
        }
    }

    /**
     * 设置Title，需在 create()之后调用
     */
    public IosAlertDialog setTitle(String t) {
        // An empty string is replaced with the placeholder "标题"; any other text is shown as given.
        titleShown = true;
        if ("".equals(t)) {
            titleView.setText("标题");
        } else {
            titleView.setText(t);
        }
        return this;
    }

    public void show() {
        // The views are refreshed on every show, so setters called after create are reflected
        // before the dialog appears.
        refreshViews();
        if (!dialog.isShowing())
            dialog.show();
    }

    public IosAlertDialog create() {
        // 获得dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.
                dialog_ios, null);

        // 获得自定义布局view
        rootLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        negButton = (Button) view.findViewById(R.id.btn_neg);
        negButton.setVisibility(View.GONE);
        posButton = (Button) view.findViewById(R.id.btn_pos);
        posButton.setVisibility(View.GONE);
        lineView = (ImageView) view.findViewById(R.id.img_line);
        lineView.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.IosDialogStyle);
        dialog.setContentView(view);
        // The width is truncated to an int; for example, a 1080 px wide display gives 864 px.
        dialog.getWindow().getAttributes().width = (int) (display.getWidth() * 0.8);//设置宽度为全屏0.8
        return this;
    }

    public void dismiss() {
        // Safe to call before create or when the dialog is hidden, because both cases are checked
        // first.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public void setCanceledOnTouchOutside(boolean b) {
        // Needs create to have run, since dialog is null until then.
        dialog.setCanceledOnTouchOutside(b);//触摸外部是否消失
    }

    public IosAlertDialog setPositiveButton(String t, final android.view.View.OnClickListener l) {
        posShown = true;
        if ("".equals(t)) {
            posButton.setText("确定");
        } else {
            posButton.setText(t);
        }
        // The caller's listener runs before dismissal. A null listener still leaves the button
        // working as a plain close.
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Mirrors setPositiveButton, with the placeholder "取消" and the negative button.
     */
    public IosAlertDialog setNegativeButton(String t, final android.view.View.OnClickListener l) {
        negShown = true;
        if ("".equals(t)) {
            negButton.setText("取消");
        } else {
            negButton.setText(t);
        }
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 消息内容
     */
    public IosAlertDialog setMessage(String m) {
        // An empty message is replaced by the placeholder "内容".
        messageShown = true;
        if ("".equals(m)) {
            messageView.setText("内容");
        } else {
            messageView.setText(m);
        }
        return this;
    }

    /**
     * 是否可以取消
     */
    public IosAlertDialog setCancelable(boolean b) {
        // Like the other pass-through methods below, this needs create to have run first.
        dialog.setCancelable(b);
        return this;
    }
    public void setOnDismissListener(DialogInterface.OnDismissListener l){
        dialog.setOnDismissListener(l);
    }
    public void setOnKeyListener(DialogInterface.OnKeyListener l){
        dialog.setOnKeyListener(l);
    }
}
