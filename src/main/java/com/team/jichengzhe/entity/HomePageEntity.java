/*
 * One page of goods as app/goods/page returns it, with the server's total and size.
 */
package com.team.jichengzhe.entity;

import java.util.List;

public class HomePageEntity {
    public List<GoodsEntity> records;
    public int total;
    public int size;
}
