package com.team.jichengzhe.entity;

/**
 * The signed-in user, as sign-in stores it in LocalConfig.
 */
public class UserEntity {
    public long id;
}
