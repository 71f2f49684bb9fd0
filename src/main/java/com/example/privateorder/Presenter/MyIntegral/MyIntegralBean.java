package com.example.privateorder.Presenter.MyIntegral;

import java.util.List;

/**
 * Points balance and log, for the member and for the merchant. Point amounts are Strings as the
 * server sends them.
 */
public class MyIntegralBean {

    private String integral;
    private List<DatasBean> datas;

    public String getIntegral() {
        return integral;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * One log row: symbol 1 adds points, 2 takes them away.
     */
    public static class DatasBean {

        private String detail;
        private String time;
        private String integral;
        private int symbol;

        public String getDetail() {
            return detail;
        }

        public String getTime() {
            return time;
        }

        public String getIntegral() {
            return integral;
        }

        public int getSymbol() {
            return symbol;
        }
    }
}
