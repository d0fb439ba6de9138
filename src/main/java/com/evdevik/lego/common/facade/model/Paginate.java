package com.evdevik.lego.common.facade.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

/**
 * 分页结果，current 从 1 开始
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Paginate<T> {

    /***当前页数***/
    private Integer current;

    /***每页大小***/
    private Integer size;

    /***总条数***/
    private Long total;

    /***当页记录***/
    private List<T> records;
}
