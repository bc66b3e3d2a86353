/*
 * Mutable state for one correction page: name, total score, result lists, picture path, point
 * trails, three flags and a page number. pointTrails is created once and never reassigned, so its
 * getter never returns null. resultList starts null, and its setter stores the caller's list as
 * given.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.models.luobo.DZPointInfo;

import java.util.ArrayList;
import java.util.List;

public class CorrectionPageModel {
    private String name;
    private int totalScore; //总分
    private List<CorrectionAllResultModel> resultList;

    private String picPath;
    private List<DZPointInfo> pointTrails = new ArrayList<>();

    private boolean isChose;
    private boolean isError;
    private boolean isPiyue;
    private int page;

    public CorrectionPageModel() {

    }

    public String getName() {
        return name;
    }


    public int getPage() {
        return page;
    }

    public String getPicPath() {
        return picPath;
    }

    /**
     * Returns this page's own list, so changes made through it change the page.
     */
    public List<DZPointInfo> getPointTrails() {
        return pointTrails;
    }

    public List<CorrectionAllResultModel> getResultList() {
        return resultList;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public boolean isChose() {
        return isChose;
    }

    public boolean isError() {
        return isError;
    }

    public boolean isPiyue() {
        return isPiyue;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPiyue(boolean piyue) {
        isPiyue = piyue;
    }

    /**
     * Copies the elements into the existing list instead of keeping the argument, so later changes
     * to the caller's list do not reach this page. A null argument throws NullPointerException
     * from addAll after the old points have already been cleared.
     */
    public void setPointTrails(List<DZPointInfo> pointTrails) {
        this.pointTrails.clear();
        this.pointTrails.addAll(pointTrails);
    }

    /**
     * Unlike setPointTrails, this keeps the caller's list reference, so it may be null, and later
     * outside changes show through.
     */
    public void setResultList(List<CorrectionAllResultModel> resultList) {
        this.resultList = resultList;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
