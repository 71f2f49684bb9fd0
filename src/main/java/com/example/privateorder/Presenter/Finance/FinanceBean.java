package com.example.privateorder.Presenter.Finance;

import java.util.List;

/**
 * One page of the shop's finance log: the period's totals and its rows. Amounts are Strings as
 * the server sends them; the screen only shows them.
 */
public class FinanceBean {

    /**
     * Both totals are text exactly as sent; parse them before doing any arithmetic.
     */
    private String sum_money;
    private String jian_money;
    /**
     * Null when the response has no data key.
     */
    private List<DataBean> data;

    public String getSum_money() {
        return sum_money;
    }

    public String getJian_money() {
        return jian_money;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One finance row. symbol 1 is income, anything else an expense; only status 3 rows open the
     * billing details.
     */
    public static class DataBean {

        /**
         * An int here, while MerchantBillingDetailsContract takes finance_id as a String, so
         * callers convert it.
         */
        private int finance_id;
        private String detail;
        private String addtime;
        private String money;
        private int symbol;
        private int status;

        public int getFinance_id() {
            return finance_id;
        }

        public String getDetail() {
            return detail;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getMoney() {
            return money;
        }

        public int getSymbol() {
            return symbol;
        }

        public int getStatus() {
            return status;
        }
    }
}
