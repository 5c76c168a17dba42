package com.team.jichengzhe.entity;

/**
 * A friend's remark name, nickname and head image, kept locally.
 */
public class UserMark {

    public long userId;
    public String mark;
    public String nickName;
    public String header;
}
