package girdview.shengl.cn.tradeversion.bean;

/**
 * One row of any list: each api class fills the four fields from its own reply keys.
 */
public class CaigoListBean {
    private String date;
    private String money;
    private String num;
    private String shop;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }
}
