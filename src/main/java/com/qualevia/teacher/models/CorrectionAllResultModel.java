/*
 * Wraps one list of CorrectionResultModels; the field starts null, and the setter stores the
 * caller's list reference.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class CorrectionAllResultModel {

    private List<CorrectionResultModels> dataBean;

    public List<CorrectionResultModels> getDataBean() {
        return dataBean;
    }

    public void setDataBean(List<CorrectionResultModels> dataBean) {
        this.dataBean = dataBean;
    }
}
