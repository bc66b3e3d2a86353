/*
 * Lets a teacher write a discussion with a title, body text and up to nine photos, then posts it
 * and opens the task setup screen with the server's reply. Two text watchers keep the toolbar
 * action enabled only while both fields hold text. The photo grid is rebuilt from selectedPaths
 * whenever the picker or preview returns. On submit, the title and body are length-checked. Any
 * photos are uploaded one after another, and their returned paths are appended as image paragraphs
 * to the HTML-encoded body, which is then sent to TeacherApi.getTaskBrief. A Blank event on RxBus
 * finishes the screen while it is alive.
 */
package com.qualevia.teacher.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevia.common.widgets.ExpandableHeightGridView;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.events.Blank;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.util.ImageUtils;
import com.qualevia.teacher.views.adapters.ImageGridAdapter;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import app.rxbus.RxBus;

public class ArrangeDiscussionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View type of grid cells that hold a chosen photo. The trailing add-photo cell uses type 0,
     * and both onClick and the item click handler tell the two kinds apart by that value.
     */
    public static final int ITEM_TYPE_IMAGE = 100;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.discuss_title)
    EditText discussTitle;
    @BindView(R.id.discuss_content)
    EditText discussContent;
    @BindView(R.id.feed_img_grid)
    ExpandableHeightGridView feedImgGrid;
    /**
     * File paths of the chosen photos, in grid order. refreshImageGrid rebuilds gridItems from
     * this list, and it is handed to the picker and preview so they open with the current
     * selection.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Backing list shared with imageAdapter: zero to nine photo cells, followed by one add cell
     * while fewer than nine photos are chosen.
     */
    List<com.mivibex.extendedrecyclerview.models.ItemData> gridItems;
    ImageGridAdapter imageAdapter;
    /**
     * Each uploaded image path replaces the asterisk, giving one paragraph per image in the posted
     * body.
     */
    private String imageTemplate = "<p><img src=\"*\"></p>";
    /**
     * Rebuilt on each submit that has photos. The upload subscriber appends to it on the main
     * thread, and its final text is sent in onCompleted.
     */
    private StringBuilder contentBuilder;
    private User currentUser;

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        RxBus.getDefault().ofType(Blank.class).compose(bindToLifecycle()).subscribe(new Action1<Blank>() {
            @Override
            public void call(Blank event) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Starts the screen with no extras; initData reads the user and sets up every view itself.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ArrangeDiscussionActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrange_discussion;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        currentUser = UserManager.getInstance().getUser();

        // The action starts disabled, and only the watchers below enable it, so an untouched form
        // cannot be submitted.
        toolbarMenu.setText("确定");
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setOnClickListener(this);
        toolbarMenu.setEnabled(false);

        // Both watchers run the same check on the full text of both fields, not just the edited
        // one, so emptying either field disables the action again.
        discussTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String title = discussTitle.getText().toString();
                String content = discussContent.getText().toString();
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    toolbarMenu.setEnabled(false);
                } else {
                    toolbarMenu.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        discussContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String title = discussTitle.getText().toString();
                String content = discussContent.getText().toString();
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    toolbarMenu.setEnabled(false);
                } else {
                    toolbarMenu.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The grid starts with only the add cell, whose data is an image resource rather than a
        // file path.
        gridItems = new ArrayList<>();
        gridItems.add(new com.mivibex.extendedrecyclerview.models.ItemData(0, R.mipmap.ic_add_image));
        imageAdapter = new ImageGridAdapter(this, gridItems);
        feedImgGrid.setAdapter(imageAdapter);
        feedImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // All three permissions are requested on every tap; RxPermissions emits true only
                // when every one of them is granted.
                new RxPermissions(getActivity())
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    // Photo cells come first, in the same order as selectedPaths,
                                    // so for any cell other than the add cell, position is also
                                    // that photo's index in the preview.
                                    if (imageAdapter.getItemViewType(position) == 0) {
                                        openPhotoPicker();
                                    } else {
                                        me.iwf.photopicker.PhotoPreview.builder().setPhotos(selectedPaths).setCurrentItem(position).start(ArrangeDiscussionActivity.this);
                                    }
                                } else {
                                    // A denied permission ends here, without opening the picker or
                                    // the preview.
                                    showTip("缺少权限");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Opens the picker preloaded with the current selection and a cap of nine. The early return
     * stops it from opening once nine are chosen, which the grid also prevents by dropping the add
     * cell at that point.
     */
    public void openPhotoPicker() {
        if (selectedPaths.size() >= 9) return;
        me.iwf.photopicker.PhotoPicker.builder()
                .setPhotoCount(9)
                .setGridColumnCount(4)
                .setSelected(selectedPaths)
                .start(ArrangeDiscussionActivity.this);
    }

    /**
     * Rebuilds the grid from selectedPaths alone and discards whatever gridItems held before.
     * Example: three paths give three photo cells plus the add cell, four in all; nine paths give
     * nine cells and no add cell.
     */
    public void refreshImageGrid() {
        gridItems.clear();
        for (String photo : selectedPaths) {
            com.mivibex.extendedrecyclerview.models.ItemData i = new com.mivibex.extendedrecyclerview.models.ItemData(ITEM_TYPE_IMAGE, photo);
            gridItems.add(i);
        }
        if (selectedPaths.size() < 9) {
            gridItems.add(new com.mivibex.extendedrecyclerview.models.ItemData(0, R.mipmap.ic_add_image));
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or preview leaves the selection and the grid untouched.
        if (resultCode != RESULT_OK) return;
        // result of the photo picker
        if (requestCode == 233) {

            ArrayList<String> photos = null;

            // The picker's returned list replaces the selection; if the extra is absent,
            // selectedPaths keeps its previous contents.
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }

            if (photos != null) {
                selectedPaths.clear();
                selectedPaths.addAll(photos);

                for (String photo : selectedPaths) {
                    com.mivibex.extendedrecyclerview.models.ItemData i = new com.mivibex.extendedrecyclerview.models.ItemData(ITEM_TYPE_IMAGE, photo);
                    gridItems.add(i);
                }
            }
            refreshImageGrid();

        }

        // result of the photo preview
        if (requestCode == 666) {

            ArrayList<String> photos = null;

            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Here the selection is cleared before the extra is checked, so a preview result
            // without the extra leaves no photos selected.
            selectedPaths.clear();

            if (photos != null) {
                selectedPaths.addAll(photos);

                for (String photo : selectedPaths) {
                    com.mivibex.extendedrecyclerview.models.ItemData i = new com.mivibex.extendedrecyclerview.models.ItemData(ITEM_TYPE_IMAGE, photo);
                    gridItems.add(i);
                }
            }

            refreshImageGrid();

        }
    }

    @Override
    public void onClick(View v) {
        // String.length() counts UTF-16 units. A 21-character title stops here with a tip and
        // nothing is sent; the same rule applies to the 1000-character body below.
        int maxTitle = 20;
        if (discussTitle.getText().toString().length() > maxTitle) {
            showTip("请输入" + maxTitle + "字以内的讨论标题");
            return;
        }
        int maxContent = 1000;
        String contentStr = discussContent.getText().toString();
        if (contentStr.length() > maxContent) {
            showTip("请输入" + maxContent + "字以内的讨论内容");
            return;
        }
        // With photos, the body becomes HTML: the encoded text in one paragraph, then one image
        // paragraph per upload. Example: text a<b and one upload returning x.jpg give
        // <p>a&lt;b</p><p><img src="x.jpg"></p>. Without photos, the raw text is sent as typed.
        if (selectedPaths.size() > 0) {
            contentBuilder = new StringBuilder();
            contentBuilder.append("<p>*</p>".replace("*", TextUtils.htmlEncode(contentStr)));
            // Paths are read from the adapter's cells, skipping the add cell, so they follow grid
            // order, which refreshImageGrid keeps equal to selectedPaths.
            List<com.mivibex.extendedrecyclerview.models.ItemData> imageItems = imageAdapter.getItems();
            List<Uri> imageUris = new ArrayList<>();
            for (com.mivibex.extendedrecyclerview.models.ItemData itemData : imageItems) {
                // type 0 is the "add image" cell
                if (itemData.type != 0) {
                    imageUris.add(Uri.fromFile(new File(itemData.data.toString())));
                }
            }

            // Each image is resolved to a file, compressed, and uploaded on the thread from
            // Schedulers.io(). The results are then delivered through AndroidSchedulers.mainThread(), and each returned path
            // is appended in the order it arrives.
            rx.Observable.from(imageUris).concatMap(new Func1<Uri, rx.Observable<String>>() {
                @Override
                public rx.Observable<String> call(Uri uri) {
                    // concatMap subscribes to the next upload only after the previous one
                    // completes, so the appended paths keep grid order. An exception from the file
                    // lookup, compression or upload ends the chain in onError.
                    File imgFile = ImageUtils.getFileFromUri(getActivity(), getContentResolver(), uri);
                    String imgPath = imgFile.getPath();
                    File fileName = ImageUtils.compressImageFile(imgPath, ArrangeDiscussionActivity.this);
                    // Uploads fall back to user id 0 when no user was loaded in initData.
                    return TeacherApi.uploadImage(
                            fileName,
                            currentUser == null ? 0 : currentUser.user_id);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onNext(String imgPath) {
                            contentBuilder.append(imageTemplate.replace("*", imgPath));
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            // onStart runs during subscribe on the calling main thread, before any
                            // upload begins.
                            showLoading();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // After a failure, the remaining uploads are dropped and getTaskBrief
                            // is not called; only the loading indicator is cleared.
                            hideLoading();
                        }

                        @Override
                        public void onCompleted() {
                            // getTaskBrief runs only after every upload has finished, so the body it
                            // sends contains all the image paragraphs.
                            hideLoading();

                            Logger.d("content-->" + contentBuilder.toString());
                            TeacherApi.getTaskBrief(currentUser.user_id, discussTitle.getText().toString(),
                                    contentBuilder.toString())
                                    .compose(getIoToMainTransformer())
                                    .subscribe(new Subscriber<HashMap<String, Object>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            showTip(e.getMessage());
                                        }

                                        @Override
                                        public void onNext(HashMap<String, Object> objectHashMap) {
                                            // The casts expect a String under taskId, an Integer
                                            // under type and a Long under previewId. A missing
                                            // type or previewId, or a value of another class,
                                            // throws when cast or unboxed.
                                            Bundle args = new Bundle();
                                            args.putString("taskId", (String) objectHashMap.get("taskId"));
                                            // The title is read from the field again when the
                                            // reply arrives, not taken from the moment of
                                            // submission.
                                            args.putString("name", discussTitle.getText().toString());
                                            args.putInt("from_tag", 5);
                                            args.putInt("type", (int) objectHashMap.get("type"));
                                            args.putLong("previewId", (long) objectHashMap.get("previewId"));
                                            AddTaskActivity.launch(getActivity(), args);
                                        }
                                    });
                        }

                    });
        } else {
            TeacherApi.getTaskBrief(
                    currentUser.user_id, discussTitle.getText().toString(),
                    contentStr)
                    .compose(getIoToMainTransformer())
                    .subscribe(new Subscriber<HashMap<String, Object>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            showTip(e.getMessage());
                        }

                        @Override
                        public void onNext(HashMap<String, Object> objectHashMap) {
                            // Same argument layout as the photo branch, so AddTaskActivity
                            // receives identical keys whichever path was taken.
                            Bundle args = new Bundle();
                            args.putString("taskId", (String) objectHashMap.get("taskId"));
                            args.putString("name", discussTitle.getText().toString());
                            args.putInt("from_tag", 5);
                            args.putInt("type", (int) objectHashMap.get("type"));
                            args.putLong("previewId", (long) objectHashMap.get("previewId"));
                            AddTaskActivity.launch(getActivity(), args);
                        }
                    });
        }


    }
}
