/*
 * Builds intents for moving between the app's screens and starts them from the caller's Activity,
 * or from any Context for playVideo. It is a stateless eager singleton. Each method copies its
 * arguments into intent extras, under constants of the target activity or under fixed string keys.
 * Some methods add FLAG_ACTIVITY_NO_ANIMATION so the screen change skips its transition animation.
 */
package com.qualevia.teacher.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qualevia.teacher.activities.CourseCacheActivity;
import com.qualevia.teacher.activities.CourseDetailActivity;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LinkWebViewActivity;
import com.qualevia.teacher.activities.Selece_Area_Code;
import com.qualevia.teacher.activities.SettingsActivity;
import com.qualevia.teacher.activities.VideoPlayActivity;
import com.qualevia.teacher.models.Course;

/**
 * Navigator is responsible for routing from one activity to another;
 * it centralizes the intent creation logic in one place
 */
public class Navigator {

    private static Navigator instance = new Navigator();

    private Navigator() {
    }

    public static Navigator getInstance() {
        return instance;
    }

    /**
     * The whole Course is sent as an extra, so Course must be a type putExtra accepts,
     * Serializable or Parcelable.
     */
    public void openCourseDetail(Activity activity, Course course) {
        Intent intent = new Intent(activity, CourseDetailActivity.class);
        intent.putExtra(CourseDetailActivity.EXTRA_COURSE_MODEL, course);
        activity.startActivity(intent);
    }

    public void openHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the same screen as openCourseDetail but sends only the id, under EXTRA_COURSE_ID.
     */
    public void openCourseDetailById(Activity activity, long courseId) {
        Intent intent = new Intent(activity, CourseDetailActivity.class);
        intent.putExtra(CourseDetailActivity.EXTRA_COURSE_ID, courseId);
        activity.startActivity(intent);
    }

    public void openSettings(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * The page address travels under WEBVIEW_URL and the title under WEBVIEW_TEXT.
     */
    public void openLinkWebView(Activity activity, String url, String title) {
        Intent i = new Intent(activity, LinkWebViewActivity.class);
        i.putExtra("WEBVIEW_URL", url);
        i.putExtra("WEBVIEW_TEXT", title);
        activity.startActivity(i);
    }

    /**
     * Sends the course under course_cache_model and opens the screen without an animation.
     */
    public void openCourseCache(Activity activity, Course courseModel) {
        Intent intent = new Intent(activity, CourseCacheActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("course_cache_model", courseModel);
        activity.startActivity(intent);
    }

    /**
     * 打开区号选择页
     */
    public void openAreaCodePicker(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, Selece_Area_Code.class);
        // Started for a result, so the picked code comes back to the caller's onActivityResult
        // with this requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Takes a Context rather than an Activity; the path and name go under videoPath and videoName.
     */
    public void playVideo(Context context, String videoPath, String videoName) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("videoName", videoName);
        context.startActivity(intent);
    }

}
