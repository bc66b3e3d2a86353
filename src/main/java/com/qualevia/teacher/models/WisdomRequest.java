/*
 * Holds paging and filter values for a request. Each field is a wrapper that stays null until set,
 * so a caller must set every value the receiver needs.
 */
package com.qualevia.teacher.models;

import java.util.ArrayList;
import java.util.List;

public class WisdomRequest {

    private Integer pageNo;
    private Integer pageSize;
    private Integer status;
    private Integer fromType;
    private Integer handleStatus;
    private List<OrderBys> orderBys;

    public Integer getFromType() {
        return fromType;
    }

    public Integer getHandleStatus() {
        return handleStatus;
    }

    public List<OrderBys> getOrderBys() {
        return orderBys;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getStatus() {
        return status;
    }

    public void setFromType(Integer fromType) {
        this.fromType = fromType;
    }

    public void setHandleStatus(Integer handleStatus) {
        this.handleStatus = handleStatus;
    }

    /**
     * Accepts only an ArrayList, though the field and getter use List, so a caller holding another
     * List type must copy it into an ArrayList first; the list is stored by reference.
     */
    public void setOrderBys(ArrayList<OrderBys> orderBys) {
        this.orderBys = orderBys;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
