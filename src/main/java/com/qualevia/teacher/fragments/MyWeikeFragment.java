/*
 * Shows a paged list of micro-lessons for the current user and for a type held in the fragment
 * arguments, and lets the user open one or add a new one from a picked video. onRefresh loads page
 * 1 and replaces the adapter data, while onLoadMore appends later pages; both map each WeiKe to a
 * type-35 ItemData and share the page field as their cursor. Adding goes through a storage
 * permission request, then a content picker with request code 1, then onActivityResult.
 * getFilePathFromUri turns the returned Uri into a file path for AddTaskActivity.
 */
package com.qualevia.teacher.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.AddTaskActivity;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.models.WeiKe;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.DividerItemDecoration;
import com.qualevia.teacher.views.adapters.WeiKeAdapter;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;
import com.mivibex.extendedrecyclerview.adapters.listeners.OnLoadMoreListener;
import com.mivibex.extendedrecyclerview.models.ItemData;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import app.util.AppDirectory;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class MyWeikeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, WeiKeAdapter.OnWeiKeClickListener, OnLoadMoreListener {
    /**
     * Argument key that getTitleText and loadData read to set weikeType.
     */
    public static final String WEIKE_TYPE_KEY = "weike_type";

    /**
     * 1:我的微课  2:校本微课
     */
    int weikeType;

    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;

    @BindView(R.id.add_weike)
    TextView addWeike;

    /**
     * Last page requested; onRefresh resets it to 1 and onLoadMore moves it forward.
     */
    int page = 1;

    WeiKeAdapter adapter;

    /**
     * Stores the type in the arguments, which Android keeps when it re-creates the fragment;
     * getTitleText or loadData later copy it into weikeType.
     */
    public static MyWeikeFragment newInstance(int weikeType) {
        MyWeikeFragment fragment = new MyWeikeFragment();
        Bundle args = new Bundle();
        args.putInt(WEIKE_TYPE_KEY, weikeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_weike;
    }

    @Override
    public void initData() {
        adapter = new WeiKeAdapter(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        // 13dp converted to pixels for the divider's side margin.
        int sideMargin = AppDirectory.dip2px(activity, 13.0F);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, sideMargin, 0));
        recyclerView.setProgressAdapter(adapter);
        // Type 3 hides the add button; every other type keeps it.
        if (weikeType == 3) {
            addWeike.setVisibility(View.GONE);
        }
        // The first page loads as soon as the list is set up.
        onRefresh();
    }

    /**
     * Also copies weikeType from the arguments. Type 1 gets the first title, and every other
     * value, including 3, gets the second.
     */
    @Override
    public String getTitleText() {
        Bundle args = getArguments();
        if (args != null) {
            weikeType = args.getInt(WEIKE_TYPE_KEY);
        }
        if (weikeType == 1) {
            return "我的微课";
        }
        return "校本微课";
    }

    @Override
    public void loadData() {
        Bundle args = getArguments();
        if (args != null) {
            weikeType = args.getInt(WEIKE_TYPE_KEY);
        }

    }


    /**
     * Acts only on request code 1 with RESULT_OK. Only a resolved path ending exactly in ".mp4"
     * opens AddTaskActivity with from_tag 8 and the path; other files do nothing, and any
     * exception from the lookup is printed and swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            try {
                String filePath = getFilePathFromUri(activity, uri);
                if (null != filePath && filePath.endsWith(".mp4")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("from_tag", 8);
                    bundle.putString("weike_path_tag", filePath);
                    AddTaskActivity.launch(activity, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The superclass sees every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({
            R.id.retry_btn
    })
    public void onRetryClick() {
        // Switches the list to state 3 before reloading.
        recyclerView.showState(3);
        onRefresh();
    }


    @OnClick(R.id.add_weike)
    public void onWeikeClick() {
        pickVideoFile();
    }


    /**
     * requestEach emits one Permission per requested permission, and only one is requested here.
     */
    private void pickVideoFile() {
        new RxPermissions(activity)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permissionResult) {
                        if (permissionResult.granted) {
                            Intent intent = new Intent();
                            intent.setType("video/*"); //选择视频
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            // Request code 1 is the one onActivityResult checks.
                            startActivityForResult(intent, 1);
                        } else {
                            showMessage("缺少权限");
                        }
                    }
                });
    }

    /**
     * Returns a file-system path for a picked Uri, or null when none is found. Document Uris are
     * handled by provider first; other Uris go straight to the scheme checks below.
     */
    @SuppressLint("NewApi")
    public static String getFilePathFromUri(Context context, Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        Uri contentUri = uri;
        // Uri is different in versions after KITKAT (Android 4.4), we need to
        // deal with different Uris.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // Example: document id "primary:Movies/a.mp4" returns the external storage
                // directory plus "/Movies/a.mp4"; the part before the colon is not used.
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // Example: "raw:/storage/x.mp4" returns "/storage/x.mp4", the text after the
                // four-character prefix.
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                // A numeric id maps to the public downloads Uri; any other id keeps the document
                // Uri for the query below.
                try {
                    contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    contentUri = uri;
                }
            } else if (isMediaDocument(uri)) {
                // Example: "video:17" queries the MediaStore video table with _id=17. A type other
                // than image, video or audio keeps the document Uri but still uses the _id
                // selection.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        // Queries the _data column and returns the first row's value. Any failure, including a
        // null cursor or a missing column, is swallowed and ends in the null return;
        // try-with-resources closes the cursor.
        if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            final String column = "_data";
            final String[] projection = {column};
            try (Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null)) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            }
        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            // A file Uri already carries the path.
            return contentUri.getPath();
        }
        return null;
    }


    /**
     * Appends the next page; the request uses the page field after it is incremented, not the
     * nextPage argument.
     */
    @Override
    public void onLoadMore(com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter.ItemViewHolder adapter, final int nextPage) {

        // The page is advanced before the request. On error the page is rolled back so the same
        // page is requested again.
        page++;
        TeacherApi.getWeikeList(
                UserManager.getInstance().getUser().user_id,
                this.weikeType, this.page
        ).compose(bindUntilDestroyView())
                .flatMap(new Func1<List<WeiKe>, Observable<List<ItemData>>>() {
                    @Override
                    public Observable<List<ItemData>> call(List<WeiKe> weiKes) {
                        List<ItemData> data = new ArrayList<>();
                        for (WeiKe c : weiKes) {
                            data.add(new ItemData(35, c));
                        }
                        return Observable.just(data);
                    }
                }).subscribe(new Subscriber<List<ItemData>>() {
            @Override
            public void onNext(List<ItemData> datas) {

                MyWeikeFragment.this.adapter.addData(datas);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                page--;
                // Marks more data as available again so the failed page can be requested once
                // more.
                MyWeikeFragment.this.adapter.setNoMoreData(false);
                showMessage(e.getMessage());
            }
        });
    }

    /**
     * These provider checks compare the Uri authority; a null authority gives false, since equals
     * is called on the constant.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }


    @Override
    public void onWeiKeClick(WeiKe weiKe) {
        Bundle bundle = new Bundle();
        // Type 1 opens AddTaskActivity with from_tag 1; every other type uses 2.
        bundle.putInt("from_tag", this.weikeType == 1 ? 1 : 2);
        bundle.putSerializable("WEIKE_TAG", weiKe);
        AddTaskActivity.launch(activity, bundle);
    }


    /**
     * Reloads from page 1 and replaces all rows.
     */
    @Override
    public void onRefresh() {

        page=1;

        TeacherApi.getWeikeList(
                UserManager.getInstance().getUser().user_id,
                this.weikeType, this.page
        ).compose(bindUntilDestroyView())
                .flatMap(new Func1<List<WeiKe>, Observable<List<ItemData>>>() {
                    @Override
                    public Observable<List<ItemData>> call(List<WeiKe> weiKes) {
                        List<ItemData> data = new ArrayList<>();
                        for (WeiKe c : weiKes) {
                            data.add(new ItemData(35, c));
                        }
                        return Observable.just(data);
                    }
                }).subscribe(new Subscriber<List<ItemData>>() {
            @Override
            public void onNext(List<ItemData> datas) {

                adapter.setData(datas);
                // The click and load-more listeners are set after each successful load, so paging
                // starts only once a first page has arrived.
                adapter.setListener(MyWeikeFragment.this);
                adapter.setOnLoadMoreListener(MyWeikeFragment.this);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error state is shown only when the list is empty; existing rows stay on
                // screen after a failure.
                if (adapter.getData().size() == 0) {
                    recyclerView.showState(1);
                }
            }
        });
    }
}
