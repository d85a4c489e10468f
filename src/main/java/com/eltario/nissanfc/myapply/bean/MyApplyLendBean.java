package com.eltario.nissanfc.myapply.bean;

import java.io.Serializable;

/**
 * Which steps of a contract are done (queryElecOrEdda).
 */
public class MyApplyLendBean {
    private String result;
    private String msg;
    private LendModel rows;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public LendModel getRows() {
        return rows;
    }

    /**
     * "1" where bank auth (EDDA), the e-contract (ELEC) or the files (FILE) are done.
     */
    public static class LendModel implements Serializable {
        private String EDDA;
        private String ELEC;
        private String FILE;

        public String getEDDA() {
            return EDDA;
        }

        public String getELEC() {
            return ELEC;
        }

        public String getFILE() {
            return FILE;
        }
    }
}
