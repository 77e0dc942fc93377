package girdview.shengl.cn.tradeversion.bean;

/**
 * The logged-in user, as ShareUtil stores it.
 */
public class UserInfo {
    private String user_id;
    private String userName;
    /**
     * Screens.expireLogin overwrites this value and stores the user again, so later requests carry
     * a token the server never issued.
     */
    private String token;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
