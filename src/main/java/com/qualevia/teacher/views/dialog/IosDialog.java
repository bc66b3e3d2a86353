/*
 * Shows an alert dialog with an optional title, message and up to two buttons. build() inflates
 * the layout with every part hidden and sizes the window to 80% of the display width. The setters
 * store text and listeners and set the has* flags, and show() reads those flags to decide which
 * parts become visible and which button backgrounds apply. build() has to run before any setter or
 * show(), because they all use the views or the Dialog it creates. A button click runs its
 * listener, if one is set, and then closes the dialog.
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
 * 仿IOS dialog
 */

public class IosDialog {
    private Button posButton;
    private Button negButton;
    private TextView titleView;
    private TextView messageView;
    private ImageView dividerView;
    private LinearLayout bgLayout;
    private Dialog dialog;
    private Context context;
    private Display display;
    /**
     * All four flags start false, are set to true only by the matching setters, and are read only
     * in updateButtons.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    public IosDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }
    /**
     * 根据标题、内容及按钮的设置情况，修改显示内容与按钮背景
     */
    private void updateButtons() {
        // With neither a title nor a message, the title falls back to 提示 and is shown.
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }

        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }

        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }

        // With no buttons configured, a single 确定 button appears that only closes the dialog.
        if (!hasPositive && !hasNegative) {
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

        // With two buttons, the positive one sits on the right and the negative one on the left
        // with a divider between them, and each gets its own corner background.
        if (hasPositive && hasNegative) {
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.iosdialog_right_selector);
            negButton.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.iosdialog_left_selector);
            dividerView.setVisibility(View.VISIBLE);
        }

        // A lone button of either kind uses the single-button background.
        if (hasPositive && !hasNegative) {
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.iosdialog_single_selector);
        }

        if (!hasPositive && hasNegative) {
            negButton.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.iosdialog_single_selector);
        }
    }

    /*****
     * 设置对话框标题
     *
     * @param title 弹窗标题
     * @return
     */
    public IosDialog setTitle(String title) {
        hasTitle = true;
        // An empty title is shown as 标题; any other string, including one of only spaces, is shown
        // as given.
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }

        return this;
    }

    /*****
     * 显示IosDialog
     */
    public void show() {
        // Visibility is applied here, so setters called after show() change text but do not reveal
        // hidden parts until show() runs again.
        updateButtons();
        dialog.show();
    }

    /***
     * 设置对话框弹窗
     *
     * @return
     */
    public IosDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_ios,null);
        bgLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        // Every part starts hidden; updateButtons makes only the configured parts visible.
        titleView.setVisibility(View.GONE);

        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);

        negButton = (Button) view.findViewById(R.id.btn_neg);
        negButton.setVisibility(View.GONE);

        posButton = (Button) view.findViewById(R.id.btn_pos);
        posButton.setVisibility(View.GONE);

        dividerView = (ImageView) view.findViewById(R.id.img_line);
        dividerView.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.IosDialogStyle);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The window is 80% of the display width: 1080 px gives 864 px, and the cast drops any
        // fraction.
        lp.width = (int) (display.getWidth() * 0.8);
        return  this;
    }

    /***
     * 退出弹窗
     */
    public void dismiss() {
        if (dialog!= null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /***
     * 右边按钮点击事件
     * @param pos
     * @param listener
     * @return
     */
    public IosDialog setPositiveButton(String pos, final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(pos)) {
            posButton.setText("确定");
        } else {
            posButton.setText(pos);
        }
        // Replaces any earlier listener; the caller's listener runs before the dialog closes, and
        // a null listener only closes it.
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }
    /**
     * 设置点击对话框外能否关闭
     * @param cancel
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Unlike most setters this one does not return the dialog for chaining, and it needs
        // build() first.
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /***
     * 设置对话框默认文本显示
     * @param message
     * @return
     */
    public IosDialog setMessage(String message) {
        hasMessage = true;
        if ("".equals(message)) {
            messageView.setText("内容");
        } else {
            messageView.setText(message);
        }
        return this;
    }

    /*****
     * 设置对话框能否返回取消
     * @param cancel
     * @return
     */
    public IosDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /***
     * 左边按钮点击事件
     * @param neg
     * @param listener
     * @return
     */
    public IosDialog setNegativeButton(String neg, final View.OnClickListener listener) {
        hasNegative = true;
        // An empty label becomes 取消.
        if ("".equals(neg)) {
            negButton.setText("取消");
        } else {
            negButton.setText(neg);
        }
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置弹窗关闭事件
     * @param listener
     */
    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * 设置弹窗按键监听事件
     * @param listener
     */
    public void setOnKeyListener(final DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(listener);
    }

}
