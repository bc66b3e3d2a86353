/*
 * Collects a feedback text, an optional contact string and up to 10 photos, then sends them
 * through TeacherApi. selectedPhotos holds the chosen file paths, and gridItems mirrors them as
 * image cells plus a trailing add cell; refreshImageGrid rebuilds the grid after each change. A
 * tap on the grid first asks for storage and camera permissions, then opens a preview for an image
 * cell or the picker for the add cell. On submit, photos are compressed and uploaded one after
 * another, and the returned paths are joined with commas and passed to submitFeedback. Without
 * photos the feedback is sent at once with an empty path string.
 */
package com.qualevia.teacher.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevia.common.widgets.ExpandableHeightGridView;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.util.ImageUtils;
import com.qualevia.teacher.views.adapters.FeedbackImageAdapter;

import app.util.AppDirectory;
import com.mivibex.extendedrecyclerview.models.ItemData;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.feedback_opinion)
    EditText feedbackOpinion;
    @BindView(R.id.feedback_phone_mail)
    EditText feedbackPhoneMail;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.feed_img_grid)
    ExpandableHeightGridView feedImgGrid;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Paths of the chosen photos in picker order. The grid's image cells and the preview both
     * index into this list, so its order must match the grid.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Backing list shared with gridAdapter and changed in place, so the adapter sees changes after
     * notifyDataSetChanged. Type 0 marks the add cell, which holds a drawable resource id;
     * ITEM_TYPE_IMAGE marks a cell holding a photo path.
     */
    List<ItemData> gridItems;
    public static final int ITEM_TYPE_IMAGE = 100;
    FeedbackImageAdapter gridAdapter;

    private User user;
    /**
     * Comma-joined upload results, reset at the start of each upload run and read once the run
     * completes.
     */
    private StringBuilder uploadedPaths;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    /**
     * Does nothing once 10 photos are chosen. Otherwise it opens the picker capped at 10 with the
     * current selection pre-ticked, so the returned list stands for the whole selection rather
     * than an addition to it.
     */
    public void openPhotoPicker() {
        if (selectedPhotos.size() >= 10) {
            return;
        }
        PhotoPicker.builder().setPhotoCount(10)
                .setGridColumnCount(4)
                .setSelected(selectedPhotos)
                .start(this);
    }

    /**
     * Rebuilds the grid from selectedPhotos: one image cell per path in order, then the add cell
     * only while fewer than 10 are chosen. With 3 photos the grid has 4 cells, positions 0–2
     * images and 3 the add cell; with 10 photos it has exactly 10 image cells and no add cell.
     */
    public void refreshImageGrid() {
        gridItems.clear();
        for (String img : selectedPhotos) {
            ItemData gridItem = new ItemData(ITEM_TYPE_IMAGE, img);
            gridItems.add(gridItem);
        }
        if (selectedPhotos.size() < 10) {
            gridItems.add(new ItemData(0, R.mipmap.ic_add_image));
        }
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current selection untouched.
        if (resultCode != Activity.RESULT_OK) return;
        // For request code 233 the selection is replaced only when the result carries a photo
        // list; a missing list keeps the old selection.
        if (requestCode == 233) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            if (photos != null) {
                selectedPhotos.clear();
                selectedPhotos.addAll(photos);
                for (String img : selectedPhotos) {
                    ItemData gridItem = new ItemData(ITEM_TYPE_IMAGE, img);
                    gridItems.add(gridItem);
                }
            }
            // refreshImageGrid clears gridItems first, so the grid always ends up built from
            // selectedPhotos alone.
            refreshImageGrid();
        }
        // For request code 666 the selection is cleared before the list is checked, so a result
        // without a photo list empties it.
        if (requestCode == 666) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
                for (String img : selectedPhotos) {
                    ItemData gridItem = new ItemData(ITEM_TYPE_IMAGE, img);
                    gridItems.add(gridItem);
                }
            }
            refreshImageGrid();
        }

    }

    protected void initView(Bundle savedInstanceState) {
        title.setText("反馈建议");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts with only the add cell, so an empty selection still offers something to tap.
        gridItems = new ArrayList<>();
        gridItems.add(new ItemData(0, R.mipmap.ic_add_image));
        // May be null; every API call then sends user id 0.
        user = UserManager.getInstance().getUser();
        gridAdapter = new FeedbackImageAdapter(this, gridItems);
        feedImgGrid.setAdapter(gridAdapter);
        feedImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // RxPermissions emits true only when all three permissions are granted. Any
                // refusal shows the missing-permission tip and opens nothing.
                new RxPermissions(getActivity())
                        .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.CAMERA")
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    // type 0 is the "add image" cell
                                    if (gridAdapter.getItemViewType(position) != 0) {
                                        // Image cells come first in the grid, so the tapped
                                        // position is also the photo's index in selectedPhotos.
                                        PhotoPreview.builder()
                                                .setPhotos(selectedPhotos)
                                                .setCurrentItem(position)
                                                .start(FeedBackActivity.this);
                                    } else {
                                        openPhotoPicker();
                                    }

                                } else {
                                    showTip("缺少权限");
                                }
                            }
                        });


            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank text is rejected, and so is text over 1000 characters. The contact field
                // is sent as typed, even when empty.
                final String suggestion = feedbackOpinion.getText().toString();
                if (TextUtils.isEmpty(suggestion)) {
                    showTip("请填写您的建议");
                    return;
                }
                if (suggestion.length() > 1000) {
                    showTip("建议文字超过1000字");
                    return;
                }
                final String contract = feedbackPhoneMail.getText().toString();
                if (selectedPhotos.size() > 0) {
                    // Upload sources come from the adapter's image cells rather than from
                    // selectedPhotos; after refreshImageGrid both hold the same paths in the same
                    // order.
                    final List<ItemData> items = gridAdapter.getItems();
                    List<Uri> files = new ArrayList<>();
                    for (ItemData item : items) {
                        if (item.type != 0) {
                            files.add(Uri.fromFile(new File(item.data.toString())));
                        }
                    }
                    // concatMap uploads the files strictly one at a time and keeps the input
                    // order, so the returned paths come back in the grid's order.
                    Observable.from(files)
                            .concatMap(new Func1<Uri, Observable<String>>() {
                                @Override
                                public Observable<String> call(final Uri uri) {
                                    Logger.d((isMainThread()) ? "main thread" : "not main thread", new Object[0]);
                                    // Each photo is resolved to a file, compressed and uploaded on
                                    // the io scheduler. An exception here or in the upload goes to
                                    // onError and stops the remaining uploads.
                                    File file = ImageUtils.compressImageFile(ImageUtils.getFileFromUri(FeedBackActivity.this, FeedBackActivity.this.getContentResolver(), uri).getPath(), FeedBackActivity.this);
                                    return TeacherApi.uploadImage(file, (user == null) ? 0 : user.user_id)
                                            .subscribeOn(Schedulers.io());
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(FeedBackActivity.this.<String>bindToLifecycle())
                            .subscribe(new Subscriber<String>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // Reset on each run so a second submit does not carry over
                                    // paths from an earlier one.
                                    uploadedPaths = new StringBuilder();
                                    showLoading();
                                }

                                @Override
                                public void onNext(String data) {
                                    // Each path gets a trailing comma; uploads returning a and b
                                    // build "a,b,".
                                    uploadedPaths.append(data).append(",");
                                    Logger.d((isMainThread()) ? "main thread" : "not main thread", new Object[0]);
                                    Logger.d("upload path->" + data, new Object[0]);
                                }

                                @Override
                                public void onCompleted() {
                                    hideLoading();
                                    // Drops the final comma, so "a,b," becomes "a,b". When no path
                                    // came back, no feedback request is sent and only the loading
                                    // view is hidden.
                                    if (uploadedPaths.length() > 0) {
                                        uploadedPaths.deleteCharAt(uploadedPaths.length() - 1);
                                        Logger.d("imgs->" + uploadedPaths.toString(), new Object[0]);
                                        // The loading view is shown again here and stays until the
                                        // feedback call succeeds or fails.
                                        TeacherApi.submitFeedback((user == null) ? 0 : user.user_id, suggestion, contract, uploadedPaths.toString(), AppDirectory.getDeviceInfo(FeedBackActivity.this))
                                                .compose(FeedBackActivity.this.<Boolean>getIoToMainTransformer())
                                                .subscribe(new Subscriber<Boolean>() {
                                                    @Override
                                                    public void onStart() {
                                                        super.onStart();
                                                        showLoading();
                                                    }

                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        Logger.e(e.getMessage(), new Object[0]);
                                                        hideLoading();
                                                        // With photos attached, a failed feedback call also
                                                        // shows a failure tip.
                                                        showTip("反馈建议失败");
                                                    }

                                                    @Override
                                                    public void onNext(Boolean aBoolean) {
                                                        showTip("反馈建议成功,您的支持就是我们努力的方向");
                                                        // On success the selection, the grid and both fields
                                                        // are cleared before the screen closes.
                                                        selectedPhotos.clear();
                                                        refreshImageGrid();
                                                        feedbackOpinion.setText("");
                                                        feedbackPhoneMail.setText("");
                                                        hideLoading();
                                                        finish();
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // An upload failure only logs and hides the loading view; no
                                    // feedback is sent and no tip is shown.
                                    Logger.e(e.getMessage(), new Object[0]);
                                    hideLoading();
                                }
                            });
                } else {
                    // Without photos the feedback goes out directly with an empty image string.
                    TeacherApi.submitFeedback((user == null) ? 0 : user.user_id,
                            suggestion,
                            contract,
                            "",
                            AppDirectory.getDeviceInfo(FeedBackActivity.this))
                            .compose(FeedBackActivity.this.<Boolean>getIoToMainTransformer())
                            .subscribe(new Subscriber<Boolean>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showLoading();
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Here a failure only logs and hides the loading view, with no
                                    // tip, unlike the photo path.
                                    Logger.e(e.getMessage(), new Object[0]);
                                    hideLoading();
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    showTip("反馈建议成功,您的支持就是我们努力的方向");
                                    feedbackOpinion.setText("");
                                    feedbackPhoneMail.setText("");
                                    hideLoading();
                                    finish();

                                }
                            });
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are set up first, then immersive mode is turned on; on KitKat and later the root
        // view's padding is zeroed and the view redrawn.
        initView(savedInstanceState);
        stateHelper.setImmersive(true);

        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
    }
}
