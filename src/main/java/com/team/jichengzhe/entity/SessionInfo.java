package com.team.jichengzhe.entity;

import java.io.Serializable;

/**
 * A chat session, kept in the local database.
 */
public class SessionInfo implements Serializable {

    public long toId;
    public String header;
    public String name;
    public int sessionType;
    public long latelyTime;
    public long userId;
}
