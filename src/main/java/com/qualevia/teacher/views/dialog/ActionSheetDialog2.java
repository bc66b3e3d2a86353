/*
 * Builds a bottom-anchored action sheet on top of an Android Dialog. Callers construct it, call
 * build() to inflate the sheet layout and create the dialog, optionally set a title and cancel
 * behaviour, queue entries with the add methods, then call show(). Entries are kept as SheetItem
 * records and become row views only when show() runs, so the list can change between showings.
 * Each row passes a tap to its listener with the row's index and closes the sheet when that
 * listener asks for it; the cancel text also closes it.
 */
package com.qualevia.teacher.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qualevia.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog2 {
    private Context context;
    private Dialog dialog;

    private TextView titleView;
    private TextView cancelView;
    private LinearLayout itemContainer;
    private ScrollView scrollView;

    /**
     * Captured in the constructor. Its width sets the sheet's minimum width and its height caps
     * the scroll area when there are many entries.
     */
    private Display display;
    /**
     * Entries in the order they were added. It stays null until the first add call, and a row's
     * position in this list is the index passed to its listener.
     */
    private List<SheetItem> items;
    private LayoutInflater inflater;

    /**
     * Set only by setTitle. It chooses the row backgrounds in populateItems, so setTitle must come
     * before show() to affect them.
     */
    private boolean hasTitle = false;// 是否有标题
    private boolean showing = false;// 是否处于显示状态

    public ActionSheetDialog2(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        inflater = LayoutInflater.from(context);
    }

    /**
     * The container is cleared and the items are added again on each show().
     */
    private void populateItems() {
        itemContainer.removeAllViews();
        if (null != items && items.size() > 0) {
            int count = items.size();
            // With seven or more entries the scroll area gets a fixed height of a quarter of the
            // screen and the rest scrolls, e.g. 1920 px tall gives 1920 / 2 / 2 = 480 px. Fewer
            // entries leave the params untouched.
            if (count >= 7) {
                // 高度设置为屏幕的四分之一
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = display.getHeight() / 2 / 2;
                scrollView.setLayoutParams(params);
            }
            for (int i = 0; i < count; i++) {
                SheetItem sheetItem = items.get(i);
                String text = sheetItem.text;
                SheetItemColor color = sheetItem.color;
                boolean checked = sheetItem.checked;
                final OnSheetItemClickListener listener = sheetItem.listener;
                // A fresh row view is inflated for every entry on every show. The check mark
                // therefore starts from the layout's default and is made visible only for checked
                // entries.
                View item = inflater.inflate(R.layout.item_sheetdialog, null);
                TextView textView = (TextView) item.findViewById(R.id.item_content);
                View divider_line = item.findViewById(R.id.divider_line);
                ImageView checkedImage = (ImageView) item.findViewById(R.id.item_check);
                textView.setText(text);
                if (checked) {
                    checkedImage.setVisibility(View.VISIBLE);
                }
                // A lone entry gets item_background under a title and item_shape_background
                // without one. With several entries and a title, i always lies in 0..count-1 here,
                // so every row gets item_background and a visible divider. Without a title the
                // first row gets the top-corner background and each later row item_background, all
                // with dividers.
                if (count == 1) {
                    if (hasTitle) {
                        item.setBackgroundResource(R.drawable.item_background);
                    } else {
                        item.setBackgroundResource(R.drawable.item_shape_background);
                    }
                } else {
                    if (hasTitle) {
                        if (i >= 0 && i < count) {
                            item.setBackgroundResource(R.drawable.item_background);
                            divider_line.setVisibility(View.VISIBLE);
                        } else {
                            item.setBackgroundResource(R.drawable.item_shape_bottom_corner_background);
                        }
                    } else {
                        if (i == 0) {
                            item.setBackgroundResource(R.drawable.item_shape_top_corner_background);
                            divider_line.setVisibility(View.VISIBLE);
                        } else if (i < count) {
                            item.setBackgroundResource(R.drawable.item_background);
                            divider_line.setVisibility(View.VISIBLE);
                        } else {
                            item.setBackgroundResource(R.drawable.item_shape_bottom_corner_background);
                        }
                    }
                }
                // A null colour falls back to SheetItemColor.Blue; the enum's hex string is parsed
                // for each row.
                if (color == null) {
                    textView.setTextColor(Color
                            .parseColor(SheetItemColor.Blue.getColor()));
                } else {
                    textView.setTextColor(Color.parseColor(color.getColor()));
                }

                // Copied into a final local so the anonymous listener captures this row's index,
                // e.g. the third added entry reports 2.
                final int position = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row with a null listener does nothing when tapped. Otherwise onClick
                        // runs first and shouldDismiss() is asked afterwards, so the callback
                        // still sees the sheet open.
                        if (listener != null) {
                            // 点击之后回调
                            listener.onClick(position);
                            // 判断是否点击之后消失
                            if (listener.shouldDismiss()) {
                                // 点击之后让对话框消失
                                ActionSheetDialog2.this.dismiss();
                            }
                        }
                    }
                });

                // Fixed row height of 50 dp converted to pixels and rounded to the nearest value:
                // at density 2.75, 2.75 × 50 + 0.5 = 138.0, giving 138 px.
                int height = (int)(context.getResources().getDisplayMetrics().density * 50 + 0.5f);
                item.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height));
                itemContainer.addView(item);
            }
        }
    }

    /**
     * Must run before setTitle, setCancelable, setCanceledOnTouchOutside and show, which all use
     * the views or dialog created here. Each call inflates a new layout and replaces the dialog.
     */
    public ActionSheetDialog2 build() {
        View view = inflater.inflate(R.layout.view_asheet, null);
        // 获取自定义Dialog布局中的控件
        view.setMinimumWidth(display.getWidth());

        scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);
        itemContainer = (LinearLayout) view.findViewById(R.id.lLayout_content);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        cancelView = (TextView) view.findViewById(R.id.txt_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        // 调整dialog位置和边距
        Window dialogWindow = dialog.getWindow();
        // Places the dialog window at the bottom edge, on the starting side.
        dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.horizontalMargin = 10;
        return this;
    }

    public ActionSheetDialog2 setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Returns the flag that show() sets and this class's dismiss() clears, not the dialog's own
     * state.
     */
    public boolean isShowing() {
        return showing;
    }

    /**
     * Rows are rebuilt from items before the dialog appears, so entries added since the last show
     * are included.
     */
    public void show() {
        populateItems();
        dialog.show();
        showing = true;
    }

    public void dismiss() {
        // Guarded so that dismiss before build(), or while already hidden, has no effect.
        if (dialog != null && dialog.isShowing()) {
            showing = false;
            dialog.dismiss();
        }
    }

    /**
     * Makes the title view visible; no call in this class hides it again.
     */
    public ActionSheetDialog2 setTitle(String title) {
        hasTitle = true;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public ActionSheetDialog2 setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 添加条目
     *
     * @param strItems  条目名称
     * @param color     条目字体颜色，设置null则默认蓝色
     */
    public ActionSheetDialog2 addItems(List<String> strItems,
                                       SheetItemColor color, OnSheetItemClickListener listener) {
        if (null == items) {
            items = new ArrayList<SheetItem>();
        }
        // strItems must not be null. Every entry gets the same colour and listener, which tells
        // them apart by the index it receives.
        for (int i = 0; i < strItems.size(); i++) {
            items.add(new SheetItem(strItems.get(i), color, listener));
        }
        return this;
    }

    public ActionSheetDialog2 addItem(String strItem, SheetItemColor color,
                                      OnSheetItemClickListener listener) {
        if (null == items) {
            items = new ArrayList<SheetItem>();
        }
        items.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * @param checked  是否选中
     */
    public ActionSheetDialog2 addCheckedItem(String strItem, SheetItemColor color,
                                             OnSheetItemClickListener listener, boolean checked) {
        if (null == items) {
            items = new ArrayList<SheetItem>();
        }
        items.add(new SheetItem(strItem, color, listener, checked));
        return this;
    }

    /**
     * item点击事件
     */
    public interface OnSheetItemClickListener {
        /**
         * Receives the entry's 0-based position in the order entries were added across all add
         * calls.
         */
        public void onClick(int id);

        /**
         * Asked after onClick on every tap; returning true closes the sheet.
         */
        boolean shouldDismiss();
    }

    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E"), Writh("#666666");

        private String color;

        private SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }

        /**
         * Enum constants are single shared instances, so this changes the colour for every later
         * use of that constant in the process.
         */
        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Inner (non-static) holder for one entry's text, colour, listener and check state. The
     * three-argument constructor leaves checked false.
     */
    public class SheetItem {
        String text;
        OnSheetItemClickListener listener;
        SheetItemColor color;
        boolean checked;

        public SheetItem(String text, SheetItemColor color,
                         OnSheetItemClickListener listener) {

            this.text = text;
            this.color = color;
            this.listener = listener;
        }

        public SheetItem(String text, SheetItemColor color,
                         OnSheetItemClickListener listener, boolean checked) {
            this.text = text;
            this.color = color;
            this.listener = listener;
            this.checked = checked;
        }
    }

}
