/*
 * Shows a paged list of MaterialModel items for the current user and one material type, with
 * pull-to-refresh and load-more. `loadData()` reads the user and the type argument. `initData()`
 * builds the adapter and list and triggers the first `onRefresh()`. `onRefresh()` resets to page 1
 * and replaces the adapter's data, while `onLoadMore()` fetches the next page and appends it. Both
 * paths wrap every model in an ItemData with the same type tag, so refreshed rows and appended
 * rows render alike.
 */
package com.qualevia.teacher.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.MaterialModel;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.views.DividerItemDecoration;
import com.qualevia.teacher.views.adapters.MaterialAdapter4;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

public class MaterialFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.mivibex.extendedrecyclerview.adapters.listeners.OnLoadMoreListener {


  /**
   * Bundle key under which `newInstance` stores the material type, and from which it is later
   * read.
   */
  public static final String ARG_KEY = "materialfragment";


    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;


    MaterialAdapter4 adapter;

    User user;

    /**
     * Page of the last request; `onRefresh` resets it to 1 and `onLoadMore` moves it forward.
     */
    int page = 1;

    /**
     * A value of 0 means the type has not been read yet. `initData` and `getTitleText` fall back
     * to the arguments in that case.
     */
    int MaterialType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    public void initData() {

        if (MaterialType == 0){
            MaterialType = getArguments().getInt(ARG_KEY);
        }

        // The adapter starts with no data; the `onRefresh()` call at the end of this method
        // supplies page 1.
        adapter = new MaterialAdapter4(null,MaterialType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnLoadMoreListener(this);
        recyclerView.setProgressAdapter(adapter);

        // Divider height is 14 converted by the helper from getActivity(), passed as the second argument.
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, app.util.AppDirectory.dp2px(getActivity(), 14.0F),0));


        // `onRefresh()` uses `user.user_id`, so `user` must already be set by `loadData()` when
        // this runs.
        onRefresh();
    }


    /**
     * The type passed here is what `getTitleText` maps to a title and what every request sends.
     * For example, `newInstance(2)` yields the second title and lists of type 2.
     */
    public static MaterialFragment newInstance(int MaterialType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_KEY, MaterialType);
        MaterialFragment materialFragment = new MaterialFragment();
        materialFragment.setArguments(bundle);
        return materialFragment;
    }

    @Override
    public String getTitleText() {
        if (MaterialType == 0){
            MaterialType = getArguments().getInt(ARG_KEY);
        }

        // Types 1, 2 and 3 each map to a fixed title; any other value, including 0, gives an empty
        // string.
        switch (MaterialType){
            case 1:
                return "我的资料";
            case 2:
                return "备课资料";
            case 3:
                return "校本资料";
                default:
                    return "";
        }
    }

    @Override
    public void loadData() {
        user = UserManager.getInstance().getUser();
        // Re-reads the type from the arguments unconditionally, overwriting any value set earlier.
        MaterialType = getArguments().getInt(ARG_KEY) ;
    }


    @Override
    public void onRefresh() {
        // Page 1 is requested on every refresh, and `onNext` replaces the whole list rather than
        // appending to it.
        page = 1;
        TeacherApi.getMaterialList(user.user_id, MaterialType, page).compose(bindUntilDestroyView())
                .flatMap(new Func1<List<MaterialModel>, rx.Observable<List<com.mivibex.extendedrecyclerview.models.ItemData>>>() {
                    @Override
                    public rx.Observable<List<com.mivibex.extendedrecyclerview.models.ItemData>> call(List<MaterialModel> materialModels) {

                        List<com.mivibex.extendedrecyclerview.models.ItemData> items =
                                new ArrayList<>();
                        for (MaterialModel material : materialModels) {
                            // The same type tag, 30, is used in `onLoadMore`, so rows from refresh
                            // and rows from paging share one view type in the adapter.
                            items.add(new com.mivibex.extendedrecyclerview.models.ItemData(30, material));
                        }
                        return rx.Observable.just(items);

                    }
                })
                .subscribe(new Subscriber<List<com.mivibex.extendedrecyclerview.models.ItemData>>() {
                    @Override
                    public void onCompleted() {
                      
                    }

                    @Override
                    public void onError(Throwable e) {

                        //如果持有数据的Adapter的getItemCount()为0，并且数据请求失败，显示加载失败的提示，并可以点击重试
                        if (adapter.getItems().size() == 0) {
                            recyclerView.showState(1);
                        }
                    }

                    @Override
                    public void onNext(List<com.mivibex.extendedrecyclerview.models.ItemData> items) {
                        // `setData` replaces the adapter's rows with page 1.
                        adapter.setData(items);
                    }
                });
    }

    @OnClick(R.id.retry_btn)
    public void onRetryClick() {
        // Switches the list with `showState(3)` before re-requesting page 1, so the retry click
        // leaves the failure view shown by `showState(1)` in `onError`.
        recyclerView.showState(3);
        onRefresh();
    }


    @Override
    public void onLoadMore(com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter.ItemViewHolder loadMore, int position) {
        // Incremented before the request and rolled back on failure, so a failed page is
        // requested again on the next load more.
        page++;
        TeacherApi.getMaterialList(user.user_id,  MaterialType, page).compose(bindUntilDestroyView())
                .flatMap(new Func1<List<MaterialModel>, rx.Observable<List<com.mivibex.extendedrecyclerview.models.ItemData>>>() {
                    @Override
                    public rx.Observable<List<com.mivibex.extendedrecyclerview.models.ItemData>> call(List<MaterialModel> materialModels) {

                        List<com.mivibex.extendedrecyclerview.models.ItemData> items =
                                new ArrayList<>();
                        for (MaterialModel material : materialModels) {
                            items.add(new com.mivibex.extendedrecyclerview.models.ItemData(30, material));
                        }
                        return rx.Observable.just(items);

                    }
                }).subscribe(new Subscriber<List<com.mivibex.extendedrecyclerview.models.ItemData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Besides undoing the increment, passes false to `setNoMoreData` and shows the
                // error text.
                page--;
                adapter.setNoMoreData(false);
                showMessage(e.getMessage());
            }

            @Override
            public void onNext(List<com.mivibex.extendedrecyclerview.models.ItemData> items) {
              // `addData` appends after the existing rows, so page 2 lands below the rows from
              // page 1.
              adapter.addData(items);

            }
        });
    }
}
