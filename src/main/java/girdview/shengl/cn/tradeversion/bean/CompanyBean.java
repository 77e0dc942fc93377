/*
 * Plain holder of nine string fields, each with a getter and a setter. Nothing here parses, trims
 * or validates a value, so a field the reply leaves out stays null and its getter returns null.
 */
package girdview.shengl.cn.tradeversion.bean;

/**
 * The company record that MineDetailsAPI reads from /api/bus/companyInfor.
 */
public class CompanyBean {
    /**
     * Every field starts as null and is filled only through its setter. Readers that put a value
     * straight into a TextView should expect null until the record has been filled.
     */
    private String cname;
    private String address;
    private String shuinum;
    private String cphone;
    private String openbank;
    private String id;
    private String name;
    private String phone;
    private String message;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShuinum() {
        return shuinum;
    }

    public void setShuinum(String shuinum) {
        this.shuinum = shuinum;
    }

    public String getCphone() {
        return cphone;
    }

    public void setCphone(String cphone) {
        this.cphone = cphone;
    }

    public String getOpenbank() {
        return openbank;
    }

    public void setOpenbank(String openbank) {
        this.openbank = openbank;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
