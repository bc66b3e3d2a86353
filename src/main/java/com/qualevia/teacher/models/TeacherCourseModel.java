package com.qualevia.teacher.models;

import com.qualevia.teacher.fragments.TeacherCourseFragment;
import com.qualevia.teacher.manager.UserManager;
import com.qualevia.teacher.api.TeacherRepository;

import e.h.b.f_2;

import h.e0;
import h.x;

import java.util.ArrayList;
import java.util.List;

import k.k_2;
import k.m.e.a;
import k.u.c_2;

public class TeacherCourseModel extends BaseModel {
    private TeacherCourseFragment teacherCourseFragment;
    public List<ListCourseModels.DataEntity.RowsEntity> rowsEntityList = new ArrayList<>();

    /**
     * The controller must actually be a TeacherCourseFragment. Any other ControllerInterface makes
     * this cast throw ClassCastException.
     */
    public TeacherCourseModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        teacherCourseFragment = (TeacherCourseFragment) controllerInterface;
    }

    /**
     * Requests one page of the current user's courses and replaces rowsEntityList with the result.
     * It does not append, so earlier pages are dropped.
     */
    public void listCourse(int pageNo, int pageSize) {
        ListCourse listCourse = new ListCourse();
        // Needs a logged-in user. If getUser() returns null, this line and the token lookup below
        // throw.
        listCourse.setCreateId(UserManager.getInstance().getUser().user_id);
        listCourse.setPackageStatus("2");
        listCourse.setPageNo(pageNo);
        listCourse.setPageSize(pageSize);
        listCourse.setStatus("1");
        listCourse.setSource("0");
        // Serializes the request object to JSON and posts it with a UTF-8 JSON content type.
        String json = new f_2().a(listCourse);
        e0 body = e0.create(x.c("application/json; charset=utf-8"), json);
        TeacherRepository.getUserApi().listCourse(body, UserManager.getInstance().getUser().token).d(c_2.g()).a(c_2.f()).a(a.b())
                .a(new k_2<ListCourseModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are swallowed, so the fragment is never told a load failed and keeps
                    // showing its old list.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListCourseModels courseModels) {
                        // A null data or null rows in the response throws here, or else leaves
                        // rowsEntityList null for updateView.
                        List<ListCourseModels.DataEntity.RowsEntity> rows = courseModels.getData().getRows();
                        rowsEntityList = rows;
                        teacherCourseFragment.updateView();

                    }
                });
    }


}
