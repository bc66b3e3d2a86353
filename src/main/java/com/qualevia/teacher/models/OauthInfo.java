/*
 * Serializable holder with public fields for a nickname, a platform number, three account ids and
 * a profile URL.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;

public class OauthInfo implements Serializable {
    public String nick_name;
    public int platform;
    public String qq_id;
    public String weibo_id;
    public String weixin_id;
    public String profileUrl;
}
