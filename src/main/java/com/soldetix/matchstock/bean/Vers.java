package com.soldetix.matchstock.bean;

/**
 * 服务器配置的版本信息,整个响应(不在 result 中)。
 */
public class Vers extends BaseBean {
    /**
     * 最新版本名,与本地 versionName 按字符串比较
     */
    private String version;
    /**
     * 非 null 时强制更新。用 Object 而非 String:GsonUtil 的 NullStringToEmptyAdapterFactory 会把 null 字符串读成 ""
     */
    private Object logics;
    /**
     * 安装包下载地址
     */
    private String download;
    /**
     * 更新说明
     */
    private String intro;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Object getLogics() {
        return logics;
    }

    public void setLogics(Object logics) {
        this.logics = logics;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
