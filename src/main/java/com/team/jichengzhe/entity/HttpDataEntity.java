package com.team.jichengzhe.entity;

/**
 * Every answer of the server: a code (200 on success), a message and the data.
 */
public class HttpDataEntity<T> {
    public int code;
    public String msg;
    public T data;
}
