/*
 * Shows the user's cached videos on two tabbed pages: page 0 holds finished downloads and page 1
 * holds the downloads in progress. Each page has its own edit mode, toggled from the toolbar menu.
 * Edit mode swaps the bottom storage-usage bar for an edit bar with select-all and delete buttons.
 * The activity keeps the edit and select-all flags per page and pushes them into the matching
 * fragment. It hands itself as ProgressListener only to the fragment on the visible page. initData
 * must run setupViewPager, which sets screenWidth before the storage bar is sized. After the
 * activity has been stopped, onResume reloads both lists.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.audio.ProgressListener;
import com.qualevia.teacher.fragments.MyVideosDownLoadingFragment;
import com.qualevia.teacher.fragments.MyVideosDownloadFinishFragment;
import com.qualevia.teacher.util.FileCache;
import com.qualevia.teacher.views.adapters.CachePagerAdapter;
import com.google.android.material.tabs.TabLayout;

import app.util.StringUtil2;

import java.util.ArrayList;

public class MyCacheActivity extends BaseActivity implements View.OnClickListener, ProgressListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpagertab)
    TabLayout viewpagertab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.rl_bottom_progress)
    RelativeLayout rlBottomProgress;
    @BindView(R.id.btn_select_all)
    Button btnSelectAll;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.rl_bottom_edit)
    LinearLayout rlBottomEdit;
    /**
     * Display width in pixels, set in setupViewPager; it is the full-length width of the
     * storage-usage bar, so the bar stays 0 wide until it is set.
     */
    public int screenWidth = 0;
    @BindView(R.id.view_use_progress)
    View viewUseProgress;
    @BindView(R.id.tv_use_info)
    TextView tvUseInfo;
    /**
     * Set in onStop and consumed in onResume, so the lists reload only after the activity was
     * fully hidden, not after a mere pause.
     */
    private boolean refreshOnResume = false;
    /**
     * Edit and select-all state is kept separately for page 0 (finished) and page 1 (downloading),
     * so onPageSelected can restore each page's labels and bottom bar when the user switches tabs.
     */
    private boolean finishedEditMode = false;
    private boolean downloadingEditMode = false;
    private boolean finishedAllSelected = false;
    private boolean downloadingAllSelected = false;

    /**
     * Assigned in createFragments; these are the same instances the pager shows, so the activity
     * can drive the pages directly.
     */
    private MyVideosDownloadFinishFragment finishedFragment;
    private MyVideosDownLoadingFragment downloadingFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCacheActivity.class));
    }

    /**
     * ProgressListener callback from whichever fragment currently holds this activity as listener.
     * A positive value shows the edit menu; zero or less hides it and puts the storage bar back in
     * place of the edit bar.
     */
    @Override
    public void onPositionChanged(int position) {
        if (position > 0) {
            toolbarMenu.setVisibility(View.VISIBLE);
        } else {
            toolbarMenu.setVisibility(View.GONE);
            rlBottomProgress.setVisibility(View.VISIBLE);
            rlBottomEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the usage bar as the used share of external storage and writes a "used X   free Y"
     * summary.
     */
    private void updateStorageInfo() {
        long avail = FileCache.getAvailableExternalStorageSize();
        long total = FileCache.getTotalExternalStorageSize();
        long used = total - avail;
        // A non-positive total would divide by zero below; forcing total to 1 and used to 0 gives
        // an empty bar instead.
        if (total <= 0) {
            total = 1;
            used = 0;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewUseProgress.getLayoutParams();
        // The product is computed in long because used is long, so it does not overflow int.
        // Example: screenWidth 1080, total 64 GiB, used 16 GiB gives 1080*16/64 = 270 px.
        layoutParams.width = (int) (screenWidth * used / total);
        viewUseProgress.setLayoutParams(layoutParams);
        tvUseInfo.setText("已用" + StringUtil2.formatSize(used) + "   剩余空间" + StringUtil2.formatSize(avail));
    }

    /**
     * List order fixes the page indexes: 0 is finished and 1 is downloading, which onClick and
     * onPageSelected rely on.
     */
    private ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        finishedFragment = MyVideosDownloadFinishFragment.newInstance();
        list.add(finishedFragment);
        downloadingFragment = MyVideosDownLoadingFragment.newInstance();
        list.add(downloadingFragment);
        return list;
    }

    private void setupViewPager() {

        // Must be set before updateStorageInfo runs at the end of this method.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the listener to the visible page: the downloading fragment is detached and
                // the finished one attached. The menu is shown only when the page has items, and
                // its labels come from that page's saved flags.
                if (position == 0) {
                    downloadingFragment.detachListener();
                    finishedFragment.setListener(MyCacheActivity.this);
                    int itemCount = finishedFragment.getItemCount();
                    if (itemCount > 0) {
                        toolbarMenu.setVisibility(View.VISIBLE);
                        if (finishedEditMode) {
                            toolbarMenu.setText("完成");
                            rlBottomProgress.setVisibility(View.GONE);
                            rlBottomEdit.setVisibility(View.VISIBLE);
                            // The select-all button reads 取消 (cancel) while everything is
                            // selected, and 全选 (select all) otherwise.
                            if (finishedAllSelected) {
                                btnSelectAll.setText("取消");
                            } else {
                                btnSelectAll.setText("全选");
                            }
                        } else {
                            toolbarMenu.setText("编辑");
                            rlBottomProgress.setVisibility(View.VISIBLE);
                            rlBottomEdit.setVisibility(View.GONE);
                        }
                    } else {
                        toolbarMenu.setVisibility(View.GONE);
                        rlBottomProgress.setVisibility(View.VISIBLE);
                        rlBottomEdit.setVisibility(View.GONE);
                    }
                } else if (position == 1) {
                    // This branch mirrors page 0 for the downloading list; when that list is empty
                    // it only hides the menu.
                    finishedFragment.clearListener();
                    downloadingFragment.attachListener(MyCacheActivity.this);
                    int itemCount = downloadingFragment.getItemCount();
                    if (itemCount > 0) {
                        toolbarMenu.setVisibility(View.VISIBLE);
                        if (downloadingEditMode) {
                            toolbarMenu.setText("完成");
                            rlBottomProgress.setVisibility(View.GONE);
                            rlBottomEdit.setVisibility(View.VISIBLE);
                            if (downloadingAllSelected) {
                                btnSelectAll.setText("取消");
                            } else {
                                btnSelectAll.setText("全选");
                            }
                        } else {
                            toolbarMenu.setText("编辑");
                            rlBottomProgress.setVisibility(View.VISIBLE);
                            rlBottomEdit.setVisibility(View.GONE);
                        }
                    } else {
                        toolbarMenu.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(new CachePagerAdapter(getSupportFragmentManager(), createFragments()));
        // setupWithViewPager builds the tabs from the adapter, so it runs after setAdapter.
        viewpagertab.setupWithViewPager(viewPager);

        updateStorageInfo();
        // Showing the first page does not fire onPageSelected, so page 0's fragment gets the
        // listener explicitly here.
        finishedFragment.setListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Toggles edit mode on the current page. Entering it clears that page's select-all flag
        // and label, so each edit session starts with nothing selected.
        if (id == R.id.toolbar_menu) {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem == 0) {
                finishedEditMode = !finishedEditMode;
                if (finishedEditMode) {
                    toolbarMenu.setText("完成");
                    rlBottomProgress.setVisibility(View.GONE);
                    rlBottomEdit.setVisibility(View.VISIBLE);
                    finishedAllSelected = false;
                    btnSelectAll.setText("全选");
                } else {
                    toolbarMenu.setText("编辑");
                    rlBottomProgress.setVisibility(View.VISIBLE);
                    rlBottomEdit.setVisibility(View.GONE);
                }
                if (finishedFragment != null) {
                    // The finished page takes the mode through setBatchMode, while the downloading
                    // page uses setEditMode.
                    finishedFragment.setBatchMode(finishedEditMode);
                }
            } else if (currentItem == 1) {
                downloadingEditMode = !downloadingEditMode;
                if (downloadingEditMode) {
                    toolbarMenu.setText("完成");
                    rlBottomProgress.setVisibility(View.GONE);
                    rlBottomEdit.setVisibility(View.VISIBLE);
                    downloadingAllSelected = false;
                    btnSelectAll.setText("全选");
                } else {
                    toolbarMenu.setText("编辑");
                    rlBottomProgress.setVisibility(View.VISIBLE);
                    rlBottomEdit.setVisibility(View.GONE);
                }
                if (downloadingFragment != null) {
                    downloadingFragment.setEditMode(downloadingEditMode);
                }
            }
        } else if (id == R.id.btn_select_all) {
            // Toggles select-all for the current page only and forwards the new state to its
            // fragment.
            int currentItem = viewPager.getCurrentItem();
            if (currentItem == 0) {
                finishedAllSelected = !finishedAllSelected;
                if (finishedAllSelected) {
                    btnSelectAll.setText("取消");
                } else {
                    btnSelectAll.setText("全选");
                }
                if (finishedFragment != null) {
                    finishedFragment.setAllSelected(finishedAllSelected);
                }
            } else if (currentItem == 1) {
                downloadingAllSelected = !downloadingAllSelected;
                if (downloadingAllSelected) {
                    btnSelectAll.setText("取消");
                } else {
                    btnSelectAll.setText("全选");
                }
                if (downloadingFragment != null) {
                    downloadingFragment.setAllSelected(downloadingAllSelected);
                }
            }
        } else if (id == R.id.btn_delete) {
            int currentItem = viewPager.getCurrentItem();
            // Deletion is left to the fragments: page 0 opens its delete dialog, and page 1 runs
            // confirmDeleteSelected.
            if (currentItem == 0) {
                if (finishedFragment != null) {
                    finishedFragment.showDeleteDialog();
                }
            } else if (currentItem == 1) {
                if (downloadingFragment != null) {
                    downloadingFragment.confirmDeleteSelected();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both edit flags are cleared on every pause, so on return the toolbar reads 编辑 (edit) and
        // the next tap enters edit mode again.
        if (finishedEditMode) {
            finishedEditMode = false;
            toolbarMenu.setText("编辑");
            rlBottomProgress.setVisibility(View.VISIBLE);
            rlBottomEdit.setVisibility(View.GONE);
        }
        if (downloadingEditMode) {
            downloadingEditMode = false;
            toolbarMenu.setText("编辑");
            rlBottomProgress.setVisibility(View.VISIBLE);
            rlBottomEdit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before reloading, so one stop causes exactly one reload.
        if (refreshOnResume) {
            refreshOnResume = false;
            if (finishedFragment != null) {
                finishedFragment.loadData5();
            }
            if (downloadingFragment != null) {
                downloadingFragment.loadDownloads();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        refreshOnResume = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cache;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Immersive mode with the system UI hidden; on KitKat and later the root view's padding is
        // then zeroed and the view redrawn.
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);

        //消除padding
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }

        toolbarMenu.setText("编辑");
        // Click handlers are wired before setupViewPager, and setupViewPager also creates the
        // fragments that onClick forwards to.
        btnSelectAll.setOnClickListener(this);
        toolbarMenu.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        setupViewPager();
    }
}
