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

import k.k_2;
import k.p.o;

/**
 * Paged list of materials of one type, with pull refresh and load more.
 */
public class MaterialFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.mivibex.extendedrecyclerview.d.b.a {


  public static final String ARG_KEY = "materialfragment";


    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;


    MaterialAdapter4 adapter;

    User user;

    /**
     * Pages start at 1; refresh resets to 1 and each load more adds one before requesting.
     */
    int page = 1;

    int MaterialType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    public void initData() {

        // Type 0 means not read yet, so the argument is read lazily here and in getTitleText,
        // which may run before loadData.
        if (MaterialType == 0){
            MaterialType = r().getInt(ARG_KEY);
        }

        adapter = new MaterialAdapter4(null,MaterialType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.a(this);
        recyclerView.setProgressAdapter(adapter);

        // Divider height is 14 converted by the helper from m(), passed as the second argument.
        recyclerView.a(new DividerItemDecoration(activity, e.a.a.d.f_2.a(m(), 14.0F),0));


        // Loads page 1 straight away; user must already be set by loadData or user.user_id throws.
        onRefresh();
    }


    public static MaterialFragment newInstance(int MaterialType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_KEY, MaterialType);
        MaterialFragment materialFragment = new MaterialFragment();
        materialFragment.m(bundle);
        return materialFragment;
    }

    @Override
    public String getTitleText() {
        if (MaterialType == 0){
            MaterialType = r().getInt(ARG_KEY);
        }

        // Types other than 1 to 3 get an empty title.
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
        MaterialType = r().getInt(ARG_KEY) ;
    }


    @Override
    public void onRefresh() {
        page = 1;
        TeacherApi.getMaterialList(user.user_id, MaterialType, page).a( bindUntilDestroyView())
                .n(new o<List<MaterialModel>, k.e_2<List<com.mivibex.extendedrecyclerview.f.a>>>() {
                    @Override
                    public k.e_2<List<com.mivibex.extendedrecyclerview.f.a>> call(List<MaterialModel> materialModels) {

                        List<com.mivibex.extendedrecyclerview.f.a> items =
                                new ArrayList<>();
                        for (MaterialModel material : materialModels) {
                            // 30 is the item view type handed to the list library for every
                            // material row.
                            items.add(new com.mivibex.extendedrecyclerview.f.a(30, material));
                        }
                        return k.e_2.g(items);

                    }
                })
                .a(new k_2<List<com.mivibex.extendedrecyclerview.f.a>>() {
                    @Override
                    public void onCompleted() {
                      
                    }

                    @Override
                    public void onError(Throwable e) {

                        //如果持有数据的Adapter的getItemCount()为0，并且数据请求失败，显示加载失败的提示，并可以点击重试
                        if (adapter.i().size() == 0) {
                            recyclerView.a(1);
                        }
                    }

                    @Override
                    public void onNext(List<com.mivibex.extendedrecyclerview.f.a> items) {
                        // b replaces the adapter contents, while load more uses a to append.
                        adapter.b(items);
                    }
                });
    }

    @OnClick(R.id.retry_btn)
    public void onRetryClick() {
        recyclerView.a(3);
        onRefresh();
    }


    @Override
    public void a(com.mivibex.extendedrecyclerview.d.a.a_2 loadMore, int position) {
        // Incremented before the request and not rolled back on failure, so a failed page is
        // skipped on the next load more.
        page++;
        TeacherApi.getMaterialList(user.user_id,  MaterialType, page).a( bindUntilDestroyView())
                .n(new o<List<MaterialModel>, k.e_2<List<com.mivibex.extendedrecyclerview.f.a>>>() {
                    @Override
                    public k.e_2<List<com.mivibex.extendedrecyclerview.f.a>> call(List<MaterialModel> materialModels) {

                        List<com.mivibex.extendedrecyclerview.f.a> items =
                                new ArrayList<>();
                        for (MaterialModel material : materialModels) {
                            items.add(new com.mivibex.extendedrecyclerview.f.a(30, material));
                        }
                        return k.e_2.g(items);

                    }
                }).a(new k_2<List<com.mivibex.extendedrecyclerview.f.a>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<com.mivibex.extendedrecyclerview.f.a> items) {
              adapter.a(items);

            }
        });
    }
}
