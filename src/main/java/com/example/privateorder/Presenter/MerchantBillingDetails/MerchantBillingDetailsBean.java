package com.example.privateorder.Presenter.MerchantBillingDetails;

/**
 * Details of one finance row (api/finance_detail): the entry as the ledger shows it, plus the
 * order it came from. Amounts are Strings as the server sends them; symbol 1 is income, anything
 * else an expense, as in FinanceBean.DataBean.
 */
public class MerchantBillingDetailsBean {

    /**
     * An int, as in FinanceBean.DataBean, while the request takes finance_id as a String.
     */
    private int finance_id;
    private String detail;
    private String money;
    private int symbol;
    private String addtime;
    /**
     * order_no and product_name link the entry to its order; both are text as received.
     */
    private String order_no;
    private String product_name;

    public int getFinance_id() {
        return finance_id;
    }

    public String getDetail() {
        return detail;
    }

    public String getMoney() {
        return money;
    }

    public int getSymbol() {
        return symbol;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getProduct_name() {
        return product_name;
    }
}
