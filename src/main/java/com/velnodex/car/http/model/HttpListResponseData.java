/*
 * Holds one page of a paged list reply: the items, plus flags saying whether this is the first or
 * the last page.
 */
package com.velnodex.car.http.model;

import java.util.List;

/**
 * 分页列表数据
 */
public class HttpListResponseData<T> {

    private List<T> data;
    /** 是否第一页 */
    private boolean first;
    /** 是否最后一页 */
    private boolean last;

    public List<T> getData() {
        return data;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }
}
