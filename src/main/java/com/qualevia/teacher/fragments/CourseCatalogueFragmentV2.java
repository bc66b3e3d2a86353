/*
 * Shows a course's chapter list in a paged recycler view and keeps it in step with bus events.
 * loadData reads the Course from the fragment arguments. initData then builds the SectionAdapter
 * from that course's purchase fields and loads page one through refreshCatalogue, and load-more
 * calls append further pages from TeacherApi.getChapterItems. pageNum is the shared paging cursor:
 * refreshCatalogue resets it to 1 and the two-argument onLoadMore advances it. Most lookup helpers
 * scan the adapter's items for type-7 entries, whose data is a Section, and the download
 * subscription uses indexOfSection to redraw a single row.
 */
package com.qualevia.teacher.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.BaseActivity;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.ccplay.cache.DownloadEvent;
import com.qualevia.teacher.events.EventMessage;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.Course;
import com.qualevia.teacher.models.Section;
import com.qualevia.teacher.views.adapters.SectionAdapter;
import com.qualevia.teacher.views.adapters.SectionCourseAdapter;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;
import com.mivibex.extendedrecyclerview.adapters.listeners.OnLoadMoreListener;
import com.mivibex.extendedrecyclerview.models.ItemData;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.android.FragmentEvent;

import app.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CourseCatalogueFragmentV2 extends BaseFragment implements SectionCourseAdapter.OnLoadMoreListener, BaseActivity.RefreshListener, OnLoadMoreListener {

    public static final String CATALOGUE_TAG = "course_catelogue";
    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;

    /**
     * Created in initData with no items and the course's isbuy and user_course_over values; every
     * helper below reads the list through its getItems().
     */
    private SectionAdapter catalogueAdapter;
    private Course course;
    /**
     * Page number of the most recent request; loadData and refreshCatalogue reset it to 1.
     */
    private int pageNum = 1;
    /**
     * Page size sent with every getChapterItems call.
     */
    private int pageSize = 5;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_catelogue;
    }

    @Override
    public String getTitleText() {
        return "课程目录";
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // course must already be set by loadData, because its isbuy and user_course_over fields
        // are read here; the adapter starts empty and refreshCatalogue fills it.
        catalogueAdapter = new SectionAdapter(null, course.isbuy, course.user_course_over);
        recyclerView.setProgressAdapter(catalogueAdapter);
        catalogueAdapter.setOnLoadMoreListener(this);
        refreshCatalogue();
    }

    @Override
    public void loadData() {
        Bundle bundle = getArguments();
        // The fragment must be created through newInstance, which writes the Course under this
        // key; otherwise getArguments has nothing to read here and course stays unset for
        // initData.
        course = (Course) bundle.getSerializable("Course");
        pageNum = 1;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Redraws the row of the Section whose download reports status 400, matching the event's
        // fileId against Section.id. The subscription ends when the fragment's view is destroyed,
        // and the result is handled on the main thread because it touches the adapter.
        RxBus.getDefault().ofType(DownloadEvent.class)
                .filter(new Func1<DownloadEvent, Boolean>() {
                    @Override
                    public Boolean call(DownloadEvent downloadEvent) {
                        return downloadEvent.info.downloadStatus == 400;
                    }
                })
                .compose(this.<DownloadEvent>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DownloadEvent>() {
                    @Override
                    public void call(DownloadEvent downloadEvent) {
                        int index = indexOfSection(downloadEvent.info.fileId);
                        // -1 means no listed Section has this id, so nothing is redrawn.
                        if (index > -1) {
                            catalogueAdapter.refreshItem(index);
                        }
                    }
                });

        // On a media-play click, selects the first Section the user may open and posts it as a
        // SECTION_LIST_CLICK event; this subscription also ends when the view is destroyed.
        RxBus.getDefault().ofType(EventMessage.class)
                .compose(this.<EventMessage>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(new Func1<EventMessage, Boolean>() {
                    @Override
                    public Boolean call(EventMessage eventMessage) {
                        return eventMessage.type == EventMessage.EventType.MEDIA_PLAY_CLICK;
                    }
                })
                .subscribe(new Action1<EventMessage>() {
                    @Override
                    public void call(EventMessage eventMessage) {
                        List<ItemData> items = catalogueAdapter.getItems();
                        if (items != null && items.size() > 0) {
                            for (int i = 0; i < items.size(); i++) {
                                ItemData item = items.get(i);
                                // item type 7 holds a Section
                                if (item.type == 7) {
                                    Section section = (Section) item.data;
                                    // For a bought course with a logged-in user, the first Section
                                    // matches; otherwise only a section whose audition is 1 does.
                                    if ((UserManager.getInstance().isLoggedIn() && course.isbuy == 1) || section.audition == 1) {
                                        catalogueAdapter.setSelectedPosition(i);
                                        RxBus.getDefault().post(new EventMessage(EventMessage.EventType.SECTION_LIST_CLICK, null, section));
                                        // Stops at the first match so only one row is selected and
                                        // only one event is posted.
                                        break;
                                    }
                                }

                            }
                        }
                    }
                });

    }

    /**
     * Returns a new list of the adapter's items in their original order, leaving out types 21 and
     * 22; an empty adapter gives an empty list.
     */
    public ArrayList<ItemData> getCurrentSections() {

        ArrayList<ItemData> data = new ArrayList<>();
        if (catalogueAdapter.getItems().size() > 0) {
            for (int i = 0; i < catalogueAdapter.getItems().size(); i++) {
                ItemData item = catalogueAdapter.getItems().get(i);
                if (item.type == 22 || item.type == 21) {
                    continue;
                } else {
                    data.add(item);
                }
            }
        }
        return data;

    }

    /**
     * Walks from the end and returns true on the first Section whose id matches; every item,
     * including index 0, is examined.
     */
    public boolean containsSectionId(long id) {
        List<ItemData> items = catalogueAdapter.getItems();
        if (items != null) {
            for (int i = catalogueAdapter.getItems().size() - 1; i >= 0; i--) {
                ItemData item = catalogueAdapter.getItems().get(i);
                if (item.type == 7 && ((Section) item.data).id == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requests the page at the current pageNum without advancing it and appends the result; on
     * failure it only shows the error message, and pageNum is untouched.
     */
    @Override
    public void onLoadMore() {
        Logger.d("getCourseCatelogue-->", new Object[0]);
        TeacherApi.getChapterItems(course.id, pageNum, pageSize)
                .compose(this.<List<ItemData>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ItemData>>() {
                    @Override
                    public void onNext(List<ItemData> items) {
                        catalogueAdapter.addItems(items);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Puts the recycler view into progress state 3 before reloading from page one; the view
     * binding routes retry_btn clicks here.
     */
    @OnClick(R.id.retry_btn)
    public void onRetryClick() {
        recyclerView.setProgressState(3);
        refreshCatalogue();
    }

    /**
     * Stores the course under "Course", the key loadData reads back.
     */
    public static CourseCatalogueFragmentV2 newInstance(Course course) {
        CourseCatalogueFragmentV2 fragment = new CourseCatalogueFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Course", course);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Scans from the front for a type-7 item with the given id. When none matches, the loop runs
     * to the end, so the last Section seen is returned rather than null; null comes back only when
     * items is null or holds no Section. Example: Sections with ids 4, 9 and 12 and a lookup for
     * id 5 return the section with id 12.
     */
    protected Section findSectionById(long id) {
        Section resultSection = null;
        List<ItemData> items = catalogueAdapter.getItems();
        if (items != null) {
            int length = catalogueAdapter.getItems().size();
            for (int i = 0; i < length; i++) {
                ItemData item = catalogueAdapter.getItems().get(i);
                if (item.type == 7) {
                    resultSection = (Section) item.data;
                    if (resultSection.id == id) {
                        break;
                    }
                }
            }
        }
        return resultSection;
    }

    /**
     * Finds the next playable Section after the one with sectionId and, when isAdvanceAudition is
     * true, selects its row. For a course counted as unbought, the first later section with
     * audition 1 wins; otherwise the first with icon_tag 1, 2 or 3 wins. Returns null when
     * sectionId is absent or no later section qualifies.
     */
    public Section findAuditionSection(long sectionId, boolean isAdvanceAudition) {
        Section audition_section = null;
        // True unless the course exists, has isbuy 1 and the user is logged in. Because && binds
        // tighter than ||, a null course short-circuits before any field is read.
        boolean isUnbought = (course == null || (course != null && course.isbuy != 1 || (course.isbuy == 1 && !UserManager.getInstance().isLoggedIn())));
        boolean until = false;
        int untilIndex = 0;
        List<ItemData> items = catalogueAdapter.getItems();
        if (items != null) {
            int length = catalogueAdapter.getItems().size();
            // The until flag, not this starting value, keeps sections before the match out of
            // consideration.
            untilIndex = length;
            for (int i = 0; i < length; i++) {
                ItemData item = catalogueAdapter.getItems().get(i);
                if (item.type == 7) {
                    Section tmp_section = (Section) item.data;
                    // If the id occurs more than once, untilIndex moves to the later occurrence.
                    if (tmp_section.id == sectionId) {
                        untilIndex = i;
                        until = true;
                    }
                    // i > untilIndex skips the matched section itself. Example: Sections with ids
                    // 10, 11 (audition 0) and 12 (audition 1) sit at positions 1, 2 and 3, and
                    // sectionId is 10 on an unbought course. The call returns section 12 and, when
                    // isAdvanceAudition is true, selects position 3.
                    if (until && i > untilIndex) {
                        if (isUnbought) {
                            if (tmp_section.audition == 1) {
                                audition_section = tmp_section;
                                if (isAdvanceAudition) {
                                    catalogueAdapter.setSelectedPosition(i);
                                }
                                break;
                            }
                        } else {
                            if (tmp_section.icon_tag == 1 || tmp_section.icon_tag == 2 || tmp_section.icon_tag == 3) {
                                audition_section = tmp_section;
                                if (isAdvanceAudition) {
                                    catalogueAdapter.setSelectedPosition(i);
                                }
                                break;
                            }
                        }

                    }
                }
            }
        }

        return audition_section;

    }

    /**
     * Returns the adapter position of the first Section with this id, with non-Section rows
     * counted in the position, or -1 when none matches or items is null.
     */
    protected int indexOfSection(long id) {
        if (catalogueAdapter.getItems() != null) {
            int length = catalogueAdapter.getItems().size();
            for (int i = 0; i < length; i++) {
                ItemData item = catalogueAdapter.getItems().get(i);
                if (item.type == 7) {
                    if (((Section) item.data).id == id) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Reloads from page one and replaces the adapter's items. On failure, progress state 1 is set
     * only when the list is empty, so rows already shown stay visible.
     */
    @Override
    public void refreshCatalogue() {
        pageNum = 1;
        TeacherApi.getChapterItems(course.id, pageNum, pageSize)
                .compose(this.<List<ItemData>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ItemData>>() {
                    @Override
                    public void onNext(List<ItemData> items) {
                        catalogueAdapter.setItems(items);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showMessage(throwable.getMessage());
                        if (catalogueAdapter.getItems() == null || catalogueAdapter.getItems().size() == 0) {
                            recyclerView.setProgressState(1);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onLoadMore(BaseRecyclerAdapter.ItemViewHolder itemViewHolder, int position) {


        // Incremented before the request and rolled back on error, so a failed page is requested
        // again on the next load.
        pageNum++;
        // If a refresh reset pageNum, or another load advanced it, before this request failed,
        // pageNum no longer equals requestedPage and is left alone. Example: pageNum 2 becomes 3,
        // the request fails, and pageNum returns to 2.
        final int requestedPage = pageNum;
        TeacherApi.getChapterItems(course.id, pageNum, pageSize)
                .compose(this.<List<ItemData>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ItemData>>() {
                    @Override
                    public void onNext(List<ItemData> items) {
                        // Appends, whereas refreshCatalogue replaces the whole list.
                        catalogueAdapter.addItems(items);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showMessage(throwable.getMessage());
                        if (pageNum == requestedPage) {
                            pageNum--;
                        }
                        // Runs after every failed page, whether or not pageNum was rolled back.
                        catalogueAdapter.setNoMoreData(false);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
