/*
 * Builds and shows a menu sheet anchored to the bottom of the screen. build() inflates the sheet
 * layout and creates the Dialog, setTitle and addItem record a title and a list of SheetItem
 * entries, and show() turns that list into rows before displaying it. Call order matters: build()
 * must run before setTitle, setCancelable, setCanceledOnTouchOutside or show, because those
 * methods use the views and the Dialog that build() creates. Each row's click goes to that row's
 * own listener with a one-based position, and the listener decides whether the sheet closes.
 */
package com.qualevia.teacher.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qualevia.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog {

    private TextView titleView;
    private ScrollView scrollView;
    private TextView cancelView;

    private Context context;
    private Dialog dialog;
    private LinearLayout contentLayout;

    private Display display;

    /**
     * Set by setTitle and read by populateItems to pick row backgrounds; once set it stays true.
     */
    private boolean hasTitle = false;

    /**
     * Stays null until the first addItem call; populateItems treats null and an empty list alike
     * and leaves the content area empty.
     */
    private List<SheetItem> items;

    private LayoutInflater inflater;

    public ActionSheetDialog(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }
    /**
     * Clears contentLayout before refilling it from items, so calling show() more than once does
     * not stack duplicate rows.
     */
    private void populateItems() {
        contentLayout.removeAllViews();
        if (items != null && items.size() > 0) {
            // 动态添加每个菜单项
            int size = items.size();
            // With seven or more rows the scroll area is fixed to half the display height, so 1920
            // px gives 960 px, and the extra rows scroll.
            if (size >= 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = display.getHeight() / 2; // 固定scroll_content高度
                scrollView.setLayoutParams(params);
            }
            // The loop counts from 1, so index is the one-based position later passed to onClick2:
            // the third row reports 3.
            for (int i = 1; i <= size; i++) {
                final int index = i;
                SheetItem item = items.get(i - 1);
                String name = item.text;
                SheetColor color = item.color;
                // Only an item added through the four-argument addItem can have showCheck set to
                // true.
                boolean isCheck = item.showCheck;
                OnSheetItemClickListener listener = item.listener;

                View itemView = inflater.inflate(R.layout.item_actionsheetdialog, null);
                TextView itemName = itemView.findViewById(R.id.item_content);
                View divider_line = itemView.findViewById(R.id.divider_line);
                ImageView item_check = itemView.findViewById(R.id.item_check);

                itemName.setText(name);
                if (isCheck) item_check.setVisibility(View.VISIBLE);
                //设置按钮背景
                if (size == 1) {
                    if(hasTitle){
                        itemView.setBackgroundResource(R.drawable.item_background);
                    }else {
                        itemView.setBackgroundResource(R.drawable.item_shape_background);
                    }
                }else {
                    if (hasTitle){
                        if (index >= 1 && index < size) {
                            itemView.setBackgroundResource(R.drawable.item_background);
                            divider_line.setVisibility(View.VISIBLE);
                        } else {
                            itemView.setBackgroundResource(R.drawable.item_shape_bottom_corner_background);
                        }
                    }else {
                        if (index == 1){
                            itemView.setBackgroundResource(R.drawable.item_shape_top_corner_background);
                            divider_line.setVisibility(View.VISIBLE);
                        }else if (index > 1 && index < size){
                            itemView.setBackgroundResource(R.drawable.item_background);
                            divider_line.setVisibility(View.VISIBLE);
                        }else {
                            itemView.setBackgroundResource(R.drawable.item_shape_bottom_corner_background);
                        }
                    }

                }
                // 字体颜色
                if (color == null) {
                    itemName.setTextColor(Color.parseColor(SheetColor.Blue.getValue()));
                } else {
                    itemName.setTextColor(Color.parseColor(color.getValue()));
                }
                // 为按钮绑定监听器
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null){
                            listener.onClick2(index);
                            if (listener.shouldDismiss()){
                                dialog.dismiss();
                            }
                        }
                    }
                });

                // 计算每条item的高度，动态添加item
                float scale = context.getResources().getDisplayMetrics().density;
                int height = (int) (45 * scale + 0.5f);
                itemView.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
                contentLayout.addView(itemView);
            }
        }
    }

    /**
     * Must follow build(), since dialog stays null until build() runs.
     */
    public ActionSheetDialog setCanceledOnTouchOutside(boolean isCancel) {
        dialog.setCanceledOnTouchOutside(isCancel);
        return this;
    }

    /**
     * 显示 actionSheetDialog
     */
    public void show() {
        // Rows are built here rather than in addItem, so a title and items set after build() but
        // before show() all take effect.
        populateItems();
        dialog.show();
    }

    /**
     * 初始化布局View
     * @return
     */
    public ActionSheetDialog build() {
        // 获取布局
        View view = inflater.inflate(R.layout.view_actionsheet, null);
        // 设置布局最小宽度
        view.setMinimumWidth(display.getWidth());

        scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        cancelView = (TextView) view.findViewById(R.id.txt_cancel);
        // The cancel row always closes the sheet and never calls an item listener.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A new Dialog is created on each build(), so a second call replaces the dialog and views
        // that earlier calls were bound to.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        // Anchors the window to the bottom-start corner; the view's minimum width, set above to
        // the display width, makes the sheet span the screen.
        dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.horizontalMargin = 10;
        return this;
    }

    /**
     * Does nothing before build() or while the sheet is hidden.
     */
    public void  dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * set Title
     */
    public ActionSheetDialog setTitle(String title) {
        // Must run before show(), because hasTitle only affects the row backgrounds when
        // populateItems runs.
        hasTitle = true;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    /**
     * Rows appear in the order they are added; duplicate texts are kept as separate rows.
     */
    public  ActionSheetDialog addItem(String strItem, SheetColor color, OnSheetItemClickListener listener) {
        if(items == null) {
            items = new ArrayList<>();
        }
        items.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public ActionSheetDialog addItem(String strItem, SheetColor color, OnSheetItemClickListener listener, boolean ischeck) {
        if(items == null) {
            items = new ArrayList<>();
        }
        items.add(new SheetItem(strItem, color, listener, ischeck));
        return this;
    }

    /**
     * Holds the data for one row; the three-argument constructor leaves showCheck false.
     */
    public class SheetItem {
        String text;
        SheetColor color;
        OnSheetItemClickListener listener;
        boolean showCheck;
        public SheetItem(String text, SheetColor color, OnSheetItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }

        public SheetItem(String text, SheetColor color, OnSheetItemClickListener listener, boolean showCheck) {
            this.text = text;
            this.color = color;
            this.listener = listener;
            this.showCheck = showCheck;
        }
    }

    // 字体颜色
    public enum SheetColor {
        /**
         * Each value is a hex string passed to Color.parseColor. setValue changes the shared enum
         * constant, so a new value applies to every later use of that constant.
         */
        Blue("#037BFF"), Red("#FD4A2E"), Color("#666666");
        private String value;
        private SheetColor(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * onClick2 receives the one-based row position, and shouldDismiss is asked right after each
     * click to decide whether the sheet closes.
     */
    public interface OnSheetItemClickListener {
        /**
         * 弹窗点击事件
         * @param pos 位置下标
         */
        void onClick2(int pos);
        /**
         * 是否关闭弹窗
         * @return
         */
        boolean shouldDismiss();

    }
}
