package com.soldetix.matchstock.bean;

/**
 * 接口返回的公共部分: {"status":true,"err":null,"result":{...},"profit":0}.
 * status 为 false 时 err 带错误码和信息。result 是任意 JSON,由各 mode 再用 GsonUtil.parseData 转成具体类型。
 */
public class BaseBean {
    /**
     * 请求是否成功
     */
    private boolean status;
    /**
     * 失败时的错误,成功时为 null
     */
    private Err err;
    /**
     * 业务数据,列表接口为 {page, pages, <列表名>: [...]}
     */
    private Object result;
    /**
     * 总收益(yun.accounts.stat)
     */
    private double profit;

    /**
     * 服务器错误: {"code":1001,"msg":"..."}。code 交给 ErrMessage 转成提示文字,msg 是服务器自带的文字。
     */
    public static class Err {
        /**
         * 错误码
         */
        private int code;
        /**
         * 错误信息
         */
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Err getErr() {
        return err;
    }

    public void setErr(Err err) {
        this.err = err;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }
}
