/*
 * Stand-in for Umeng share's SHARE_MEDIA (not served): the platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Umeng's enum defines many more platforms.
     */
    WEIXIN
}
